// Stand-in for the app's web service (the real one can't be reached here); used by the tests and the README.
// Account calls: login, registration and its lookups, retailers, profile, password, info pages, attendance.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import standin.StandInServer.Req;
import standin.Store.*;

import java.time.*;
import java.util.ArrayList;
import java.util.List;

import static standin.StandInServer.Json.*;

final class AccountApi {
    private AccountApi() {}

    static void register(StandInServer s) {
        Store st = s.store;
        // open: login checks its own query pair; CompanyList and the registration path have no credentials yet
        s.openRoute("User/chk_userLogin", r -> login(st, r));
        s.openRoute("Common/CompanyList", r -> obj("CompanyList", companies(st, null)));
        s.openRoute("Common/DistrictThanaList", r -> districtThana(st, 0, true));
        s.openRoute("Common/ThanaListByDistrictId", r -> districtThana(st, r.qInt("DistrictId"), false));
        s.openRoute("Common/GetRetailerBranchList", r -> branches(st));
        s.openRoute("User/chk_userRegistration", r -> once(st, r, "reg", () -> createUser(st, r, null)));
        s.route("Retailer/AddRetailer_Set", r -> once(st, r, "addRetailer", () -> createUser(st, r, r.me())));
        s.route("User/ChangePassword", r -> changePassword(st, r));
        s.route("Retailer/GetRetailerListByBranchId", r -> retailersByBranch(st, r));
        s.route("Retailer/GetRetailerList", r -> retailerList(st, r));
        s.route("Retailer/RetailerProfileGet", r -> profileGet(st, r));
        s.route("Retailer/RetailerProfileSet", r -> profileSet(st, r));
        s.route("Info/AboutUsGet", r -> obj("AboutUs", obj("AboutUs", nz(st.info.AboutUs))));
        s.route("Info/PrivacyPolicyGet", r -> obj("PrivacyPolicy", obj("PrivacyPolicy", nz(st.info.PrivacyPolicy))));
        s.route("Info/ReturnNRefundGet", r -> obj("ReturnNRefund", obj("ReturnNRefund", nz(st.info.ReturnNRefund))));
        s.route("Info/ShopingGuideGet", r -> obj("ShopingGuideGet", obj("ShopingGuideGet", nz(st.info.ShopingGuide))));
        s.route("Info/TermsofServiceGet", r -> obj("TermsofService", obj("TermsofService", nz(st.info.TermsofService))));
        s.route("Info/ContactUsGet", r -> contact(st));
        s.route("Attendance/TodayStatus", r -> today(st, r));
        s.route("Attendance/Punch", r -> punch(st, r));
        s.route("Attendance/Monthly", r -> monthly(st, r));
        // the background service sends its reports without credentials
        s.openRoute("UserService/ReportProblemAndBadExperienceSetWithSecoundary", r -> problemReport(st, r));
    }

    /** Stores an automatic problem report of a known user. */
    private static JsonObject problemReport(Store st, Req r) {
        ProblemReport p = new ProblemReport();
        p.UserLoginId = r.qInt("UserLoginId");
        if (st.user(p.UserLoginId) == null) return obj("ReportProblemAndBadExperienceSet", fail("Unknown user"));
        p.ProblemTypeID = r.qInt("ProblemTypeID");
        p.ProblemSubTypeID = r.qInt("ProblemSubTypeID");
        p.Lat = toDouble(r.q("Latitude"));
        p.Lon = toDouble(r.q("Longitude"));
        p.Time = r.q("ProblemTime");
        p.NetworkType = r.q("NetworkType");
        st.problemReports.add(p);
        return obj("ReportProblemAndBadExperienceSet", ok("Report saved"));
    }

    static String nz(String s) { return s == null ? "" : s; }

    /** Answers the remembered answer when the same user posts the same body again within two minutes (Volley retry). */
    static JsonObject once(Store st, Req r, String tag, java.util.concurrent.Callable<JsonObject> h) throws Exception {
        String key = tag + "|" + r.header("Authorization") + "|" + r.body;
        JsonObject prev = st.recentAnswer(key);
        if (prev != null) return prev;
        JsonObject a = h.call();
        st.remember(key, a);
        return a;
    }

    // ------------------------------------------------------------------ login and lookups

