// Stand-in for the app's web service (the real one can't be reached here); used by the tests and the README.
// Shop calls: catalogue, orders (submit, lists, tracking, cancel/approve), ratings, complaints, payments.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import standin.StandInServer.Req;
import standin.Store.*;

import java.time.LocalDateTime;
import java.util.*;
import java.util.stream.Collectors;

import static standin.AccountApi.nz;
import static standin.AccountApi.once;
import static standin.StandInServer.Json.*;

/**
 * Registers handlers for the catalogue, order, rating, complaint and payment routes, each reading
 * query or body fields from the request and answering with a Gson object whose values are mostly
 * strings. All handlers share one Store: submissions add to its orders, ratings, complaints and
 * payments lists, and a status change is recorded by appending an event to the order's History.
 * Order, complaint and payment submissions go through once with a key name, while the other routes
 * call their handler directly.
 */
final class ShopApi {
    private ShopApi() {}

    static void register(StandInServer s) {
        Store st = s.store;
        s.route("Product/GetCategoryandDiscountProductList", r -> home(st, r));
        s.route("Product/GetProductListByCatId", r -> productList(st, r, p -> p.CategoryId == r.qInt("CategoryId")
                && (r.qInt("CompanyId") == 0 || p.CompanyId == r.qInt("CompanyId"))));
        s.route("Product/GetProductListByDiscount", r -> productList(st, r, p -> discounted(p)
                && (r.qInt("CompanyId") == 0 || p.CompanyId == r.qInt("CompanyId"))));
        s.route("Product/GetProductDetailsById", r -> details(st, r));
        s.route("Order/SubmitOrderDB", r -> once(st, r, "order", () -> submit(st, r)));
        s.route("Order/RetailerOrderList", r -> orderList(st, r, false));
        s.route("Order/RetailerPendingOrderList", r -> orderList(st, r, true));
        s.route("Order/RetailerOrderTracking", r -> tracking(st, r));
        s.route("Order/RetailerOrderCancel", r -> move(st, r, Store.CANCELLED, false));
        s.route("Order/RetailerOrderApprove", r -> move(st, r, Store.APPROVED, false));
        s.route("StandIn/OrderStatusSet", r -> move(st, r, r.qInt("StatusId"), true));
        s.route("Order/RatingProducts", r -> ratingProducts(st, r));
        s.route("Order/RatingSet", r -> ratingSet(st, r));
        s.route("Complaint/RetailerComplaintSet", r -> once(st, r, "complaint", () -> complaintSet(st, r)));
        s.route("Complaint/GetRetailerComplaintList", r -> complaints(st, r));
        s.route("Payment/SaveImage", r -> saveImage(st, r));
        s.route("Payment/SaveDealerPayment", r -> once(st, r, "payment", () -> savePayment(st, r)));
        s.route("Payment/GetRetailerPaymentHistory", r -> paymentHistory(st, r));
    }

    // ------------------------------------------------------------------ catalogue

    static boolean discounted(Product p) { return p.cash() < p.Price || p.credit() < p.CreditPrice; }

    private static String typeBangla(Discount d) { return d != null && "2".equals(d.Type) ? "%" : "টাকা"; }

    private static JsonObject home(Store st, Req r) {
        int company = r.qInt("CompanyId");
        JsonArray cats = new JsonArray(), disc = new JsonArray();
        for (Category c : st.categories)
            if (company == 0 || c.CompanyId == company)
                cats.add(obj("ProductCategoryID", String.valueOf(c.Id), "ParentProductCategoryID", "0", "Name", c.Name,
                        "Title", nz(c.Title), "Description", nz(c.Description), "Remarks", nz(c.Remarks),
                        "CategoryImage", r.url(c.Image), "PreferenceID", String.valueOf(c.PreferenceId)));
        for (Product p : st.products)
            if ((company == 0 || p.CompanyId == company) && discounted(p)) {
                boolean cash = p.cash() < p.Price;
                Discount d = cash ? p.CashDiscount : p.CreditDiscount;
                Category c = st.category(p.CategoryId);
                disc.add(obj("ProductID", String.valueOf(p.Id), "ProductCategoryID", String.valueOf(p.CategoryId),
                        "ProductCategoryName", c == null ? "" : c.Name, "ProductCode", p.Code, "ProductName", p.Name,
                        "ProductTitle", nz(p.Title), "ProductDetails", nz(p.Details),
                        "Price", str(cash ? p.cash() : p.credit()), "PreviousPrice", str(cash ? p.Price : p.CreditPrice),
                        "ProductImage", r.url(p.Image), "Remarks", nz(p.Remarks), "IsDiscount", "true",
                        "DiscountAmount", str(d.Amount), "DiscountType", d.Type, "DiscountTypeBangla", typeBangla(d),
                        "OfferText", nz(p.OfferText)));
            }
        return obj("CategoryandDiscountProductList", obj("ProductDiscountList", disc, "CategoryList", cats));
    }

