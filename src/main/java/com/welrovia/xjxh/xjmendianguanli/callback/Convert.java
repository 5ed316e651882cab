/*
 * Converts JSON with one shared Gson sent through NBSGsonInstrumentation, and rewrites JSON text
 * or objects for display with the Gson from chuck's JsonConvertor. The fromJson and toJson
 * overloads all use create(). Both formatJson methods first parse into a JsonElement tree, so only
 * text the parser accepts is reformatted, and the output layout depends on how the JsonConvertor
 * instance is configured.
 */
package com.welrovia.xjxh.xjmendianguanli.callback;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.readystatesoftware.chuck.internal.support.JsonConvertor;

import java.io.Reader;
import java.lang.reflect.Type;

public class Convert {
    public static <T> T fromJson(String json, Type typeOfT) {
        Gson gson = create();
        return NBSGsonInstrumentation.fromJson(gson,json, typeOfT);
    }

    public static <T> T fromJson(JsonReader reader, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        Gson gson = create();
        return NBSGsonInstrumentation.fromJson(gson,reader, typeOfT);
    }

    public static <T> T fromJson(Reader json, Class<T> classOfT) throws JsonSyntaxException, JsonIOException {
        Gson gson = create();
        return NBSGsonInstrumentation.fromJson(gson,json, classOfT);
    }

    public static <T> T fromJson(Reader json, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        Gson gson = create();
        return NBSGsonInstrumentation.fromJson(gson, json, typeOfT);
    }

    public static String toJson(Object src) {
        Gson gson = create();
        return NBSGsonInstrumentation.toJson(gson,src);
    }

    public static String toJson(Object src, Type typeOfSrc) {
        Gson gson = create();
        return NBSGsonInstrumentation.toJson(gson,src, typeOfSrc);
    }

    /**
     * If the text cannot be parsed, the parser throws and the input string is returned unchanged;
     * for example, an incomplete "{a:" comes back as "{a:".
     */
    public static String formatJson(String json) {
        String result = "";
        try {
            JsonParser parser = new JsonParser();
            JsonElement jsonElement = parser.parse(json);
            Gson gson = JsonConvertor.getInstance();
            if (gson instanceof Gson) {
                result = NBSGsonInstrumentation.toJson((Gson) gson, jsonElement);
            }else {
                result = gson.toJson(jsonElement);
            }

        } catch (Exception e) {
            result = json;
        }
        return result;
    }



    /**
     * Round-trips the object: the shared Gson turns it into a string, which is parsed and written
     * again by JsonConvertor's Gson. On failure the exception's message is returned in place of
     * JSON, and that message may be null.
     */
    public static String formatJson(Object object) {
        try {
            JsonParser parser = new JsonParser();
            JsonElement jsonElement = parser.parse(Convert.toJson(object));
            Gson gson = JsonConvertor.getInstance();
            if (gson instanceof Gson) {
                return NBSGsonInstrumentation.toJson((Gson) gson,jsonElement);
            }else {
                return gson.toJson(jsonElement);
            }
        } catch (Exception e) {

            return e.getMessage();
        }
    }
    /**
     * The holder class is loaded on the first create() call, so the Gson is built lazily and only
     * once.
     */
    private static class GsonHolder {
        private static Gson gson = new Gson();
    }

    private static Gson create() {
        return GsonHolder.gson;
    }
}
