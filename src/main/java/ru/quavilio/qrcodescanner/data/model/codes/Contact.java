/*
 * Parses vCard text from a scanned code into a Contact and writes a Contact back out as vCard
 * text. parse checks for the BEGIN:VCARD start and splits the rest into lines. It reads the
 * version in a first pass, then sorts each other line by its property prefix into single-valued
 * fields or into lists of addresses, emails, phones and URLs. parseAddress, parseEmail and
 * parsePhone split those structured lines on colons, semicolons and commas. toBarcodeText goes the
 * other way, building CRLF-separated lines in a fixed order from the same fields and the same
 * separators. The four nested value classes each hold one structured property and base equality,
 * hashing and toString on their fields in a fixed order.
 */
package ru.quavilio.qrcodescanner.data.model.codes;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import j$.util.DesugarDate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import com.android.tools.r8.RecordTag;

import app.imaging.AppUtils;

/**
 * A vCard contact decoded from scanned text, and only parse creates one. parse returns null
 * instead of a Contact when the text is empty or does not start with BEGIN:VCARD. Every field is
 * set once in the private constructor. The list fields are the ArrayLists that parse filled, and
 * the getters hand them out as they are.
 */
@Keep
public class Contact extends QrCode {

    /**
     * A fixed serial version keeps previously serialized Contact objects loadable while the
     * serialized form stays compatible; changing it makes older serialized forms fail to load.
     */
    private static final long serialVersionUID = 1003L;

    /**
     * One ADR property: a list of TYPE values plus the seven address components, in the order
     * parseAddress reads them and toBarcodeText writes them. equals, hashCode and toString all go
     * through toValueArray, so a new field must be added there and to the field-name string in
     * toString, at the same position.
     */
    @Keep
    public static final class Address extends RecordTag implements Serializable {

        private static final long serialVersionUID = 1006L;

        /**
         * Values split from a comma list after TYPE=; parseAddress always supplies a list,
         * possibly empty.
         */
        private final List<String> types;
        /**
         * This and the six components below are null when the ADR value had too few
         * semicolon-separated pieces, and empty strings when a piece was present but blank.
         */
        private final String postOfficeBox;
        private final String extended;
        private final String street;
        private final String locality;
        private final String region;
        private final String postalCode;
        private final String country;

        /**
         * Stores the arguments as given, with no null checks or copying, so the types list stays
         * shared with whoever built it.
         */
        public Address(List<String> types,
                       String postOfficeBox,
                       String extended,
                       String street,
                       String locality,
                       String region,
                       String postalCode,
                       String country) {
            this.types = types;
            this.postOfficeBox = postOfficeBox;
            this.extended = extended;
            this.street = street;
            this.locality = locality;
            this.region = region;
            this.postalCode = postalCode;
            this.country = country;
        }

        public String country() {
            return country;
        }

        @Override
        public final boolean equals(Object object) {
            // An exact class match rather than instanceof means only another Address can be equal;
            // a null argument gives false.
            if (object == null || Address.class != object.getClass()) {
                return false;
            }
            // Arrays.equals compares element by element with equals and treats two nulls as equal,
            // so the types lists are compared by content.
            return Arrays.equals(toValueArray(), ((Address) object).toValueArray());
        }

        public String extended() {
            return extended;
        }

        @Override
        public final int hashCode() {
            int result = Arrays.hashCode(toValueArray());
            // Mixing in the class hash keeps records of different types with equal field values
            // apart; Class.hashCode is identity-based, so the value is stable within one process
            // but can differ between runs.
            result = 31 * result + Address.class.hashCode();
            return result;
        }

        public String locality() {
            return locality;
        }

        public String postOfficeBox() {
            return postOfficeBox;
        }

        public String postalCode() {
            return postalCode;
        }

        public String region() {
            return region;
        }

        public String street() {
            return street;
        }

        @Override
        public final String toString() {
            Object[] values = toValueArray();
            // Name i is paired with value i from toValueArray, so this order must match it;
            // splitting on semicolons gives eight names for eight values.
            String fieldNames = "types;postOfficeBox;extended;street;locality;region;postalCode;country";
            // "".split(";") would return one blank element, so the length check gives no names
            // instead.
            String[] names = fieldNames.length() == 0 ? new String[0] : fieldNames.split(";");
            StringBuilder builder = new StringBuilder();
            builder.append(Address.class.getSimpleName());
            builder.append("[");
            // Produces text such as Address[types=[home], postOfficeBox=, ..., country=US]; null
            // values print as null, and no separator follows the last pair.
            for (int i = 0; i < names.length; i++) {
                builder.append(names[i]);
                builder.append("=");
                builder.append(values[i]);
                if (i != names.length - 1) {
                    builder.append(", ");
                }
            }
            return builder.append("]").toString();
        }

