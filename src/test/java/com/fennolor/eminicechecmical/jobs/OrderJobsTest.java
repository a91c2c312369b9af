/*
 * Drives the order screens through Robolectric, checking both the screens and what the server
 * stores. The flows covered are placing an order from the cart, tracking it on the list and map,
 * cancelling it with a comment, rating a delivered order's products and approving a pending order.
 * A last test shows what each screen says when the server is down. Screens are reached from the
 * home drawer and opened from list rows found by the end of their order number. Each tracking view
 * is waited on until its status steps arrive, and serverGet reads the server's data back over
 * HTTP. Row reading and tapping come from ShopJobsTest.
 */
package com.fennolor.eminicechecmical.jobs;

import static com.fennolor.eminicechecmical.jobs.ShopJobsTest.addToCart;
import static com.fennolor.eminicechecmical.jobs.ShopJobsTest.category;
import static com.fennolor.eminicechecmical.jobs.ShopJobsTest.home;
import static com.fennolor.eminicechecmical.jobs.ShopJobsTest.list;
import static com.fennolor.eminicechecmical.jobs.ShopJobsTest.row;
import static com.fennolor.eminicechecmical.jobs.ShopJobsTest.rowText;
import static com.fennolor.eminicechecmical.jobs.ShopJobsTest.rows;
import static com.fennolor.eminicechecmical.jobs.ShopJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.eminicechecmical.JobTestBase;
import com.fennolor.eminicechecmical.R;
import com.fennolor.eminicechecmical.activities.EcomCartListActivity;
import com.fennolor.eminicechecmical.activities.EcomHomeActivity;
import com.fennolor.eminicechecmical.activities.EcomRatingProductListActivity;
import com.fennolor.eminicechecmical.activities.EcomTracOrderActivity;
import com.fennolor.eminicechecmical.utils.CommonConstant;
import com.fennolor.eminicechecmical.utils.OMSLocalDb;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

/** Order jobs: tracking (map, cancel), order list → rating, pending orders → approve. */
public class OrderJobsTest extends JobTestBase {

    /**
     * Runs before every test so items left in the local cart by an earlier test cannot change this
     * test's totals.
     */
    @Before
    public void emptyCart() {
        new OMSLocalDb(RuntimeEnvironment.getApplication()).deleteCart();
    }

    /**
     * Selects the menu item as a user tap would, then starts whatever activity the home screen
     * asked for.
     */
    static Activity drawer(EcomHomeActivity home, int item) throws Exception {
        NavigationView nav = home.findViewById(R.id.navigationview_id);
        home.onNavigationItemSelected(nav.getMenu().findItem(item));
        return start(nextStarted(home));
    }

    /** Opens the order with this id from a list screen and waits for its tracking view. */
    static EcomTracOrderActivity track(Activity orders, String orderId) throws Exception {
        RecyclerView rv = list(orders, R.id.driverHistorymodel);
        waitFor("orders", () -> rows(rv) > 0);
        // The scan has no upper bound, so the order id must be present among the list's rows.
        int pos = 0;
        while (!rowText(rv, pos, R.id.orderno).endsWith(orderId)) pos++;
        // The tapped view is the row's button that opens the tracking screen for that order.
        tap(rv, pos, R.id.rlblockedCallButton);
        return loaded(start(nextStarted(orders)));
    }

    static EcomTracOrderActivity loaded(EcomTracOrderActivity track) {
        // Tracking is ready once its status list has rows; the click then switches to the list tab
        // so the order's item rows are shown.
        waitFor("tracking", () -> rows(list(track, R.id.rvstatus)) > 0);
        click(track, R.id.rlaccounttypepoliceselected);  // list tab
        return track;
    }

