// Stand-in for the app's web service (the real one can't be reached here); used by the tests and the README.
// The in-memory store: model classes (public fields, read by Gson straight from seed.json) and the lookups.
package standin;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.stream.Collectors;

/** All state of one server run. Every access happens under synchronized(store) in StandInServer. */
final class Store {
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    /** Order statuses: id, English name, Bangla name, colour. 1 placed, 2 approved, 6 delivered, 7 cancelled. */
    static final String[][] STATUS = {
            {"1", "Order Placed", "অর্ডার করা হয়েছে", "#D7CB69"},
            {"2", "Approved", "অনুমোদিত", "#1c84c6"},
            {"3", "Processing", "প্রক্রিয়াধীন", "#1c84c6"},
            {"4", "Packed", "প্যাকেট করা হয়েছে", "#279dd6"},
            {"5", "On The Way", "পথে আছে", "#c6c11c"},
            {"6", "Delivered", "ডেলিভারি সম্পন্ন", "#22bd13"},
            {"7", "Cancelled", "বাতিল করা হয়েছে", "#F64D0D"}};
    static final int PLACED = 1, APPROVED = 2, DELIVERED = 6, CANCELLED = 7;

    // ------------------------------------------------------------------ model (field names = seed.json keys)

    static final class Company { int CompanyId; String NameBangla, NameEnglish; }
    static final class District { int Id; String Name, NameBangla; }
    static final class Thana { int Id, DistrictId; String Name, NameBangla; }
    static final class Branch { int Id, DistrictId, ThanaId; String Name, NameBangla; double Lat, Lon; }

    static final class User {
        int Id, BranchId, DistrictId, ThanaId;
        String Mobile, Password, FullName, Email, Address, UserTypeID, RetailerCode, ProprietorName, FcmKey;
        Double Lat, Lon;
        List<Integer> Companies = new ArrayList<>();
        boolean isRetailer() { return "3".equals(UserTypeID); }
    }

    static final class Category { int Id, CompanyId, PreferenceId; String Name, Title, Description, Image, Remarks; }

    /** Type "1" = Taka off, "2" = percent off. */
    static final class Discount { String Type = "1"; double Amount; }

    static final class Product {
        int Id, CompanyId, CategoryId, CartonQty, PreferenceId;
        String Code, Name, Title, Details, Size, Image, Remarks, OfferText;
        double Price, CreditPrice; // regular (list) prices
        Discount CashDiscount, CreditDiscount;
        double cash() { return off(Price, CashDiscount); }
        double credit() { return off(CreditPrice, CreditDiscount); }
        private static double off(double p, Discount d) {
            if (d == null || d.Amount <= 0) return p;
            return Math.max(0, "2".equals(d.Type) ? Math.round(p * (100 - d.Amount)) / 100.0 : p - d.Amount);
        }
    }

    static final class OrderLine { int ProductID, Qty; double Price; }

    static final class StatusEvent {
        int Status, UserId; String Comment = ""; Integer DaysAgo;
        transient LocalDateTime at;
    }

    static final class Order {
        int Id, UserLoginID, SalesPersonId, BranchId;
        String DeliveryMethod = "1", Remarks = "", Address = "", Lat = "", Long = "", ClientOrderDate = "";
        List<OrderLine> Lines = new ArrayList<>();
        List<StatusEvent> History = new ArrayList<>();
        int status() { return History.isEmpty() ? PLACED : History.get(History.size() - 1).Status; }
        LocalDateTime placed() { return History.isEmpty() ? LocalDateTime.now() : History.get(0).at; }
        double total() { return Lines.stream().mapToDouble(l -> l.Price * l.Qty).sum(); }
    }

    static final class Rating { int OrderId, ProductId, UserId; double Point; String Comment; transient LocalDateTime at; }

    static final class Complaint {
        int Id, UserLoginID, CreatedBy, CompanyId; String Subject, Body, Image = "", Status = "Pending";
        Double Lat, Long; Integer DaysAgo; transient LocalDateTime at;
    }

    static final class Payment {
        int Id, RetailerId, SalesPersonId, CreatedBy, CompanyId, BranchId, Status = 1;
        double Amount; boolean IsCredit;
        String BankName = "", BankBranchName = "", DepositSlipNumber = "", MoneyReceiptNumber = "", Remarks = "",
                TransactionID = "", Lat = "", Long = "";
        List<String> ImageUrls = new ArrayList<>();
        Integer DaysAgo; transient LocalDateTime at;
    }

