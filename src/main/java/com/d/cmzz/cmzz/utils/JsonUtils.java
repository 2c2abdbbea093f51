/*
 * Turns a JSON array string into a list of objects of the given class with Gson, parsing the text
 * once and converting each array element on its own.
 */
package com.d.cmzz.cmzz.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;

public class JsonUtils {

    // json数组转成对象列表，空串返回空列表
    public static <T> ArrayList<T> jsonToArrayList(String json, Class<T> clazz) {
        ArrayList<T> list = new ArrayList<>();
        if (TextUtils.isEmpty(json)) {
            return list;
        }
        Gson gson = new Gson();
        // getAsJsonArray throws if the top-level value is not an array, for example a JSON object.
        for (JsonElement element : new JsonParser().parse(json).getAsJsonArray()) {
            list.add(gson.fromJson(element, clazz));
        }
        return list;
    }
}
