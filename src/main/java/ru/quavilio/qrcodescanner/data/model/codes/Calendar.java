/*
 * Parses and rebuilds event QR payloads written as iCalendar VEVENT property lines. parse checks
 * for the BEGIN:VEVENT head, splits the rest into lines and copies each known property into an
 * immutable field. toBarcodeText writes those fields back in a fixed order, and toFormattedText
 * gives a two-line summary and start date for display. Start and end times are held as epoch
 * millis, where 0 means the line was missing.
 */
package ru.quavilio.qrcodescanner.data.model.codes;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import j$.util.DesugarDate;

import java.util.Date;

import app.imaging.AppUtils;

/**
 * The constructor is private, so parse is the only way to build an instance, and no field changes
 * after that.
 */
@Keep
public class Calendar extends QrCode {
    private static final String SCHEMA_PREFIX = "BEGIN:VEVENT";
    private static final String SCHEMA_SUFFIX = "END:VEVENT";
    /**
     * Used only when writing; parse also accepts bare LF line endings.
     */
    private static final String PARAMETERS_SEPARATOR = "\r\n";
    private static final String UID_PREFIX = "UID:";
    private static final String STAMP_PREFIX = "DTSTAMP:";
    private static final String ORGANIZER_PREFIX = "ORGANIZER:";
    private static final String DESCRIPTION_PREFIX = "DESCRIPTION:";
    private static final String LOCATION_PREFIX = "LOCATION:";
    private static final String START_PREFIX = "DTSTART:";
    private static final String END_PREFIX = "DTEND:";
    private static final String SUMMARY_PREFIX = "SUMMARY:";
    /**
     * The same pattern is used to read DTSTART/DTEND and to write them back, so a parsed time can
     * be written out in the same shape.
     */
    private static final String DATE_FORMATTER_PATTERN = "uuuuMMdd'T'HHmmss";
    private static final long serialVersionUID = 1012L;

    /**
     * String fields stay null when their property line is absent, and toBarcodeText then leaves
     * that line out.
     */
    private final String description;
    /**
     * Epoch millis from DTEND, or 0 when no DTEND line was seen.
     */
    private final long endDate;
    private final String location;
    private final String organizer;
    private final String stamp;
    private final long startDate;
    private final String summary;
    private final String uid;

    private Calendar(
            String rawValue,
            long startDate,
            long endDate,
            String uid,
            String stamp,
            String description,
            String location,
            String organizer,
            String summary
    ) {
        super(rawValue);
        this.startDate = startDate;
        this.endDate = endDate;
        this.description = description;
        this.location = location;
        this.organizer = organizer;
        this.uid = uid;
        this.stamp = stamp;
        this.summary = summary;
    }

    /**
     * Renders millis as wall-clock time in the device zone, the zone parse reads it in, with no
     * zone suffix, e.g. 86400000 in UTC becomes "19700102T000000".
     */
    private String formatCalendarDate(long value) {
        return DesugarDate.toInstant(new Date(value))
                .atZone(ZoneId.systemDefault())
                .toLocalDateTime()
                .format(DateTimeFormatter.ofPattern(DATE_FORMATTER_PATTERN));
    }

