/*
 * Wraps one private preferences file named by PREFERENCES, storing beans as JSON strings through
 * Gson. init must run before any read or write, because every method goes through the static
 * preferences field, which stays null until then and would throw a NullPointerException.
 */
package com.androidx.lv.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.androidx.lv.base.bean.UserAccount;
import com.androidx.lv.base.bean.UserInfo;
import com.google.gson.Gson;

/**
 * The app's stored settings and the signed-in user, in shared preferences; beans are kept as JSON.
 */
public class SpUtils {

    public static final String PREFERENCES = "sp";
    public static final String KEY_USER_INFO = "userInfo";
    public static final String KEY_USER_ACCOUNT = "userAccount";

    private static final SpUtils INSTANCE = new SpUtils();
    private static SharedPreferences preferences;
    private final Gson gson = new Gson();

    public static void init(Context appContext) {
        preferences = appContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static SpUtils getInstance() {
        return INSTANCE;
    }

    /**
     * When no user is stored, getString yields null and Gson turns a null string into a null
     * result, so callers get null rather than an empty UserInfo.
     */
    public UserInfo getUserInfo() {
        return gson.fromJson(preferences.getString(KEY_USER_INFO, null), UserInfo.class);
    }

    public void setUserAccount(UserAccount account) {
        // apply writes to disk in the background, while later reads in the same process already
        // see the new value.
        preferences.edit().putString(KEY_USER_ACCOUNT, gson.toJson(account)).apply();
    }

    public String getString(String key) {
        // A missing key gives "" rather than null.
        return preferences.getString(key, "");
    }
}
