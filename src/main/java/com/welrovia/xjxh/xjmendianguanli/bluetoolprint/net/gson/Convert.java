/*
 * Serializes and deserializes JSON through one Gson instance that every call shares, and sends
 * each conversion through NBSGsonInstrumentation instead of calling Gson directly. Every public
 * method gets that instance from create(), so a change to the Gson built in GsonHolder changes
 * every conversion at once.
 */
package com.welrovia.xjxh.xjmendianguanli.bluetoolprint.net.gson;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

import java.io.Reader;
import java.lang.reflect.Type;

public class Convert {
    /**
     * The Type overloads suit generic targets such as a list of beans, which a Class cannot
     * express; the Class overloads cover plain types.
     */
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
        return NBSGsonInstrumentation.fromJson(gson,json, typeOfT);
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
     * The holder class is initialized only on the first create() call, so the Gson is built lazily
     * and only once; class initialization keeps it to a single instance even when the first calls
     * run concurrently.
     */
    private static class GsonHolder {
        private static Gson gson = new Gson();
    }

    private static Gson create() {
        return GsonHolder.gson;
    }

    public static <T> T fromJson(String json, Class<T> classOfT)  throws JsonIOException, JsonSyntaxException{
        Gson gson = create();
        return NBSGsonInstrumentation.fromJson(gson,json, classOfT);
    }
}
