/*
 * Exercises QrCodeConverter.toQrCode, which turns a scanned raw string into a typed QrCode. Each
 * recognised format gets its own subclass and code type, and anything that only resembles a format
 * falls back to Text. The typed codes can be rendered back both as display text and as barcode
 * text. Tests that depend on the default locale or time zone set it, then restore it in finally so
 * that later tests are unaffected.
 */
package app.imaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import f6.ScanItem;

import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;

import ru.quavilio.qrcodescanner.data.model.Section;
import ru.quavilio.qrcodescanner.data.model.SharedQrCode;
import ru.quavilio.qrcodescanner.data.model.codes.Contact;
import ru.quavilio.qrcodescanner.data.model.codes.Email;
import ru.quavilio.qrcodescanner.data.model.codes.QrCode;
import ru.quavilio.qrcodescanner.data.model.codes.Sms;
import ru.quavilio.qrcodescanner.data.model.codes.Text;
import ru.quavilio.qrcodescanner.data.model.codes.Url;

public class QrCodeConverterTest {
    private static QrCode convert(String raw) {
        // Wraps the raw value in a ScanItem with 256 as its second argument; only the raw string
        // varies between tests.
        return QrCodeConverter.toQrCode(new ScanItem(raw, 256));
    }

    @Test
    public void eachTypeIsRecognisedFromATypicalValue() {
        String[] raws = {
                "https://example.com/a?b=c",
                "Just some text",
                "BEGIN:VCARD\r\nVERSION:3.0\r\nFN:Jane Roe\r\nEND:VCARD",
                "mailto:jane%40example.com?subject=Hi%20there&body=See%20you",
                "SMSTO:+15550100:Call me: now",
                "geo:55.75,37.61",
                "tel:+15550100",
                "BEGIN:VEVENT\nSUMMARY:Meeting\nEND:VEVENT",
                "WIFI:S:Home;T:WPA;P:secret;;"};
        // The array order doubles as the expected code type, so the URL sample is type 0 and Wi-Fi
        // is type 8; inserting a sample shifts every expectation after it.
        for (int type = 0; type < raws.length; type++) {
            QrCode code = convert(raws[type]);
            assertEquals(raws[type], type, code.getCodeType());
            assertEquals(raws[type], code.getRawValue());
        }

        assertEquals("https://example.com/a?b=c", ((Url) convert(raws[0])).getUrl());
        Email mailto = (Email) convert(raws[3]);
        // The mailto fields are percent-decoded, so %40 becomes @ and %20 becomes a space.
        assertEquals("jane@example.com", mailto.getAddress());
        assertEquals("Hi there", mailto.getSubject());
        assertEquals("See you", mailto.getBody());
        Email matmsg = (Email) convert("MATMSG:TO:bob@example.com;SUB:Report;BODY:Attached;;");
        assertEquals("bob@example.com", matmsg.getAddress());
        assertEquals("Report", matmsg.getSubject());
        assertEquals("Attached", matmsg.getBody());
        Sms smsto = (Sms) convert(raws[4]);
        assertEquals("+15550100", smsto.getPhone());
        // Only the first colon after the phone number separates the message, so later colons stay
        // in the message.
        assertEquals("Call me: now", smsto.getMessage());
        Sms sms = (Sms) convert("sms:+15550100?body=On%20my%20way");
        assertEquals("+15550100", sms.getPhone());
        assertEquals("On my way", sms.getMessage());
        // A lower-case smsto with no message yields an empty message rather than null.
        assertEquals("", ((Sms) convert("smsto:+15550100")).getMessage());
    }

    @Test
    public void lookAlikesFallThroughToText() {
        // Each sample nearly matches a format but breaks it: no colon after WIFI, an incomplete
        // BEGIN marker, non-numeric geo values, no address after mailto or TO in MATMSG, no host,
        // or extra text after the URL; ftp and scheme-less links are not URLs either.
        String[] raws = {
                "WIFI S:Home", "BEGIN:VCAR", "BEGIN:VEVEN", "geo:north,east", "tel", "SMSTO",
                "smsx:+15550100", "mailto:", "mailto:?subject=Hi", "MATMSG:SUB:Hi;;", "http://",
                "http://example.com is my site", "ftp://example.com", "www.example.com"};
        for (String raw : raws) {
            QrCode code = convert(raw);
            assertEquals(raw, Text.class, code.getClass());
            assertEquals(raw, code.getRawValue());
        }
        // Empty and null input produce no code at all, not Text.
        assertNull(convert(""));
        assertNull(convert(null));
    }