    /** One attendance day of a user; In/Out are "HH:mm" in the seed. */
    static final class Punch {
        int UserLoginId; Integer DaysAgo; String In, Out;
        transient LocalDate day; transient LocalDateTime in, out;
    }

    static final class TargetLine { int ProductID, Cartons, Pieces; double UnitPrice; }

    static final class SalesTarget {
        int Id, SalesPersonId, CompanyId, BranchId, Month, Year; Integer MonthsAgo;
        List<TargetLine> Details = new ArrayList<>();
    }

    static final class CreditTarget { int Id, SalesPersonId, CompanyId, BranchId, Month, Year; Integer MonthsAgo; double Amount; }

    /** An automatic problem report (weak signal) sent by the app's background service. */
    static final class ProblemReport { int UserLoginId, ProblemTypeID, ProblemSubTypeID; double Lat, Lon; String Time, NetworkType; }

    static final class Profile { String Image = "", NidFront = "", NidBack = "", NidNumber = ""; boolean Acknowledged; }

    /** A cost record. The seed may give "Costs" (12 monthly values) instead of Month + Cost. */
    static final class Cost {
        String Head, GLCode, GLHead, SubGLHead, SiteCode; int Year, Month; double Cost; List<Double> Costs;
    }

    static final class Contact { String Address, Mobile1, Mobile2, Email; double Lat, Lon; }
    static final class Info { String AboutUs, PrivacyPolicy, ReturnNRefund, ShopingGuide, TermsofService; Contact Contact; }
    static final class Shift { String Name = "General", Start = "09:00", End = "18:00"; int GraceMinutes = 15; }

    static final class StoredFile {
        final String contentType; final byte[] data;
        StoredFile(String contentType, byte[] data) { this.contentType = contentType; this.data = data; }
    }

    // ------------------------------------------------------------------ state (filled by Gson from the seed)

    List<Company> companies = new ArrayList<>();
    List<District> districts = new ArrayList<>();
    List<Thana> thanas = new ArrayList<>();
    List<Branch> branches = new ArrayList<>();
    List<User> users = new ArrayList<>();
    List<Category> categories = new ArrayList<>();
    List<Product> products = new ArrayList<>();
    List<Order> orders = new ArrayList<>();
    List<Rating> ratings = new ArrayList<>();
    List<Complaint> complaints = new ArrayList<>();
    List<Payment> payments = new ArrayList<>();
    List<Punch> punches = new ArrayList<>();
    List<SalesTarget> salesTargets = new ArrayList<>();
    List<CreditTarget> creditTargets = new ArrayList<>();
    List<ProblemReport> problemReports = new ArrayList<>();
    Map<String, Profile> profiles = new HashMap<>();
    List<Cost> costs = new ArrayList<>();
    Info info = new Info();
    Shift shift = new Shift();

    transient Map<String, StoredFile> files = new HashMap<>();
    transient int nextId = 1;
    /** Recent answers of non-idempotent POSTs, so a Volley retry of the same body does not act twice. */
    transient Map<String, Object[]> recent = new HashMap<>();

    // ------------------------------------------------------------------ loading

    /** Loads seed.json: system property standin.seed, then the classpath, then stubs/server/standin/seed.json upwards. */
    static Store load() {
        String text = readSeed();
        Store s = new Gson().fromJson(text, Store.class);
        s.init();
        return s;
    }

    private static String readSeed() {
        try {
            String prop = System.getProperty("standin.seed");
            if (prop != null) return Files.readString(Paths.get(prop), StandardCharsets.UTF_8);
            try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
                if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            List<Path> starts = new ArrayList<>(List.of(Paths.get("").toAbsolutePath()));
            try { starts.add(Paths.get(Store.class.getProtectionDomain().getCodeSource().getLocation().toURI())); }
            catch (URISyntaxException | RuntimeException ignored) { }
            for (Path start : starts)
                for (Path p = start; p != null; p = p.getParent()) {
                    Path f = p.resolve("stubs/server/standin/seed.json");
                    if (Files.isRegularFile(f)) return Files.readString(f, StandardCharsets.UTF_8);
                }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read seed.json", e);
        }
        throw new IllegalStateException("seed.json not found (set -Dstandin.seed=<path>)");
    }

