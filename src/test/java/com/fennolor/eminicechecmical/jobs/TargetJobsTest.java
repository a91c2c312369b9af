/*
 * Covers the sales person's monthly sales and credit targets: viewing them by month, creating,
 * editing and refusing empty input. open() logs in, passes through the dealer list's toolbar arrow
 * to the shop home, fires a drawer item, and builds the target screen through an
 * ActivityController so tests can pause and resume it. Months are chosen with pick(), which turns
 * a YearMonth into positions in the month and year spinners. Expected achievements depend on
 * today's day of month, because the seed dates orders and payments relative to today.
 */
package com.fennolor.eminicechecmical.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.eminicechecmical.JobTestBase;
import com.fennolor.eminicechecmical.R;
import com.fennolor.eminicechecmical.activities.CreditTargetActivity;
import com.fennolor.eminicechecmical.activities.CreditTargetCreateActivity;
import com.fennolor.eminicechecmical.activities.EcomHomeActivity;
import com.fennolor.eminicechecmical.activities.SalesTargetActivity;
import com.fennolor.eminicechecmical.activities.SalesTargetCreateActivity;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.text.DecimalFormat;
import java.time.LocalDate;
import java.time.YearMonth;

/** Sales and credit targets of the sales person 201 (seed: targets for this and last month). */
public class TargetJobsTest extends JobTestBase {
    /**
     * Fixed at class load from the system clock. pick() measures year positions from NOW.
     */
    private static final YearMonth NOW = YearMonth.now(), LAST = NOW.minusMonths(1), NEXT = NOW.plusMonths(1);

    @Test
    public void salesTargetShowsSummaryAndProductsOfChosenMonth() throws Exception {
        // item18 opens the sales target list for the current month.
        Activity list = open(R.id.item18, SalesTargetActivity.class).get();
        waitFor("this month's target", () -> text(list, R.id.tvSalesPerson).equals("তানভীর আহমেদ"));
        assertEquals("19", text(list, R.id.tvTargetCarton));
        // achieved: the branch's orders placed this month (seed orders 0, 2 and 9 days old)
        int day = LocalDate.now().getDayOfMonth();
        // Only seed orders dated this month count. On day 5, for example, 5016 + 1824 = 6840,
        // shown as "6,840".
        assertEquals(money(5016 + (day > 2 ? 1824 : 0) + (day > 9 ? 5640 : 0)), text(list, R.id.tvAchievedAmount));
        // Editing is offered for the current month only; last month's target hides the edit link.
        assertEquals(View.VISIBLE, list.findViewById(R.id.tvEdit).getVisibility());
        // 10 cartons of 24 make 240 pieces, and 240 × 70 = 16,800.
        assertTrue(rowText(list, 0).contains("240 pcs | ৳ 16,800"));

        search(list, LAST);
        waitFor("last month's target", () -> text(list, R.id.tvTargetCarton).equals("14"));
        assertEquals(View.GONE, list.findViewById(R.id.tvEdit).getVisibility());
    }

    @Test
    public void salesTargetCreatedAndEditedShowsOnReturn() throws Exception {
        ActivityController<SalesTargetActivity> c = open(R.id.item18, SalesTargetActivity.class);
        Activity list = c.get();
        // Next month starts with no target, so the create button and the no-data text show.
        search(list, NEXT);
        waitFor("no target", () -> list.findViewById(R.id.buttonCreateNew).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, list.findViewById(R.id.tvNoData).getVisibility());

        saveCartons(c, R.id.buttonCreateNew, "3");
        waitFor("created target", () -> text(list, R.id.tvTargetCarton).equals("3"));
        // 3 cartons × 24 = 72 pieces, and 72 × 70 = 5,040.
        assertTrue(rowText(list, 0).contains("72 pcs | ৳ 5,040"));

        saveCartons(c, R.id.tvEdit, "5");
        waitFor("edited target", () -> text(list, R.id.tvTargetCarton).equals("5"));
        // After editing to 5 cartons: 120 pieces and 120 × 70 = 8,400.
        assertTrue(rowText(list, 0).contains("120 pcs | ৳ 8,400"));
    }

