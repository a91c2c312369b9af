/*
 * Holds app-wide values as static members only: final String key names, a few final int codes, and
 * many mutable statics that other code reads and overwrites directly. The mutable fields have no
 * synchronization, so whichever code writes last wins, and code writing them from more than one
 * thread must coordinate that itself. Two methods build fresh Brand lists, one of year options and
 * one of chart-type options. WEBSERVICE_URL is derived from CommonURL.BASE once, when the class is
 * initialized.
 */
package com.fennolor.eminicechecmical.utils;

import com.fennolor.eminicechecmical.entity.Brand;

import java.util.ArrayList;

public class CommonConstant {

    /**
     * Changing the text of a final key constant changes the key that every user of it sees;
     * renaming the Java field alone does not.
     */
    public static final String TAG = "network360";
    public static final String USER_ID = "user_id";
    public static final String USER_Mobile = "user_mobile";
    public static final String Filterparemiter = "Filterparemiter";

    public static final String USER_MOBILE_NUMBER = "user_mobile_number";
    /**
     * The key text differs from the constant's name, so search by the value when tracing where
     * this key is used.
     */
    public static final String USER_PASSWORD = "user_hidden_password";
    public static final String USER_TYPEID = "user_type_id";
    public static final String USER_ADDRESS = "user_address";

    public static final String FullName = "FullName";
    public static final String Email= "Email";
    public static final String USER_Language = "user_language";
    public static final String BranchID = "branch_id";
    public static final String COMPANY_NAME = "company_name";
    public static final String COMPANY_ID = "company_id";
    public static final String Driver_ID = "driverid";
    public static final String Thana_ID = "thana_id";
    /**
     * App_version is a mutable static, not final, so any code can overwrite the value that every
     * other reader sees.
     */
    public static String App_version = "2.9";
    /**
     * Statics without an initializer start at the language defaults: 0 for the ints, 0.0 for the
     * doubles such as Lat and Lang, and null for any reference type.
     */
    public static int NoofSim;
    public static String FeeName="";
    public static String GLHEADName="";
    public static String SUBGLHEADName="";

    public static String SimNo ="";
    /**
     * Default year; it matches the single entry that getYears returns.
     */
    public static String Year ="2019";
    public static String Imei="";
    public static String Macaddress="";
    public static double Lat;
    public static double Lang;
    public static double Altitude;
    public static double Accuricy;
    /**
     * Boxed Boolean that starts as null, so using it as a condition before it is assigned throws a
     * NullPointerException. ISWIFI on the next line is a separate String with its own value.
     */
    public static Boolean IsWifi;
    public static String ISWIFI="";
    /**
     * Signal readings are stored as Strings. Some start at "0" and others start as empty strings,
     * so code that parses them must handle both starting forms.
     */
    public static String SignalStrength="0";
    public static String RSSNR="";
    public static String Snr="0";
    public static String BitErrorRate="0";
    public static String Ecio="0";
    public static String CQI="";
    public static String IMSI="";
    public static String NetworkOperator="";
    public static String NetworkType="";
    public static String NetworkSubType="";
    public static int Mcc;
    public static int Mnc;
    public static int PSC;
    /**
     * The device description fields all start as empty strings and change only when other code
     * assigns them.
     */
    public static String VERSION_ID="";
    public static String VERSION_RELESE="";
    public static String VERSION_BRAND="";
    public static String VERSION_DEVICE="";
    public static String VERSION_INCREMENTAL="";
    public static String VERSION_SDK="";
    public static String VERSION_BOARD="";
    public static String VERSION_FINGERPRINT="";
    public static String VERSION_SERIAL="";
    public static String VERSION_MODEL="";
    public static String VERSION_MANUFACTURER="";
    public static String VERSION_HOST="";


    /**
     * These user_ keys have names similar to the mutable statics above, but nothing in this class
     * copies values between a key and its matching field.
     */
    public static final String user_Lang="user_Lang";
    public static final String user_Lat="user_Lat";
    public static final String user_Altitude="user_Altitude";
    public static final String user_Accuricy="user_Accuricy";
    public static final String user_RSRP="user_RSRP";
    public static final String user_IsWifi="user_IsWifi";
    public static final String user_CID="user_CID";
    public static final String user_CELLID="user_CELLID";
    public static final String user_PSC="user_PSC";
    public static final String user_Lac="user_Lac";
    public static final String user_ARFCN="user_ARFCN";
    public static final String user_EARFCN="user_EARFCN";
    public static final String user_PCI="user_PCI";
    public static final String user_TAC="user_TAC";
    public static final String user_CQI="user_CQI";
    public static final String user_RSSNR="user_RSSNR";
    public static final String user_Macaddress="user_Macaddress";
    public static final String user_NoofSim="user_NoofSim";
    public static final String user_Operator_Name="user_Operator_Name";
    public static final String user_Operator_Name_sim2="user_Operator_Name_sim2";
    public static final String user_Mnc="user_Mnc";
    public static final String user_Mcc="user_Mcc";