    /** The server's answer to a GET as the retailer 01711000001 (to read back what it stored). */
    static String serverGet(String path) throws Exception {
        // The base address comes from the commonurl.base system property, and the request carries
        // Basic authentication with that retailer's number and password encoded in Base64.
        URL url = new URL(System.getProperty("commonurl.base") + path);
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("01711000001:123456".getBytes()));
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void trackPlacedOrderOnListAndMapThenCancelWithComment() throws Exception {
        // The last known location is set before ordering, so the order records 23.8, 90.37. It is
        // moved to 22.35, 91.78 before tracking opens, and the map's second marker must still be
        // the ordered place, not the device.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(23.8);
        here.setLongitude(90.37);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        EcomHomeActivity home = home();
        // Three units of the first product in category 2 at 84.55 each give 3 × 84.55 = 253.65,
        // shown with a space in the row and without one in the payable total.
        EcomCartListActivity cart = start(addToCart(category(home, 2), 0, "3", ""));  // 3 × 84.55
        assertEquals("৳ 253.65", rowText(list(cart, R.id.driverHistorymodel), 0, R.id.txtLineTotal));
        assertEquals("৳253.65", text(cart, R.id.total_payable_price));
        click(cart, R.id.chartext);
        // Placing the order is asynchronous; the tracking activity is started only after the
        // server answers.
        waitFor("order placed", () -> shadowOf(cart).peekNextStartedActivity() != null);
        here.setLatitude(22.35);  // the device has moved on: the route still ends at the order's place
        here.setLongitude(91.78);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        EcomTracOrderActivity track = loaded(start(nextStarted(cart)));

        RecyclerView steps = list(track, R.id.rvstatus);
        // A fresh order lists all six steps, with only the first one dated.
        assertEquals(6, rows(steps));
        assertEquals("অর্ডার করা হয়েছে", rowText(steps, 0, R.id.tv_title));
        assertTrue(rowText(steps, 0, R.id.tv_date).length() > 0);
        assertEquals("", rowText(steps, 1, R.id.tv_date));
        assertEquals("রহিম স্টোর", text(track, R.id.txtname));
        assertEquals("৳ 253.65", rowText(list(track, R.id.driverHistorymodel), 0, R.id.txtLineTotal));
        click(track, R.id.rlaccounttypeuserselected);  // map tab: the branch and the order
        List<Marker> markers = ((MapView) track.findViewById(R.id.mapview)).getMap().getMarkers();
        assertEquals(2, markers.size());
        // The first marker is the branch at 23.8103, 90.4125 and the second the order's own place.
        assertEquals(new LatLng(23.8103, 90.4125), markers.get(0).getPosition());
        assertEquals(new LatLng(23.8, 90.37), markers.get(1).getPosition());

        // The comment mixes Bengali text, an ampersand and a hash, so the read-back checks that
        // the server's JSON holds exactly this text.
        String comment = "ভুল পণ্য দিয়েছি & আবার দেব #2";
        type(track, R.id.comments, comment);
        click(track, R.id.rl_cancel);
        waitFor("cancelled", track::isFinishing);
        assertTrue(serverGet("Order/RetailerOrderList?UserLoginId=101").contains("\"Comment\":\"" + comment + "\""));
        // The same order is reopened from the full order list. Once cancelled it has only two
        // steps, the second being the cancelled one, and the cancel block is hidden.
        EcomTracOrderActivity again = track(drawer(home, R.id.item2), CommonConstant.OrderId);
        steps = list(again, R.id.rvstatus);
        assertEquals(2, rows(steps));
        assertEquals("বাতিল করা হয়েছে", rowText(steps, 1, R.id.tv_title));
        assertEquals(View.GONE, again.findViewById(R.id.llcancelorder).getVisibility());
    }

