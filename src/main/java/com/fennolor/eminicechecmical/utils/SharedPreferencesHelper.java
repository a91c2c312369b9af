package com.fennolor.eminicechecmical.utils;

import android.content.Context;

/**
 * Keeps the id of the user that the session belongs to.
 */
public class SharedPreferencesHelper {
    private static final String USER = "shared_user";

    public static void setUser(Context context, String userId) {
        CommonTask.saveDataIntoPreference(context, USER, userId);
    }
}
