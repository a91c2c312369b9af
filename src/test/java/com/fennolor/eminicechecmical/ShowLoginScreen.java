/*
 * Renders the launcher's login screen off-device and dumps what it shows. The activity is built
 * and made visible, its decor view is laid out at a fixed 720 by 1280 pixels, every visible text
 * is printed and the view is drawn into a PNG. When login.mobile is set, the same activity then
 * gets the credentials typed in and the login button tapped, waits until the progress dialog is
 * gone or the company picker fragment appears, and prints whichever of the two is on screen.
 */
package com.fennolor.eminicechecmical;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fennolor.eminicechecmical.activities.LoginActivity;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.FileOutputStream;

/**
 * Starts the app in its host: opens the launcher screen under Robolectric against the running server
 * (-Dcommonurl.base), prints the texts on the screen and writes target/login-screen.png; with -Dlogin.mobile and
 * -Dlogin.password it then logs in and prints the company picker or the failure. Run by name (see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShowLoginScreen {
    @Test
    public void show() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().visible().get();
        View root = activity.getWindow().getDecorView();
        // 720 by 1280 pixels is the configured w360dp-h640dp screen at xhdpi (two pixels per dp),
        // so the layout matches the qualifiers and the bitmap below.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        // With GraphicsMode NATIVE on the class, draw paints real pixels into the bitmap.
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory; if target does not exist, the stream
        // constructor throws.
        try (FileOutputStream out = new FileOutputStream("target/login-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to target/login-screen.png");
        String mobile = System.getProperty("login.mobile");
        if (mobile == null) return;
        // -Dlogin.mobile=... -Dlogin.password=...: log in through the server and show what it answers
        JobTestBase.type(activity, R.id.userMobileNo, mobile);
        JobTestBase.type(activity, R.id.userPassword, System.getProperty("login.password", ""));
        JobTestBase.click(activity, R.id.buttonLogin);
        // Done when the latest dialog is no longer a ProgressDialog, or the picker fragment tagged
        // ddDialog has been added.
        JobTestBase.waitFor("the server's answer", () -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog)
                || activity.getSupportFragmentManager().findFragmentByTag("ddDialog") != null);
        DialogFragment picker = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ddDialog");
        // Prints the picker's view if it came, otherwise the window of the latest alert dialog.
        printTexts(picker != null ? picker.requireView() : ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        // A hidden view and its whole subtree are left out, because this returns before recursing.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Empty text falls back to the hint in brackets, so blank fields still show what they
            // ask for; a null hint prints as [null].
            String shown = text.getText().length() > 0 ? text.getText().toString() : "[" + text.getHint() + "]";
            System.out.println("screen text: " + shown);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
