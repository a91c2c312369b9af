/*
 * Drives the app through Robolectric from log-in to the information pages, the contact page, the
 * retailer profile, attendance punches and the background signal-report service. Each screen's
 * result is checked against the seed data or against what the server has stored. Each test logs in
 * through the base class, reaches its screen from the navigation drawer, then polls with waitFor
 * until the asynchronous answer shows in the views. The shared helpers at the end wrap the
 * repeated steps: waiting for text or a failure toast, reading the seed file, confirming a punch
 * dialog and reading the first list row after layout.
 */
package com.fennolor.eminicechecmical.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.telephony.CellSignalStrengthLte;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.eminicechecmical.JobTestBase;
import com.fennolor.eminicechecmical.R;
import com.fennolor.eminicechecmical.activities.AttendanceActivity;
import com.fennolor.eminicechecmical.activities.EcomHomeActivity;
import com.fennolor.eminicechecmical.activities.EcomShopingGuideGetActivity;
import com.fennolor.eminicechecmical.activities.ProfileActivity;
import com.fennolor.eminicechecmical.utils.DateExt;
import com.fennolor.eminicechecmical.utils.ProblemSubmitService;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.CellSignalStrengthLteBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.SignalStrengthBuilder;

import java.io.FileReader;
import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

/** Information pages, the retailer profile, attendance punches and the problem-report service. */
public class InfoProfileAttendanceJobsTest extends JobTestBase {
    /**
     * Walks the drawer items in step with their seed keys, so both arrays must keep the same
     * length and order: item5 pairs with AboutUs and item8 with PrivacyPolicy. The shopping guide
     * has no drawer item here, so it is launched directly.
     */
    @Test
    public void infoPagesShowTheServersText() throws Exception {
        // The cast holds only because this account's log-in ends on the home screen.
        EcomHomeActivity home = (EcomHomeActivity) logIn("01711000001", "123456", 0);
        int[] items = {R.id.item5, R.id.item6, R.id.item7, R.id.item8};
        String[] keys = {"AboutUs", "TermsofService", "ReturnNRefund", "PrivacyPolicy"};
        for (int i = 0; i < items.length; i++) shows(AccountJobsTest.drawer(home, items[i]), keys[i]);
        shows(launch(EcomShopingGuideGetActivity.class), "ShopingGuide");
    }

    /** When its request fails, each information page hides its spinner and says so. */
    @Test
    public void infoPagesTellWhenTheRequestFails() throws Exception {
        EcomHomeActivity home = (EcomHomeActivity) logIn("01711000001", "123456", 0);
        // The server goes down only after log-in, so just the page requests fail; each name in
        // pages must be the exact word used in that page's "Failed to load" toast.
        serverDown();
        int[] items = {R.id.item5, R.id.item7, R.id.item8};
        String[] pages = {"about us", "return and refund policy", "privacy policy"};
        for (int i = 0; i < items.length; i++) fails(AccountJobsTest.drawer(home, items[i]), pages[i]);
        fails(launch(EcomShopingGuideGetActivity.class), "shopping guide");
    }

    @Test
    public void contactPageDialsAndMails() throws Exception {
        EcomHomeActivity home = (EcomHomeActivity) logIn("01711000001", "123456", 0);
        Activity contact = AccountJobsTest.drawer(home, R.id.item9);
        JsonObject seed = info().getAsJsonObject("Contact");
        // Waiting on the address means the contact request has answered before the other fields
        // are read; every expected value comes from the seed's Contact object.
        waitFor("contact", () -> text(contact, R.id.contactadders).equals(seed.get("Address").getAsString()));
        assertEquals(seed.get("Mobile2").getAsString(), text(contact, R.id.ContactMobile_2));
        click(contact, R.id.call_support_1);
        // The first support button dials Mobile1, although the page's second number field shows
        // Mobile2.
        Intent dial = nextStarted(contact);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + seed.get("Mobile1").getAsString(), dial.getDataString());
        click(contact, R.id.send_mail);
        // The mail button starts a chooser, so the real send intent is unwrapped from EXTRA_INTENT
        // before its action and recipient are checked.
        Intent mail = nextStarted(contact).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{seed.get("Email").getAsString()}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    /**
     * Saves three new photos and a 10-digit NID, then reopens the profile to show the server
     * stored them. The reopened profile must show the checked terms box and a photo path inside
     * the app's files directory that differs from the seed photo.
     */
    @Test
    public void retailerSavesProfileAndSeesItOnNextVisit() throws Exception {
        EcomHomeActivity home = (EcomHomeActivity) logIn("01711000001", "123456", 0);
        ProfileActivity profile = profile(home, "1990123456789");
        String seedPhoto = profile.getProfilePhoto();
        // Each image view gets its own picture, which is why the front and back NID paths differ
        // afterwards.
        for (int id : new int[]{R.id.img_profile, R.id.iv_nid_front, R.id.iv_nid_back}) ComplaintJobsTest.takePhoto(profile, id);
        type(profile, R.id.userNid, "1234567890");
        click(profile, R.id.btn_save);
        // On success saving finishes the activity, so isFinishing signals that the server has
        // answered.
        waitFor("profile saved", profile::isFinishing);
        assertEquals("Profile updated successfully", lastToast());

        ProfileActivity again = profile(home, "1234567890");
        assertTrue(((CheckBox) again.findViewById(R.id.registerTerms)).isChecked());
        assertTrue(again.getProfilePhoto().contains("/files/"));
        assertNotEquals(seedPhoto, again.getProfilePhoto());
        assertNotEquals(again.getNidFrontPhoto(), again.getNidBackPhoto());
    }