    /** Slip: every product was "selected", so a target without any carton was posted and stored. */
    @Test
    public void salesTargetWithoutCartonsIsNotSent() throws Exception {
        ActivityController<SalesTargetActivity> c = open(R.id.item18, SalesTargetActivity.class);
        search(c.get(), NEXT);
        waitFor("no target", () -> c.get().findViewById(R.id.buttonCreateNew).getVisibility() == View.VISIBLE);
        c.get().findViewById(R.id.buttonCreateNew).performClick();
        Activity create = start(nextStarted(c.get()));
        pick(create, NEXT);
        // Six product rows load for the month, and none is given a carton count before saving.
        waitFor("products", () -> rowCount(create) == 6);
        click(create, R.id.buttonCreateNew);
        assertEquals("Please add at least one product target", lastToast());
        // The create screen stays open after the refusal.
        assertFalse(create.isFinishing());
    }

    @Test
    public void creditTargetShowsTargetAndAchievementOfChosenMonth() throws Exception {
        // item17 opens the credit target list for the current month.
        Activity list = open(R.id.item17, CreditTargetActivity.class).get();
        waitFor("this month's credit target", () -> text(list, R.id.tvTargetAmount).equals("50,000"));
        // achieved: the branch's payments recorded this month (seed payments 1 and 3 days old)
        int day = LocalDate.now().getDayOfMonth();
        // Only payments dated this month count. On day 4, 1824 + 5000 = 6824, so the achievement
        // reads 6824 × 100 / 50000 = 13.65%.
        double got = (day > 1 ? 1824 : 0) + (day > 3 ? 5000 : 0);
        assertEquals(money(got), text(list, R.id.tvAchievedAmount));
        assertEquals(String.format("%.2f%%", got * 100 / 50000), text(list, R.id.tvAchievement));
        assertEquals(View.VISIBLE, list.findViewById(R.id.buttonEdit).getVisibility());

        search(list, LAST);
        waitFor("last month's credit target", () -> text(list, R.id.tvTargetAmount).equals("40,000"));
        assertEquals(View.GONE, list.findViewById(R.id.buttonEdit).getVisibility());
    }

    /** Slip: a month without a credit target showed zeros and no create button (the check waited for a null report). */
    @Test
    public void creditMonthWithoutTargetOffersCreate() throws Exception {
        Activity list = open(R.id.item17, CreditTargetActivity.class).get();
        search(list, NEXT);
        waitFor("no target", () -> list.findViewById(R.id.tvNoData).getVisibility() == View.VISIBLE);
        assertEquals("No target found", text(list, R.id.tvNoData));
        assertEquals(View.GONE, list.findViewById(R.id.buttonEdit).getVisibility());

        Activity create = credit(list, R.id.buttonCreateNew, NEXT, "12500");
        // The credit create screen closes itself after a successful save.
        waitFor("saved", create::isFinishing);
        // The list is searched again to show the saved target.
        click(list, R.id.btnSearch);
        waitFor("new credit target", () -> text(list, R.id.tvTargetAmount).equals("12,500"));
        // Once a target exists, the create button is hidden.
        assertEquals(View.GONE, list.findViewById(R.id.buttonCreateNew).getVisibility());
    }

    /** Slip: the edit screen gets the amount as shown ("50,000") and refused to parse it. */
    @Test
    public void creditTargetEditTakesAmountAsShown() throws Exception {
        Activity list = open(R.id.item17, CreditTargetActivity.class).get();
        waitFor("this month's credit target", () -> text(list, R.id.tvTargetAmount).equals("50,000"));
        list.findViewById(R.id.buttonEdit).performClick();
        Activity edit = start(nextStarted(list));
        // The edit screen receives the amount with its grouping comma and must accept input typed
        // the same way.
        assertEquals("50,000", text(edit, R.id.txtQuantity));
        type(edit, R.id.txtQuantity, "62,500");
        click(edit, R.id.buttonCreateNew);
        waitFor("saved", edit::isFinishing);
        click(list, R.id.btnSearch);
        waitFor("edited credit target", () -> text(list, R.id.tvTargetAmount).equals("62,500"));
    }