        /**
         * A single place for the field order shared by equals, hashCode and toString.
         */
        private Object[] toValueArray() {
            return new Object[]{
                types,
                postOfficeBox,
                extended,
                street,
                locality,
                region,
                postalCode,
                country
            };
        }

        public List<String> types() {
            return types;
        }

        /**
         * These static accessors return the same fields as the instance ones; toBarcodeText reads
         * the fields through them.
         */
        public static List<String> getTypes(Address subject) {
            return subject.types;
        }

        public static String getPostOfficeBox(Address subject) {
            return subject.postOfficeBox;
        }

        public static String getExtended(Address subject) {
            return subject.extended;
        }

        public static String getStreet(Address subject) {
            return subject.street;
        }

        public static String getLocality(Address subject) {
            return subject.locality;
        }

        public static String getRegion(Address subject) {
            return subject.region;
        }

        public static String getPostalCode(Address subject) {
            return subject.postalCode;
        }

        public static String getCountry(Address subject) {
            return subject.country;
        }
    }

    /**
     * One EMAIL property: its TYPE values and the text after the last colon. Equality, hashing and
     * toString work as in Address but build the two-element value array inline.
     */
    @Keep
    public static final class Email extends RecordTag implements Serializable {

        private static final long serialVersionUID = 1005L;

        private final List<String> types;
        private final String address;

        public Email(List<String> types, String address) {
            this.types = types;
            this.address = address;
        }

        public String address() {
            return address;
        }

        @Override
        public final boolean equals(Object object) {
            if (object == null || Email.class != object.getClass()) {
                return false;
            }
            // Compares types and address pairwise, each with null-safe equals.
            return Arrays.equals(new Object[]{types, address},
                                 new Object[]{((Email) object).types, ((Email) object).address});
        }

        @Override
        public final int hashCode() {
            int result = Arrays.hashCode(new Object[]{types, address});
            result = 31 * result + Email.class.hashCode();
            return result;
        }

        @Override
        public final String toString() {
            Object[] values = new Object[]{types, address};
            String fieldNames = "types;address";
            String[] names = fieldNames.length() == 0 ? new String[0] : fieldNames.split(";");
            StringBuilder builder = new StringBuilder();
            builder.append(Email.class.getSimpleName());
            builder.append("[");
            for (int i = 0; i < names.length; i++) {
                builder.append(names[i]);
                builder.append("=");
                builder.append(values[i]);
                if (i != names.length - 1) {
                    builder.append(", ");
                }
            }
            return builder.append("]").toString();
        }

        public List<String> types() {
            return types;
        }

        public static List<String> getTypes(Email subject) {
            return subject.types;
        }

        public static String getAddress(Email subject) {
            return subject.address;
        }
    }

    /**
     * One TEL property: TYPE values and the number exactly as it appeared after the last colon,
     * with no normalisation of spaces or punctuation.
     */
    @Keep
    public static final class Phone extends RecordTag implements Serializable {

        private static final long serialVersionUID = 1007L;

        private final List<String> types;
        private final String number;

        public Phone(List<String> types, String number) {
            this.types = types;
            this.number = number;
        }

        @Override
        public final boolean equals(Object object) {
            if (object == null || Phone.class != object.getClass()) {
                return false;
            }
            return Arrays.equals(new Object[]{types, number},
                                 new Object[]{((Phone) object).types, ((Phone) object).number});
        }

        @Override
        public final int hashCode() {
            int result = Arrays.hashCode(new Object[]{types, number});
            result = 31 * result + Phone.class.hashCode();
            return result;
        }

        public String number() {
            return number;
        }