    private static JsonObject login(Store st, Req r) {
        User u = st.login(r.q("Mobile"), r.q("Password"));
        if (u == null) return fail("Incorrect mobile number or password");
        if (!r.q("FcmKey").isEmpty() && !"null".equals(r.q("FcmKey"))) u.FcmKey = r.q("FcmKey");
        double lat = toDouble(r.q("Latitude")), lon = toDouble(r.q("Longitude"));
        if (lat != 0 || lon != 0) { u.Lat = lat; u.Lon = lon; }
        return obj("is_success", "true", "message", "Logged in", "UserInfo", obj(
                "UserLoginId", String.valueOf(u.Id), "Mobile", u.Mobile, "FullName", nz(u.FullName),
                "EmailID", nz(u.Email), "Address", nz(u.Address), "BranchId", String.valueOf(u.BranchId),
                "UserTypeID", u.UserTypeID, "CompanyList", companies(st, u.Companies)));
    }

    private static JsonArray companies(Store st, List<Integer> only) {
        JsonArray a = new JsonArray();
        for (Company c : st.companies)
            if (only == null || only.contains(c.CompanyId))
                a.add(obj("CompanyId", String.valueOf(c.CompanyId), "CompanyNameBangla", c.NameBangla, "CompanyNameEnglish", c.NameEnglish));
        return a;
    }

    private static JsonObject districtThana(Store st, int districtId, boolean withDistricts) {
        JsonArray ds = new JsonArray(), ts = new JsonArray();
        for (District d : st.districts)
            ds.add(obj("District_Id", String.valueOf(d.Id), "District", d.Name, "District_Bangla", d.NameBangla));
        int want = districtId != 0 ? districtId : st.districts.isEmpty() ? 0 : st.districts.get(0).Id;
        for (Thana t : st.thanas)
            if (t.DistrictId == want)
                ts.add(obj("ThanaId", String.valueOf(t.Id), "Thana", t.Name, "Thana_Bangla", t.NameBangla, "District_Id", String.valueOf(t.DistrictId)));
        JsonObject inner = withDistricts ? obj("DistrictList", ds, "ThanaList", ts) : obj("ThanaList", ts);
        return obj("District_ThanaList", inner);
    }

    private static JsonObject branches(Store st) {
        JsonArray a = new JsonArray();
        for (Branch b : st.branches)
            a.add(obj("BranchId", String.valueOf(b.Id), "BranchName", b.Name, "BranchBanglaName", b.NameBangla));
        return obj("BranchList", a);
    }

    // ------------------------------------------------------------------ users

    /** Self sign-up (creator null) or a retailer added by a sales person. Both create a retailer (type 3). */
    private static JsonObject createUser(Store st, Req r, User creator) {
        String mobile = r.bs("Mobile", "Username"), password = r.bs("Password"), name = r.bs("FullName");
        String error = null;
        if (creator != null && creator.isRetailer()) error = "Only sales staff can add retailers";
        else if (name.isEmpty()) error = "Name is required";
        else if (!mobile.matches("01\\d{9}")) error = "Mobile number must be 11 digits starting with 01";
        else if (password.length() < 4) error = "Password must have at least 4 characters";
        else if (st.userByMobile(mobile) != null) error = "This mobile number is already registered";
        int branchId = r.bInt("BranchId");
        if (branchId == 0 && creator != null) branchId = creator.BranchId;
        if (error == null && st.branch(branchId) == null) error = "Select a valid branch";
        if (error != null)
            return obj("CreateUserInfo", obj("UserLoginId", "0", "Mobile", mobile, "is_success", "false", "message", error));
        User u = new User();
        u.Id = st.newId();
        u.Mobile = mobile; u.Password = password; u.FullName = name; u.UserTypeID = "3"; u.BranchId = branchId;
        u.Address = r.bs("Address"); u.RetailerCode = r.bs("RetailerCode"); u.ProprietorName = r.bs("PropitorName");
        String email = r.bs("EmailID");
        u.Email = "EmailID".equals(email) ? "" : email;
        u.DistrictId = r.bInt("District_Id"); u.ThanaId = r.bInt("ThanaId");
        u.Lat = r.bNum("Latitude"); u.Lon = r.bNum("Longitude");
        u.FcmKey = r.bs("FcmValue");
        int companyId = r.bInt("CompanyId");
        if (companyId != 0 && st.company(companyId) != null) u.Companies.add(companyId);
        else if (creator != null) u.Companies.addAll(creator.Companies);
        else st.companies.forEach(c -> u.Companies.add(c.CompanyId));
        st.users.add(u);
        return obj("CreateUserInfo", obj("UserLoginId", String.valueOf(u.Id), "Mobile", u.Mobile, "is_success", "true",
                "message", creator == null ? "Registration successful" : "Retailer added"));
    }

