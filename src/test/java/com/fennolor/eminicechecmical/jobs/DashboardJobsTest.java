/*
 * Tests the cost dashboards screen by screen under Robolectric against the running server,
 * comparing what each screen draws with sums computed here from the server's seed file. Charts are
 * read from the AAChartModel each AAChartView last drew, tables from laid-out RecyclerView rows
 * and navigation from the next started intent. The screens share their current selection through
 * static fields of CommonConstant, which @Before clears so taps from one test do not reach the
 * next. One test checks what already open screens show after another screen changes that
 * selection. Expected numbers come from cost, which filters the seed records by year and field
 * values and sums their monthly costs.
 */
package com.fennolor.eminicechecmical.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.AAChartCoreLib.AAChartConfiger.AAChartModel;
import com.fennolor.AAChartCoreLib.AAChartConfiger.AAChartView;
import com.fennolor.AAChartCoreLib.AAChartConfiger.AASeriesElement;
import com.fennolor.AAChartCoreLib.AAOptionsModel.AAPie;
import com.fennolor.eminicechecmical.JobTestBase;
import com.fennolor.eminicechecmical.R;
import com.fennolor.eminicechecmical.activities.DashboaradFeeActivity;
import com.fennolor.eminicechecmical.activities.DashboaradHomeActivity;
import com.fennolor.eminicechecmical.activities.DashboaradSubDetailsActivity;
import com.fennolor.eminicechecmical.activities.DashboaradSubGlHeadWiseDetailsChartActivity;
import com.fennolor.eminicechecmical.activities.DashboaradYearActivity;
import com.fennolor.eminicechecmical.utils.CommonConstant;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.FileReader;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.Locale;

/** Cost dashboards, from their launcher entry (DashboaradHomeActivity), against the stand-in's seed cost records. */
public class DashboardJobsTest extends JobTestBase {
    /**
     * Labels the monthly charts must use as categories, in calendar order.
     */
    static final String[] MONTHS = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
    /**
     * Head names in the order the home and year tables list them, rows 0 to 2.
     */
    static final String[] HEADS = {"Rent Fee", "Power Bill", "Maintenance Fee"};

    @Before
    public void clearSelection() {
        // Tapping a row writes these static selections; clearing them makes each test start with
        // nothing chosen.
        CommonConstant.FeeName = "";
        CommonConstant.GLHEADName = "";
        CommonConstant.SUBGLHEADName = "";
    }

