/*
 * Runs retailer shop flows against the seeded server: the home screen, a category's products,
 * discounts, product details, the cart and order placement. home() logs in as a retailer and waits
 * for the category list. category() and addToCart() then walk from a row tap to the next screen
 * through start(nextStarted(...)). Rows are read through row(), which lays the list out on a tall
 * surface so the view holder for a position exists. Each test starts with the local cart emptied,
 * so badges and totals begin at zero.
 */
package com.fennolor.eminicechecmical.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.eminicechecmical.JobTestBase;
import com.fennolor.eminicechecmical.R;
import com.fennolor.eminicechecmical.activities.EcomCartListActivity;
import com.fennolor.eminicechecmical.activities.EcomDiscountProductListActivity;
import com.fennolor.eminicechecmical.activities.EcomHomeActivity;
import com.fennolor.eminicechecmical.activities.EcomProductActivity;
import com.fennolor.eminicechecmical.activities.EcomProductListActivity;
import com.fennolor.eminicechecmical.activities.EcomTracOrderActivity;
import com.fennolor.eminicechecmical.entity.ShoppingCart;
import com.fennolor.eminicechecmical.utils.CommonConstant;
import com.fennolor.eminicechecmical.utils.OMSLocalDb;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Retailer shop jobs: home, category list and search, discounts, product details, cart and order. */
public class ShopJobsTest extends JobTestBase {

    /**
     * The cart lives in a local database that outlasts a single screen. Clearing it before each
     * test keeps the ৳0 badge and line totals predictable.
     */
    @Before
    public void emptyCart() {
        new OMSLocalDb(RuntimeEnvironment.getApplication()).deleteCart();
    }

    static RecyclerView list(Activity a, int id) {
        return a.findViewById(id);
    }