    /** Body: UserLoginId (or UserId/Mobile), OldPassword, NewPassword. The caller must be that user. */
    private static JsonObject changePassword(Store st, Req r) {
        User me = r.me();
        int id = r.bInt("UserLoginId", "UserId", "UserID", "user_id");
        String mobile = r.bs("Mobile", "MobileNo", "Username");
        if ((id != 0 && id != me.Id) || (!mobile.isEmpty() && !mobile.equals(me.Mobile)))
            return fail("You can only change your own password");
        String old = r.bs("OldPassword", "CurrentPassword", "Password"), nw = r.bs("NewPassword");
        if (!me.Password.equals(old)) return fail("The current password is wrong");
        if (nw.length() < 4) return fail("The new password must have at least 4 characters");
        if (nw.equals(old)) return fail("The new password must differ from the current one");
        me.Password = nw;
        return ok("Password changed");
    }

    /** The branch's retailers for staff; a retailer gets only itself. */
    private static JsonObject retailersByBranch(Store st, Req r) {
        User me = r.me();
        JsonArray a = new JsonArray();
        for (User u : me.isRetailer() ? List.of(me) : st.retailersOfBranch(r.qInt("BranchId"))) {
            Thana t = st.thana(u.ThanaId);
            a.add(obj("RetailerId", String.valueOf(u.Id), "RetailerName", u.FullName, "RetailerMobileNo", u.Mobile,
                    "RetailerDetails", st.retailerDetails(u), "BranchId", String.valueOf(u.BranchId),
                    "Thana_Bangla", t == null ? "" : t.NameBangla));
        }
        return obj("RetailerList", a);
    }

    /** RetailerListRoot shape: the retailers a user may act for (own branch for staff, oneself for a retailer). */
    private static JsonObject retailerList(Store st, Req r) {
        User who = st.user(r.qInt("UserLoginId"));
        if (who == null) who = r.me();
        List<User> list = who.isRetailer() ? List.of(who) : st.retailersOfBranch(who.BranchId);
        JsonArray a = new JsonArray();
        for (User u : list) {
            Branch b = st.branch(u.BranchId); Thana t = st.thana(u.ThanaId); District d = st.district(u.DistrictId);
            a.add(obj("RetailerId", String.valueOf(u.Id), "BranchId", String.valueOf(u.BranchId),
                    "ThanaId", String.valueOf(u.ThanaId), "Thana", t == null ? "" : t.NameBangla,
                    "BranchName", b == null ? "" : b.NameBangla, "RetailerName", u.FullName, "RetailerCode", nz(u.RetailerCode),
                    "RetailerAddress", nz(u.Address), "RetailerLongitude", u.Lon == null ? "" : String.valueOf(u.Lon),
                    "RetailerLatitude", u.Lat == null ? "" : String.valueOf(u.Lat), "RetailerMobileNo", u.Mobile,
                    "RetailerEmail", nz(u.Email), "Remarks", nz(u.ProprietorName), "District_Id", String.valueOf(u.DistrictId),
                    "District", d == null ? "" : d.NameBangla, "RetailerDetails", st.retailerDetails(u)));
        }
        return obj("RetailerList", a);
    }

    // ------------------------------------------------------------------ profile

    private static JsonObject profileGet(Store st, Req r) {
        int id = r.qInt("UserLoginId");
        Profile p = st.profiles.get(String.valueOf(id == 0 ? r.me().Id : id));
        // no saved profile yet: its fields come as JSON null
        if (p == null) return obj("is_success", "false", "message", "No profile yet", "RetailerImage", null, "RetailerNIDFront", null,
                "RetailerNIDBack", null, "IsAcknowledge", false, "RetailerNIDNumber", null);
        return obj("is_success", "true", "RetailerImage", r.url(p.Image), "RetailerNIDFront", r.url(p.NidFront),
                "RetailerNIDBack", r.url(p.NidBack), "IsAcknowledge", p.Acknowledged, "RetailerNIDNumber", p.NidNumber);
    }

