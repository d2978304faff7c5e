/*
 * Serialises objects and parses JSON into beans, lists and maps, using one shared Gson instance.
 * toJsonString can also merge several objects into one JSON object by copying their top-level
 * members in argument order.
 */
package com.zennevel.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Gson 转换工具类
 */
public class JsonUtils {

    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    /**
     * One object is written as it is. Several objects (beans or maps) are merged into one JSON
     * object; a later object's key overwrites an earlier one's.
     */
    public static String toJsonString(Object... objects) {
        // With exactly one argument the value is written as is, so an array, a string or null
        // keeps its own JSON form. Zero arguments go to the merge branch and give {}.
        if (objects.length == 1) {
            return gson.toJson(objects[0]);
        }
        JsonObject merged = new JsonObject();
        for (Object object : objects) {
            JsonElement element = gson.toJsonTree(object);
            // Arguments that serialise to anything other than an object, such as a number, a list
            // or JsonNull, are skipped rather than failing. Example: {a:1,b:2} then {b:3} gives
            // {"a":1,"b":3}.
            if (element != null && element.isJsonObject()) {
                for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                    merged.add(entry.getKey(), entry.getValue());
                }
            }
        }
        return gson.toJson(merged);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public static <T> List<T> gsonToList(String json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        // Each item is parsed with the given Class, which keeps the item type that a List<T>
        // TypeToken would lose to erasure. Null or empty json gives an empty list.
        List<JsonElement> elements = gson.fromJson(json, new TypeToken<List<JsonElement>>() {
        }.getType());
        if (elements != null) {
            for (JsonElement element : elements) {
                list.add(gson.fromJson(element, cls));
            }
        }
        return list;
    }

    public static HashMap<String, Object> jsonToMap(String json) {
        // Untyped JSON numbers come back as Double, as Gson maps them by default.
        return gson.fromJson(json, new TypeToken<HashMap<String, Object>>() {
        }.getType());
    }
}