    /** ProductENtity shape: every value a string, IsDiscount / IsDiscount_Credit always "true" or "false". */
    static JsonObject productRow(Store st, Req r, Product p) {
        Category c = st.category(p.CategoryId);
        boolean cd = p.cash() < p.Price, kd = p.credit() < p.CreditPrice;
        Discount d = p.CashDiscount, k = p.CreditDiscount;
        return obj("ProductID", String.valueOf(p.Id), "ProductCategoryID", String.valueOf(p.CategoryId),
                "ProductCategoryName", c == null ? "" : c.Name, "ProductCode", p.Code, "ProductName", p.Name,
                "ProductTitle", nz(p.Title), "ProductDetails", nz(p.Details), "Price", str(p.cash()),
                "Credit_Price", str(p.credit()), "ProductImage", r.url(p.Image), "Remarks", nz(p.Remarks),
                "IsDiscount", String.valueOf(cd), "PreviousPrice", str(p.Price),
                "DiscountAmount", cd ? str(d.Amount) : "0", "DiscountType", cd ? d.Type : "0", "DiscountTypeBangla", cd ? typeBangla(d) : "",
                "IsDiscount_Credit", String.valueOf(kd), "PreviousPrice_Credit", str(p.CreditPrice),
                "DiscountAmount_Credit", kd ? str(k.Amount) : "0", "DiscountType_Credit", kd ? k.Type : "0",
                "DiscountTypeBangla_Credit", kd ? typeBangla(k) : "", "PackageCartoonQnty", String.valueOf(p.CartonQty),
                "OfferText", nz(p.OfferText), "ProductSize", nz(p.Size));
    }

    private static JsonObject productList(Store st, Req r, java.util.function.Predicate<Product> which) {
        JsonArray a = new JsonArray();
        for (Product p : st.products) if (which.test(p)) a.add(productRow(st, r, p));
        return obj("ProductList", a);
    }

    /** ProductDetailsENtity: ProductID and PackageCartoonQnty numbers, Price / Credit_Price numbers (effective prices). */
    private static JsonObject details(Store st, Req r) {
        Product p = st.product(r.qInt("ProductId"));
        JsonArray a = new JsonArray();
        if (p != null) {
            JsonObject o = productRow(st, r, p);
            o.add("ProductID", el(p.Id));
            o.add("Price", el(p.cash()));
            o.add("Credit_Price", el(p.credit()));
            o.add("PackageCartoonQnty", el(p.CartonQty));
            a.add(o);
        }
        return obj("ProductDetails", a);
    }

    // ------------------------------------------------------------------ orders

    private static JsonObject submitFail(String message) {
        return obj("OrderSubmitResult", obj("is_success", "false", "OrderID", "0", "message", message));
    }

