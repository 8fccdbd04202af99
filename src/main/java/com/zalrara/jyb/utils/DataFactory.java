/*
 * Wraps Gson to turn JSON text into a single object or into lists of a given class, creating a new
 * Gson on every call.
 */
package com.zalrara.jyb.utils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DataFactory {

    public static Object getInstanceByJson(Class<?> clazz, String JsonString) {
        return new Gson().fromJson(JsonString, clazz);
    }

    public static <T> List<T> jsonToList(String json, Class<T[]> targetClass) {
        // Arrays.asList gives a fixed-size list over the parsed array, so add or remove on the
        // result throws UnsupportedOperationException.
        return Arrays.asList(new Gson().fromJson(json, targetClass));
    }

    public static <T> ArrayList<T> jsonToArrayList(String json, Class<T> clazz) {
        // Parsing to JsonObject elements first and then converting each one with clazz works
        // around generic type erasure, which prevents a TypeToken from naming ArrayList<T>
        // directly.
        Type type = new TypeToken<ArrayList<JsonObject>>() {
        }.getType();
        ArrayList<JsonObject> jsonObjects = new Gson().fromJson(json, type);

        ArrayList<T> arrayList = new ArrayList<>();
        for (JsonObject jsonObject : jsonObjects) {
            arrayList.add(new Gson().fromJson(jsonObject, clazz));
        }
        return arrayList;
    }

}
