/*
 * Wraps one lazily created, shared Gson behind static JSON parse and serialize helpers. GsonHolder
 * loads only on the first create call, so the Gson is built once, on first use. That field always
 * holds a non-null Gson, so the instanceof test in every method is true and each call goes through
 * NBSGsonInstrumentation.
 */
package com.welrovia.xjxh.xjmendianguanli.util;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

import java.io.Reader;
import java.lang.reflect.Type;

public class Convert {

    /**
     * Holder-class idiom: the JVM initializes this nested class on first access, which makes
     * creating the single Gson both lazy and thread-safe.
     */
    private static class GsonHolder {
        private static Gson gson = new Gson();
    }

    private static Gson create() {
        return GsonHolder.gson;
    }

    public static <T> T fromJson(String json, Class<T> classOfT) throws JsonIOException, JsonSyntaxException {
        Gson gson = create();
        return (T) (!(gson instanceof Gson) ? gson.fromJson(json, classOfT) : NBSGsonInstrumentation.fromJson((Gson) gson, json, classOfT));
    }

    /**
     * Use a Type, such as one from Gson's TypeToken, when T is generic (e.g. a List of a bean
     * class), since a Class object loses the element type.
     */
    public static <T> T fromJson(String json, Type typeOfT) {
        Gson gson = create();
        // The result is cast unchecked, so if the caller's T differs from typeOfT the failure
        // appears only where the value is used.
        return (T) (!(gson instanceof Gson) ? gson.fromJson(json, typeOfT) : NBSGsonInstrumentation.fromJson((Gson) gson, json, typeOfT));
    }

    public static <T> T fromJson(JsonReader reader, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        Gson gson = create();
        return (T) (!(gson instanceof Gson) ? gson.fromJson(reader, typeOfT) : NBSGsonInstrumentation.fromJson((Gson) gson, reader, typeOfT));
    }

    public static <T> T fromJson(Reader json, Class<T> classOfT) throws JsonSyntaxException, JsonIOException {
        Gson gson = create();
        return (T) (!(gson instanceof Gson) ? gson.fromJson(json, classOfT) : NBSGsonInstrumentation.fromJson((Gson) gson, json, classOfT));
    }

    public static <T> T fromJson(Reader json, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        Gson gson = create();
        return (T) (!(gson instanceof Gson) ? gson.fromJson(json, typeOfT) : NBSGsonInstrumentation.fromJson((Gson) gson, json, typeOfT));
    }

    public static String toJson(Object src) {
        Gson gson = create();
        return !(gson instanceof Gson) ? gson.toJson(src) : NBSGsonInstrumentation.toJson((Gson) gson, src);
    }

    public static String toJson(Object src, Type typeOfSrc) {
        Gson gson = create();
        return !(gson instanceof Gson) ? gson.toJson(src, typeOfSrc) : NBSGsonInstrumentation.toJson((Gson) gson, src, typeOfSrc);
    }
}