    /**
     * Lines priced from the catalogue: DeliveryMethod "1" = cash price, otherwise the credit price. A TotalAmount that
     * differs from the sum of the lines as sent (Price x qty) is rejected.
     */
    private static JsonObject submit(Store st, Req r) {
        User me = r.me();
        int retailerId = r.bInt("UserLoginID", "UserLoginId"), salesId = r.bInt("SalesPersonId");
        User retailer = st.user(retailerId);
        if (retailer == null || !retailer.isRetailer()) return submitFail("Select a retailer for this order");
        if (me.isRetailer() && me.Id != retailerId) return submitFail("A retailer can only order for itself");
        if (salesId != 0 && st.user(salesId) == null) return submitFail("Unknown sales person");
        JsonElement lines = r.b("OrderDetailsList");
        if (lines != null && lines.isJsonPrimitive()) {
            try { lines = JsonParser.parseString(lines.getAsString()); } catch (RuntimeException e) { lines = null; }
        }
        if (lines == null || !lines.isJsonArray() || lines.getAsJsonArray().isEmpty()) return submitFail("The cart is empty");
        Order o = new Order();
        o.DeliveryMethod = "1".equals(r.bs("DeliveryMethod")) ? "1" : "2";
        double sent = 0; // the lines as the app priced them
        for (JsonElement e : lines.getAsJsonArray()) {
            JsonObject l = e.getAsJsonObject();
            Product p = st.product(num(l, "ProductID"));
            int qty = num(l, "qty", "Qty", "Quantity");
            if (p == null) return submitFail("Unknown product in the cart");
            if (qty <= 0) return submitFail("Quantity of " + p.Name + " must be above 0");
            sent += qty * (l.has("Price") && l.get("Price").isJsonPrimitive() ? toDouble(l.get("Price").getAsString()) : 0);
            OrderLine ol = new OrderLine();
            ol.ProductID = p.Id; ol.Qty = qty; ol.Price = "1".equals(o.DeliveryMethod) ? p.cash() : p.credit();
            o.Lines.add(ol);
        }
        if (r.b("TotalAmount") != null && Math.abs(r.bNum("TotalAmount") - sent) > 0.005)
            return submitFail("TotalAmount " + r.bs("TotalAmount") + " does not match the order lines (" + str(sent) + ")");
        o.Id = st.newId();
        o.UserLoginID = retailerId; o.SalesPersonId = salesId;
        o.BranchId = r.bInt("BranchId") != 0 ? r.bInt("BranchId") : retailer.BranchId;
        o.Remarks = r.bs("Remarks"); o.Address = r.bs("OrderAdddress", "OrderAddress");
        if (o.Address.isEmpty()) o.Address = nz(retailer.Address);
        o.Lat = r.bs("OrderLat"); o.Long = r.bs("OrderLong"); o.ClientOrderDate = r.bs("OrderDate");
        o.History.add(event(Store.PLACED, me.Id, o.Remarks));
        st.orders.add(o);
        return obj("OrderSubmitResult", obj("is_success", "true", "OrderID", String.valueOf(o.Id),
                "OrderNumber", number(o), "TotalAmount", str(o.total()), "message", "Order placed"));
    }

    private static int num(JsonObject o, String... keys) {
        for (String k : keys) for (Map.Entry<String, JsonElement> e : o.entrySet())
            if (e.getKey().equalsIgnoreCase(k) && e.getValue().isJsonPrimitive()) return toInt(e.getValue().getAsString());
        return 0;
    }

    private static StatusEvent event(int status, int userId, String comment) {
        StatusEvent e = new StatusEvent();
        e.Status = status; e.UserId = userId; e.Comment = nz(comment); e.at = LocalDateTime.now().withNano(0);
        return e;
    }

    static String number(Order o) { return String.format("ORD-%06d", o.Id); }

    /** OrderListRoot shape ("RetailerOrderList"); pending = placed for the retailer by a sales person, still status 1. */
    private static JsonObject orderList(Store st, Req r, boolean pending) {
        User u = st.user(r.qInt("UserLoginId"));
        if (u == null) u = r.me();
        final User who = u;
        List<Order> list = st.orders.stream()
                .filter(o -> who.isRetailer() ? o.UserLoginID == who.Id : o.SalesPersonId == who.Id || (!pending && st.retailerIdsOf(who).contains(o.UserLoginID)))
                .filter(o -> !pending || (o.SalesPersonId != 0 && o.status() == Store.PLACED))
                .sorted(Comparator.comparing(Order::placed).reversed()).collect(Collectors.toList());
        JsonArray a = new JsonArray();
        for (Order o : list) {
            String[] s = Store.status(o.status());
            User ret = st.user(o.UserLoginID), sp = st.user(o.SalesPersonId);
            StatusEvent last = o.History.get(o.History.size() - 1);
            a.add(obj("CustomerOrderID", String.valueOf(o.Id), "OrderNumber", number(o), "StatusName", s[1],
                    "OrderStatusID", s[0], "OrderDate", Store.ts(o.placed()), "TotalAmount", str(o.total()),
                    "StatusName_Bangla", s[2], "OrderLat", o.Lat, "OrderLong", o.Long,
                    "SalesPerson", sp == null ? "" : sp.FullName, "DealerName", ret == null ? "" : ret.FullName,
                    "Comment", last.Comment.isEmpty() ? o.Remarks : last.Comment, "DeliveryMethod", o.DeliveryMethod));
        }
        return obj("RetailerOrderList", a);
    }