    @Test
    public void orderListLeadsToRatingWhichTheServerStores() throws Exception {
        Activity orders = drawer(home(), R.id.item2);
        RecyclerView rv = list(orders, R.id.driverHistorymodel);
        waitFor("orders", () -> rows(rv) == 2);
        // Of the two seeded orders only 501 can be rated. Its position is found at run time, and
        // the other row's rate button must be hidden.
        int delivered = rowText(rv, 0, R.id.orderno).endsWith("501") ? 0 : 1;
        assertEquals(View.GONE, row(rv, 1 - delivered).findViewById(R.id.ratenow).getVisibility());
        tap(rv, delivered, R.id.ratenow);
        EcomRatingProductListActivity rating = start(nextStarted(orders));
        RecyclerView products = list(rating, R.id.driverHistorymodel);
        waitFor("products to rate", () -> rows(products) == 2);
        // Rating the first product opens a dialog. After a 4-star rating with a suggestion is
        // submitted, the next started activity lists the one product left.
        tap(products, 0, R.id.rlblockedCallButton);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.ratingvoice)).setRating(4);
        type(dialog.findViewById(R.id.etsuggestion), "ভালো মান");
        assertTrue(dialog.findViewById(R.id.buttonSubmit).performClick());
        waitFor("rating stored", () -> "Thank you for your rating".equals(lastToast()));
        EcomRatingProductListActivity next = start(nextStarted(rating));
        RecyclerView left = list(next, R.id.driverHistorymodel);
        // Waiting for an adapter rather than a row count lets the exact count of one be asserted
        // afterwards.
        waitFor("products still to rate", () -> left.getAdapter() != null);
        assertEquals(1, rows(left));
        assertEquals("ফ্লোর ক্লিনার লেবু ৫০০ মিলি", rowText(left, 0, R.id.ProductName));
    }

    @Test
    public void pendingOrderApprovedFromTrackingLeavesThePendingList() throws Exception {
        EcomHomeActivity home = home();
        // Order 502 is pending, so its tracking view offers approve but not cancel.
        EcomTracOrderActivity pending = track(drawer(home, R.id.item13), "502");
        assertEquals(View.VISIBLE, pending.findViewById(R.id.rl_approve).getVisibility());
        assertEquals(View.GONE, pending.findViewById(R.id.rl_cancel).getVisibility());
        click(pending, R.id.rl_approve);
        waitFor("approved", pending::isFinishing);

        // Once approved, the same order in the full list has a dated second step, and the pending
        // list shows its empty view.
        RecyclerView steps = list(track(drawer(home, R.id.item2), "502"), R.id.rvstatus);
        assertEquals("অনুমোদিত", rowText(steps, 1, R.id.tv_title));
        assertTrue(rowText(steps, 1, R.id.tv_date).length() > 0);
        Activity empty = drawer(home, R.id.item13);
        waitFor("empty pending list", () -> empty.findViewById(R.id.nodtfound).getVisibility() == View.VISIBLE);
    }

    /** The web service is gone: tracking, cancel, approve and the products to rate stop their spinners and say so. */
    @Test
    public void orderScreensSayWhenTheServerCannotBeReached() throws Exception {
        EcomHomeActivity home = home();
        Activity orders = drawer(home, R.id.item2);
        // Both tracking screens are opened while the server is still up. After it goes down, each
        // action and each newly opened screen must toast its failure and hide its spinner, and the
        // two open screens must not close.
        EcomTracOrderActivity placed = track(orders, "502");
        EcomTracOrderActivity pending = track(drawer(home, R.id.item13), "502");
        serverDown();
        click(placed, R.id.rl_cancel);
        waitForAnswers();
        assertEquals("Failed to cancel the order", lastToast());
        click(pending, R.id.rl_approve);
        waitForAnswers();
        assertEquals("Failed to approve the order", lastToast());
        RecyclerView rv = list(orders, R.id.driverHistorymodel);
        // Order 501's row is found as in the rating test and used to open a tracking screen and a
        // rating screen whose loads both fail.
        int delivered = rowText(rv, 0, R.id.orderno).endsWith("501") ? 0 : 1;
        tap(rv, delivered, R.id.rlblockedCallButton);
        Activity track = start(nextStarted(orders));
        waitForAnswers();
        assertEquals("Failed to load the order", lastToast());
        tap(rv, delivered, R.id.ratenow);
        Activity rating = start(nextStarted(orders));
        waitForAnswers();
        assertEquals("Failed to load the products", lastToast());
        for (Activity a : new Activity[] {placed, pending, track, rating})
            assertEquals(View.GONE, a.findViewById(R.id.progress_bar).getVisibility());
        assertFalse(placed.isFinishing() || pending.isFinishing());
    }

    /**
     * Casts to EditText so the helper serves views found in dialogs as well as in activities; any
     * other view type throws ClassCastException.
     */
    static void type(View view, String text) {
        ((EditText) view).setText(text);
    }
}