    public static final String SPLASH_PERMISSION_ALLOW="splash_screen_permision_allow";

    public static final String Stories_details="stories_details";
    public static final String Stories_Title="stories_Title";
    public static final String QueryText="QueryText";
    public static final String QueryId="QueryId";

    public static final String MOBILE_VERIFY="user_mobile_verify";
    public static final String FCM_KEY="fcm_key";
    public static final String REQUESTED_BY_PASSENGER="passenger_interest_show";

    public static final String user_IP="user_IP";
    public static String IP="";
    public static final String user_IMSI="user_IMSI";
    public static final String user_NetworkOperator="user_NetworkOperator";
    public static final String user_Imei="user_Imei";
    public static final String user_NetworkType="user_NetworkType";
    public static final String user_NetworkSubType="user_NetworkSubType";
    public static final String user_SignalStrength="user_SignalStrength";
    public static final String user_Cpu_Usage="user_Cpu_Usage";
    public static final String user_Baseban_Version="user_Baseban_Version";
    public static final String user_ASULEVEL="user_ASULEVEL";
    public static final String user_IS_Roaming="user_IS_Roaming";

    public static final String user_Battery_Tempurature="user_Battery_Tempurature";
    public static final String user_Battery_Voltage="user_Battery_Voltage";
    public static final String user_Battery_Percentage="user_Battery_Percentage";
    public static final String user_Battery_Level="user_Battery_Level";
    public static final String user_Battery_Scale="user_Battery_Scale";
    public static final String user_SimNo="user_SimNo";
    public static final String user_Simserial="user_Simserial";


    public static final String user_VERSION_ID="user_VERSION_ID";
    public static final String user_VERSION_RELESE="user_VERSION_RELESE";
    public static final String user_VERSION_BRAND="user_VERSION_BRAND";
    public static final String user_VERSION_DEVICE="user_VERSION_DEVICE";
    public static final String user_VERSION_INCREMENTAL="user_VERSION_INCREMENTAL";
    public static final String user_VERSION_SDK="user_VERSION_SDK";

    public static final String user_VERSION_BOARD="user_VERSION_BOARD";
    public static final String user_VERSION_FINGERPRINT="user_VERSION_FINGERPRINT";
    public static final String user_VERSION_SERIAL="user_VERSION_SERIAL";
    public static final String user_VERSION_MODEL="user_VERSION_MODEL";

    public static final String user_VERSION_MANUFACTURER="user_VERSION_MANUFACTURER";
    public static final String user_VERSION_HOST="user_VERSION_HOST";

    public static final String user_GetTimeforservice="user_GetTimeforservice";

    /**
     * Query_setSet sits among the keys but is not final, so its key text can be reassigned at run
     * time.
     */
    public static String Query_setSet="Query_set";

    public static final String RETAILER_ID="RETAILER_ID";
    public static final String RETAILER_DETAILS="RETAILER_DETAILS";

    public static String GetTimeforservice="";

    public static String RSRP="";
    public static String RSCP="";
    public static String Operator_Name="";

    //SelectedInternet
    public static String SelectedInternet="";
    /**
     * PriceType starts as "Cash", the only default in this group that names a value.
     * ReportProblemAndBadExperienceSet also holds a fixed starting string but can be reassigned.
     */
    public static String PriceType="Cash";
    public static String ReportProblemAndBadExperienceSet="ReportProblemAndBadExperienceSetWithSecoundary";
    public static String Operator_Name_sim2="";
    public static String IS_Roaming="";


    /**
     * A static final int with a constant initializer is inlined into callers at compile time, so
     * changing its value needs every user recompiled.
     */
    public final static int RUNTIME_PERMISSION = 100;

    //Gsm part
    public static int ARFCN=0;
    public static int CellInfoGsm_Dbmlevel=0;
    public static int CellInfoGsm_Asulavel=0;
    public static int CellInfoGsm_Signallevel=0;
    public static int CellInfoGsm_HASCODE=0;
    //Gsm part

    //cdma signal
    public static int CellInfoCdma_Dbmlevel=0;
    public static int CellInfoCdma_Asulavel=0;
    public static int CellInfoCdma_Signallevel=0;
    public static int CellInfoCdma_HASCODE=0;
    //cdma signal