    /**
     * Counts adapter items rather than laid-out views, and gives 0 before an adapter is set, so
     * wait conditions can poll from the start.
     */
    static int rows(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** The view of row pos (laid out on a tall surface so every row exists). */
    static View row(RecyclerView rv, int pos) {
        // An 8000 pixel tall layout lets the RecyclerView bind every seeded row.
        // findViewHolderForAdapterPosition returns null for a position that isn't laid out, and
        // .itemView then throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    static String rowText(RecyclerView rv, int pos, int id) {
        return ((TextView) row(rv, pos).findViewById(id)).getText().toString();
    }

    /**
     * performClick returns true only when a click listener handled the tap, so a row without one
     * fails here.
     */
    static void tap(RecyclerView rv, int pos, int id) {
        assertTrue(row(rv, pos).findViewById(id).performClick());
    }

    static EcomHomeActivity home() throws Exception {
        EcomHomeActivity home = (EcomHomeActivity) logIn("01711000001", "123456", 0);
        // The home screen counts as ready once the category list has items.
        waitFor("home lists", () -> rows(list(home, R.id.driverHistorymodel)) > 0);
        return home;
    }

    static EcomProductListActivity category(EcomHomeActivity home, int pos) throws Exception {
        // Tapping a category's block opens its product list. The wait lasts until that list has
        // rows.
        tap(list(home, R.id.driverHistorymodel), pos, R.id.rlblockedCallButton);
        EcomProductListActivity products = start(nextStarted(home));
        waitFor("products", () -> rows(list(products, R.id.driverHistorymodel)) > 0);
        return products;
    }

    /** Opens the product in row pos, enters pieces and cartons, adds it; returns the cart's intent. */
    static Intent addToCart(Activity products, int pos, String pieces, String cartons) throws Exception {
        // The product screen loads its details after starting. A non-empty product id shows they
        // arrived.
        tap(list(products, R.id.driverHistorymodel), pos, R.id.rlblockedCallButton);
        EcomProductActivity product = start(nextStarted(products));
        waitFor("product details", () -> text(product, R.id.productId).length() > 0);
        type(product, R.id.etproduct_qty, pieces);
        type(product, R.id.etproduct_cartun_qty, cartons);
        click(product, R.id.chartext);
        // Returns whatever the add button started, which is the cart when the add is accepted.
        return nextStarted(product);
    }

    @Test
    public void homeShowsDiscountStripCategoriesAndCartBadge() throws Exception {
        EcomHomeActivity home = home();
        // Three categories, three discounted products, and an empty cart shown as ৳0.
        assertEquals(3, rows(list(home, R.id.driverHistorymodel)));
        assertEquals("ডিটারজেন্ট", rowText(list(home, R.id.driverHistorymodel), 0, R.id.Name));
        assertEquals(3, rows(list(home, R.id.rvdiscountproduct)));
        assertEquals("প্রথম কেমিক্যালস লিমিটেড", text(home, R.id.tv_current_company));
        assertEquals("৳0", text(home, R.id.txtcart));
    }

    @Test
    public void categorySearchThenTapOpensThatProduct() throws Exception {
        EcomProductListActivity products = category(home(), 0);
        RecyclerView rv = list(products, R.id.driverHistorymodel);
        // The first category holds three products. Only row 0 carries the offer tag.
        assertEquals(3, rows(rv));
        assertTrue(row(rv, 0).findViewById(R.id.chartext).isShown());
        assertFalse("no offer tag without a discount", row(rv, 1).findViewById(R.id.chartext).isShown());
        type(products, R.id.et_search, "১ কেজি"); // the 1 kg powder, no discount, takes the discounted row's view
        // The search filters the same adapter, so the single match now sits in row 0 and must hide
        // the offer price fields there.
        assertEquals(1, rows(rv));
        assertFalse("no price without a discount", row(rv, 0).findViewById(R.id.type).isShown()
                || row(rv, 0).findViewById(R.id.CashPrice).isShown());
        type(products, R.id.et_search, "লিকুইড");
        assertEquals(1, rows(rv));
        tap(rv, 0, R.id.rlblockedCallButton);
        EcomProductActivity product = start(nextStarted(products));
        waitFor("product details", () -> text(product, R.id.productId).length() > 0);
        assertEquals("লিকুইড ডিটারজেন্ট ১ লিটার", text(product, R.id.productName));
    }

    @Test
    public void discountListOpensTheDiscountedProduct() throws Exception {
        EcomHomeActivity home = home();
        // Sets a stale category name on purpose. The product screen must show the product's own
        // category instead.
        CommonConstant.CategoryName = "ফ্লোর ক্লিনার"; // left by an earlier category visit
        click(home, R.id.offertext);
        EcomDiscountProductListActivity offers = start(nextStarted(home));
        RecyclerView rv = list(offers, R.id.driverHistorymodel);
        waitFor("offers", () -> rows(rv) == 3);
        // Row 1 of the discount list is priced as CREDIT and opens product 3.
        assertEquals("CREDIT", rowText(rv, 1, R.id.type));
        tap(rv, 1, R.id.rlblockedCallButton);
        EcomProductActivity product = start(nextStarted(offers));
        waitFor("product details", () -> "3".equals(text(product, R.id.productId)));
        assertEquals("the product's own category", "ডিটারজেন্ট", text(product, R.id.categoryName));
    }

    @Test
    public void productDetailsAddsPiecesAndCartonsAtCashOrCreditPrice() throws Exception {
        EcomProductListActivity products = category(home(), 0);
        tap(list(products, R.id.driverHistorymodel), 0, R.id.rlblockedCallButton);
        EcomProductActivity product = start(nextStarted(products));
        // The cash price is shown first. Choosing the credit radio switches it to 80.
        waitFor("cash price", () -> text(product, R.id.product_price).equals("৳ 70.00"));
        product.findViewById(R.id.radiooutdoor).performClick();
        waitFor("credit price", () -> text(product, R.id.product_price).equals("৳ 80.00"));
        click(product, R.id.chartext);
        // With no pieces or cartons entered, adding is refused.
        assertEquals("nothing to add yet", "Please add a product", lastToast());
        type(product, R.id.etproduct_qty, "2");
        type(product, R.id.etproduct_cartun_qty, "1");
        // One carton is 24 pieces here: (2 + 24) × 80 = 2080.
        assertEquals("৳ 2080.00", text(product, R.id.total_price_each));
        click(product, R.id.chartext);
        EcomCartListActivity cart = start(nextStarted(product));
        RecyclerView rv = list(cart, R.id.driverHistorymodel);
        // The cart line stores pieces, 2 + 24 = 26, at the credit price.
        assertEquals("26", rowText(rv, 0, R.id.txtQuantity));
        assertEquals("৳ 2080.00", rowText(rv, 0, R.id.txtLineTotal));
        assertEquals("৳2080", text(cart, R.id.txtcart));
        tap(rv, 0, R.id.imgDelete);  // the last line: the cart is empty and closes
        assertEquals(0, new OMSLocalDb(cart).getAddToCart().size());
        assertTrue(cart.isFinishing());
    }

    /** Two lines, + on one, − and then delete on the other: the lines, the badge and the order's total all agree. */
    @Test
    public void twoLineCartWithPlusAndMinusTotalsRightAndPlacesTheOrder() throws Exception {
        EcomProductListActivity products = category(home(), 0);
        // Badge after both adds: 140 + 140 = 280.
        addToCart(products, 0, "2", "");            // 2 × 70
        EcomCartListActivity cart = start(addToCart(products, 1, "1", ""));   // 1 × 140
        RecyclerView rv = list(cart, R.id.driverHistorymodel);
        assertEquals("৳280", text(cart, R.id.txtcart));
        tap(rv, 1, R.id.btnPlus);                   // 2 × 140
        tap(rv, 0, R.id.btnMinus);                  // 1 × 70
        assertEquals("৳ 70.00", rowText(rv, 0, R.id.txtLineTotal));
        assertEquals("৳ 280.00", rowText(rv, 1, R.id.txtLineTotal));
        // After + and −: 70 + 280 = 350, both on the badge and as the payable total.
        assertEquals("৳350", text(cart, R.id.txtcart));
        assertEquals("৳ 350.00", text(cart, R.id.total_payable_price));
        tap(rv, 0, R.id.imgDelete);                 // the 70 line goes; the 280 line stays
        assertEquals("৳280", text(cart, R.id.txtcart));

        type(cart, R.id.et_remarks, "সকালে দিন");
        click(cart, R.id.chartext);
        // peekNextStartedActivity leaves the intent queued, so nextStarted below can still take
        // it.
        waitFor("order placed", () -> shadowOf(cart).peekNextStartedActivity() != null);
        Intent next = nextStarted(cart);
        // The tracking screen is told it was opened from a new order.
        assertEquals("order", next.getStringExtra("from"));
        EcomTracOrderActivity track = start(next);
        waitFor("tracking", () -> rows(list(track, R.id.driverHistorymodel)) == 1);
        assertEquals("৳280", text(track, R.id.total));
        // Placing the order empties the local cart.
        assertEquals(0, new OMSLocalDb(track).getAddToCart().size());
    }

    /** A product that is no longer sold stays in the kept cart: the server rejects the order. */
    @Test
    public void rejectedOrderKeepsTheCartAndTheButton() throws Exception {
        EcomHomeActivity home = home();
        ShoppingCart stale = new ShoppingCart();
        // Product 999 goes straight into the local cart, 2 × 50 = 100, bypassing the product
        // screens.
        stale.ProductId = 999;
        stale.ProductTitle = "পুরনো পণ্য";
        stale.ProductPrice = 50.0;
        stale.qty = 2;
        stale.TotalPrice = 100.0;
        new OMSLocalDb(home).insertProduct(stale);
        click(home, R.id.txtcart);
        EcomCartListActivity cart = start(nextStarted(home));
        click(cart, R.id.chartext);
        // The test waits for the server's rejection toast.
        waitFor("rejection", () -> "Invaild Request".equals(lastToast()));
        // After rejection the line stays in the cart, the order button is usable again, and no
        // screen opens.
        assertEquals(1, new OMSLocalDb(cart).getAddToCart().size());
        assertTrue(cart.findViewById(R.id.chartext).isEnabled());
        assertNull(shadowOf(cart).peekNextStartedActivity());
    }

    /** The web service is gone: the product, product list and discount list stop their spinners and say so. */
    @Test
    public void shopScreensSayWhenTheServerCannotBeReached() throws Exception {
        EcomHomeActivity home = home();
        EcomProductListActivity products = category(home, 0);
        // The home and product list are already loaded, so only the three screens opened below
        // meet the unreachable server.
        serverDown();
        tap(list(products, R.id.driverHistorymodel), 0, R.id.rlblockedCallButton);
        Activity product = start(nextStarted(products));
        tap(list(home, R.id.driverHistorymodel), 1, R.id.rlblockedCallButton);
        Activity other = start(nextStarted(home));
        click(home, R.id.offertext);
        Activity offers = start(nextStarted(home));
        waitForAnswers();
        for (Activity a : new Activity[] {product, other, offers})
            assertEquals(View.GONE, a.findViewById(R.id.progress_bar).getVisibility());
        // showedToast checks any toast so far, while lastToast sees only the most recent, a list
        // screen's message.
        assertTrue(ShadowToast.showedToast("Failed to load the product"));
        assertEquals("Failed to load the products", lastToast());
    }
}
