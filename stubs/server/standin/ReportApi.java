// Stand-in for the app's web service (the real one can't be reached here); used by the tests and the README.
// Report calls: sales and credit targets (achievement computed from orders and payments) and the cost dashboards.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import standin.StandInServer.Req;
import standin.Store.*;

import java.time.YearMonth;
import java.util.*;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static standin.StandInServer.Json.*;

final class ReportApi {
    private ReportApi() {}

    static final String[] MONTHS = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};

    static void register(StandInServer s) {
        Store st = s.store;
        s.route("Target/SalesTargetGetManagerReport", r -> salesReport(st, r));
        s.route("Target/SalesTargetGetProduct", r -> targetProducts(st, r));
        s.route("Target/SalesTargetInsert", r -> salesSave(st, r, false));
        s.route("Target/SalesTargetUpdate", r -> salesSave(st, r, true));
        s.route("Target/SalesTargetGetCreditTargetReport", r -> creditReport(st, r));
        s.route("Target/SalesTargetGetCreditTargetCreate", r -> creditSave(st, r));
        // dashboards send fixed placeholder credentials: any are accepted
        s.openRoute("Dashboard/GetHeadPercent", r -> percent(st, r, c -> c.Head, false));
        s.openRoute("Dashboard/GetGLHeadPercent", r -> percent(st, r, c -> c.Head + "\u0000" + c.GLHead, true));
        s.openRoute("Dashboard/GetTableQ2", r -> tableQ2(st, r));
        s.openRoute("Dashboard/GetChartQ1", r -> chartQ1(st, r));
        s.openRoute("Dashboard/GetChartGLHeadWiseQ1_1", r -> monthly(st, r, false, false));
        s.openRoute("Dashboard/GetChartGLHeadWiseQ3", r -> monthly(st, r, true, false));
        s.openRoute("Dashboard/CostingSubGLHeadwiseSummaryMonthly_Q3_2", r -> monthly(st, r, true, true));
        s.openRoute("Dashboard/SubHeadSummaryList", r -> subHeadSummary(st, r));
        s.openRoute("Dashboard/CosSubGLHeadSummaryQ3_1", r -> subGl(st, r));
        s.openRoute("Dashboard/RBYearList", r -> years(st));
        s.openRoute("Dashboard/SiteCodeWiseSearch", r -> siteCode(st, r));
    }

    // ------------------------------------------------------------------ targets

    /** The sales person of a target call (salesPersonId in the body, else the caller); must not be a retailer. */
    private static User salesPerson(Store st, Req r) {
        User u = st.user(r.bInt("salesPersonId"));
        return u == null ? r.me() : u;
    }

    private static YearMonth period(Req r) {
        int m = r.bInt("targetMonth"), y = r.bInt("targetYear");
        return m >= 1 && m <= 12 && y >= 2000 && y <= 2100 ? YearMonth.of(y, m) : null;
    }

    static boolean locked(int month, int year) { return YearMonth.of(year, month).isBefore(YearMonth.now()); }

    /** Orders counted for a sales person: orders of the retailers of the branch, or placed by the person; not cancelled. */
    private static List<Order> sales(Store st, User sp, YearMonth m) {
        Set<Integer> mine = st.retailerIdsOf(sp);
        return st.orders.stream().filter(o -> (mine.contains(o.UserLoginID) || o.SalesPersonId == sp.Id)
                && o.status() != Store.CANCELLED && YearMonth.from(o.placed()).equals(m)).collect(Collectors.toList());
    }

    private static double collected(Store st, User sp, YearMonth m) {
        Set<Integer> mine = st.retailerIdsOf(sp);
        return st.payments.stream().filter(p -> (mine.contains(p.RetailerId) || p.SalesPersonId == sp.Id)
                && YearMonth.from(p.at).equals(m)).mapToDouble(p -> p.Amount).sum();
    }

    private static double pct(double achieved, double target) { return target <= 0 ? 0 : achieved * 100.0 / target; }

    private static JsonObject salesReport(Store st, Req r) {
        User sp = salesPerson(st, r);
        YearMonth m = period(r);
        if (m == null) return fail("targetMonth (1-12) and targetYear are required");
        SalesTarget t = st.salesTargets.stream().filter(x -> x.SalesPersonId == sp.Id && x.Month == m.getMonthValue() && x.Year == m.getYear())
                .findFirst().orElse(null);
        if (t == null) return obj("message", "No sales target for " + m, "Details", new JsonArray());
        List<Order> orders = sales(st, sp, m);
        Map<Integer, double[]> got = new LinkedHashMap<>(); // product -> {pieces, amount}
        double totalAchieved = 0;
        for (Order o : orders) for (OrderLine l : o.Lines) {
            double[] g = got.computeIfAbsent(l.ProductID, k -> new double[2]);
            g[0] += l.Qty; g[1] += l.Qty * l.Price; totalAchieved += l.Qty * l.Price;
        }
        JsonArray details = new JsonArray();
        double cartons = 0, amount = 0;
        Set<Integer> seen = new HashSet<>();
        for (TargetLine l : t.Details) {
            seen.add(l.ProductID);
            cartons += l.Cartons; amount += l.Pieces * l.UnitPrice;
            double[] g = got.getOrDefault(l.ProductID, new double[2]);
            if (l.Cartons > 0 || g[0] > 0) details.add(detail(st, sp, l.ProductID, l.Cartons, l.Pieces, l.Pieces * l.UnitPrice, g));
        }
        for (Map.Entry<Integer, double[]> e : got.entrySet())
            if (!seen.contains(e.getKey())) details.add(detail(st, sp, e.getKey(), 0, 0, 0, e.getValue()));
        JsonObject summary = obj("SalesPersonName", sp.FullName, "TargetId", t.Id, "TotalTargetCartons", cartons,
                "TotalTargetAmount", amount, "TotalAchievedAmount", totalAchieved,
                "OverallAchievementPct", pct(totalAchieved, amount), "IsLocked", locked(t.Month, t.Year),
                "TargetMonth", t.Month, "TargetYear", t.Year, "OrderCount", orders.size());
        return obj("Summary", summary, "Details", details);
    }

    private static JsonObject detail(Store st, User sp, int productId, int cartons, int pieces, double target, double[] got) {
        Product p = st.product(productId);
        return obj("SalesPersonId", sp.Id, "SalesPersonName", sp.FullName, "ProductID", productId,
                "ProductName", p == null ? "" : p.Name, "TargetQtyCartons", cartons, "TargetQtyPieces", pieces,
                "TargetAmount", target, "AchievedAmount", got[1], "AchievedQtyPieces", got[0], "AchievementPct", pct(got[1], target));
    }

    /** ProductRoot: {"message", "data":[ProductDto]} with numbers and booleans typed as the DTO declares them. */
    private static JsonObject targetProducts(Store st, Req r) {
        int company = r.bInt("CompanyId", "companyId");
        JsonArray a = new JsonArray();
        for (Product p : st.products) {
            if (company != 0 && p.CompanyId != company) continue;
            Category c = st.category(p.CategoryId);
            a.add(obj("ProductID", p.Id, "CompanyId", p.CompanyId, "ProductCategoryID", p.CategoryId,
                    "PreferenceID", c == null ? 0 : c.PreferenceId, "ProductCode", p.Code, "ProductName", p.Name,
                    "ProductTitle", p.Title, "ProductSize", p.Size, "Price", p.cash(), "Credit_Price", p.credit(),
                    "PackageCartoonQnty", p.CartonQty, "ProductImage", r.url(p.Image), "Remarks", p.Remarks, "IsActive", true,
                    "IsDiscount", p.cash() < p.Price, "PreviousPrice", p.Price,
                    "DiscountType", p.CashDiscount == null ? 0 : toInt(p.CashDiscount.Type),
                    "IsDiscount_Credit", p.credit() < p.CreditPrice, "PreviousPrice_Credit", p.CreditPrice,
                    "DiscountType_Credit", p.CreditDiscount == null ? 0 : toInt(p.CreditDiscount.Type), "Offer_Text", p.OfferText));
        }
        return obj("message", a.isEmpty() ? "No product found" : "Success", "data", a);
    }

    /**
     * Insert refuses a second target for the same person and month; update finds the target by targetId (falling back
     * to the person's target of the month, or creating one) and takes the month/year of the body. Past months are locked.
     */
    private static JsonObject salesSave(Store st, Req r, boolean update) {
        User sp = salesPerson(st, r);
        YearMonth m = period(r);
        if (sp.isRetailer()) return fail("Targets are set for sales staff only");
        if (m == null) return fail("targetMonth (1-12) and targetYear are required");
        if (locked(m.getMonthValue(), m.getYear())) return fail("Targets of past months are locked");
        com.google.gson.JsonElement det = r.b("details");
        if (det == null || !det.isJsonArray() || det.getAsJsonArray().isEmpty()) return fail("At least one product target is required");
        SalesTarget same = st.salesTargets.stream().filter(x -> x.SalesPersonId == sp.Id && x.Month == m.getMonthValue() && x.Year == m.getYear())
                .findFirst().orElse(null);
        SalesTarget t = null;
        if (update) {
            int id = toInt(r.bs("targetId"));
            t = st.salesTargets.stream().filter(x -> x.Id == id && id != 0).findFirst().orElse(same);
            if (t != null && locked(t.Month, t.Year)) return fail("This target is locked");
            if (t != null && same != null && same != t) return fail("Another target already exists for " + m);
        } else if (same != null) return fail("A target already exists for " + m + "; edit it instead");
        List<TargetLine> lines = new ArrayList<>();
        for (com.google.gson.JsonElement e : det.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            TargetLine l = new TargetLine();
            l.ProductID = o.has("productId") ? toInt(o.get("productId").getAsString()) : 0;
            Product p = st.product(l.ProductID);
            if (p == null) return fail("Unknown product " + l.ProductID);
            l.Cartons = o.has("targetQtyCartons") ? toInt(o.get("targetQtyCartons").getAsString()) : 0;
            l.Pieces = o.has("targetQtyPieces") ? toInt(o.get("targetQtyPieces").getAsString()) : 0;
            l.UnitPrice = o.has("unitPrice") ? toDouble(o.get("unitPrice").getAsString()) : 0;
            if (l.Cartons < 0 || l.Pieces < 0 || l.UnitPrice < 0) return fail("Quantities and prices must not be negative");
            if (l.Pieces == 0) l.Pieces = l.Cartons * p.CartonQty;
            if (l.UnitPrice == 0) l.UnitPrice = p.cash();
            lines.add(l);
        }
        if (t == null) { t = new SalesTarget(); t.Id = st.newId(); st.salesTargets.add(t); }
        t.SalesPersonId = sp.Id; t.Month = m.getMonthValue(); t.Year = m.getYear(); t.Details = lines;
        t.CompanyId = r.bInt("companyId"); t.BranchId = r.bInt("branchId") != 0 ? r.bInt("branchId") : sp.BranchId;
        return obj("is_success", "true", "message", update ? "Sales target updated" : "Sales target saved", "TargetId", t.Id);
    }

    /** CreditTargetSummaryEntity at the root. Without a target: TargetId and IsLocked null (nothing to edit), target 0. */
    private static JsonObject creditReport(Store st, Req r) {
        User sp = salesPerson(st, r);
        YearMonth m = period(r);
        if (m == null) return fail("targetMonth (1-12) and targetYear are required");
        CreditTarget t = st.creditTargets.stream().filter(x -> x.SalesPersonId == sp.Id && x.Month == m.getMonthValue() && x.Year == m.getYear())
                .findFirst().orElse(null);
        double got = collected(st, sp, m), target = t == null ? 0 : t.Amount;
        return obj("TargetId", t == null ? null : (Object) t.Id, "SalesPersonId", sp.Id, "SalesPersonName", sp.FullName,
                "TargetAmount", target, "AchievedAmount", got, "AchievementPct", pct(got, target),
                "IsLocked", t == null ? null : (Object) locked(m.getMonthValue(), m.getYear()), "TargetMonth", m.getMonthValue(), "TargetYear", m.getYear(),
                "message", t == null ? "No credit target for " + m : "OK");
    }

    /** Create and edit in one: the person's target of the month is created or replaced (targetId may be "null"). */
    private static JsonObject creditSave(Store st, Req r) {
        User sp = salesPerson(st, r);
        YearMonth m = period(r);
        double amount = r.bNum("targetAmount");
        if (sp.isRetailer()) return fail("Targets are set for sales staff only");
        if (m == null) return fail("targetMonth (1-12) and targetYear are required");
        if (locked(m.getMonthValue(), m.getYear())) return fail("Targets of past months are locked");
        if (amount <= 0) return fail("Target amount must be above 0");
        CreditTarget t = st.creditTargets.stream().filter(x -> x.SalesPersonId == sp.Id && x.Month == m.getMonthValue() && x.Year == m.getYear())
                .findFirst().orElse(null);
        boolean created = t == null;
        if (created) { t = new CreditTarget(); t.Id = st.newId(); st.creditTargets.add(t); }
        t.SalesPersonId = sp.Id; t.Month = m.getMonthValue(); t.Year = m.getYear(); t.Amount = amount;
        t.CompanyId = r.bInt("companyId"); t.BranchId = r.bInt("branchId") != 0 ? r.bInt("branchId") : sp.BranchId;
        return obj("is_success", "true", "message", created ? "Credit target saved" : "Credit target updated", "TargetId", t.Id);
    }

    // ------------------------------------------------------------------ cost dashboards

    private static boolean eq(String a, String b) { return a != null && a.trim().equalsIgnoreCase(b.trim()); }

    private static List<Cost> costs(Store st, Predicate<Cost> p) { return st.costs.stream().filter(p).collect(Collectors.toList()); }

    /** Sums by key, keeping the seed's order of first appearance. */
    private static <K> Map<K, Double> sum(List<Cost> list, Function<Cost, K> key) {
        Map<K, Double> m = new LinkedHashMap<>();
        for (Cost c : list) m.merge(key.apply(c), c.Cost, Double::sum);
        return m;
    }

    private static Cost first(List<Cost> list, Predicate<Cost> p) { return list.stream().filter(p).findFirst().orElse(null); }

    /** Head (or Head + GL head) totals of the year with their share of the year's total, as numeric strings. */
    private static JsonObject percent(Store st, Req r, Function<Cost, String> key, boolean gl) {
        int year = r.qInt("Year");
        List<Cost> list = costs(st, c -> c.Year == year);
        double all = list.stream().mapToDouble(c -> c.Cost).sum();
        JsonArray a = new JsonArray();
        for (Map.Entry<String, Double> e : sum(list, key).entrySet()) {
            Cost c = first(list, x -> key.apply(x).equals(e.getKey()));
            a.add(obj("Head", c.Head, "GLHead", gl ? c.GLHead : "", "GLCode", gl ? c.GLCode : "", "Year", String.valueOf(year),
                    "TotalCost", str(e.getValue()), "Persentage", str(pct(e.getValue(), all))));
        }
        return obj("APIResult", a);
    }

    private static JsonObject tableQ2(Store st, Req r) {
        int year = r.qInt("Year");
        String head = r.q("Head");
        List<Cost> list = costs(st, c -> c.Year == year && eq(c.Head, head));
        JsonArray a = new JsonArray();
        for (Map.Entry<String, Double> e : sum(list, c -> c.GLHead).entrySet()) {
            Cost c = first(list, x -> x.GLHead.equals(e.getKey()));
            a.add(obj("GLHead", c.GLHead, "totalCost", str(e.getValue()), "Year", String.valueOf(year), "Head", c.Head, "GLCode", c.GLCode));
        }
        return obj("APIResult", a);
    }

    /** Yearly totals of a head for every year up to the requested one. */
    private static JsonObject chartQ1(Store st, Req r) {
        int year = r.qInt("Year");
        String head = r.q("Head");
        List<Cost> list = costs(st, c -> eq(c.Head, head) && (year == 0 || c.Year <= year));
        JsonArray a = new JsonArray();
        String name = list.isEmpty() ? head : list.get(0).Head;
        new TreeMap<>(sum(list, c -> c.Year)).forEach((y, v) -> a.add(obj("Head", name, "Year", String.valueOf(y), "totalCost", v)));
        return obj("APIResult", a);
    }

    /** Twelve monthly totals of a head, a head + GL head, or a head + GL head + sub-GL head; a null list without records. */
    private static JsonObject monthly(Store st, Req r, boolean byGl, boolean bySub) {
        int year = r.qInt("Year");
        String head = r.q("Head"), gl = r.q("GLHead"), sub = r.q("SubGLHead");
        List<Cost> list = costs(st, c -> c.Year == year && eq(c.Head, head) && (!byGl || eq(c.GLHead, gl)) && (!bySub || eq(c.SubGLHead, sub)));
        Map<Integer, Double> by = sum(list, c -> c.Month);
        String glCode = list.isEmpty() ? "" : list.get(0).GLCode;
        double total = list.stream().mapToDouble(c -> c.Cost).sum();
        JsonArray a = new JsonArray();
        for (int m = 1; m <= 12; m++) {
            JsonObject o = obj("Head", head, "ReportMonth", MONTHS[m - 1], "ReportDate", String.format("%d-%02d-01", year, m),
                    "Year", String.valueOf(year), "TotalCost", by.getOrDefault(m, 0.0), "Persentage", str(pct(by.getOrDefault(m, 0.0), total)));
            if (byGl) { o.addProperty("GLHead", gl); o.addProperty("GLCode", glCode); }
            if (bySub) o.addProperty("SubGLHead", sub);
            a.add(o);
        }
        return obj("APIResult", list.isEmpty() ? null : a);
    }

    private static JsonObject subHeadSummary(Store st, Req r) {
        int year = r.qInt("Year");
        List<Cost> list = costs(st, c -> c.Year == year);
        JsonArray heads = new JsonArray();
        for (String head : sum(list, c -> c.Head).keySet()) {
            JsonArray data = new JsonArray();
            List<Cost> hl = costs(st, c -> c.Year == year && c.Head.equals(head));
            for (String gl : sum(hl, c -> c.GLHead).keySet()) {
                Map<Integer, Double> by = sum(costs(st, c -> c.Year == year && c.Head.equals(head) && c.GLHead.equals(gl)), c -> c.Month);
                JsonArray chart = new JsonArray();
                for (int m = 1; m <= 12; m++) chart.add(obj("ReportMonth", MONTHS[m - 1], "totalCost", by.getOrDefault(m, 0.0)));
                data.add(obj("GLHead", gl, "Chart_Data", chart));
            }
            heads.add(obj("Head", head, "Data", data));
        }
        return obj("APIResult", heads);
    }

    /** Sub-GL head totals of a head + GL head; a null list without records, as the screens' null checks expect. */
    private static JsonObject subGl(Store st, Req r) {
        int year = r.qInt("Year");
        String head = r.q("Head"), gl = r.q("GLHead");
        List<Cost> list = costs(st, c -> c.Year == year && eq(c.Head, head) && eq(c.GLHead, gl));
        JsonArray a = new JsonArray();
        for (Map.Entry<String, Double> e : sum(list, c -> c.SubGLHead).entrySet()) {
            Cost c = first(list, x -> x.SubGLHead.equals(e.getKey()));
            a.add(obj("Head", c.Head, "GLCode", c.GLCode, "GLHead", c.GLHead, "SubGLHead", c.SubGLHead,
                    "Year", String.valueOf(year), "TotalCost", e.getValue()));
        }
        return obj("APIResult", a.isEmpty() ? null : a);
    }

    private static JsonObject years(Store st) {
        JsonArray a = new JsonArray();
        new TreeSet<>(st.costs.stream().map(c -> c.Year).collect(Collectors.toSet())).descendingSet()
                .forEach(y -> a.add(obj("Id", String.valueOf(y), "SourceId", String.valueOf(y), "Year", String.valueOf(y))));
        return obj("APIResult", a);
    }

    /**
     * Costs of one site in a year, one row per head / GL head / sub-GL head (TotalCost number, Persentage of the site's
     * year total). With an empty SiteCode: one row per site code. Top level also carries the overall TotalCost.
     */
    private static JsonObject siteCode(Store st, Req r) {
        int year = r.qInt("Year");
        String site = r.q("SiteCode");
        List<Cost> list = costs(st, c -> (year == 0 || c.Year == year) && (site.isEmpty() || eq(c.SiteCode, site)));
        double all = list.stream().mapToDouble(c -> c.Cost).sum();
        JsonArray a = new JsonArray();
        if (site.isEmpty()) {
            sum(list, c -> c.SiteCode).forEach((s, v) -> a.add(obj("SiteCode", s, "Year", String.valueOf(year), "TotalCost", v,
                    "Persentage", str(pct(v, all)))));
        } else {
            for (Map.Entry<String, Double> e : sum(list, c -> c.Head + "\u0000" + c.GLHead + "\u0000" + c.SubGLHead).entrySet()) {
                Cost c = first(list, x -> (x.Head + "\u0000" + x.GLHead + "\u0000" + x.SubGLHead).equals(e.getKey()));
                a.add(obj("SiteCode", c.SiteCode, "Year", String.valueOf(year), "Head", c.Head, "GLCode", c.GLCode, "GLHead", c.GLHead,
                        "SubGLHead", c.SubGLHead, "TotalCost", e.getValue(), "Persentage", str(pct(e.getValue(), all))));
            }
        }
        return obj("SiteCode", site, "Year", String.valueOf(year), "TotalCost", all, "APIResult", a);
    }
}
