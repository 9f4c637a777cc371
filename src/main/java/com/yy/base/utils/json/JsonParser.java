/*
 * Wraps one shared Gson for object and list parsing, and org.json for JSONObject. Gson instances
 * are thread-safe, so the single static instance serves every caller.
 */
package com.yy.base.utils.json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonParser {

    private static final Gson sGson = new Gson();

    public static <T> T parseJsonObject(String json, Class<T> clazz) {
        return sGson.fromJson(json, clazz);
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> parseJsonList(String json, Class<T> clazz) {
        // A generic List<T> loses T by erasure, so TypeToken.getParameterized builds List<clazz>
        // at run time. For clazz LightDr, the elements come back as LightDr objects, not maps.
        return (List<T>) sGson.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }

    /**
     * Throws on a text that is not a JSON object.
     */
    public static JSONObject obtainJSONObject(String json) throws JSONException {
        return new JSONObject(json);
    }
}
