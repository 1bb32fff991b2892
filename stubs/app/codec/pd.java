package app.codec;

import org.json.JSONObject;

/**
 * Stand-in for DivKit's parsing-error factory (R8 name): missingValue and invalidValue make the
 * errors for a missing and an invalid JSON value.
 */
public final class pd {
    /**
     * Both factories here return IllegalArgumentException and ignore json; DivKit returns a
     * ParsingException that keeps the JSON source.
     */
    public static RuntimeException missingValue(String key, JSONObject json) {
        return new IllegalArgumentException("Value for key '" + key + "' is missing");
    }

    public static RuntimeException invalidValue(JSONObject json, String key, Object value) {
        return new IllegalArgumentException("Value '" + value + "' for key '" + key + "' is not valid");
    }
}