    /** Turns the seed's relative dates into times and expands compact cost rows. */
    private void init() {
        LocalDateTime now = LocalDateTime.now();
        YearMonth thisMonth = YearMonth.now();
        for (Order o : orders) {
            for (int i = 0; i < o.History.size(); i++) {
                StatusEvent e = o.History.get(i);
                int days = e.DaysAgo == null ? 0 : e.DaysAgo;
                e.at = now.minusDays(days).withHour(Math.min(9 + i, 20)).withMinute(15 * (i % 4)).withSecond(0).withNano(0);
                if (e.at.isAfter(now)) e.at = now;
            }
            if (o.BranchId == 0 && user(o.UserLoginID) != null) o.BranchId = user(o.UserLoginID).BranchId;
        }
        for (Rating r : ratings) r.at = now;
        for (Complaint c : complaints) c.at = now.minusDays(c.DaysAgo == null ? 0 : c.DaysAgo).withNano(0);
        for (Payment p : payments) p.at = now.minusDays(p.DaysAgo == null ? 0 : p.DaysAgo).withHour(11).withMinute(30).withSecond(0).withNano(0);
        for (Punch p : punches) {
            p.day = LocalDate.now().minusDays(p.DaysAgo == null ? 0 : p.DaysAgo);
            p.in = p.In == null ? null : p.day.atTime(LocalTime.parse(p.In));
            p.out = p.Out == null ? null : p.day.atTime(LocalTime.parse(p.Out));
        }
        for (SalesTarget t : salesTargets) if (t.MonthsAgo != null) { YearMonth m = thisMonth.minusMonths(t.MonthsAgo); t.Month = m.getMonthValue(); t.Year = m.getYear(); }
        for (CreditTarget t : creditTargets) if (t.MonthsAgo != null) { YearMonth m = thisMonth.minusMonths(t.MonthsAgo); t.Month = m.getMonthValue(); t.Year = m.getYear(); }
        for (SalesTarget t : salesTargets) for (TargetLine l : t.Details) {
            Product p = product(l.ProductID);
            if (p != null && l.Pieces == 0) l.Pieces = l.Cartons * p.CartonQty;
            if (p != null && l.UnitPrice == 0) l.UnitPrice = p.cash();
        }
        List<Cost> flat = new ArrayList<>();
        for (Cost c : costs) {
            if (c.Costs == null) { flat.add(c); continue; }
            for (int m = 0; m < c.Costs.size() && m < 12; m++) {
                Cost one = new Cost();
                one.Head = c.Head; one.GLCode = c.GLCode; one.GLHead = c.GLHead; one.SubGLHead = c.SubGLHead;
                one.SiteCode = c.SiteCode; one.Year = c.Year; one.Month = m + 1; one.Cost = c.Costs.get(m);
                flat.add(one);
            }
        }
        costs = flat;
        for (List<?> l : List.of(users, orders, complaints, payments, salesTargets, creditTargets)) for (Object o : l) nextId = Math.max(nextId, idOf(o) + 1);
        nextId = Math.max(nextId, 1000);
    }

    private static int idOf(Object o) {
        if (o instanceof User) return ((User) o).Id;
        if (o instanceof Order) return ((Order) o).Id;
        if (o instanceof Complaint) return ((Complaint) o).Id;
        if (o instanceof Payment) return ((Payment) o).Id;
        if (o instanceof SalesTarget) return ((SalesTarget) o).Id;
        return ((CreditTarget) o).Id;
    }

    int newId() { return nextId++; }

    // ------------------------------------------------------------------ auth