    @Test
    public void formattedTextOfWifiContactAndCalendar() {
        assertEquals("Home\nsecret", convert("WIFI:S:Home;T:WPA;P:secret;;").toFormattedText());
        // With nopass and no P field, the password line is empty and only the newline remains.
        assertEquals("Home\n", convert("WIFI:S:Home;T:nopass;;").toFormattedText());
        assertEquals("Jane Roe\r\n+15550100", convert(
                "BEGIN:VCARD\r\nFN:Jane Roe\r\nTEL;TYPE=cell:+15550100\r\nEND:VCARD").toFormattedText());
        // A vCard with no name and an empty phone still formats to the separator alone.
        assertEquals("\r\n", convert("BEGIN:VCARD\r\nTEL;TYPE=WORK:\r\nEND:VCARD").toFormattedText());
        Locale locale = Locale.getDefault();
        // The date is formatted with the default locale's day and month names, so the locale is
        // pinned to US for the check.
        Locale.setDefault(Locale.US);
        try {
            assertEquals("Meeting\nFriday, 14 Mar, 2025, 18:30", convert(
                    "BEGIN:VEVENT\r\nSUMMARY:Meeting\r\nDTSTART:20250314T183000\r\nEND:VEVENT").toFormattedText());
            // A missing SUMMARY leaves an empty first line before the date.
            assertEquals("\nFriday, 14 Mar, 2025, 18:30",
                    convert("BEGIN:VEVENT\r\nDTSTART:20250314T183000\r\nEND:VEVENT").toFormattedText());
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void barcodeTextWritesBackWhatWasParsed() {
        TimeZone zone = TimeZone.getDefault();
        // Writing DTSTART back depends on the default time zone, so the zone is fixed for the
        // round trip and restored afterwards.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Moscow"));
        try {
            String event = "BEGIN:VEVENT\r\nLOCATION:Room 1\r\nDTSTART:20250314T183000\r\nEND:VEVENT";
            assertEquals(event, convert(event).toBarcodeText());
            String card = "BEGIN:VCARD\r\nVERSION:4.0\r\nN:Doe;John;;;\r\nBDAY:19600115\r\nADR;TYPE=work:;;Main St;;;;\r\n"
                    + "EMAIL;TYPE=WORK:\r\nTEL;TYPE=WORK:\r\nEND:VCARD";
            // The input address lacks the trailing empty components; the written vCard restores
            // them and keeps the empty EMAIL and TEL entries.
            assertEquals(card, convert(card.replace("Main St;;;;", "Main St")).toBarcodeText());
        } finally {
            TimeZone.setDefault(zone);
        }
        // Backslash escapes semicolon, colon and backslash inside Wi-Fi values.
        String wifi = "WIFI:S:My\\;Net;P:a\\\\b\\:c;T:WPA;H:false;;";
        QrCode network = convert(wifi);
        // Formatting removes the escapes.
        assertEquals("My;Net\na\\b:c", network.toFormattedText());
        // Barcode text puts the escapes back and keeps the parsed field order S, P, T, H.
        assertEquals(wifi, network.toBarcodeText());
    }

    @Test
    public void recordsAreNotEqualToNull() {
        Contact contact = (Contact) convert("BEGIN:VCARD\r\nN:Doe\r\nADR;TYPE=home:;;Main St;;;;\r\n"
                + "EMAIL;TYPE=home:a@b.c\r\nTEL;TYPE=cell:+15550100\r\nEND:VCARD");
        // Runs the equals check against null for each record type, including the contact's name
        // and its first address, e-mail and phone entries.
        for (Object record : List.of(new Section(0, 0, null), new SharedQrCode(0, null), contact.getName(),
                contact.getAddresses().get(0), contact.getEmails().get(0), contact.getPhones().get(0))) {
            assertFalse(record.toString(), record.equals(null));
        }
    }
}
