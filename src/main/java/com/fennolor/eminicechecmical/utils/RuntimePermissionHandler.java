package com.fennolor.eminicechecmical.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Asks for the given permissions: the listener hears at once when all are held, else the activity asks the user.
 */
public class RuntimePermissionHandler {

    public interface RuntimePermissionListener {
        void onAllow();

        void onDeny();
    }

    public RuntimePermissionHandler(Context context, String[] permissions, int requestCode, RuntimePermissionListener listener) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                if (context instanceof Activity) {
                    ActivityCompat.requestPermissions((Activity) context, permissions, requestCode);
                } else {
                    listener.onDeny();
                }
                return;
            }
        }
        listener.onAllow();
    }
}