        @Override
        public final String toString() {
            Object[] values = new Object[]{types, number};
            String fieldNames = "types;number";
            String[] names = fieldNames.length() == 0 ? new String[0] : fieldNames.split(";");
            StringBuilder builder = new StringBuilder();
            builder.append(Phone.class.getSimpleName());
            builder.append("[");
            for (int i = 0; i < names.length; i++) {
                builder.append(names[i]);
                builder.append("=");
                builder.append(values[i]);
                if (i != names.length - 1) {
                    builder.append(", ");
                }
            }
            return builder.append("]").toString();
        }

        public List<String> types() {
            return types;
        }

        public static List<String> getTypes(Phone subject) {
            return subject.types;
        }

        public static String getNumber(Phone subject) {
            return subject.number;
        }
    }

    /**
     * The five N components in vCard order: family, given, middle, prefix, suffix. Any of them is
     * null when the N line had fewer pieces.
     */
    @Keep
    public static final class PersonName extends RecordTag implements Serializable {

        private static final long serialVersionUID = 1004L;

        private final String family;
        private final String given;
        private final String middle;
        private final String prefix;
        private final String suffix;

        public PersonName(String family,
                          String given,
                          String middle,
                          String prefix,
                          String suffix) {
            this.family = family;
            this.given = given;
            this.middle = middle;
            this.prefix = prefix;
            this.suffix = suffix;
        }

        @Override
        public final boolean equals(Object object) {
            if (object == null || PersonName.class != object.getClass()) {
                return false;
            }
            return Arrays.equals(toValueArray(), ((PersonName) object).toValueArray());
        }

        public String family() {
            return family;
        }

        public String given() {
            return given;
        }

        @Override
        public final int hashCode() {
            int result = Arrays.hashCode(toValueArray());
            result = 31 * result + PersonName.class.hashCode();
            return result;
        }

        public String middle() {
            return middle;
        }

        public String prefix() {
            return prefix;
        }

        public String suffix() {
            return suffix;
        }

        @Override
        public final String toString() {
            Object[] values = toValueArray();
            String fieldNames = "family;given;middle;prefix;suffix";
            String[] names = fieldNames.length() == 0 ? new String[0] : fieldNames.split(";");
            StringBuilder builder = new StringBuilder();
            builder.append(PersonName.class.getSimpleName());
            builder.append("[");
            for (int i = 0; i < names.length; i++) {
                builder.append(names[i]);
                builder.append("=");
                builder.append(values[i]);
                if (i != names.length - 1) {
                    builder.append(", ");
                }
            }
            return builder.append("]").toString();
        }

        /**
         * The order here must match the field-name string in toString.
         */
        private Object[] toValueArray() {
            return new Object[]{family, given, middle, prefix, suffix};
        }

        public static String getFamily(PersonName subject) {
            return subject.family;
        }

        public static String getGiven(PersonName subject) {
            return subject.given;
        }

        public static String getMiddle(PersonName subject) {
            return subject.middle;
        }

        public static String getPrefix(PersonName subject) {
            return subject.prefix;
        }

        public static String getSuffix(PersonName subject) {
            return subject.suffix;
        }
    }

    /**
     * ADR, EMAIL and TEL prefixes end in a semicolon because parameters follow them, while
     * single-value prefixes end in a colon.
     */
    private static final String ADDRESS_PREFIX = "ADR;";
    private static final String ADDRESS_TYPE_PREFIX = "TYPE=";
    /**
     * Eight digits: year, then month, then day (e.g. 19900215). The same pattern is used to parse
     * BDAY and to write it.
     */
    private static final String BDAY_FORMATTER_PATTERN = "uuuuMMdd";
    private static final String BIRTHDAY_PREFIX = "BDAY:";
    private static final String EMAIL_PREFIX = "EMAIL;";
    private static final String EMAIL_TYPE_PREFIX = "TYPE=";
    private static final String FORMATTED_NAME_PREFIX = "FN:";
    private static final String NAME_PREFIX = "N:";
    private static final String NICKNAME_PREFIX = "NICKNAME:";
    private static final String NOTE_PREFIX = "NOTE:";
    private static final String ORGANIZATION_PREFIX = "ORG:";
    /**
     * The line ending written between properties; parse also accepts a bare newline.
     */
    private static final String PARAMETERS_SEPARATOR = "\r\n";
    private static final String PHONE_PREFIX = "TEL;";
    private static final String PHONE_TYPE_PREFIX = "TYPE=";
    private static final String SCHEMA_PREFIX = "BEGIN:VCARD";
    private static final String SCHEMA_SUFFIX = "END:VCARD";
    /**
     * SEPARATOR_1 splits parameters from the value, SEPARATOR_2 splits components and parameters,
     * and SEPARATOR_3 splits several TYPE values.
     */
    private static final String SEPARATOR_1 = ":";
    private static final String SEPARATOR_2 = ";";
    private static final String SEPARATOR_3 = ",";
    private static final String TITLE_PREFIX = "TITLE:";
    private static final String URL_PREFIX = "URL:";
    private static final String VERSION_PREFIX = "VERSION:";

