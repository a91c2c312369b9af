/*
 * Exercises the complaint screens reached from the retailer's drawer: the list, filing through
 * EcomComplainSetActivity with or without a simulated camera photo, the form's required fields and
 * the camera permission request. Submitting finishes the form and opens a fresh list, which file
 * returns so tests can chain filings. Beyond what the screens show, the tests read back what the
 * server kept for retailer 101 with a direct HTTP call to check the stored image field.
 */
package com.fennolor.eminicechecmical.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.util.Base64;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.eminicechecmical.JobTestBase;
import com.fennolor.eminicechecmical.R;
import com.fennolor.eminicechecmical.activities.EcomComplaiListActivity;
import com.fennolor.eminicechecmical.activities.EcomComplainSetActivity;
import com.fennolor.eminicechecmical.activities.EcomHomeActivity;
import com.fennolor.eminicechecmical.utils.CommonURL;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Complaints: the list from the drawer and filing one, with and without a camera photo. */
public class ComplaintJobsTest extends JobTestBase {
    @Test
    public void retailerFilesComplaintWithPhotoAndListShowsIt() throws Exception {
        EcomHomeActivity home = (EcomHomeActivity) logIn("01711000001", "123456", 0);
        EcomComplaiListActivity list = (EcomComplaiListActivity) AccountJobsTest.drawer(home, R.id.item10);
        // Waits for exactly the one complaint this retailer already has, then lays out the rows so
        // cells can be read.
        RecyclerView rows = rows(list, 1);
        assertEquals("প্যাকেট ফাটা ছিল", cell(rows, 0, R.id.orderno));

        EcomComplaiListActivity after = file(list, "ভুল পণ্য এসেছে", "অর্ডারে অন্য পণ্য দেওয়া হয়েছে", true);
        // The new complaint comes first, ahead of the earlier one.
        rows = rows(after, 2);
        assertEquals("ভুল পণ্য এসেছে", cell(rows, 0, R.id.orderno));
        assertEquals("অর্ডারে অন্য পণ্য দেওয়া হয়েছে", cell(rows, 0, R.id.orderstatus));
        // The paymentstatus cell of a fresh complaint holds Pending.
        assertEquals("Pending", cell(rows, 0, R.id.paymentstatus));
        // A complaint filed with a photo must have a non-empty stored image.
        assertFalse(storedImage("ভুল পণ্য এসেছে").isEmpty());
    }

    /** The photo is held in a static; the next complaint, filed without one, must not carry it. */
    @Test
    public void photoOfOneComplaintIsNotSentWithTheNext() throws Exception {
        EcomHomeActivity home = (EcomHomeActivity) logIn("01711000001", "123456", 0);
        EcomComplaiListActivity list = (EcomComplaiListActivity) AccountJobsTest.drawer(home, R.id.item10);
        list = file(list, "প্রথম অভিযোগ", "ছবিসহ", true);
        file(list, "দ্বিতীয় অভিযোগ", "ছবি ছাড়া", false);
        assertFalse(storedImage("প্রথম অভিযোগ").isEmpty());
        // The complaint filed without a photo must be stored with an empty image, not the previous
        // photo.
        assertEquals("", storedImage("দ্বিতীয় অভিযোগ"));
    }

