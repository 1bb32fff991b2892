package sources;

import org.json.JSONObject;

import configs.ConfigEntry;

/**
 * Stand-in for an ads-SDK source of configuration entries, by name or from JSON.
 */
public interface ConfigEntrySource {
    ConfigEntry get(String name);

    ConfigEntry fromJson(String name, JSONObject json);
}
