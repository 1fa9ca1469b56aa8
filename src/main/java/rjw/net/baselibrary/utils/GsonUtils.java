/*
 * Shares one Gson instance, which is thread-safe, for parsing from strings or JSON trees and for
 * serialising objects.
 */
package rjw.net.baselibrary.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public class GsonUtils {

    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> cls) {
        // Gson returns null for a null string, which UserUtils.initUser relies on when no user is
        // saved.
        return GSON.fromJson(json, cls);
    }

    public static <T> T fromJson(JsonElement json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static String getJson(Object object) {
        return GSON.toJson(object);
    }
}