    /** Storage granted, camera not: a tap on the photo asks for the camera and opens no capture. */
    @Test
    public void photoTapAsksForTheCameraFirst() throws Exception {
        EcomComplainSetActivity form = newComplaintForm();
        // Only storage is granted, so the camera permission is still missing when the photo is
        // tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A camera app is registered so that the missing permission, not an unresolvable intent,
        // decides what happens.
        cameraApp(form);
        click(form, R.id.missingVehicleImage1);
        // Robolectric records a permission request as a started activity with this action, so
        // nextStarted sees it where a capture intent would otherwise be.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted(form).getAction());
        assertEquals(Manifest.permission.CAMERA, shadowOf(form).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void complaintNeedsSubjectAndDetails() throws Exception {
        EcomComplainSetActivity form = newComplaintForm();
        click(form, R.id.buttonSubmit);
        // Subject is checked before details, each with its own toast.
        assertEquals("Please enter subject", lastToast());
        type(form, R.id.txtnoofimpacktedspot, "বিষয়");
        click(form, R.id.buttonSubmit);
        assertEquals("Please enter details", lastToast());
        // The count is still one, so neither refused submit added a complaint on the server.
        assertEquals(1, storedComplaints().size());
    }

    // ------------------------------------------------------------------ helpers

    /** Opens the form from the list, fills it (optionally with a camera photo), submits, and returns the list it opens. */
    private static EcomComplaiListActivity file(EcomComplaiListActivity list, String subject, String details, boolean photo) throws Exception {
        // OnSubmit is called directly with the list's button view rather than through a click.
        list.OnSubmit(list.findViewById(R.id.buttonSubmit));
        EcomComplainSetActivity form = start(nextStarted(list));
        type(form, R.id.txtnoofimpacktedspot, subject);
        type(form, R.id.txtnoofimpacktedspodt, details);
        if (photo) takePhoto(form, R.id.missingVehicleImage1);
        click(form, R.id.buttonSubmit);
        // started waits for the list the form opens once the server has answered.
        Intent next = AccountJobsTest.started(form);
        assertEquals("Complaint Submitted successfully", lastToast());
        // The form finishes itself after a successful submit.
        assertTrue(form.isFinishing());
        return start(next);
    }

    /** Logs in as a retailer and opens a new complaint from the complaint list. */
    private static EcomComplainSetActivity newComplaintForm() throws Exception {
        EcomHomeActivity home = (EcomHomeActivity) logIn("01711000001", "123456", 0);
        EcomComplaiListActivity list = (EcomComplaiListActivity) AccountJobsTest.drawer(home, R.id.item10);
        list.OnSubmit(list.findViewById(R.id.buttonSubmit));
        return start(nextStarted(list));
    }

    /** Taps the view, which opens the camera, and answers with a thumbnail as the camera app would. */
    static void takePhoto(Activity activity, int viewId) {
        // Camera is granted here, unlike in photoTapAsksForTheCameraFirst, so the tap goes
        // straight to the capture intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        cameraApp(activity);
        click(activity, viewId);
        // The tap must start ACTION_IMAGE_CAPTURE, which resolves only because cameraApp
        // registered a handler.
        Intent capture = nextStarted(activity);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Bitmap thumbnail = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // A bitmap under the extra key data is how a camera returns a thumbnail when no output
        // location is given; receiveResult delivers it to the activity's onActivityResult.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", thumbnail));
    }

    /** Installs a camera app that answers the capture intent. */
    private static void cameraApp(Activity activity) {
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        // Registered on the activity's package manager for a bare ACTION_IMAGE_CAPTURE intent, so
        // a lookup of that intent finds this handler.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    private static RecyclerView rows(Activity list, int count) {
        RecyclerView rows = list.findViewById(R.id.driverHistorymodel);
        // Waits for an exact count, so a list still holding its earlier contents keeps the wait
        // going.
        waitFor(count + " complaints", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == count);
        AccountJobsTest.layout(rows);
        return rows;
    }

    private static String cell(RecyclerView rows, int row, int id) {
        // The rows must be laid out first; an unbound position yields a null view holder here.
        return ((TextView) rows.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Returns the ComplaintImage of the first stored complaint with that subject, and fails the
     * test if none has it.
     */
    private static String storedImage(String subject) throws Exception {
        for (JsonElement c : storedComplaints())
            if (c.getAsJsonObject().get("ComplaintSubject").getAsString().equals(subject))
                return c.getAsJsonObject().get("ComplaintImage").getAsString();
        throw new AssertionError("not stored: " + subject);
    }

    /** What the server stored for retailer 101, read with the app's own list call. */
    private static JsonArray storedComplaints() throws Exception {
        // Fills retailer id 101 into the app's own URL template with String.format, so this hits
        // the same endpoint as the list screen.
        URL url = new URL(String.format(CommonURL.getInstance().GetRetailerComplaintList, "101"));
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        // Basic authentication of mobile:password in Base64; NO_WRAP keeps it on one line, as a
        // header needs.
        c.setRequestProperty("Authorization", "Basic " + Base64.encodeToString("01711000001:123456".getBytes(), Base64.NO_WRAP));
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            // The body is read as UTF-8 so that the Bengali subjects compare equal to the test's
            // strings.
            return JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("ComplaintList");
        }
    }
}
