/*
 * Stand-in for the page framework's JsonArray, which no registry serves. Gson writes the JSON.
 */
package com.bellatia.json;

/**
 * A JSON array.
 */
public class JsonArray {

    final com.google.gson.JsonArray json = new com.google.gson.JsonArray();

    /**
     * Appends a value.
     *
     * @param value a String, Number, Boolean, null, JsonObject or JsonArray
     */
    public void add(Object value) {
        json.add(JsonObject.toJsonElement(value));
    }

    /**
     * Writes the array as JSON text.
     *
     * @return the JSON
     */
    public String toJsonString() {
        return JsonObject.GSON.toJson(json);
    }
}
