/*
 * Drives the sales person's screens end to end: the dealer list, retailer registration, a dealer's
 * payment entry with slip images, and payment history. Most tests begin with dealers(), which logs
 * in as the sales person and waits for the dealer list. They then reach a screen through a dealer
 * row's button or through shopHome() and drawer(). Each new screen comes from
 * start(nextStarted(...)) on the intent the previous screen launched. The static picked counter is
 * shared by every addImage call, so each slip image gets its own content URI.
 */
package com.fennolor.eminicechecmical.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.eminicechecmical.JobTestBase;
import com.fennolor.eminicechecmical.R;
import com.fennolor.eminicechecmical.activities.EcomHomeActivity;
import com.fennolor.eminicechecmical.activities.EcomPayemntListActivity;
import com.fennolor.eminicechecmical.activities.EcomPaymentSetActivity;
import com.fennolor.eminicechecmical.activities.EcomRetailerListActivity;
import com.fennolor.eminicechecmical.activities.RetailerRegistrationActivity;
import com.fennolor.eminicechecmical.utils.CommonTask;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

/** Sales person: dealer list, retailer registration, payments with slip images, payment history. */
public class SalesPersonJobsTest extends JobTestBase {
    /**
     * A small PNG held as Base64 and decoded once. addImage serves these bytes as the content of
     * each picked URI, so the payment screen can read a real image.
     */
    private static final byte[] PNG = Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAADklEQVR4nGNoAAMGCAUAKg4GARWeQtcAAAAASUVORK5CYII=", Base64.DEFAULT);
    /**
     * Never reset, so URIs stay distinct across tests in one run: the first image is .../media/1
     * and the second is .../media/2.
     */
    private static int picked;

    @Test
    public void dealerListSearchesAndOpensEachRowAction() throws Exception {
        // dealers() returns only once the list has at least one row, so the count below is already
        // final.
        Activity home = dealers();
        assertEquals(2, rows(home, R.id.recyclerViewRetailers).size());
        // Searching by retailer code leaves only that dealer's row.
        type(home, R.id.etSearchRetailer, "R-1002");
        List<String> rows = rows(home, R.id.recyclerViewRetailers);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("করিম ট্রেডার্স"));

        // Row 0 is now the filtered dealer, so every row action below belongs to retailer 102.
        Intent list = rowAction(home, 0, R.id.btnPaymentList);
        assertEquals(EcomPayemntListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("102", list.getStringExtra("retailerId"));
        assertEquals(EcomHomeActivity.class.getName(), rowAction(home, 0, R.id.btnOrder).getComponent().getClassName());
        Activity pay = start(rowAction(home, 0, R.id.btnPayment));
        assertTrue(pay instanceof EcomPaymentSetActivity);
        // The payment screen names the dealer it was opened for, by code.
        assertTrue(text(pay, R.id.tv_select_dealer).contains("R-1002"));
    }

    /** Also the slip: the new retailer's id overwrote the sales person's user_id, so later calls went out as the retailer. */
    @Test
    public void registeredRetailerShowsInRetailerListAndSalesPersonKeepsOwnId() throws Exception {
        Activity list = registerRetailer();
        // The list loads after the screen starts, so the test polls until the new shop appears.
        waitFor("new retailer in the list", () -> rows(list, R.id.driverHistorymodel).toString().contains("নতুন দোকান"));
        assertTrue(rows(list, R.id.driverHistorymodel).toString().contains("01711000099"));
        // Registering a retailer must leave the sales person's stored id at 201.
        assertEquals("201", CommonTask.getDataFromPreference(list, "user_id"));
        // Three rows are the branch's seeded retailers plus the new one.
        assertEquals("the branch's retailers, not the new one alone", 3, rows(list, R.id.driverHistorymodel).size());
        assertTrue(rows(list, R.id.driverHistorymodel).toString().contains("রহিম স্টোর"));
    }

