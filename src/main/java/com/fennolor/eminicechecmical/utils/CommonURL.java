/*
 * Each service address is a public field made of BASE plus a path, so a different BASE moves every
 * address at once. getInstance creates one shared object on first use and returns it on every
 * later call. A field without %s slots is used as it stands; TermsofServiceGet, for example, is
 * sent with no parameters.
 */
package com.fennolor.eminicechecmical.utils;

/**
 * The web service's URL templates. Each %s is filled by String.format in the order its callers pass the values.
 * The base address is one setting, the system property "commonurl.base", and points at this machine unless it is set.
 */
public class CommonURL {
    private static CommonURL instance;

    /**
     * Created on the first call and the same object returned afterwards.
     */
    public static CommonURL getInstance() {
        if (instance == null) instance = new CommonURL();
        return instance;
    }

    /**
     * Read once, when the class is first initialised; setting the property after that changes no
     * address.
     */
    public static final String BASE = System.getProperty("commonurl.base", "http://127.0.0.1:8089/api/");

    // account
    public String chk_userLogin = BASE + "User/chk_userLogin?Mobile=%s&Password=%s&FcmKey=%s&Latitude=%s&Longitude=%s";
    /**
     * Has no slots, unlike the login template above it, which takes five values: Mobile, Password,
     * FcmKey, Latitude, Longitude.
     */
    public String chk_userRegistration = BASE + "User/chk_userRegistration";
    public String ChangePassword = BASE + "User/ChangePassword";
    public String CompanyList = BASE + "Common/CompanyList";
    /**
     * Latitude comes first: with "23.8" and "90.4" the query ends "?Latitude=23.8&Longitude=90.4".
     */
    public String DistrictThanaList = BASE + "Common/DistrictThanaList?Latitude=%s&Longitude=%s";
    /**
     * DistrictId is the third value, after the two coordinates.
     */
    public String ThanaListByDistrictId = BASE + "Common/ThanaListByDistrictId?Latitude=%s&Longitude=%s&DistrictId=%s";
    /**
     * Takes a latitude only.
     */
    public String GetRetailerBranchList = BASE + "Common/GetRetailerBranchList?Latitude=%s";
    public String AddRetailer_Set = BASE + "Retailer/AddRetailer_Set";
    public String GetRetailerListByBranchId = BASE + "Retailer/GetRetailerListByBranchId?BranchId=%s";
    public String RetailerProfileGet = BASE + "Retailer/RetailerProfileGet?UserLoginId=%s";
    public String RetailerProfileSet = BASE + "Retailer/RetailerProfileSet";

    // information pages
    public String AboutUsGet = BASE + "Info/AboutUsGet";
    public String ContactUsGet = BASE + "Info/ContactUsGet";
    public String PrivacyPolicyGet = BASE + "Info/PrivacyPolicyGet";
    public String ReturnNRefundGet = BASE + "Info/ReturnNRefundGet";
    public String ShopingGuideGet = BASE + "Info/ShopingGuideGet";
    /**
     * Requested by the terms screen with no parameters.
     */
    public String TermsofServiceGet = BASE + "Info/TermsofServiceGet";

    // attendance
    public String AttendanceTodayStatus = BASE + "Attendance/TodayStatus?UserLoginId=%s";
    /**
     * No slots; the monthly report below takes three values: user id, Month, Year.
     */
    public String AttendancePunch = BASE + "Attendance/Punch";
    public String AttendanceMonthly = BASE + "Attendance/Monthly?UserLoginId=%s&Month=%s&Year=%s";

