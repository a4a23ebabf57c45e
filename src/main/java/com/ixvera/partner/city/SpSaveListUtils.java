/*
 * Saves a list as one Gson JSON string in a private SharedPreferences file named by prefix and
 * reads it back; one editor is reused for every write.
 */
package com.ixvera.partner.city;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class SpSaveListUtils {

    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    public static String SELECT_CITY = "select_city";
    public static String SELECT_CITY_TAG = "select_city_tag";

    public SpSaveListUtils(Context context, String prefix) {
        preferences = context.getSharedPreferences(prefix, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public <T> void setDataList(String tag, List<T> datalList) {
        // Null or empty lists are ignored, leaving any stored list untouched.
        if (null == datalList || datalList.size() <= 0) {
            return;
        }
        Gson gson = new Gson();
        //转换成Json
        String strJson = gson.toJson(datalList);
        // clear wipes every key in this file, not just tag, so only the latest list survives.
        editor.clear();
        //存入json串
        editor.putString(tag, strJson);
        //这里一定要提交，不提交不能成功。
        editor.commit();
    }

    public <T> List<T> getDataList(String tag) {
        List<T> datalList = new ArrayList<>();
        String strJson = preferences.getString(tag, null);
        if (null == strJson || strJson.isEmpty()) {
            return datalList;
        }
        Gson gson = new Gson();
        // T is erased at runtime, so elements come back as Gson's default types, such as String,
        // rather than T.
        datalList = gson.fromJson(strJson, new TypeToken<List<T>>() {
        }.getType());
        return datalList;

    }

    public void clearList(String taag){
        editor.clear();
        editor.putString(taag, "");
        editor.commit();
    }

}