    /** The branch list is filled again on every district change; it must not pile up copies. */
    @Test
    public void retailerRegistrationKeepsOneCopyOfEachBranch() throws Exception {
        RetailerRegistrationActivity reg = drawer(shopHome(dealers()), R.id.item11);
        Spinner branch = reg.findViewById(R.id.selectbranch_spinner);
        // Each poll calls AccountJobsTest.settle() before checking, and waits until the branch
        // spinner has a first fill.
        waitFor("branches", () -> AccountJobsTest.settle() && branch.getCount() > 0);
        waitForAnswers();
        // The first adapter is kept so the wait below can tell when the district change has
        // installed a new one.
        Object firstBranches = branch.getAdapter();
        ((Spinner) reg.findViewById(R.id.selectDistrict_spinner)).setSelection(1, false);
        // The test compares adapter identity instead of counts, because the count is already 2
        // before the refill.
        waitFor("branches again", () -> AccountJobsTest.settle() && branch.getAdapter() != firstBranches);
        waitForAnswers();
        // Still two branches after the second fill. Had the fill appended to the first list, the
        // count would be higher.
        assertEquals(2, branch.getCount());
    }

    @Test
    public void paymentWithTwoSlipImagesIsStoredAndShownInHistory() throws Exception {
        Activity home = dealers();
        // Row 1 of the unfiltered list is retailer 102, as the assertion below confirms.
        EcomPaymentSetActivity pay = start(rowAction(home, 1, R.id.btnPayment));
        fill(pay, "2500");
        addImage(pay);
        addImage(pay);
        // Each addImage call raises the shown image count by one.
        assertEquals("2", text(pay, R.id.tv_image_count));
        Intent next = submit(pay);
        assertEquals("102", next.getStringExtra("retailerId"));

        EcomPayemntListActivity history = start(next);
        // Two rows: the seeded payment of 102 plus the new one, which is listed first.
        waitFor("new payment", () -> rows(history, R.id.driverHistorymodel).size() == 2);
        assertTrue(rows(history, R.id.driverHistorymodel).get(0).contains("৳2500"));
        // 2500 new plus 1824 already recorded for 102 gives 4324.0.
        assertEquals("৳4324.0", text(history, R.id.tvTotalAmount));
        // ImageUrls holds a JSON array in text form, with one entry per attached slip.
        JSONArray images = new JSONArray(history.getPaymentListRoot().paymentList.get(0).ImageUrls);
        assertEquals(2, images.length());
    }

    @Test
    public void paymentNeedsAmountAndImage() throws Exception {
        EcomPaymentSetActivity pay = start(rowAction(dealers(), 0, R.id.btnPayment));
        // The amount check runs before the image check, so an empty form reports the amount first.
        click(pay, R.id.buttonSubmit);
        assertEquals("Please enter amount", lastToast());
        fill(pay, "700");
        click(pay, R.id.buttonSubmit);
        assertEquals("Please add at least one image", lastToast());
        // Neither refused submit may start the next screen.
        assertNull(nextStarted(pay));
    }