    /**
     * parse fills these lists in the order the lines appear and never leaves one null;
     * toBarcodeText iterates them without null checks.
     */
    private final List<Address> addresses;
    private final String formattedName;
    private final List<Email> emails;
    /**
     * Null when the text had no N line.
     */
    private final PersonName name;
    private final String nickname;
    private final String note;
    private final String organization;
    private final List<Phone> phones;
    private final String title;
    private final List<String> urls;
    /**
     * The version as read, or 4.0 when no VERSION line exists; toBarcodeText writes 4.0 whatever
     * this holds.
     */
    private final String version;
    /**
     * Epoch milliseconds at 00:00 UTC of the birthday date.
     */
    private final long birthday;

    /**
     * Private, so instances come only from parse; original is the full input text handed to the
     * QrCode constructor.
     */
    private Contact(String original,
                    String version,
                    PersonName name,
                    String formattedName,
                    String nickname,
                    String organization,
                    String title,
                    String note,
                    List<Address> addresses,
                    List<Email> emails,
                    List<Phone> phones,
                    List<String> urls,
                    long birthday) {
        super(original);
        this.version = version;
        this.name = name;
        this.nickname = nickname;
        this.formattedName = formattedName;
        this.organization = organization;
        this.title = title;
        this.note = note;
        this.addresses = addresses;
        this.emails = emails;
        this.phones = phones;
        this.urls = urls;
        this.birthday = birthday;
    }

    /**
     * Turns epoch milliseconds back into uuuuMMdd using UTC, the zone parse used. For example,
     * 635040000000 gives 19900215.
     */
    private String formatBirthdayDate(long birthdayDate) {
        LocalDateTime dateTime = DesugarDate.toInstant(new Date(birthdayDate))
                                            .atOffset(ZoneOffset.UTC)
                                            .toLocalDateTime();
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(BDAY_FORMATTER_PATTERN);
        return dateTime.format(formatter);
    }