    //lte
    public static int CellInfoLte_Dbmlevel=0;
    public static int CellInfoLte_Asulavel=0;
    public static int CellInfoLte_Signallevel=0;
    public static int CellInfoLte_HASCODE=0;
    //lte

    public static String ASULEVEL="";
    public static String Baseban_Version="";
    /**
     * Battery temperature and voltage are doubles starting at 0.0, while percentage, level and
     * scale are ints starting at 0. Nothing here derives one battery value from another.
     */
    public static double Battery_Tempurature;
    public static double Battery_Voltage;
    public static int Battery_Percentage;
    public static int Battery_Level;
    public static int Battery_Scale;
    public static String Cpu_Usage="";
    public static String Ping_Test="";
    public static String Download_Test="";
    public static String Upload_Test="";
    /**
     * These cell identifiers are plain ints defaulting to 0, except Lac, which is a String
     * starting empty.
     */
    public static int CID;
    public static int CELLID;
    public static String Lac="";
    public static int ASUSLAVEL;
    public static int TAC;
    public static int PCI;
    public static int EARFCN;

    public static String BrowserDescription="";

    /**
     * This block holds further final key names; like the earlier keys, only their text matters to
     * code that matches on them.
     */
    public static final String NOTIFICATION_SUB_TYPE_ID="notification_sub_type_id";
    public static final String PROBLEM_TYPE_ID="problem_type_id";
    public static final String PROBLEM_SUB_TYPE_ID="problem_sub_type_id";
    public static final String PROBLEM_ID="problem_id";
    public static final String DRIVER_REQUEST_ID="driver_request_id";
    public static final String DRIVER_NUMBER_OF_SIT="driver_car_number_of_sit";
    public static final String DRIVER_APPROVED_BY_ADMIN="driver_approved_by_admin";
    public static final String PROBLEM_FEEDBACK_IS_SUBMIT="problem_feedback_submit";

    public static final String DRIVER_MODE_START="driver_mode_start";
    public static final int IMAGE_FOR_FRONTID = 1;

    /**
     * The SIM-related fields start as empty strings rather than null, so null checks alone will
     * not detect an unset value.
     */
    public static String Sim1_Mid="";
    public static String Sim2_Mid="";

    //sim id
    public static String Sim2_Iccid="";

    public static String Sim2_mIconTint="";

    public static String  Sim2_Imsi="";

    public static String RatingOrderId="";

    public static String ProductId="";
    public static String ProductImage="";
    /**
     * Like RUNTIME_PERMISSION, this is a compile-time constant whose value is copied into callers.
     */
    public static  final int REQUEST_TIMES= 70000;

    public static final String fbloadtime="fb_load_time";
    public static final String whatsapploadtime="whatsapp_load_time";
    public static final String instagramloadtime="instagram_load_time";
    public static final String skypeloadtime="skype_load_time";
    public static final String twitterloadtime="twitter_load_time";

    public static String YouTubeInfo="";

    /**
     * Builds a new list on each call, so a caller may add or remove items without changing what
     * later calls return.
     */
    public static ArrayList<Brand> getYears() {
        ArrayList<Brand> years = new ArrayList<Brand>();
        years.add(new Brand(1, "2019"));
        return years;
    }
    /**
     * Returns a new two-item list in the order Column, then Line, each built as a Brand with id 1.
     * A caller picking by position gets Column at index 0 and Line at index 1.
     */
    public static ArrayList<Brand> getcharttype() {
        ArrayList<Brand> chartTypes = new ArrayList<Brand>();
        chartTypes.add(new Brand(1, "Column"));
         chartTypes.add(new Brand(1, "Line"));
        return chartTypes;
    }

    /**
     * Category, order and problem fields hold the current selection as Strings that all code
     * reading this class shares. ForProblemId starts at "0", while the others start empty.
     */
    public static String CategoryId="";
    public static String CategoryName="";
    public static String OrderStatusID="";
    public static String NEW_PROBLEM_SUB_TYPE_ID="";
    public static  String NEW_PROBLEM_TYPE_ID="";
    public static String CategoryImage="";
    public static String ForProblemId="0";

    public static String ComplaintImage="";

    /**
     * Built once, during class initialization, by appending "UserService/" to CommonURL.BASE.
     * Later assignments elsewhere do not rebuild it, and because it is not final, any code may
     * replace it.
     */
    public static String WEBSERVICE_URL = CommonURL.BASE + "UserService/";

    /**
     * Simserial, FromId and OrderId start as empty strings rather than null, so checks for an
     * assigned value must test for the empty string too.
     */
    public static String Simserial="";
    public static String FromId="";
    public static String OrderId="";

}