    /** Also the slips: a dealer without payments kept the last dealer's rows, and the new payment named the first dealer. */
    @Test
    public void paymentHistoryFromDealerRowAndFromDrawerPicker() throws Exception {
        // The new retailer becomes the branch's third dealer, index 2 in the picker, and has no
        // payments.
        registerRetailer(); // a dealer of the branch with no payments yet
        Activity home = dealers();
        EcomPayemntListActivity fromRow = start(rowAction(home, 0, R.id.btnPaymentList));
        // Row 0 of the unfiltered dealer list is retailer 101, which has one seeded payment.
        waitFor("history of 101", () -> rows(fromRow, R.id.driverHistorymodel).size() == 1);
        assertTrue(rows(fromRow, R.id.driverHistorymodel).get(0).contains("৳5000"));
        assertTrue(rows(fromRow, R.id.driverHistorymodel).get(0).contains("Slip: DS-1001"));

        // The drawer's history opens on the first dealer and shows its total, 5000.0.
        EcomPayemntListActivity fromDrawer = drawer(shopHome(home), R.id.item3);
        waitFor("first dealer's history", () -> text(fromDrawer, R.id.tvTotalAmount).equals("৳5000.0"));
        // Index 1 is retailer 102, whose seeded total is 1824.0.
        pickDealer(fromDrawer, 1);
        waitFor("history of 102", () -> text(fromDrawer, R.id.tvTotalAmount).equals("৳1824.0"));
        assertTrue(rows(fromDrawer, R.id.driverHistorymodel).get(0).contains("Receipt: MR-1002"));
        // Index 2 is the freshly registered dealer. Its empty history must clear both the old rows
        // and the old total.
        pickDealer(fromDrawer, 2);
        waitFor("no payments", () -> text(fromDrawer, R.id.nodtfound).equals("কোন পেমেন্ট পাওয়া যায়নি"));
        assertEquals("৳0.00", text(fromDrawer, R.id.tvTotalAmount));
        assertEquals("no rows of the last dealer", 0, rows(fromDrawer, R.id.driverHistorymodel).size());
        // Submit opens payment entry for the dealer picked last, not for the first dealer.
        click(fromDrawer, R.id.buttonSubmit);
        assertTrue(text(start(nextStarted(fromDrawer)), R.id.tv_select_dealer).startsWith("নতুন দোকান (R-1009)"));
    }

    /**
     * Opens the dealer picker card, then chooses the entry at index through the inherited pick
     * helper.
     */
    private static void pickDealer(EcomPayemntListActivity list, int index) {
        click(list, R.id.crdretailerList);
        pick(list, index);
    }

    /** A retailer's Payments opens on its own history; slip: the history after its payment was another dealer's. */
    @Test
    public void historyAfterPaymentIsThePayingRetailers() throws Exception {
        // Logs in as a retailer, not as the sales person, and opens payment history from the
        // drawer.
        EcomPayemntListActivity list = drawer(logIn("01711000002", "123456", 0), R.id.item3);
        waitFor("history", () -> rows(list, R.id.driverHistorymodel).size() == 1);
        // The dealer selector starts on the logged-in retailer itself.
        assertTrue(text(list, R.id.selectbranch_spinner).startsWith("করিম ট্রেডার্স"));
        assertTrue(rows(list, R.id.driverHistorymodel).get(0).contains("Receipt: MR-1002"));
        // Submit opens payment entry for this same retailer.
        click(list, R.id.buttonSubmit);
        EcomPaymentSetActivity pay = start(nextStarted(list));
        fill(pay, "900");
        addImage(pay);
        Intent next = submit(pay);
        assertEquals("102", next.getStringExtra("retailerId"));
        EcomPayemntListActivity history = start(next);
        waitFor("own history", () -> rows(history, R.id.driverHistorymodel).size() == 2);
        assertTrue(rows(history, R.id.driverHistorymodel).get(0).contains("৳900"));
    }

    // ------------------------------------------------------------------ helpers

    private static Activity dealers() throws Exception {
        // The sales person's login lands on the dealer list. The wait ends once its adapter
        // reports rows.
        Activity home = logIn("01811000001", "123456", 0);
        waitFor("dealers", () -> ((RecyclerView) home.findViewById(R.id.recyclerViewRetailers)).getAdapter().getItemCount() > 0);
        return home;
    }

    /** The shop home with the drawer, through the dealer list's toolbar arrow. */
    private static Activity shopHome(Activity dealers) throws Exception {
        // Clicks every ImageButton child of the toolbar, which holds the navigation arrow, and
        // then follows the screen it starts.
        Toolbar bar = dealers.findViewById(R.id.toolbar);
        for (int i = 0; i < bar.getChildCount(); i++)
            if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick();
        return start(nextStarted(dealers));
    }

    /**
     * Calls the home's onNavigationItemSelected directly instead of opening the drawer. home must
     * be an EcomHomeActivity, and T is an unchecked cast of the started screen.
     */
    private static <T extends Activity> T drawer(Activity home, int item) throws Exception {
        ((EcomHomeActivity) home).onNavigationItemSelected(
                ((com.google.android.material.navigation.NavigationView) home.findViewById(R.id.navigationview_id)).getMenu().findItem(item));
        return start(nextStarted(home));
    }