    @Test
    public void homeShowsCostByHeadAsPieAndTableAndOpensFee() throws Exception {
        DashboaradHomeActivity home = home();
        // chart waits until the view has drawn once.
        AAChartModel pie = chart(home, R.id.AAChartView);
        assertEquals("pie", pie.chartType);
        RecyclerView table = table(home);
        assertEquals(3, table.getAdapter().getItemCount());
        for (int i = 0; i < 3; i++) {
            // With month 0, cost sums all twelve months of 2019 over the records whose Head equals
            // the name.
            double total = cost(2019, 0, "Head", HEADS[i]);
            // Each pie point is a name and value pair, in the same order as the table.
            assertArrayEquals(new Object[]{HEADS[i], total}, (Object[]) data(pie)[i]);
            assertEquals(HEADS[i], cell(table, i, R.id.txtglhead));
            // plain drops trailing zeros, e.g. 1500.0 becomes 1500, the form the table shows
            // totals in.
            assertEquals(plain(total), cell(table, i, R.id.txttotalcost));
            // Share of the year's total to two decimals with a percent sign, e.g. 250 of 1000
            // gives 25.00%; Locale.US keeps the decimal point a dot.
            assertEquals(String.format(Locale.US, "%.2f%%", total * 100 / cost(2019, 0)), cell(table, i, R.id.txtglcode));
        }
        tapRow(table, 1);
        assertEquals(DashboaradFeeActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        // Tapping row 1 stores its head in FeeName and leaves the GL head selection empty.
        assertEquals("Power Bill", CommonConstant.FeeName);
        assertEquals("", CommonConstant.GLHEADName);
    }

    @Test
    public void yearScreenShowsHeadsAndOpensFeeForTappedHead() throws Exception {
        DashboaradYearActivity year = launch(DashboaradYearActivity.class);
        AAChartModel pie = chart(year, R.id.AAChartView);
        // Slice 2 is Maintenance Fee, the third entry of HEADS.
        assertArrayEquals(new Object[]{"Maintenance Fee", cost(2019, 0, "Head", "Maintenance Fee")}, (Object[]) data(pie)[2]);
        RecyclerView table = table(year);
        assertEquals(plain(cost(2019, 0, "Head", "Rent Fee")), cell(table, 0, R.id.txttotalcost));
        tapRow(table, 2);
        assertEquals(DashboaradFeeActivity.class.getName(), nextStarted(year).getComponent().getClassName());
        assertEquals("Maintenance Fee", CommonConstant.FeeName);
    }

    @Test
    public void feeShowsYearlyTotalsGlTableAndMonthlyChartsInChosenType() throws Exception {
        // Row 0 of the home table is Rent Fee, so this fee screen is for that head.
        Activity fee = fee(0);
        AAChartModel years = chart(fee, R.id.AAPieChartView);
        assertEquals("column", years.chartType);
        // The yearly chart has one value per year, 2018 then 2019, each the full-year sum for the
        // head.
        assertArrayEquals(new Object[]{cost(2018, 0, "Head", "Rent Fee"), cost(2019, 0, "Head", "Rent Fee")}, data(years));
        assertEquals("Rent Fee", text(fee, R.id.head));
        AAChartModel months = chart(fee, R.id.AAchartviewdetails);
        // Before any GL head is tapped, the monthly chart covers the whole head for 2019.
        assertEquals("Head :Rent Fee, Year :2019", months.title);
        assertArrayEquals(monthly("Head", "Rent Fee"), data(months));

        RecyclerView table = table(fee);
        assertEquals(2, table.getAdapter().getItemCount());
        assertEquals("Office Rent", cell(table, 1, R.id.txtglhead));
        assertEquals("4102", cell(table, 1, R.id.txtglcode));
        assertEquals(plain(cost(2019, 0, "Head", "Rent Fee", "GLHead", "Office Rent")), cell(table, 1, R.id.txttotalcost));
        tapRow(table, 1);
        // Tapping a GL row redraws the monthly chart in place, titled with the GL head's name; the
        // wait polls until that redraw lands.
        waitFor("GL head chart", () -> "Office Rent".equals(chart(fee, R.id.AAchartviewdetails).title));
        assertArrayEquals(monthly("Head", "Rent Fee", "GLHead", "Office Rent"), data(chart(fee, R.id.AAchartviewdetails)));
        assertEquals("Head :Rent Fee, GL Head :Office Rent, Year :2019", text(fee, R.id.txttxtglhead));

        // Switching to line must redraw both charts with the same values and keep the GL head
        // chosen before.
        pickChartType(fee, 1);
        waitFor("line charts", () -> "line".equals(chart(fee, R.id.AAPieChartView).chartType)
                && "line".equals(chart(fee, R.id.AAchartviewdetails).chartType));
        // data(years) is the column model read earlier; the line chart must carry the same yearly
        // values.
        assertArrayEquals(data(years), data(chart(fee, R.id.AAPieChartView)));
        assertEquals("Office Rent", chart(fee, R.id.AAchartviewdetails).title);
        assertArrayEquals(monthly("Head", "Rent Fee", "GLHead", "Office Rent"), data(chart(fee, R.id.AAchartviewdetails)));
    }

    @Test
    public void feeChartsGetYearAndMonthLabelsAsCategories() throws Exception {
        Activity fee = fee(1);
        // fee(1) is Power Bill; the yearly chart's categories are the years as strings and the
        // monthly chart's are the MONTHS labels.
        assertArrayEquals(new String[]{"2018", "2019"}, chart(fee, R.id.AAPieChartView).categories);
        assertArrayEquals(MONTHS, chart(fee, R.id.AAchartviewdetails).categories);
        pickChartType(fee, 1);
        waitFor("line charts", () -> "line".equals(chart(fee, R.id.AAPieChartView).chartType)
                && "line".equals(chart(fee, R.id.AAchartviewdetails).chartType));
        assertArrayEquals(new String[]{"2018", "2019"}, chart(fee, R.id.AAPieChartView).categories);
        assertArrayEquals(MONTHS, chart(fee, R.id.AAchartviewdetails).categories);
        tapRow(table(fee), 0);
        // Row 0 of Power Bill's GL table is Grid Electricity.
        waitFor("GL head chart", () -> "Grid Electricity".equals(chart(fee, R.id.AAchartviewdetails).title));
        assertArrayEquals(MONTHS, chart(fee, R.id.AAchartviewdetails).categories);
    }

    @Test
    public void feeWholeFeeViewStaysOnChartTypeChangeAfterAGlHead() throws Exception {
        Activity fee = fee(0);
        tapRow(table(fee), 0);
        waitFor("GL head chart", () -> "Land Rent".equals(chart(fee, R.id.AAchartviewdetails).title));
        // Tapping the yearly panel returns the monthly chart to the whole head.
        click(fee, R.id.llAAPieChartView);
        waitFor("whole-fee chart", () -> "Head :Rent Fee, Year :2019".equals(chart(fee, R.id.AAchartviewdetails).title));
        pickChartType(fee, 1);
        waitFor("line charts", () -> "line".equals(chart(fee, R.id.AAchartviewdetails).chartType));
        // After the chart type changes, the whole-head view stays instead of going back to the GL
        // head tapped earlier.
        assertEquals("Head :Rent Fee, Year :2019", chart(fee, R.id.AAchartviewdetails).title);
        assertArrayEquals(monthly("Head", "Rent Fee"), data(chart(fee, R.id.AAchartviewdetails)));
    }

    @Test
    public void glHeadWiseShowsShareByGlHeadAndMonthlyChartOfTappedGlHead() throws Exception {
        // item3 of the launcher drawer opens the breakdown by GL head.
        Activity glHeads = drawer(home(), R.id.item3);
        AAChartModel pie = chart(glHeads, R.id.AAPieChartView);
        // Six slices are expected, one for each GL head in the seed's 2019 records.
        assertEquals(6, data(pie).length);
        double grid = cost(2019, 0, "GLHead", "Grid Electricity");
        assertArrayEquals(new Object[]{"Grid Electricity", grid}, (Object[]) data(pie)[2]);
        RecyclerView table = table(glHeads);
        // In this table the txtyear cell holds the parent head and txtglcode holds the percentage
        // share.
        assertEquals("Power Bill", cell(table, 2, R.id.txtyear));
        assertEquals("Grid Electricity", cell(table, 2, R.id.txtglhead));
        assertEquals(plain(grid), cell(table, 2, R.id.txttotalcost));
        assertEquals(String.format(Locale.US, "%.2f%%", grid * 100 / cost(2019, 0)), cell(table, 2, R.id.txtglcode));
        tapRow(table, 2);

        // Tapping a GL row here opens a separate details screen rather than redrawing in place.
        Activity details = start(nextStarted(glHeads));
        AAChartModel column = chart(details, R.id.AAchartviewdetails);
        assertEquals("Head :Power Bill, GL Head :Grid Electricity, Year :2019", column.title);
        assertEquals("column", column.chartType);
        assertArrayEquals(MONTHS, column.categories);
        assertArrayEquals(monthly("Head", "Power Bill", "GLHead", "Grid Electricity"), data(column));
        // The switch to line must keep the column chart's categories and values.
        pickChartType(details, 1);
        waitFor("line chart", () -> "line".equals(chart(details, R.id.AAchartviewdetails).chartType));
        assertArrayEquals(MONTHS, chart(details, R.id.AAchartviewdetails).categories);
        assertArrayEquals(data(column), data(chart(details, R.id.AAchartviewdetails)));
    }

    @Test
    public void subHeadSummaryChartsEachGlHeadOfTappedHeadAndListsItsSubGlHeads() throws Exception {
        // subHead(1) opens Power Bill, whose two GL heads fill panels 0 and 1, so the third panel
        // stays hidden.
        Activity subHead = subHead(1);
        assertEquals("Grid Electricity", text(subHead, R.id.head0));
        assertEquals("Generator Fuel", text(subHead, R.id.head1));
        assertEquals(View.GONE, subHead.findViewById(R.id.llchart2).getVisibility());
        AAChartModel first = chart(subHead, R.id.chart0);
        assertEquals("column", first.chartType);
        assertArrayEquals(MONTHS, first.categories);
        assertArrayEquals(monthly("Head", "Power Bill", "GLHead", "Grid Electricity"), data(first));
        assertArrayEquals(monthly("Head", "Power Bill", "GLHead", "Generator Fuel"), data(chart(subHead, R.id.chart1)));
        pickChartType(subHead, 1);
        waitFor("line charts", () -> "line".equals(chart(subHead, R.id.chart1).chartType));
        // Each panel's series is named after its GL head.
        assertEquals("Generator Fuel", ((AASeriesElement) chart(subHead, R.id.chart1).series[0]).name);
        assertArrayEquals(MONTHS, chart(subHead, R.id.chart1).categories);
        assertArrayEquals(monthly("Head", "Power Bill", "GLHead", "Grid Electricity"), data(chart(subHead, R.id.chart0)));

        // Tapping panel 1 opens the sub-GL table for Generator Fuel.
        Activity details = subDetails(subHead, R.id.llchart1);
        RecyclerView table = table(details);
        assertEquals(2, table.getAdapter().getItemCount());
        // Here txtyear holds the GL code, txtglcode the GL head and txtglhead the sub-GL head.
        assertEquals("4202", cell(table, 1, R.id.txtyear));
        assertEquals("Generator Fuel", cell(table, 1, R.id.txtglcode));
        assertEquals("Lubricant", cell(table, 1, R.id.txtglhead));
        // This total is compared with String.valueOf rather than plain, so it shows as the
        // double's own text, e.g. 1500.0.
        assertEquals(String.valueOf(cost(2019, 0, "SubGLHead", "Lubricant")), cell(table, 1, R.id.txttotalcost));
    }

    @Test
    public void subGlChartShowsMonthlyCostOfTappedSubGlHead() throws Exception {
        // Rent Fee's first panel is Land Rent, and row 1 of its sub-GL table is Ground Rent.
        Activity details = subDetails(subHead(0), R.id.llchart0);
        tapRow(table(details), 1);
        Activity subGl = start(nextStarted(details));
        // The header joins head, GL head and sub-GL head with " , ".
        assertEquals("Rent Fee , Land Rent , Ground Rent", text(subGl, R.id.txttxtglhead));
        AAChartModel column = chart(subGl, R.id.AAchartviewdetails);
        assertEquals("Ground Rent", column.title);
        assertArrayEquals(MONTHS, column.categories);
        assertArrayEquals(monthly("Head", "Rent Fee", "GLHead", "Land Rent", "SubGLHead", "Ground Rent"), data(column));
        pickChartType(subGl, 1);
        waitFor("line chart", () -> "line".equals(chart(subGl, R.id.AAchartviewdetails).chartType));
        assertArrayEquals(MONTHS, chart(subGl, R.id.AAchartviewdetails).categories);
        assertArrayEquals(data(column), data(chart(subGl, R.id.AAchartviewdetails)));
    }

    @Test
    public void siteCodeSearchListsTheSiteCostsAndTotal() throws Exception {
        Activity site = drawer(home(), R.id.item4);
        // search sets the code and fires the search editor action, as the keyboard's search key
        // would.
        search(site, "DHK001");
        // Total Cost comes at the end, so its presence marks the answer as complete.
        waitFor("site costs", () -> text(site, R.id.txttxtglhead).contains("Total Cost"));
        String shown = text(site, R.id.txttxtglhead);
        assertTrue(shown, shown.startsWith("Site Code :DHK001, Year :2019"));
        // Each line names head, GL head and sub-GL head, followed by that sub-head's cost to two
        // decimals.
        assertTrue(shown, shown.contains(String.format(Locale.US, "Power Bill, Generator Fuel, Diesel : %.2f",
                cost(2019, 0, "SubGLHead", "Diesel"))));
        assertTrue(shown, shown.endsWith(String.format(Locale.US, "Total Cost : %.2f", cost(2019, 0, "SiteCode", "DHK001"))));
    }

    @Test
    public void siteCodeSearchRefusesAnEmptyCodeAndReportsAnUnknownOne() throws Exception {
        Activity site = drawer(home(), R.id.item4);
        // A code of only spaces is refused like an empty one, with the error set on the field.
        search(site, "  ");
        assertEquals("Site code is required", ((EditText) site.findViewById(R.id.userMobileNo)).getError().toString());
        search(site, "NOWHERE9");
        waitFor("answer", () -> text(site, R.id.txttxtglhead).contains("NOWHERE9"));
        // An unknown code gets the header line and No data found instead of any totals.
        assertEquals("Site Code :NOWHERE9, Year :2019\nNo data found", text(site, R.id.txttxtglhead));
    }

    @Test
    public void openScreensFindNoRecordsOnceTheYearEntryPicksAnotherHead() throws Exception {
        // Opens one screen of each kind that reads the shared selection: fee with a GL head,
        // GL-head details and the sub-GL chart.
        Activity fee = fee(0);
        tapRow(table(fee), 1);
        waitFor("GL head chart", () -> "Office Rent".equals(chart(fee, R.id.AAchartviewdetails).title));
        Activity glHeads = drawer(home(), R.id.item3);
        tapRow(table(glHeads), 2);
        Activity glDetails = start(nextStarted(glHeads));
        Activity subHead = subHead(0);
        click(subHead, R.id.llchart0);
        // Built through a controller so that this screen can be paused and resumed later.
        ActivityController<DashboaradSubDetailsActivity> details = Robolectric.buildActivity(DashboaradSubDetailsActivity.class, nextStarted(subHead)).setup();
        tapRow(table(details.get()), 1);
        Activity subGl = start(nextStarted(details.get()));
        // Waits for the sub-GL chart's first draw before the selection changes.
        chart(subGl, R.id.AAchartviewdetails);

        DashboaradYearActivity year = launch(DashboaradYearActivity.class);
        tapRow(table(year), 2); // Maintenance Fee, which has none of the GL heads picked above
        // The year screen's tap rewrote the shared head, so each older screen, redrawing on the
        // type change, finds no matching records and draws an empty series.
        for (Activity screen : new Activity[]{fee, glDetails, subGl}) {
            pickChartType(screen, 1);
            assertEquals("line", chart(screen, R.id.AAchartviewdetails).chartType);
            assertEquals(0, data(chart(screen, R.id.AAchartviewdetails)).length);
        }
        // After a pause, a resume and the answers they bring, row 1 must still open the sub-GL
        // chart.
        details.pause().resume();
        waitForAnswers();
        tapRow(table(details.get()), 1);
        assertEquals(DashboaradSubGlHeadWiseDetailsChartActivity.class.getName(), nextStarted(details.get()).getComponent().getClassName());
    }

    @Test
    public void homeAndGlHeadWiseTellWhenTheServiceIsDown() throws Exception {
        // The server is down before the screen is built, so its first load fails.
        serverDown();
        DashboaradHomeActivity home = Robolectric.buildActivity(DashboaradHomeActivity.class).setup().get();
        waitForAnswers();
        // On failure the progress bar is hidden and a toast says which load failed.
        assertEquals(View.GONE, home.findViewById(R.id.progress_bar).getVisibility());
        assertEquals("Failed to load the bill summary", lastToast());
        Activity glHeads = drawer(home, R.id.item3);
        waitForAnswers();
        assertEquals(View.GONE, glHeads.findViewById(R.id.progress_bar).getVisibility());
        assertEquals("Failed to load the GL head costs", lastToast());
    }

    // ------------------------------------------------------------------ helpers

    /** The launcher entry, with its head table loaded. */
    private static DashboaradHomeActivity home() {
        DashboaradHomeActivity home = Robolectric.buildActivity(DashboaradHomeActivity.class).setup().get();
        // Waiting for the pie's first draw makes the head data available before a caller reads the
        // table.
        chart(home, R.id.AAChartView);
        return home;
    }

    /**
     * Same as AccountJobsTest.drawer, but for the dashboard home.
     */
    private static Activity drawer(DashboaradHomeActivity home, int itemId) throws Exception {
        NavigationView nav = home.findViewById(R.id.navigationview_id);
        home.onNavigationItemSelected(nav.getMenu().findItem(itemId));
        return start(nextStarted(home));
    }

    /** Home, then the fee screen of the head in the given row, with its first charts drawn. */
    private static Activity fee(int headRow) throws Exception {
        DashboaradHomeActivity home = home();
        tapRow(table(home), headRow);
        Activity fee = start(nextStarted(home));
        chart(fee, R.id.AAPieChartView);
        chart(fee, R.id.AAchartviewdetails);
        return fee;
    }

    /** Drawer's sub-head summary, then the sub-head charts of the head in the given row. */
    private static Activity subHead(int headRow) throws Exception {
        Activity summary = drawer(home(), R.id.item2);
        // Waits for the adapter so that table can lay out and bind the row about to be tapped.
        waitFor("heads", () -> table(summary).getAdapter() != null);
        tapRow(table(summary), headRow);
        Activity subHead = start(nextStarted(summary));
        // Waits for the first panel's chart to draw.
        chart(subHead, R.id.chart0);
        return subHead;
    }

    private static Activity subDetails(Activity subHead, int panel) throws Exception {
        click(subHead, panel);
        Activity details = start(nextStarted(subHead));
        // Confirms the panel opened the sub-details screen before its table is read.
        assertTrue(details instanceof DashboaradSubDetailsActivity);
        waitFor("sub-GL rows", () -> table(details).getAdapter() != null);
        return details;
    }

    private static void search(Activity site, String code) {
        EditText box = site.findViewById(R.id.userMobileNo);
        box.setText(code);
        // onEditorAction hands the search action to the field's listener, as the keyboard would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Picks Column (0) or Line (1) and lets every redraw it asks for arrive (a spinner may report it twice). */
    private static void pickChartType(Activity activity, int position) {
        ((Spinner) activity.findViewById(R.id.selectbrand_spinner)).setSelection(position);
        waitForAnswers();
    }

    /** The model the chart view last drew, waiting for the first draw. */
    private static AAChartModel chart(Activity activity, int id) {
        AAChartView view = activity.findViewById(id);
        // The id's entry name goes into the wait's message, so a timeout names the chart.
        waitFor("chart " + activity.getResources().getResourceEntryName(id), () -> view.getChartModel() != null);
        return view.getChartModel();
    }

    private static Object[] data(AAChartModel model) {
        Object series = model.series[0];
        // Pie charts hold an AAPie series and the others an AASeriesElement; both expose data, and
        // only the first series is read.
        return series instanceof AAPie ? ((AAPie) series).data : ((AASeriesElement) series).data;
    }

    /** The table (laid out, so its rows are bound), waiting for its adapter. */
    private static RecyclerView table(Activity activity) {
        // Every dashboard screen here uses the same id for its table.
        RecyclerView table = activity.findViewById(R.id.driverHistorymodel);
        waitFor("table", () -> table.getAdapter() != null);
        // An exact 1080 by 6000 layout is tall enough to bind the rows the tests tap.
        table.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        table.layout(0, 0, 1080, 6000);
        return table;
    }

    private static String cell(RecyclerView table, int row, int id) {
        // A null view holder here means the row was not laid out.
        return ((android.widget.TextView) table.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    private static void tapRow(RecyclerView table, int row) {
        // Taps the row's rlblockedCallButton view; performClick returns false when no listener is
        // set, which fails the test.
        assertTrue(table.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.rlblockedCallButton).performClick());
    }

    // ------------------------------------------------------------------ expected values, from the seed

    private static final JsonElement COSTS;

    static {
        // The path is relative to the working directory; an unreadable seed makes this static
        // block throw, so the class fails to load.
        try (FileReader seed = new FileReader("stubs/server/standin/seed.json")) {
            // Only the costs array is kept.
            COSTS = JsonParser.parseReader(seed).getAsJsonObject().get("costs");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Seed cost of a month (0: the whole year) over the records whose fields have the given values (field, value, ...). */
    private static double cost(int year, int month, String... fieldValues) {
        double sum = 0;
        for (JsonElement e : COSTS.getAsJsonArray()) {
            JsonObject r = e.getAsJsonObject();
            // A record matches when its Year equals year and each field named at an even index has
            // the value after it; ("Head", "Rent Fee", "GLHead", "Office Rent") checks two fields.
            boolean match = r.get("Year").getAsInt() == year;
            for (int i = 0; i < fieldValues.length; i += 2) match &= r.get(fieldValues[i]).getAsString().equals(fieldValues[i + 1]);
            // Month 0 adds all twelve Costs entries, while month 3 adds only index 2, March; a
            // record that does not match adds nothing, because the loop condition stops at once.
            for (int m = 0; match && m < 12; m++) if (month == 0 || month == m + 1) sum += r.getAsJsonArray("Costs").get(m).getAsDouble();
        }
        return sum;
    }

    /** The twelve monthly sums of 2019 for the given fields. */
    private static Object[] monthly(String... fieldValues) {
        Object[] months = new Object[12];
        // Index m holds month m+1, so the array lines up with MONTHS.
        for (int m = 0; m < 12; m++) months[m] = cost(2019, m + 1, fieldValues);
        return months;
    }

    private static String plain(double value) {
        // Gives the double's exact decimal value without trailing zeros or an exponent: 1200.50
        // becomes 1200.5, and 3000.0, which stripTrailingZeros alone would leave as 3E+3, prints
        // as 3000.
        return new BigDecimal(value).stripTrailingZeros().toPlainString();
    }
}
