/*
 * Offers the item's raw value to nine parsers in a fixed order and returns the first non-null
 * model, so a value that fits several formats goes to the earliest one, for example Wifi or
 * Contact before Url.
 */
package app.imaging;

import f6.ScanItem;

import java.util.List;
import java.util.function.Function;

import ru.quavilio.qrcodescanner.data.model.codes.Calendar;
import ru.quavilio.qrcodescanner.data.model.codes.Contact;
import ru.quavilio.qrcodescanner.data.model.codes.Email;
import ru.quavilio.qrcodescanner.data.model.codes.GeoPoint;
import ru.quavilio.qrcodescanner.data.model.codes.Phone;
import ru.quavilio.qrcodescanner.data.model.codes.QrCode;
import ru.quavilio.qrcodescanner.data.model.codes.Sms;
import ru.quavilio.qrcodescanner.data.model.codes.Text;
import ru.quavilio.qrcodescanner.data.model.codes.Url;
import ru.quavilio.qrcodescanner.data.model.codes.Wifi;

/**
 * Turns a scanned code's raw value into the model of its type. Each parser returns null on a value
 * that is not its own; Text takes any non-empty value, so it comes last.
 */
public final class QrCodeConverter {
    /**
     * List.of is immutable, so the order is fixed once the class loads; a parser for a new code
     * type must come before Text::parse, or it is never reached.
     */
    private static final List<Function<String, QrCode>> PARSERS = List.of(Wifi::parse, Contact::parse,
            Calendar::parse, GeoPoint::parse, Phone::parse, Sms::parse, Email::parse, Url::parse, Text::parse);

    /**
     * Null when the item has no raw value or an empty one.
     */
    public static QrCode toQrCode(ScanItem item) {
        for (Function<String, QrCode> parser : PARSERS) {
            // The raw value is fetched again for each parser and passed on unchanged, null
            // included.
            QrCode code = parser.apply(item.getRawValue());
            if (code != null) {
                return code;
            }
        }
        // Reached only when every parser, Text included, declines the value.
        return null;
    }
}