    /**
     * Only 10, 13 or 17 digits pass. With 11 digits the length toast appears. With 17 digits the
     * length check passes, and the cleared terms box becomes the next refusal. The activity must
     * still be open after both.
     */
    @Test
    public void profileRefusesNidOfWrongLengthAndUncheckedTerms() throws Exception {
        EcomHomeActivity home = (EcomHomeActivity) logIn("01711000001", "123456", 0);
        ProfileActivity profile = profile(home, "1990123456789");
        type(profile, R.id.userNid, "12345678901");
        click(profile, R.id.btn_save);
        assertEquals("Please enter valid NID number 10, 13, 17 digits", lastToast());
        type(profile, R.id.userNid, "12345678901234567");
        ((CheckBox) profile.findViewById(R.id.registerTerms)).setChecked(false);
        click(profile, R.id.btn_save);
        assertEquals("Please accept terms and conditions", lastToast());
        assertFalse(profile.isFinishing());
    }

    /** Slip: with no saved profile the NID field showed "null" and "null" passed as every photo. */
    @Test
    public void profileNotSavedYetAsksForPhotos() throws Exception {
        // This retailer has no stored profile, so the profile helper, which waits for a known NID,
        // cannot be used here; the test waits for all answers instead.
        EcomHomeActivity home = (EcomHomeActivity) logIn("01711000002", "123456", 0);
        ProfileActivity profile = (ProfileActivity) AccountJobsTest.drawer(home, R.id.item14);
        waitForAnswers();
        assertEquals("", text(profile, R.id.userNid));
        type(profile, R.id.userNid, "1234567890");
        ((CheckBox) profile.findViewById(R.id.registerTerms)).setChecked(true);
        click(profile, R.id.btn_save);
        // With the NID and terms both valid, the first missing item reported is the profile photo.
        assertEquals("Please select profile photo", lastToast());
    }

    @Test
    public void salesPersonPunchesInThenOut() throws Exception {
        // This sales account's log-in lands on a dealers screen; clicking the toolbar's image
        // buttons starts the home screen, which the next line launches.
        Activity dealers = logIn("01811000002", "123456", 0);
        Toolbar toolbar = dealers.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        EcomHomeActivity home = start(nextStarted(dealers));
        AttendanceActivity attendance = (AttendanceActivity) AccountJobsTest.drawer(home, R.id.item16);
        // The shift name appearing means today's status has arrived; before any punch the button
        // offers Punch In and the punch-in time shows a dash.
        waitFor("today's status", () -> text(attendance, R.id.tv_shift_name).equals("General"));
        assertEquals("Punch In", text(attendance, R.id.btn_punch_action));
        assertEquals("09:00 - 18:00", text(attendance, R.id.tv_shift_time));
        assertEquals("Punch In: -", text(attendance, R.id.tv_punch_in));

        punch(attendance, "Confirm Punch In");
        waitFor("punched in", () -> text(attendance, R.id.btn_punch_action).equals("Punch Out"));
        assertTrue(lastToast().startsWith("Punch in recorded"));
        assertNotEquals("Punch In: -", text(attendance, R.id.tv_punch_in));
        // Today's date goes through the app's own DateExt formatting, so it matches the row text
        // whatever format that uses.
        String today = new DateExt().formatDate(LocalDate.now().toString());
        RecyclerView month = attendance.findViewById(R.id.rv_monthly_attendance);
        // The list may refresh before or after the punch is stored, so the wait needs both a row
        // and a first row dated today.
        waitFor("today in this month's list", () -> month.getAdapter().getItemCount() > 0 && firstRow(month, R.id.date).equals(today));
        assertEquals("Present", firstRow(month, R.id.addressTV));

        punch(attendance, "Confirm Punch Out");
        // Once punched out there is nothing left to do today, so the action button is hidden
        // rather than relabelled.
        waitFor("punched out", () -> attendance.findViewById(R.id.btn_punch_action).getVisibility() == View.GONE);
        assertNotEquals("Punch Out: -", text(attendance, R.id.tv_punch_out));
        waitFor("punch out in the list", () -> !firstRow(month, R.id.out).equals("-"));
    }