    private static JsonObject profileSet(Store st, Req r) {
        int id = r.bInt("UserLoginIdFK", "RetailerIDFK", "CreatedBy");
        if (id == 0) id = r.me().Id;
        if (st.user(id) == null) return obj("CreateOrUpdateProfile", fail("Unknown user"));
        String nid = r.bs("RetailerNIDNumber");
        if (!nid.matches("\\d{10}|\\d{13}|\\d{17}")) return obj("CreateOrUpdateProfile", fail("NID number must have 10, 13 or 17 digits"));
        Profile p = st.profiles.computeIfAbsent(String.valueOf(id), k -> new Profile());
        String[] keys = {"RetailerImage", "RetailerNIDFront", "RetailerNIDBack"};
        String[] refs = new String[3];
        for (int i = 0; i < 3; i++) {
            refs[i] = st.imageRef(r.bs(keys[i]), "profile-" + id + "-" + keys[i] + ".jpg");
            if (refs[i] == null) return obj("CreateOrUpdateProfile", fail(keys[i] + " is neither Base64 nor a URL"));
        }
        if (!refs[0].isEmpty()) p.Image = refs[0];
        if (!refs[1].isEmpty()) p.NidFront = refs[1];
        if (!refs[2].isEmpty()) p.NidBack = refs[2];
        p.NidNumber = nid;
        p.Acknowledged = !"false".equalsIgnoreCase(r.bs("IsAcknowledge"));
        return obj("CreateOrUpdateProfile", ok("Profile saved"));
    }

    private static JsonObject contact(Store st) {
        Contact c = st.info.Contact == null ? new Contact() : st.info.Contact;
        return obj("ContactUs", obj("ContactUs_Address", nz(c.Address), "ContactMobile_1", nz(c.Mobile1),
                "ContactMobile_2", nz(c.Mobile2), "ContactEmail", nz(c.Email),
                "Latitude", String.valueOf(c.Lat), "Longitude", String.valueOf(c.Lon)));
    }

    // ------------------------------------------------------------------ attendance

    private static User subject(Store st, Req r, int id) {
        User u = id == 0 ? null : st.user(id);
        return u == null ? r.me() : u;
    }

    private static JsonObject today(Store st, Req r) {
        User u = subject(st, r, r.qInt("UserLoginId"));
        Punch p = st.punch(u.Id, LocalDate.now());
        String next = p == null || p.in == null ? "IN" : p.out == null ? "OUT" : "DONE";
        return obj("is_success", "true", "data", obj("UserLoginId", String.valueOf(u.Id), "ShiftName", st.shift.Name,
                "ShiftStartTime", st.shift.Start, "ShiftEndTime", st.shift.End,
                "PunchInTime", p == null || p.in == null ? null : Store.ts(p.in),
                "PunchOutTime", p == null || p.out == null ? null : Store.ts(p.out), "NextAction", next));
    }

    private static JsonObject punch(Store st, Req r) {
        User u = subject(st, r, r.bInt("UserLoginId"));
        LocalDateTime now = LocalDateTime.now().withNano(0);
        Punch p = st.punch(u.Id, now.toLocalDate());
        if (p == null) {
            p = new Punch();
            p.UserLoginId = u.Id; p.day = now.toLocalDate(); p.in = now;
            st.punches.add(p);
            return obj("is_success", "true", "message", "Punch in recorded at " + now.toLocalTime(), "NextAction", "OUT");
        }
        if (p.out == null) {
            p.out = now;
            return obj("is_success", "true", "message", "Punch out recorded at " + now.toLocalTime(), "NextAction", "DONE");
        }
        return obj("is_success", "false", "message", "You have already punched out today", "NextAction", "DONE");
    }

    /** One row per day from the 1st to today (or the month's end); Friday without punches is the weekly off day. */
    private static JsonObject monthly(Store st, Req r) {
        User u = subject(st, r, r.qInt("UserLoginId"));
        int m = r.qInt("Month"), y = r.qInt("Year");
        YearMonth ym = m >= 1 && m <= 12 && y > 0 ? YearMonth.of(y, m) : YearMonth.now();
        LocalDate today = LocalDate.now();
        LocalDate last = ym.atEndOfMonth().isBefore(today) ? ym.atEndOfMonth() : today;
        LocalTime start = LocalTime.parse(st.shift.Start).plusMinutes(st.shift.GraceMinutes);
        List<JsonObject> rows = new ArrayList<>();
        for (LocalDate d = ym.atDay(1); !d.isAfter(last); d = d.plusDays(1)) {
            Punch p = st.punch(u.Id, d);
            String status, late = null;
            if (p != null && p.in != null) {
                status = "Present";
                late = p.in.toLocalTime().isAfter(start) ? "Late" : "On Time";
            } else if (d.equals(today)) continue;
            else status = d.getDayOfWeek() == DayOfWeek.FRIDAY ? "Weekend" : "Absent";
            rows.add(0, obj("AttendanceDate", Store.DAY.format(d), "PunchInTime", p == null || p.in == null ? null : Store.ts(p.in),
                    "PunchOutTime", p == null || p.out == null ? null : Store.ts(p.out), "AttendanceStatus", status, "LateStatus", late));
        }
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return obj("is_success", "true", "Month", ym.getMonthValue(), "Year", ym.getYear(), "data", a);
    }
}