    /**
     * Returns null only for empty text or text not starting with BEGIN:VCARD. Otherwise it always
     * returns a Contact, even when no line is recognised. Unknown lines are ignored, and END:VCARD
     * is not required.
     */
    public static Contact parse(String text) {
        // TextUtils.isEmpty treats null and the empty string alike, so both return null.
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        if (!AppUtils.startsWithOptionalIgnoreCase(text, SCHEMA_PREFIX, true)) {
            return null;
        }
        List<Address> addresses = new ArrayList<>();
        List<Email> emails = new ArrayList<>();
        List<Phone> phones = new ArrayList<>();
        List<String> urls = new ArrayList<>();
        // Drops the first eleven characters (the BEGIN:VCARD prefix) and splits on LF or CRLF, so
        // both line endings work. The rest of the first line, normally empty, becomes the first
        // element.
        String[] lines = text.substring(SCHEMA_PREFIX.length())
                             .split("\\r?\\n");
        // First pass: the first VERSION line wins, so VERSION:3.0 gives 3.0. The property loop
        // below does not use this value.
        String version = "4.0";
        for (String line : lines) {
            if (AppUtils.startsWithOptionalIgnoreCase(line, VERSION_PREFIX, false)) {
                version = line.substring(VERSION_PREFIX.length());
                break;
            }
        }
        // Zero means no birthday. toBarcodeText writes a BDAY line for any other value.
        long birthday = 0;
        // Later lines overwrite these single-valued fields, so the last N, FN, ORG, NICKNAME,
        // BDAY, NOTE or TITLE line wins. URL, ADR, TEL and EMAIL lines accumulate instead.
        PersonName name = null;
        String formattedName = null;
        String nickname = null;
        String organization = null;
        String title = null;
        String note = null;
        for (String line : lines) {
            if (AppUtils.startsWithOptionalIgnoreCase(line, NAME_PREFIX, false)) {
                String family = null;
                String given = null;
                String middle = null;
                String prefix = null;
                String suffix = null;
                // String.split drops trailing empty pieces. N:Doe;John;;; gives two pieces, so
                // middle, prefix and suffix stay null, while N:Doe;;Q keeps given as an empty
                // string. Pieces after the fifth are ignored.
                String[] parameters = line.substring(NAME_PREFIX.length())
                                          .split(SEPARATOR_2);
                for (int i = 0; i < parameters.length; i++) {
                    String parameter = parameters[i];
                    switch (i) {
                        case 0:
                            family = parameter;
                            break;
                        case 1:
                            given = parameter;
                            break;
                        case 2:
                            middle = parameter;
                            break;
                        case 3:
                            prefix = parameter;
                            break;
                        case 4:
                            suffix = parameter;
                            break;
                    }
                }
                // Every N line yields a PersonName. Even N: with nothing after it splits into one
                // empty piece and sets only family, to an empty string.
                name = new PersonName(family, given, middle, prefix, suffix);
            } else if (AppUtils.startsWithOptionalIgnoreCase(line, FORMATTED_NAME_PREFIX, false)) {
                formattedName = line.substring(FORMATTED_NAME_PREFIX.length());
            } else if (AppUtils.startsWithOptionalIgnoreCase(line, ORGANIZATION_PREFIX, false)) {
                organization = line.substring(ORGANIZATION_PREFIX.length());
            } else if (AppUtils.startsWithOptionalIgnoreCase(line, NICKNAME_PREFIX, false)) {
                nickname = line.substring(NICKNAME_PREFIX.length());
            } else if (AppUtils.startsWithOptionalIgnoreCase(line, BIRTHDAY_PREFIX, false)) {
                // The value is read as a UTC date with the same pattern used when writing, so a
                // written BDAY line reads back to the same date. A value that does not parse gives 0.
                try {
                    // For example, BDAY:19900215 gives 635040000000; a dashed value such as
                    // 1990-02-15 does not match the pattern.
                    birthday = LocalDate.parse(line.substring(BIRTHDAY_PREFIX.length()),
                                               DateTimeFormatter.ofPattern(BDAY_FORMATTER_PATTERN))
                                        .atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
                } catch (DateTimeParseException e) {
                    birthday = 0;
                }
            } else if (AppUtils.startsWithOptionalIgnoreCase(line, NOTE_PREFIX, false)) {
                note = line.substring(NOTE_PREFIX.length());
            } else if (AppUtils.startsWithOptionalIgnoreCase(line, URL_PREFIX, false)) {
                // The URL value is kept verbatim, including any colons after the prefix.
                urls.add(line.substring(URL_PREFIX.length()));
            } else if (AppUtils.startsWithOptionalIgnoreCase(line, ADDRESS_PREFIX, false)) {
                // The structured helpers get the whole line and strip their own prefix.
                addresses.add(parseAddress(line));
            } else if (AppUtils.startsWithOptionalIgnoreCase(line, PHONE_PREFIX, false)) {
                phones.add(parsePhone(line));
            } else if (AppUtils.startsWithOptionalIgnoreCase(line, EMAIL_PREFIX, false)) {
                emails.add(parseEmail(line));
            } else if (AppUtils.startsWithOptionalIgnoreCase(line, TITLE_PREFIX, false)) {
                title = line.substring(TITLE_PREFIX.length());
            }
        }
        // The unsplit input text, not the stripped lines, goes to the constructor as original.
        return new Contact(text,
                           version,
                           name,
                           formattedName,
                           nickname,
                           organization,
                           title,
                           note,
                           addresses,
                           emails,
                           phones,
                           urls,
                           birthday);
    }