    public static Calendar parse(String text) {
        // Null or empty input is rejected before any substring call.
        if (TextUtils.isEmpty(text)) return null;
        if (!AppUtils.startsWithOptionalIgnoreCase(text, SCHEMA_PREFIX, true)) return null;
        // Drops the first 12 characters, the length of SCHEMA_PREFIX, then splits on CRLF or LF
        // into one entry per property line.
        final var parameters = text.substring(12).split("\\r?\\n");
        String uid = null;
        String stamp = null;
        String organizer = null;
        String description = null;
        String location = null;
        // Zero is the default for absent dates, which toBarcodeText reads as "omit this line".
        long startDate = 0;
        long endDate = 0;
        String summary = null;
        // Each line matches at most one branch, and unknown lines such as END:VEVENT are skipped.
        // When a property repeats, the last line wins; for example, two SUMMARY lines keep the
        // second value.
        for (final var parameter : parameters) {
            if (AppUtils.startsWithOptionalIgnoreCase(parameter, UID_PREFIX, false)) {
                uid = parameter.substring(UID_PREFIX.length());
            } else if (AppUtils.startsWithOptionalIgnoreCase(parameter, STAMP_PREFIX, false)) {
                stamp = parameter.substring(STAMP_PREFIX.length());
            } else if (AppUtils.startsWithOptionalIgnoreCase(parameter, ORGANIZER_PREFIX, false)) {
                organizer = parameter.substring(ORGANIZER_PREFIX.length());
            } else if (AppUtils.startsWithOptionalIgnoreCase(parameter, DESCRIPTION_PREFIX, false)) {
                description = parameter.substring(DESCRIPTION_PREFIX.length());
            } else if (AppUtils.startsWithOptionalIgnoreCase(parameter, LOCATION_PREFIX, false)) {
                location = parameter.substring(LOCATION_PREFIX.length());
            } else if (AppUtils.startsWithOptionalIgnoreCase(parameter, START_PREFIX, false)) {
                // The text after the prefix must match DATE_FORMATTER_PATTERN, for example
                // "20240101T090000".
                startDate = AppUtils.parseDateMillis(parameter.substring(START_PREFIX.length()), DATE_FORMATTER_PATTERN);
            } else if (AppUtils.startsWithOptionalIgnoreCase(parameter, END_PREFIX, false)) {
                endDate = AppUtils.parseDateMillis(parameter.substring(END_PREFIX.length()), DATE_FORMATTER_PATTERN);
            } else if (AppUtils.startsWithOptionalIgnoreCase(parameter, SUMMARY_PREFIX, false)) {
                summary = parameter.substring(SUMMARY_PREFIX.length());
            }
        }
        // The original text is kept as the raw value, not the rebuilt form, so it keeps any lines
        // that were skipped here.
        return new Calendar(text, startDate, endDate, uid, stamp, description, location, organizer, summary);
    }

    public String getDescription() {
        return description;
    }

    public long getEndDate() {
        return endDate;
    }

    public String getLocation() {
        return location;
    }

    public String getOrganizer() {
        return organizer;
    }

    public String getStamp() {
        return stamp;
    }

    public long getStartDate() {
        return startDate;
    }

    public String getSummary() {
        return summary;
    }

    public String getUid() {
        return uid;
    }

    @Override
    public String toBarcodeText() {
        // The output starts with the header and separator, then has one CRLF-ended line per
        // present field in a fixed order. The fixed order is UID, DTSTAMP, ORGANIZER, DESCRIPTION,
        // LOCATION, DTSTART, DTEND, SUMMARY. The footer follows with no trailing separator.
        final var result = new StringBuilder(SCHEMA_PREFIX + PARAMETERS_SEPARATOR);
        if (uid != null) result.append(UID_PREFIX).append(uid).append(PARAMETERS_SEPARATOR);
        if (stamp != null) result.append(STAMP_PREFIX).append(stamp).append(PARAMETERS_SEPARATOR);
        if (organizer != null) {
            result.append(ORGANIZER_PREFIX).append(organizer).append(PARAMETERS_SEPARATOR);
        }
        if (description != null) {
            result.append(DESCRIPTION_PREFIX).append(description).append(PARAMETERS_SEPARATOR);
        }
        if (location != null) {
            result.append(LOCATION_PREFIX).append(location).append(PARAMETERS_SEPARATOR);
        }
        // Only positive millis are written, so a 0 default adds no DTSTART line. Times before the
        // epoch are also left out.
        if (startDate > 0) {
            result.append(START_PREFIX).append(formatCalendarDate(startDate)).append(PARAMETERS_SEPARATOR);
        }
        if (endDate > 0) {
            result.append(END_PREFIX).append(formatCalendarDate(endDate)).append(PARAMETERS_SEPARATOR);
        }
        if (summary != null) {
            result.append(SUMMARY_PREFIX).append(summary).append(PARAMETERS_SEPARATOR);
        }
        return result.append(SCHEMA_SUFFIX).toString();
    }

    @Override
    public String toFormattedText() {
        // The start date is shown even when no DTSTART line was present.
        final var startDateString = AppUtils.formatDate("EEEE, d MMM, yyyy, HH:mm", startDate);
        // A null summary becomes an empty first line, so the result always has two lines separated
        // by "\n".
        return (summary == null ? "" : summary) + "\n" + startDateString;
    }

    @Override
    public int getCodeType() {
        return 7;
    }
}