    private static JsonObject tracking(Store st, Req r) {
        Order o = st.order(r.qInt("OrderId"));
        if (o == null) return obj("is_success", "false", "message", "Order not found");
        JsonArray steps = new JsonArray(), lines = new JsonArray();
        int n = 1;
        for (StatusEvent e : o.History) steps.add(step(o, n++, e.Status, Store.ts(e.at), e.UserId));
        if (o.status() != Store.CANCELLED)
            for (int s = o.status() + 1; s <= Store.DELIVERED; s++) steps.add(step(o, n++, s, "", 0));
        for (OrderLine l : o.Lines) {
            Product p = st.product(l.ProductID);
            lines.add(obj("CustomerOrderID", String.valueOf(o.Id), "Price", str(l.Price), "Quantity", String.valueOf(l.Qty),
                    "ProductID", String.valueOf(l.ProductID), "ProductImage", p == null ? "" : r.url(p.Image),
                    "ProductName", p == null ? "" : p.Name));
        }
        User ret = st.user(o.UserLoginID);
        Branch b = st.branch(o.BranchId);
        StatusEvent delivered = o.History.stream().filter(e -> e.Status == Store.DELIVERED).findFirst().orElse(null);
        JsonObject det = obj("DeliveryCharge", "0", "TotalAmount", str(o.total()), "OrderDate", Store.ts(o.placed()),
                "CustomerName", ret == null ? "" : ret.FullName, "CustomerAddress", o.Address,
                "DeliveryDate", delivered == null ? "" : Store.ts(delivered.at), "OrderLat", o.Lat, "OrderLong", o.Long,
                "BranchLatitude", String.valueOf(b == null ? 0.0 : b.Lat), "BranchLongitude", String.valueOf(b == null ? 0.0 : b.Lon),
                "OrderStatusID", String.valueOf(o.status()), "OrderNumber", number(o));
        JsonArray dets = new JsonArray();
        dets.add(det);
        return obj("OrderTracking", obj("OrderTraking", steps, "OrderDetails", dets, "ProductDetails", lines));
    }

    private static JsonObject step(Order o, int n, int status, String time, int userId) {
        String[] s = Store.status(status);
        return obj("TrackingID", String.valueOf(n), "OrderID", String.valueOf(o.Id), "OrderStatusID", s[0], "CommentsTime", time,
                "UserID", String.valueOf(userId), "StatusName", s[1], "StatusName_Bangla", s[2], "Color_Code", s[3]);
    }

    /**
     * Cancel (from status 1 or 2), approve (from status 1), or StandIn/OrderStatusSet (force: any later status; the
     * steps in between are recorded too, so "6" gives a delivered order with a full timeline).
     */
    private static JsonObject move(Store st, Req r, int to, boolean force) {
        Order o = st.order(r.qInt("OrderId"));
        if (o == null) return fail("Order not found");
        int from = o.status();
        if (to < 1 || to > Store.STATUS.length) return fail("Unknown status " + to);
        if (from == Store.CANCELLED || from == Store.DELIVERED) return fail("The order is already " + Store.status(from)[1].toLowerCase());
        if (!force && to == Store.CANCELLED && from > Store.APPROVED) return fail("The order is being processed and can no longer be cancelled");
        if (!force && to == Store.APPROVED && from != Store.PLACED) return fail("Only a newly placed order can be approved");
        if (force && to != Store.CANCELLED && to <= from) return fail("The order is already past that status");
        if (force && to != Store.CANCELLED) for (int s = from + 1; s < to; s++) o.History.add(event(s, r.me().Id, ""));
        o.History.add(event(to, r.me().Id, r.q("Comments")));
        return obj("is_success", "true", "message", "Order " + Store.status(to)[1].toLowerCase(),
                "OrderID", String.valueOf(o.Id), "OrderStatusID", String.valueOf(to));
    }

    // ------------------------------------------------------------------ ratings

    /** Products of a delivered order not yet rated by the user (empty for any other order). */
    private static JsonObject ratingProducts(Store st, Req r) {
        Order o = st.order(r.qInt("OrderId"));
        int uid = r.qInt("UserLoginId") != 0 ? r.qInt("UserLoginId") : r.me().Id;
        JsonArray a = new JsonArray();
        if (o != null && o.status() == Store.DELIVERED)
            for (OrderLine l : o.Lines) {
                Product p = st.product(l.ProductID);
                boolean rated = st.ratings.stream().anyMatch(x -> x.OrderId == o.Id && x.ProductId == l.ProductID && x.UserId == uid);
                if (p == null || rated) continue;
                JsonObject row = productRow(st, r, p);
                row.addProperty("CustomerOrderID", String.valueOf(o.Id));
                row.addProperty("Quantity", String.valueOf(l.Qty));
                row.addProperty("Price", str(l.Price));
                a.add(row);
            }
        return obj("RatingProducts", a);
    }

