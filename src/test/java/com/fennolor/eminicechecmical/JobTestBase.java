package com.fennolor.eminicechecmical;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.android.volley.RequestQueue;
import com.fennolor.eminicechecmical.activities.LoginActivity;
import com.fennolor.eminicechecmical.base.App;
import com.fennolor.eminicechecmical.utils.dropdown_selection.DropDownSelectionDialog;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/** Starts the stand-in server (once per run, a fresh store per test) and drives the app from its start. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {
    protected static StandInServer server;
    /** This test's web calls, queued and not yet answered (a late answer to an earlier test's call is not one). */
    private static final Set<Object> pending = ConcurrentHashMap.newKeySet();
    private static int downPort;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            // a free loopback port; the app's one setting points at it before CommonURL is first made
            server = StandInServer.start(0);
            System.setProperty("commonurl.base", server.baseUrl());
        }
        if (downPort != 0) server = StandInServer.start(downPort);
        downPort = 0;
        server.reset();
        pending.clear();
        App.getInstance().getRequestQueue().addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) pending.add(request);
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) pending.remove(request);
        });
    }

    /** Takes the web service away, as a lost network does: every later call fails (the next test brings it back). */
    public static void serverDown() {
        downPort = server.port();
        server.stop();
    }

    /** Runs the main looper until every web call sent so far has been answered and handled. */
    public static void waitForAnswers() {
        waitFor("every answer", pending::isEmpty);
    }

    /** Runs the main looper until the condition holds (Volley answers arrive on it). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        assertTrue(view.performClick());
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The intent of the next screen that the activity started. */
    public static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the screen from its launcher entry, as the launcher does. */
    public static <T extends Activity> T launch(Class<T> screen) throws ClassNotFoundException {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(App.getInstance().getPackageName());
        for (ResolveInfo entry : App.getInstance().getPackageManager().queryIntentActivities(main, 0))
            if (entry.activityInfo.name.equals(screen.getName()))
                return start(main.setClassName(entry.activityInfo.packageName, entry.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        throw new AssertionError(screen.getSimpleName() + " has no launcher entry");
    }

    /** Logs in from the launcher, picks the company at pickIndex, and returns the home screen it opens. */
    public static Activity logIn(String mobile, String password, int pickIndex) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.userMobileNo, mobile);
        type(login, R.id.userPassword, password);
        click(login, R.id.buttonLogin);
        pick(login, pickIndex);
        return start(nextStarted(login));
    }

    /** Waits for the drop-down picker the activity shows and picks the item at index. */
    public static void pick(FragmentActivity activity, int index) {
        waitFor("picker", () -> activity.getSupportFragmentManager().findFragmentByTag("ddDialog") != null);
        DropDownSelectionDialog picker = (DropDownSelectionDialog) activity.getSupportFragmentManager().findFragmentByTag("ddDialog");
        picker.itemClick(picker.getDataList().get(index));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
