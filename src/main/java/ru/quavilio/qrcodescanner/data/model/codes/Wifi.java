/*
 * Parses a "WIFI:" string into network fields and writes them back in the same key-and-value form.
 * parse walks the parameters in order, unescapes each one and stores it by its key prefix;
 * toBarcodeText escapes the fields again and joins them with semicolons. Fields that never appear
 * stay null, except the encryption type and the hidden flag, which get defaults.
 */
package ru.quavilio.qrcodescanner.data.model.codes;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ru.quavilio.qrcodescanner.data.model.types.CodeType;
import ru.quavilio.qrcodescanner.data.model.types.WifiEncryptionType;
import app.imaging.AppUtils;

@Keep
public class Wifi extends QrCode {

    private final static long serialVersionUID = 1013L;

    private static final String SCHEMA_PREFIX = "WIFI:";
    private static final String SEPARATOR = ";";
    // A parameter runs up to the next semicolon that no backslash escapes.
    private static final Pattern PARAMETER = Pattern.compile("(?:\\\\.|[^\\\\;])+");
    private static final String NAME_PREFIX = "S:";
    private static final String PASSWORD_PREFIX = "P:";
    private static final String ENCRYPTION_PREFIX = "T:";
    private static final String IS_HIDDEN_PREFIX = "H:";
    private static final String EAP_PREFIX = "E:";
    private static final String ANONYMOUS_IDENTITY_PREFIX = "A:";
    private static final String IDENTITY_PREFIX = "I:";
    private static final String PHASE2_PREFIX = "PH2:";

    private final String ssid;
    private final String password;
    /**
     * Holds whatever followed "T:", which need not be one of the WifiEncryptionType values.
     */
    private final String encryptionType;
    private final boolean isHidden;
    private final String eapMethod;
    private final String anonymousIdentity;
    private final String identity;
    private final String phase2Method;

    /**
     * Identity comes before anonymousIdentity in this parameter list, and parse passes them in
     * that order.
     */
    private Wifi(
            String rawValue,
            String name,
            String password,
            String encryptionType,
            boolean isHidden,
            String eapMethod,
            String identity,
            String anonymousIdentity,
            String phase2Method
    ) {
        super(rawValue);
        this.ssid = name;
        this.password = password;
        this.encryptionType = encryptionType;
        this.isHidden = isHidden;
        this.eapMethod = eapMethod;
        this.identity = identity;
        this.anonymousIdentity = anonymousIdentity;
        this.phase2Method = phase2Method;
    }

    public static Wifi parse(String rawValue) {
        if (TextUtils.isEmpty(rawValue)) {
            return null;
        }
        if (!AppUtils.startsWithOptionalIgnoreCase(rawValue, SCHEMA_PREFIX, true)) {
            return null;
        }
        // Empty parameters, such as the one the closing ";;" leaves, are not matched.
        Matcher params = PARAMETER.matcher(rawValue.substring(SCHEMA_PREFIX.length()));

        // These are the defaults when no "H:" or "T:" parameter appears: not hidden and "nopass";
        // the other fields stay null.
        boolean isHidden = false;
        String encryptionType = WifiEncryptionType.OPEN;
        String ssid = null;
        String password = null;
        String eapMethod = null;
        String identity = null;
        String anonymousIdentity = null;
        String phase2Method = null;

        // Parameters are read left to right, so a key given twice keeps its last value, and a key
        // matching no prefix is skipped.
        while (params.find()) {
            // A backslash escapes the character after it, such as "\;", "\:", "\," or "\\".
            String param = params.group().replaceAll("\\\\(.)", "$1");
            if (AppUtils.startsWithOptionalIgnoreCase(param, NAME_PREFIX, false)) {
                ssid = param.substring(NAME_PREFIX.length());
            } else if (AppUtils.startsWithOptionalIgnoreCase(param, PASSWORD_PREFIX, false)) {
                password = param.substring(PASSWORD_PREFIX.length());
            } else if (AppUtils.startsWithOptionalIgnoreCase(param, IS_HIDDEN_PREFIX, false)) {
                // Boolean.parseBoolean is true only for "true" in any case, so "H:1" or "H:yes"
                // leaves the network not hidden.
                isHidden = Boolean.parseBoolean(param.substring(IS_HIDDEN_PREFIX.length()));
            } else if (AppUtils.startsWithOptionalIgnoreCase(param, ENCRYPTION_PREFIX, false)) {
                encryptionType = param.substring(ENCRYPTION_PREFIX.length());
            } else if (AppUtils.startsWithOptionalIgnoreCase(param, EAP_PREFIX, false)) {
                eapMethod = param.substring(EAP_PREFIX.length());
            } else if (AppUtils.startsWithOptionalIgnoreCase(param, ANONYMOUS_IDENTITY_PREFIX, false)) {
                anonymousIdentity = param.substring(ANONYMOUS_IDENTITY_PREFIX.length());
            } else if (AppUtils.startsWithOptionalIgnoreCase(param, IDENTITY_PREFIX, false)) {
                identity = param.substring(IDENTITY_PREFIX.length());
            } else if (AppUtils.startsWithOptionalIgnoreCase(param, PHASE2_PREFIX, false)) {
                phase2Method = param.substring(PHASE2_PREFIX.length());
            }
        }

        return new Wifi(
                rawValue,
                ssid,
                password,
                encryptionType,
                isHidden,
                eapMethod,
                identity,
                anonymousIdentity,
                phase2Method
        );
    }