    private static JsonObject ratingSet(Store st, Req r) {
        Order o = st.order(r.bInt("OrderID"));
        int pid = r.bInt("ProductId", "ProductID");
        double point = r.b("RatingPoint") == null ? 5 : r.bNum("RatingPoint");
        int by = r.bInt("RatingBy") != 0 ? r.bInt("RatingBy") : r.me().Id;
        JsonObject bad = null;
        if (o == null) bad = fail("Order not found");
        else if (o.status() != Store.DELIVERED) bad = fail("Only delivered orders can be rated");
        else if (o.Lines.stream().noneMatch(l -> l.ProductID == pid)) bad = fail("The product is not in this order");
        else if (point < 1 || point > 5) bad = fail("Rating must be between 1 and 5");
        if (bad != null) return obj("RatingSubmit", bad);
        st.ratings.removeIf(x -> x.OrderId == o.Id && x.ProductId == pid && x.UserId == by);
        Rating x = new Rating();
        x.OrderId = o.Id; x.ProductId = pid; x.UserId = by; x.Point = point; x.Comment = r.bs("RatingComments"); x.at = LocalDateTime.now();
        st.ratings.add(x);
        return obj("RatingSubmit", ok("Thank you for your rating"));
    }

    // ------------------------------------------------------------------ complaints

    private static JsonObject complaintSet(Store st, Req r) {
        User me = r.me();
        String subject = r.bs("ComplaintSubject"), body = r.bs("ComplaintBody");
        if (subject.isEmpty() || body.isEmpty()) return obj("CreateComplaint", fail("Subject and details are required"));
        String img = st.imageRef(r.bs("ComplaintImage"), "complaint.jpg");
        if (img == null) return obj("CreateComplaint", fail("ComplaintImage is not valid Base64"));
        Complaint c = new Complaint();
        c.Id = st.newId(); c.Subject = subject; c.Body = body; c.Image = img;
        c.CreatedBy = r.bInt("CreatedBy") != 0 ? r.bInt("CreatedBy") : me.Id;
        c.UserLoginID = r.bInt("UserLoginID") != 0 ? r.bInt("UserLoginID") : me.Id;
        c.CompanyId = r.bInt("CompanyId");
        if (r.b("Lat") != null) c.Lat = r.bNum("Lat");
        if (r.b("Long") != null) c.Long = r.bNum("Long");
        c.at = LocalDateTime.now().withNano(0);
        st.complaints.add(c);
        return obj("CreateComplaint", obj("is_success", "true", "message", "Complaint submitted", "ComplaintId", String.valueOf(c.Id)));
    }

    /** Complaints filed for or by the user, newest first. */
    private static JsonObject complaints(Store st, Req r) {
        int uid = r.qInt("UserLoginId") != 0 ? r.qInt("UserLoginId") : r.me().Id;
        JsonArray a = new JsonArray();
        st.complaints.stream().filter(c -> c.UserLoginID == uid || c.CreatedBy == uid)
                .sorted(Comparator.comparing((Complaint c) -> c.at).thenComparingInt(c -> c.Id).reversed())
                .forEach(c -> a.add(obj("ComplaintId", String.valueOf(c.Id), "ComplaintSubject", c.Subject, "ComplaintBody", c.Body,
                        "CreatedDate", Store.ts(c.at), "ComplaintImage", r.url(c.Image), "ComplaintStatus", c.Status)));
        return obj("ComplaintList", a);
    }

    // ------------------------------------------------------------------ payments

    private static JsonObject saveImage(Store st, Req r) {
        String data = r.bs("FileData");
        if (data.isEmpty()) return obj("Success", false, "FileUrl", "", "Message", "FileData is empty");
        String ref = st.imageRef(data, r.bs("FileName"));
        if (ref == null || ref.startsWith("http")) return obj("Success", false, "FileUrl", "", "Message", "FileData is not valid Base64");
        return obj("Success", true, "FileUrl", r.url(ref), "FileName", ref.substring(7), "Message", "Image saved");
    }