    /**
     * Splits the text after ADR; on colons. Pieces containing TYPE= supply type values, and any
     * other piece supplies the seven components, a later such piece replacing an earlier one. For
     * example, ADR;TYPE=home:;;Main St;Town;;12345;US gives types [home], two empty leading
     * components, street Main St, locality Town, an empty region, postalCode 12345 and country US.
     */
    private static Address parseAddress(String text) {
        // Every colon starts a new piece, including one inside a component value.
        String[] parameters = text.substring(ADDRESS_PREFIX.length())
                                  .split(SEPARATOR_1);
        List<String> types = new ArrayList<>();
        String postOfficeBox = null;
        String extended = null;
        String street = null;
        String locality = null;
        String region = null;
        String postalCode = null;
        String country = null;
        for (String parameter : parameters) {
            // contains, not a prefix test, chooses the branch, so any piece holding TYPE= anywhere
            // is treated as a type piece.
            if (parameter.contains(ADDRESS_TYPE_PREFIX)) {
                // The type piece may carry other parameters after semicolons, as in
                // TYPE=home;PREF=1. Only parts starting with TYPE= are read, and TYPE=work,home
                // adds both values.
                String[] typePairs = parameter.split(SEPARATOR_2);
                for (String typePair : typePairs) {
                    if (AppUtils.startsWithOptionalIgnoreCase(typePair, ADDRESS_TYPE_PREFIX, false)) {
                        types.addAll(Arrays.asList(typePair.substring(ADDRESS_TYPE_PREFIX.length())
                                                           .split(SEPARATOR_3)));
                    }
                }
            } else {
                // keeps empty trailing components and fills missing ones with null
                String[] address = Arrays.copyOf(parameter.split(SEPARATOR_2, -1), 7);
                // copyOf cuts off pieces past the seventh; a value of ;;Main St gives two empty
                // components, street Main St and nulls for the last four.
                postOfficeBox = address[0];
                extended = address[1];
                street = address[2];
                locality = address[3];
                region = address[4];
                postalCode = address[5];
                country = address[6];
            }
        }
        // With no component piece all seven components stay null; with no type piece types is an
        // empty list.
        return new Address(types,
                           postOfficeBox,
                           extended,
                           street,
                           locality,
                           region,
                           postalCode,
                           country);
    }

    /**
     * Uses the same scheme as parseAddress with a single value: EMAIL;TYPE=work:x gives types
     * [work] and address x. If every piece contains TYPE=, address stays null.
     */
    private static Email parseEmail(String text) {
        String[] parameters = text.substring(EMAIL_PREFIX.length())
                                  .split(SEPARATOR_1);
        List<String> types = new ArrayList<>();
        String address = null;
        for (String parameter : parameters) {
            if (parameter.contains(EMAIL_TYPE_PREFIX)) {
                String[] typePairs = parameter.split(SEPARATOR_2);
                for (String typePair : typePairs) {
                    if (AppUtils.startsWithOptionalIgnoreCase(typePair, EMAIL_TYPE_PREFIX, false)) {
                        types.addAll(Arrays.asList(typePair.substring(EMAIL_TYPE_PREFIX.length())
                                                           .split(SEPARATOR_3)));
                    }
                }
            } else {
                // The last piece without TYPE= wins, so an extra colon in the value leaves only
                // the part after it.
                address = parameter;
            }
        }
        return new Email(types, address);
    }

    /**
     * Works like parseEmail: TEL;TYPE=cell,voice:12345 gives types [cell, voice] and number 12345,
     * and with no non-type piece the number is null.
     */
    private static Phone parsePhone(String text) {
        String[] parameters = text.substring(PHONE_PREFIX.length())
                                  .split(SEPARATOR_1);
        List<String> types = new ArrayList<>();
        String number = null;
        for (String parameter : parameters) {
            if (parameter.contains(PHONE_TYPE_PREFIX)) {
                String[] typePairs = parameter.split(SEPARATOR_2);
                for (String typePair : typePairs) {
                    if (AppUtils.startsWithOptionalIgnoreCase(typePair, PHONE_TYPE_PREFIX, false)) {
                        types.addAll(Arrays.asList(typePair.substring(PHONE_TYPE_PREFIX.length())
                                                           .split(SEPARATOR_3)));
                    }
                }
            } else {
                number = parameter;
            }
        }
        return new Phone(types, number);
    }

    /**
     * Returns the contact's own list, so changes a caller makes show up in later toBarcodeText
     * output.
     */
    public List<Address> getAddresses() {
        return addresses;
    }

    /**
     * Epoch milliseconds, or 0 when no birthday was read.
     */
    public long getBirthday() {
        return birthday;
    }

    public List<Email> getEmails() {
        return emails;
    }

    public String getFormattedName() {
        return formattedName;
    }

    public PersonName getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNote() {
        return note;
    }

    public String getOrganization() {
        return organization;
    }

