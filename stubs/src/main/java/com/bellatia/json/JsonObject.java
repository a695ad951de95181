/*
 * Stand-in for the page framework's JsonObject, which no registry serves. Gson writes the JSON.
 */
package com.bellatia.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

/**
 * A JSON object whose keys keep their insertion order.
 */
public class JsonObject {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final com.google.gson.JsonObject json = new com.google.gson.JsonObject();

    /**
     * Sets a key, keeping null as JSON null.
     *
     * @param key the key
     * @param value a String, Number, Boolean, null, JsonObject or JsonArray
     */
    public void put(String key, Object value) {
        json.add(key, toJsonElement(value));
    }

    /**
     * Tells whether the object has no keys.
     *
     * @return true when empty
     */
    public boolean isEmpty() {
        return json.size() == 0;
    }

    /**
     * Writes the object as JSON text.
     *
     * @return the JSON
     */
    public String toJsonString() {
        return GSON.toJson(json);
    }

    static JsonElement toJsonElement(Object value) {
        if (value instanceof JsonObject object) {
            return object.json;
        }
        if (value instanceof JsonArray array) {
            return array.json;
        }
        return GSON.toJsonTree(value);
    }
}