    /** Texts of each laid-out row of a list. */
    private static List<String> rows(Activity a, int listId) {
        // Measuring and laying out on a 1080 by 6000 surface makes the RecyclerView create a child
        // view for every row that fits. Only those rows are read.
        RecyclerView rv = a.findViewById(listId);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 6000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) out.add(texts(rv.getChildAt(i)));
        return out;
    }

    /**
     * Recursively joins the text of every TextView under v, each followed by a space. Views that
     * are neither TextView nor ViewGroup add nothing.
     */
    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + " ";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    private static Intent rowAction(Activity home, int row, int button) {
        // Called only for its layout side effect, so getChildAt(row) below has a view.
        rows(home, R.id.recyclerViewRetailers);
        ((RecyclerView) home.findViewById(R.id.recyclerViewRetailers)).getChildAt(row).findViewById(button).performClick();
        // Returns the intent the button started, or whatever nextStarted gives when nothing
        // started.
        return nextStarted(home);
    }

    private static Activity registerRetailer() throws Exception {
        RetailerRegistrationActivity reg = drawer(shopHome(dealers()), R.id.item11);
        // Two entries in the branch spinner means the district, thana and branch lookups have all
        // answered.
        waitFor("district, thana and branch", () -> ((Spinner) reg.findViewById(R.id.selectbranch_spinner)).getCount() == 2);
        type(reg, R.id.userName, "নতুন দোকান");
        type(reg, R.id.userretailercode, "R-1009");
        type(reg, R.id.userMobileNo, "01711000099");
        type(reg, R.id.userPassword, "654321");
        type(reg, R.id.useraddress, "মিরপুর ২, ঢাকা");
        click(reg, R.id.buttonLogin);
        Intent[] next = new Intent[1];
        // The lambda can't assign a local, so the started intent is captured in a one-element
        // array while polling.
        waitFor("retailer list", () -> (next[0] = nextStarted(reg)) != null);
        assertEquals("Retailer created successfully", lastToast());
        Activity list = start(next[0]);
        assertTrue(list instanceof EcomRetailerListActivity);
        return list;
    }

    /**
     * The other fields are derived from the amount: 2500 gives TX-2500, DS-2500 and MR-2500.
     */
    private static void fill(Activity pay, String amount) {
        type(pay, R.id.txtnoofimpacktedspot, amount);
        type(pay, R.id.edt_transaction_id, "TX-" + amount);
        type(pay, R.id.edt_deposit_slip_number, "DS-" + amount);
        type(pay, R.id.edt_money_receipt_number, "MR-" + amount);
        type(pay, R.id.edt_bank_name, "Sonali Bank");
        type(pay, R.id.edt_bank_branch_name, "Mirpur");
        type(pay, R.id.txtnoofimpacktedspodt, "কিস্তি");
    }

    /** Adds a slip image the way the screen takes one: the picker dialog, then the gallery's result. */
    private static void addImage(Activity pay) {
        // Grants the media permission up front, so the button goes straight to the picker dialog.
        shadowOf(pay.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        click(pay, R.id.btn_add_image);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // Choosing item 0 of the picker dialog must launch a gallery pick.
        Intent gallery = nextStarted(pay);
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // Pre-increment gives each image a fresh URI, starting at 1.
        Uri uri = Uri.parse("content://media/external/images/media/" + (++picked));
        shadowOf(pay.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(PNG));
        // Hands the URI back as the gallery's OK result, as if the user had picked it.
        shadowOf(pay).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /**
     * Submits, waits for the save to launch the history screen, and checks that the payment screen
     * finished.
     */
    private static Intent submit(Activity pay) {
        click(pay, R.id.buttonSubmit);
        Intent[] next = new Intent[1];
        waitFor("payment saved", () -> (next[0] = nextStarted(pay)) != null);
        assertEquals(EcomPayemntListActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(pay.isFinishing());
        return next[0];
    }
}