    /** The user whose mobile:password is in "Basic base64(mobile:password)", or null. */
    User checkBasic(String header) {
        if (header == null || !header.regionMatches(true, 0, "Basic ", 0, 6)) return null;
        String pair;
        try { pair = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8); }
        catch (IllegalArgumentException e) { return null; }
        int i = pair.indexOf(':');
        return i < 0 ? null : login(pair.substring(0, i), pair.substring(i + 1));
    }

    User login(String mobile, String password) {
        User u = userByMobile(mobile);
        return u != null && u.Password != null && u.Password.equals(password) ? u : null;
    }

    // ------------------------------------------------------------------ lookups

    User user(int id) { return users.stream().filter(u -> u.Id == id).findFirst().orElse(null); }

    User userByMobile(String m) {
        String t = m == null ? "" : m.trim();
        return users.stream().filter(u -> t.equals(u.Mobile)).findFirst().orElse(null);
    }

    Branch branch(int id) { return branches.stream().filter(b -> b.Id == id).findFirst().orElse(null); }
    District district(int id) { return districts.stream().filter(d -> d.Id == id).findFirst().orElse(null); }
    Thana thana(int id) { return thanas.stream().filter(t -> t.Id == id).findFirst().orElse(null); }
    Company company(int id) { return companies.stream().filter(c -> c.CompanyId == id).findFirst().orElse(null); }
    Category category(int id) { return categories.stream().filter(c -> c.Id == id).findFirst().orElse(null); }
    Product product(int id) { return products.stream().filter(p -> p.Id == id).findFirst().orElse(null); }
    Order order(int id) { return orders.stream().filter(o -> o.Id == id).findFirst().orElse(null); }

    List<User> retailersOfBranch(int branchId) {
        return users.stream().filter(u -> u.isRetailer() && u.BranchId == branchId).collect(Collectors.toList());
    }

    /** Retailer ids a sales person answers for: the retailers of the sales person's branch. */
    Set<Integer> retailerIdsOf(User salesPerson) {
        return retailersOfBranch(salesPerson.BranchId).stream().map(u -> u.Id).collect(Collectors.toSet());
    }

    Punch punch(int userId, LocalDate day) {
        return punches.stream().filter(p -> p.UserLoginId == userId && p.day.equals(day)).findFirst().orElse(null);
    }

    static String[] status(int id) {
        for (String[] s : STATUS) if (s[0].equals(String.valueOf(id))) return s;
        return new String[]{String.valueOf(id), "Status " + id, "অবস্থা " + id, "#888888"};
    }

    /** A retailer's one-line description used by the retailer pickers. */
    String retailerDetails(User u) {
        Thana t = thana(u.ThanaId);
        return u.FullName + (u.RetailerCode == null || u.RetailerCode.isEmpty() ? "" : " (" + u.RetailerCode + ")")
                + " - " + u.Mobile + (t == null ? "" : ", " + t.NameBangla);
    }

    // ------------------------------------------------------------------ files

    /** Stores bytes under a fresh name and answers the relative reference "/files/&lt;name&gt;". */
    String saveFile(String wantedName, String contentType, byte[] data) {
        String clean = (wantedName == null ? "" : wantedName).replaceAll("[^A-Za-z0-9._-]", "_");
        if (clean.isEmpty()) clean = "file.jpg";
        String name = newId() + "-" + clean;
        files.put(name, new StoredFile(contentType == null || contentType.isBlank() ? "image/jpeg" : contentType, data));
        return "/files/" + name;
    }

    /** A stored file, or a small placeholder PNG for the seed's own "seed-*" images. */
    StoredFile file(String name) {
        StoredFile f = files.get(name);
        if (f == null && name.startsWith("seed-")) f = new StoredFile("image/png", Base64.getDecoder().decode(PLACEHOLDER_PNG));
        return f;
    }

    /**
     * Turns a Base64 image (optionally a data: URI) into a stored file reference; an http(s) URL is kept as it is.
     * Answers null when the text is neither.
     */
    String imageRef(String value, String nameHint) {
        if (value == null || value.isBlank()) return "";
        String v = value.trim();
        if (v.startsWith("http://") || v.startsWith("https://") || v.startsWith("/files/")) return v;
        if (v.startsWith("data:") && v.contains(",")) v = v.substring(v.indexOf(',') + 1);
        try {
            byte[] data = Base64.getMimeDecoder().decode(v);
            return data.length == 0 ? null : saveFile(nameHint, "image/jpeg", data);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** 8x8 grey PNG. */
    private static final String PLACEHOLDER_PNG =
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAD0lEQVR42mOYhwMwDC0JAE16doHOStijAAAAAElFTkSuQmCC";

    // ------------------------------------------------------------------ duplicate POSTs

    /** The answer given for the same key within the last two minutes, or null. */
    com.google.gson.JsonObject recentAnswer(String key) {
        long now = System.currentTimeMillis();
        recent.values().removeIf(v -> now - (Long) v[0] > 120_000);
        Object[] v = recent.get(key);
        return v == null ? null : (com.google.gson.JsonObject) v[1];
    }

    void remember(String key, com.google.gson.JsonObject answer) { recent.put(key, new Object[]{System.currentTimeMillis(), answer}); }

    static String ts(LocalDateTime t) { return t == null ? "" : TS.format(t); }
}