    /** At each 30-second check a weak signal (below -85 dBm) is reported for the logged-in user; log-out stops the service. */
    @Test
    public void weakSignalIsReportedForTheUserUntilLogOut() throws Exception {
        // Log-in starts the service. Its intent is built into a live service, then each reading
        // sets an LTE signal and idles the main looper 30 seconds, so one check runs per reading.
        // -70 dBm is above -85 and must send nothing; -101 is below and must send one report for
        // user 101.
        EcomHomeActivity home = (EcomHomeActivity) logIn("01711000001", "123456", 0);
        Intent started = shadowOf(home.getApplication()).getNextStartedService();
        ServiceController<ProblemSubmitService> service = Robolectric.buildService(ProblemSubmitService.class, started).create().startCommand(0, 1);
        for (int dbm : new int[]{-70, -101}) {
            CellSignalStrengthLte lte = CellSignalStrengthLteBuilder.newBuilder().setRsrp(dbm).build();
            shadowOf(service.get().getSystemService(TelephonyManager.class))
                    .setSignalStrength(SignalStrengthBuilder.newBuilder().setCellSignalStrengths(List.of(lte)).build());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        }
        waitFor("the weak signal's report", () -> server.problemReportsOf(101) > 0);
        // Letting every request still in flight arrive before checking makes the exact count of
        // one meaningful.
        waitForAnswers();
        assertEquals("the strong signal sent none", 1, server.problemReportsOf(101));

        // Selecting item4 logs out, and it must stop the same service component that log-in
        // started.
        home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.navigationview_id)).getMenu().findItem(R.id.item4));
        assertEquals(started.getComponent(), shadowOf(home).getNextStoppedService().getComponent());
        service.destroy();
    }

    // ------------------------------------------------------------------ helpers

    private static void shows(Activity page, String seedKey) {
        // The seed value is HTML, so it is rendered to plain text with Html.fromHtml before being
        // compared with the displayed text.
        String expected = Html.fromHtml(info().get(seedKey).getAsString()).toString();
        waitFor(seedKey, () -> text(page, R.id.storidetails).equals(expected));
    }

    private static void fails(Activity page, String name) {
        // The toast and the hidden spinner must hold at the same time, so a page that toasts but
        // keeps spinning still times out.
        waitFor(name + " failed", () -> ("Failed to load " + name).equals(lastToast())
                && page.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
    }

    private static JsonObject info() {
        // Reads the seed file relative to the working directory on every call; any read or parse
        // error becomes an IllegalStateException, so callers need no throws clause.
        try (FileReader seed = new FileReader("stubs/server/standin/seed.json")) {
            return JsonParser.parseReader(seed).getAsJsonObject().getAsJsonObject("info");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens the profile from the drawer and waits until the stored NID number is shown. */
    private static ProfileActivity profile(EcomHomeActivity home, String nid) throws Exception {
        ProfileActivity profile = (ProfileActivity) AccountJobsTest.drawer(home, R.id.item14);
        // Waiting for the exact NID tells the first visit (seed 1990123456789) apart from a
        // reopened profile that shows the newly saved number.
        waitFor("stored profile", () -> text(profile, R.id.userNid).equals(nid));
        return profile;
    }

    private static void punch(AttendanceActivity attendance, String title) {
        click(attendance, R.id.btn_punch_action);
        // The confirmation is the latest dialog shown. Its title is read from the AppCompat
        // alertTitle view to check the right wording for in or out, then the positive button
        // confirms it.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(title, ((TextView) confirm.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertTrue(confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
    }

    private static String firstRow(RecyclerView rows, int id) {
        // Laying out the list first creates the view holders; findViewHolderForAdapterPosition(0)
        // needs a laid-out row to return one.
        AccountJobsTest.layout(rows);
        return ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(id)).getText().toString();
    }
}