    private static JsonObject savePayment(Store st, Req r) {
        User me = r.me();
        User retailer = st.user(r.bInt("RetailerId"));
        double amount = r.bNum("Amount");
        if (retailer == null || !retailer.isRetailer()) return obj("success", false, "message", "Select a retailer");
        if (me.isRetailer() && me.Id != retailer.Id) return obj("success", false, "message", "A retailer can only pay for itself");
        if (amount <= 0) return obj("success", false, "message", "Amount must be above 0");
        Payment p = new Payment();
        p.Id = st.newId(); p.RetailerId = retailer.Id; p.Amount = amount;
        p.SalesPersonId = r.bInt("SalesPersonId"); p.CreatedBy = r.bInt("CreatedBy") != 0 ? r.bInt("CreatedBy") : me.Id;
        p.CompanyId = r.bInt("CompanyId"); p.BranchId = r.bInt("BranchId") != 0 ? r.bInt("BranchId") : retailer.BranchId;
        p.BankName = r.bs("BankName"); p.BankBranchName = r.bs("BankBranchName"); p.DepositSlipNumber = r.bs("DepositSlipNumber");
        p.MoneyReceiptNumber = r.bs("MoneyReceiptNumber"); p.Remarks = r.bs("Remarks"); p.TransactionID = r.bs("TransactionID");
        p.Lat = r.bs("Lat"); p.Long = r.bs("Long"); p.IsCredit = "true".equalsIgnoreCase(r.bs("IsCredit"));
        p.Status = r.bInt("PaymentStatus") == 0 ? 1 : r.bInt("PaymentStatus");
        JsonElement urls = r.b("ImageUrls");
        if (urls != null && urls.isJsonPrimitive()) {
            try { urls = JsonParser.parseString(urls.getAsString()); } catch (RuntimeException e) { urls = null; }
        }
        if (urls != null && urls.isJsonArray())
            for (JsonElement u : urls.getAsJsonArray())
                p.ImageUrls.add(u.isJsonObject() && u.getAsJsonObject().has("FileUrl") ? u.getAsJsonObject().get("FileUrl").getAsString() : u.getAsString());
        p.at = LocalDateTime.now().withNano(0);
        st.payments.add(p);
        return obj("success", true, "message", "Payment saved", "PaymentId", String.valueOf(p.Id));
    }

    /** PaymentListRoot: "PaymentList" rows (strings; ImageUrls = a string holding [{"FileUrl":...}]) and a numeric TotalAmount. */
    private static JsonObject paymentHistory(Store st, Req r) {
        int rid = r.qInt("RetailerId");
        List<Payment> list = st.payments.stream().filter(p -> p.RetailerId == rid)
                .sorted(Comparator.comparing((Payment p) -> p.at).reversed()).collect(Collectors.toList());
        JsonArray a = new JsonArray();
        double total = 0;
        for (Payment p : list) {
            total += p.Amount;
            JsonArray imgs = new JsonArray();
            for (String u : p.ImageUrls) imgs.add(obj("FileUrl", r.url(u)));
            String first = p.ImageUrls.isEmpty() ? "" : r.url(p.ImageUrls.get(0));
            String status = p.Status == 2 ? "Approved" : p.Status == 3 ? "Rejected" : "Pending";
            a.add(obj("PaymentId", String.valueOf(p.Id), "RetailerId", String.valueOf(p.RetailerId), "PaymentAmount", str(p.Amount),
                    "Amount", str(p.Amount), "BankName", p.BankName, "BankBranchName", p.BankBranchName,
                    "DepositSlipNumber", p.DepositSlipNumber, "DepositSlipImage", first, "MoneyReceiptNumber", p.MoneyReceiptNumber,
                    "MoneyReceiptImage", "", "PaymentCreateDate", Store.ts(p.at), "CreatedBy", String.valueOf(p.CreatedBy),
                    "CreatedDate", Store.ts(p.at), "Remarks", p.Remarks, "PaymentDetails", p.IsCredit ? "Credit payment" : "Cash payment",
                    "PaymentStatus", String.valueOf(p.Status), "StatusName", status, "ApproveBy", "", "ApproveByDate", "",
                    "Images", first, "ImageUrls", imgs.toString(), "Lat", p.Lat, "Long", p.Long,
                    "IsCredit", String.valueOf(p.IsCredit), "TransactionID", p.TransactionID, "SalesPersonId", String.valueOf(p.SalesPersonId)));
        }
        return obj("PaymentList", a, "TotalAmount", total);
    }
}