    public String getAnonymousIdentity() {
        return anonymousIdentity;
    }

    public String getEapMethod() {
        return eapMethod;
    }

    public String getEncryptionType() {
        return encryptionType;
    }

    public String getIdentity() {
        return identity;
    }

    public String getPassword() {
        return password;
    }

    public String getPhase2Method() {
        return phase2Method;
    }

    public String getSsid() {
        return ssid;
    }

    public boolean isHidden() {
        return isHidden;
    }

    @Override
    public String toBarcodeText() {
        // Empty or null fields are left out, while T and H are always written; for SSID "Home",
        // password "a;b", WPA and not hidden the result is "WIFI:S:Home;P:a\;b;T:WPA;H:false;;".
        StringBuilder resultBuilder = new StringBuilder(SCHEMA_PREFIX);
        if (!TextUtils.isEmpty(ssid)) {
            resultBuilder.append(NAME_PREFIX).append(escape(ssid)).append(SEPARATOR);
        }
        if (!TextUtils.isEmpty(password)) {
            resultBuilder.append(PASSWORD_PREFIX).append(escape(password)).append(SEPARATOR);
        }
        // No null check here; parse always sets the encryption type, from the default or from a
        // substring.
        resultBuilder.append(ENCRYPTION_PREFIX).append(escape(encryptionType)).append(SEPARATOR);
        // Written as "true" or "false", which parse reads back through parseBoolean.
        resultBuilder.append(IS_HIDDEN_PREFIX).append(isHidden).append(SEPARATOR);
        if (!TextUtils.isEmpty(eapMethod)) {
            resultBuilder.append(EAP_PREFIX).append(escape(eapMethod)).append(SEPARATOR);
        }
        if (!TextUtils.isEmpty(anonymousIdentity)) {
            resultBuilder.append(ANONYMOUS_IDENTITY_PREFIX).append(escape(anonymousIdentity)).append(SEPARATOR);
        }
        if (!TextUtils.isEmpty(identity)) {
            resultBuilder.append(IDENTITY_PREFIX).append(escape(identity)).append(SEPARATOR);
        }
        if (!TextUtils.isEmpty(phase2Method)) {
            resultBuilder.append(PHASE2_PREFIX).append(escape(phase2Method)).append(SEPARATOR);
        }
        // The extra semicolon closes the string, giving the final ";;".
        resultBuilder.append(SEPARATOR);
        return resultBuilder.toString();
    }

    /**
     * Puts a backslash before each character that the format escapes: \ ; , " and :.
     */
    private static String escape(String value) {
        // For example "a:b" becomes "a\:b", which the unescape step in parse turns back into
        // "a:b".
        return value.replaceAll("([\\\\;,\":])", "\\\\$1");
    }

    @Override
    public String toFormattedText() {
        // A null SSID or password becomes empty, so an open network named "Cafe" gives "Cafe" and
        // a line break with nothing after it.
        return (ssid == null ? "" : ssid) + "\n" + (password == null ? "" : password);
    }

    @CodeType
    @Override
    public int getCodeType() {
        return CodeType.WIFI;
    }
}