    public List<Phone> getPhones() {
        return phones;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getUrls() {
        return urls;
    }

    /**
     * May differ from the version toBarcodeText writes.
     */
    public String getVersion() {
        return version;
    }

    /**
     * Writes CRLF-separated vCard lines in a fixed order: BEGIN, VERSION:4.0, N, FN, NICKNAME,
     * ORG, TITLE, NOTE, BDAY, then each ADR, EMAIL, URL and TEL, and finally END:VCARD with no
     * line ending after it. Text fields that are null or empty are left out, while N is written
     * whenever a PersonName exists.
     */
    @Override
    public String toBarcodeText() {
        StringBuilder contact = new StringBuilder();
        contact.append(Contact.SCHEMA_PREFIX)
               .append(Contact.PARAMETERS_SEPARATOR);
        // version
        contact.append(Contact.VERSION_PREFIX)
               .append("4.0")
               .append(Contact.PARAMETERS_SEPARATOR);
        // name
        if (name != null) {
            // Null components become empty strings so all five positions are kept; family Doe and
            // given John give N:Doe;John;;;, which parse reads back with the trailing three as
            // null.
            String family = Objects.toString(PersonName.getFamily(name), "");
            String given = Objects.toString(PersonName.getGiven(name), "");
            String middle = Objects.toString(PersonName.getMiddle(name), "");
            String prefix = Objects.toString(PersonName.getPrefix(name), "");
            String suffix = Objects.toString(PersonName.getSuffix(name), "");
            String names = new StringBuilder().append(family)
                                              .append(Contact.SEPARATOR_2)
                                              .append(given)
                                              .append(Contact.SEPARATOR_2)
                                              .append(middle)
                                              .append(Contact.SEPARATOR_2)
                                              .append(prefix)
                                              .append(Contact.SEPARATOR_2)
                                              .append(suffix)
                                              .toString();
            contact.append(Contact.NAME_PREFIX)
                   .append(names)
                   .append(Contact.PARAMETERS_SEPARATOR);
        }
        // formatted name
        if (!TextUtils.isEmpty(formattedName)) {
            contact.append(Contact.FORMATTED_NAME_PREFIX)
                   .append(formattedName)
                   .append(Contact.PARAMETERS_SEPARATOR);
        }
        // nickname
        if (!TextUtils.isEmpty(nickname)) {
            contact.append(Contact.NICKNAME_PREFIX)
                   .append(nickname)
                   .append(Contact.PARAMETERS_SEPARATOR);
        }
        // organization
        if (!TextUtils.isEmpty(organization)) {
            contact.append(Contact.ORGANIZATION_PREFIX)
                   .append(organization)
                   .append(Contact.PARAMETERS_SEPARATOR);
        }
        // title
        if (!TextUtils.isEmpty(title)) {
            contact.append(Contact.TITLE_PREFIX)
                   .append(title)
                   .append(Contact.PARAMETERS_SEPARATOR);
        }
        // note
        if (!TextUtils.isEmpty(note)) {
            contact.append(Contact.NOTE_PREFIX)
                   .append(note)
                   .append(Contact.PARAMETERS_SEPARATOR);
        }
        // birthday
        if (birthday != 0) {
            contact.append(Contact.BIRTHDAY_PREFIX)
                   .append(formatBirthdayDate(birthday))
                   .append(Contact.PARAMETERS_SEPARATOR);
        }
        // addresses
        if (!addresses.isEmpty()) {
            for (Address address : addresses) {
                List<String> types = Address.getTypes(address);
                StringBuilder typesValue = new StringBuilder();
                // Joins types with commas, breaking before the separator after the last one.
                // [work, home] becomes work,home, and an empty list gives an empty string, so the
                // line reads TYPE= with nothing after it.
                for (Iterator<String> iterator = types.iterator(); iterator.hasNext(); ) {
                    String type = iterator.next();
                    typesValue.append(type);
                    if (!iterator.hasNext()) {
                        break;
                    }
                    typesValue.append(Contact.SEPARATOR_3);
                }
                // Null components become empty strings so the line always has seven
                // semicolon-separated slots, which parseAddress reads back by position.
                String postOfficeBox = Objects.toString(Address.getPostOfficeBox(address), "");
                String extended = Objects.toString(Address.getExtended(address), "");
                String street = Objects.toString(Address.getStreet(address), "");
                String locality = Objects.toString(Address.getLocality(address), "");
                String region = Objects.toString(Address.getRegion(address), "");
                String postalCode = Objects.toString(Address.getPostalCode(address), "");
                String country = Objects.toString(Address.getCountry(address), "");
                // After the ADR; prefix, the result has the shape TYPE=home:;;Main
                // St;Town;;12345;US.
                String addressValue = new StringBuilder().append(Contact.ADDRESS_TYPE_PREFIX)
                                                         .append(typesValue)
                                                         .append(Contact.SEPARATOR_1)
                                                         .append(postOfficeBox)
                                                         .append(Contact.SEPARATOR_2)
                                                         .append(extended)
                                                         .append(Contact.SEPARATOR_2)
                                                         .append(street)
                                                         .append(Contact.SEPARATOR_2)
                                                         .append(locality)
                                                         .append(Contact.SEPARATOR_2)
                                                         .append(region)
                                                         .append(Contact.SEPARATOR_2)
                                                         .append(postalCode)
                                                         .append(Contact.SEPARATOR_2)
                                                         .append(country)
                                                         .toString();
                contact.append(Contact.ADDRESS_PREFIX)
                       .append(addressValue)
                       .append(Contact.PARAMETERS_SEPARATOR);
            }
        }
        // emails
        if (!emails.isEmpty()) {
            for (Email email : emails) {
                List<String> types = Email.getTypes(email);
                StringBuilder typesValue = new StringBuilder();
                for (Iterator<String> iterator = types.iterator(); iterator.hasNext(); ) {
                    String type = iterator.next();
                    typesValue.append(type);
                    if (!iterator.hasNext()) {
                        break;
                    }
                    typesValue.append(Contact.SEPARATOR_3);
                }
                // A null address is written as an empty value after the colon.
                String address = Objects.toString(Email.getAddress(email), "");
                String emailValue = new StringBuilder().append(Contact.EMAIL_TYPE_PREFIX)
                                                       .append(typesValue)
                                                       .append(Contact.SEPARATOR_1)
                                                       .append(address)
                                                       .toString();
                contact.append(Contact.EMAIL_PREFIX)
                       .append(emailValue)
                       .append(Contact.PARAMETERS_SEPARATOR);
            }
        }
        // urls
        if (!urls.isEmpty()) {
            for (String url : urls) {
                contact.append(Contact.URL_PREFIX)
                       .append(url)
                       .append(Contact.PARAMETERS_SEPARATOR);
            }
        }
        // phones
        if (!phones.isEmpty()) {
            for (Phone phone : phones) {
                List<String> types = Phone.getTypes(phone);
                StringBuilder typesValue = new StringBuilder();
                for (Iterator<String> iterator = types.iterator(); iterator.hasNext(); ) {
                    String type = iterator.next();
                    typesValue.append(type);
                    if (!iterator.hasNext()) {
                        break;
                    }
                    typesValue.append(Contact.SEPARATOR_3);
                }
                String number = Objects.toString(Phone.getNumber(phone), "");
                // The same TYPE=...:value shape as email, for example TEL;TYPE=cell:12345.
                String phoneValue = new StringBuilder().append(Contact.PHONE_TYPE_PREFIX)
                                                       .append(typesValue)
                                                       .append(Contact.SEPARATOR_1)
                                                       .append(number)
                                                       .toString();
                contact.append(Contact.PHONE_PREFIX)
                       .append(phoneValue)
                       .append(Contact.PARAMETERS_SEPARATOR);
            }
        }
        // schema suffix
        contact.append(Contact.SCHEMA_SUFFIX);
        return contact.toString();
    }

    /**
     * A two-line summary: formatted name, CRLF, then the first phone's number, with either part
     * empty when missing. A formatted name A and one phone 12345 give A, CRLF, 12345; no other
     * field appears.
     */
    @Override
    public String toFormattedText() {
        // Only the first phone counts; an empty list gives an empty string instead of calling
        // get(0).
        String phone = getPhones().isEmpty() ? "" : getPhones().get(0)
                                                               .number();
        // Objects.toString covers a null formatted name and a first phone whose number is null.
        return Objects.toString(formattedName, "") + "\r\n" + Objects.toString(phone, "");
    }

    /**
     * Returns the constant 2 for every contact.
     */
    @Override
    public int getCodeType() {
        return 2;
    }
}