    @Test
    public void creditTargetWithoutAmountIsRefused() throws Exception {
        Activity list = open(R.id.item17, CreditTargetActivity.class).get();
        search(list, NEXT);
        waitFor("no target", () -> list.findViewById(R.id.buttonCreateNew).getVisibility() == View.VISIBLE);
        Activity create = credit(list, R.id.buttonCreateNew, NEXT, "");
        // An empty amount is refused with a toast, and the create screen stays open.
        assertEquals("Please enter a valid target amount", lastToast());
        assertFalse(create.isFinishing());
    }

    // ------------------------------------------------------------------ helpers

    /** Logs in as the sales person, goes to the shop home (dealer list's toolbar arrow) and opens a drawer item. */
    private static <T extends Activity> ActivityController<T> open(int item, Class<T> type) throws Exception {
        // The same sales person login as the other suites.
        Activity dealers = logIn("01811000001", "123456", 0);
        Toolbar bar = dealers.findViewById(R.id.toolbar);
        for (int i = 0; i < bar.getChildCount(); i++)
            if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick();
        EcomHomeActivity home = start(nextStarted(dealers));
        home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.navigationview_id)).getMenu().findItem(item));
        // setup() takes the built activity through create, start and resume with the drawer's
        // intent. The caller keeps the controller to pause and resume it later.
        return Robolectric.buildActivity(type, nextStarted(home)).setup();
    }

    /**
     * January is month position 0. The year spinner puts NOW's year at position 2, so in January
     * LAST falls in the previous year, at position 1.
     */
    private static void pick(Activity a, YearMonth m) {
        ((Spinner) a.findViewById(R.id.spinnerMonth)).setSelection(m.getMonthValue() - 1);
        ((Spinner) a.findViewById(R.id.spinnerYear)).setSelection(m.getYear() - NOW.getYear() + 2);
    }

    private static void search(Activity a, YearMonth m) {
        pick(a, m);
        click(a, R.id.btnSearch);
    }

    /** From the sales target list: create or edit (button) next month's target with the first product's cartons. */
    private static void saveCartons(ActivityController<SalesTargetActivity> list, int button, String cartons) throws Exception {
        list.get().findViewById(button).performClick();
        Activity create = start(nextStarted(list.get()));
        assertTrue(create instanceof SalesTargetCreateActivity);
        // The list is paused while the create screen works. resume() below drives its return,
        // after which the test expects the new target without searching again.
        list.pause();
        pick(create, NEXT);
        waitFor("products", () -> rowCount(create) == 6);
        RecyclerView rv = create.findViewById(R.id.rvProducts);
        ((TextView) rv.getChildAt(0).findViewById(R.id.txtQuantity)).setText(cartons);
        assertEquals(cartons, text(create, R.id.tvTargetAmount));
        click(create, R.id.buttonCreateNew);
        waitFor("saved", create::isFinishing);
        list.resume();
    }

    /**
     * Returns the create screen whether or not the save was accepted. Callers check isFinishing or
     * the toast.
     */
    private static Activity credit(Activity list, int button, YearMonth m, String amount) throws Exception {
        list.findViewById(button).performClick();
        Activity create = start(nextStarted(list));
        assertTrue(create instanceof CreditTargetCreateActivity);
        pick(create, m);
        type(create, R.id.txtQuantity, amount);
        click(create, R.id.buttonCreateNew);
        return create;
    }

    private static int rowCount(Activity a) {
        // Counts laid-out child views after an 8000 pixel layout, not adapter items.
        RecyclerView rv = a.findViewById(R.id.rvProducts);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        return rv.getChildCount();
    }

    private static String rowText(Activity list, int row) {
        // Waits until the requested row is laid out, then joins its product name and target value
        // with a space.
        waitFor("product rows", () -> rowCount(list) > row);
        View v = ((RecyclerView) list.findViewById(R.id.rvProducts)).getChildAt(row);
        return ((TextView) v.findViewById(R.id.tvProductName)).getText() + " " + ((TextView) v.findViewById(R.id.tvTargetValue)).getText();
    }

    private static String money(double v) {
        // Groups thousands and keeps up to two decimals: 6840 becomes "6,840" and 12500.5 becomes
        // "12,500.5".
        return new DecimalFormat("#,##0.##").format(v);
    }
}