    // shop and orders
    public String GetCategoryandDiscountProductList = BASE + "Product/GetCategoryandDiscountProductList?CompanyId=%s";
    /**
     * The order is CategoryId, CompanyId, BranchId; passing the ids in another order sends them
     * under the wrong names with no error.
     */
    public String GetProductListByCatId = BASE + "Product/GetProductListByCatId?CategoryId=%s&CompanyId=%s&BranchId=%s";
    public String GetProductListByDiscount = BASE + "Product/GetProductListByDiscount?CompanyId=%s";
    public String GetProductDetailsById = BASE + "Product/GetProductDetailsById?ProductId=%s";
    public String SubmitOrderDB = BASE + "Order/SubmitOrderDB";
    public String RetailerOrderTracking = BASE + "Order/RetailerOrderTracking?UserLoginId=%s&OrderId=%s";
    /**
     * Comments goes into the query as given, and String.format encodes nothing, so text with
     * spaces or & must be URL-encoded by the caller first; RetailerOrderApprove below follows the
     * same rule.
     */
    public String RetailerOrderCancel = BASE + "Order/RetailerOrderCancel?UserLoginId=%s&OrderId=%s&Comments=%s";
    public String RetailerOrderApprove = BASE + "Order/RetailerOrderApprove?UserLoginId=%s&OrderId=%s&Comments=%s";
    public String RetailerOrderList = BASE + "Order/RetailerOrderList?UserLoginId=%s";
    public String RetailerPendingOrderList = BASE + "Order/RetailerPendingOrderList?UserLoginId=%s";
    public String RatingProducts = BASE + "Order/RatingProducts?UserLoginId=%s&OrderId=%s";
    public String RatingSet = BASE + "Order/RatingSet";

    // complaints
    public String RetailerComplaintSet = BASE + "Complaint/RetailerComplaintSet";
    public String GetRetailerComplaintList = BASE + "Complaint/GetRetailerComplaintList?UserLoginId=%s";

    // payments
    public String SaveImage = BASE + "Payment/SaveImage";
    public String SaveDealerPayment = BASE + "Payment/SaveDealerPayment";
    /**
     * Takes a RetailerId, where most other entries take a UserLoginId.
     */
    public String GetRetailerPaymentHistory = BASE + "Payment/GetRetailerPaymentHistory?RetailerId=%s";
    /**
     * Its path is under Retailer though it is listed among the payments.
     */
    public String GetRetailerList = BASE + "Retailer/GetRetailerList?UserLoginId=%s";

    // targets
    public String SalesTargetGetManagerReport = BASE + "Target/SalesTargetGetManagerReport";
    /**
     * The target entries have no slots.
     */
    public String SalesTargetGetProduct = BASE + "Target/SalesTargetGetProduct";
    public String SalesTargetInsert = BASE + "Target/SalesTargetInsert";
    public String SalesTargetUpdate = BASE + "Target/SalesTargetUpdate";
    public String SalesTargetGetCreditTargetReport = BASE + "Target/SalesTargetGetCreditTargetReport";
    public String SalesTargetGetCreditTargetCreate = BASE + "Target/SalesTargetGetCreditTargetCreate";

    // cost dashboards
    public String GetHeadPercent = BASE + "Dashboard/GetHeadPercent?Year=%s";
    /**
     * Takes a year only, like GetHeadPercent above it.
     */
    public String GetGLHeadPercent = BASE + "Dashboard/GetGLHeadPercent?Year=%s";
    /**
     * Head comes before Year, as in the two chart entries below it.
     */
    public String GetTableQ2 = BASE + "Dashboard/GetTableQ2?Head=%s&Year=%s";
    public String GetChartQ1 = BASE + "Dashboard/GetChartQ1?Head=%s&Year=%s";
    public String GetChartGLHeadWiseQ1_1 = BASE + "Dashboard/GetChartGLHeadWiseQ1_1?Head=%s&Year=%s";
    /**
     * Three values: Head, GLHead, Year.
     */
    public String GetChartGLHeadWiseQ3 = BASE + "Dashboard/GetChartGLHeadWiseQ3?Head=%s&GLHead=%s&Year=%s";
    public String SubHeadSummaryList = BASE + "Dashboard/SubHeadSummaryList?Year=%s";
    public String CosSubGLHeadSummaryQ3_1 = BASE + "Dashboard/CosSubGLHeadSummaryQ3_1?Head=%s&GLHead=%s&Year=%s";
    /**
     * Four values, the most of any dashboard entry: Head, GLHead, SubGLHead, Year.
     */
    public String CostingSubGLHeadwiseSummaryMonthly_Q3_2 = BASE + "Dashboard/CostingSubGLHeadwiseSummaryMonthly_Q3_2?Head=%s&GLHead=%s&SubGLHead=%s&Year=%s";
    /**
     * Has no slots.
     */
    public String RBYearList = BASE + "Dashboard/RBYearList";
    /**
     * SiteCode comes before Year.
     */
    public String SiteCodeWiseSearch = BASE + "Dashboard/SiteCodeWiseSearch?SiteCode=%s&Year=%s";
}
