/*
 * Watches cellular signal strength while the service runs and, on a 30-second handler cycle,
 * reports a weak-signal problem to a web service. A PhoneStateListener writes the latest dBm value
 * into the shared CommonConstant.SignalStrength, and the periodic Runnable reads it back. When the
 * value is below -85, report() builds a GET URL from stored preferences, current GPS coordinates
 * and fixed answers, then queues a Volley request on the app-wide queue. The handler callbacks and
 * the listener are registered in onCreate and removed in onDestroy.
 */
package com.fennolor.eminicechecmical.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.eminicechecmical.base.App;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class ProblemSubmitService extends Service implements RuntimePermissionHandler.RuntimePermissionListener, Response.Listener<JSONObject>,Response.ErrorListener {
    private static String TAG = "GPSTracker";
    long time;
    int userLoginID;
    String loginId;
    public static boolean IsDropped;
    Notification myNotication;
    private String respones_results;
    double latitude, longitude;
    SharedPreferencesHelper sharedPreferencesHelper;
    String mobileno;
    Intent intent;
    public static final String BROADCAST_ACTION = "DBService";
    private CharSequence text;
    private NotificationManager notificationManager;
    private Context mContext;
    private GPSUtil gpsUtil;
    private JsonObjectRequest request;
    private RuntimePermissionHandler runtimePermissionHandler;
    String Problemid;
    private static final String BASEBAND_VERSION = "gsm.version.baseband";
    private final Handler handler = new Handler();
    private TelephonyManager telephonyManager;
    // Keeps CommonConstant.SignalStrength as the current signal strength in dBm.
    private final PhoneStateListener signalListener = new PhoneStateListener() {
        @Override
        public void onSignalStrengthsChanged(SignalStrength signal) {
            // From API 29 the first cell's dBm is used directly; otherwise the GSM ASU value is
            // converted as 2*asu-113, so ASU 10 gives -93.
            CommonConstant.SignalStrength = String.valueOf(Build.VERSION.SDK_INT >= 29 && !signal.getCellSignalStrengths().isEmpty()
                    ? signal.getCellSignalStrengths().get(0).getDbm() : 2 * signal.getGsmSignalStrength() - 113);
        }
    };

    public void onCreate() {
        mContext = this;
        super.onCreate();
        gpsUtil = new GPSUtil(mContext);

        intent = new Intent(BROADCAST_ACTION);
        notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        sharedPreferencesHelper = new SharedPreferencesHelper();

        loginId = CommonTask.getDataFromPreference(ProblemSubmitService.this, "user_id");
        mobileno = CommonTask.getDataFromPreference(this, "user_mobile");
        startHandler();
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // This registration is undone in onDestroy so the listener does not outlive the service.
        telephonyManager.listen(signalListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);

        Problemid = CommonTask.getDataFromPreference(ProblemSubmitService.this, "problem_id");

    }

    public void startHandler() {
        // Removing any pending run first means repeated calls leave one cycle, not several
        // overlapping ones.
        handler.removeCallbacks(mUpdateTimeTask);
        handler.postDelayed(mUpdateTimeTask, 30000);
    }

    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }


    private Runnable mUpdateTimeTask = new Runnable() {
        public void run() {
            // Rescheduling happens before the check, so the 30-second cycle continues whether or
            // not a report is sent.
            handler.postDelayed(this, 30000);

            // Only values below -85 dBm trigger a report: -90 reports, while -80 or a positive
            // reading does not.
            if (Integer.parseInt(CommonConstant.SignalStrength) < 0) {
                if (Integer.parseInt(CommonConstant.SignalStrength) < -85) {
                    report();
                }
            }
        }
    };


    public void onDestroy() {

        // Stopping the ticks here prevents reports after the service has been destroyed.
        handler.removeCallbacks(mUpdateTimeTask);
        telephonyManager.listen(signalListener, PhoneStateListener.LISTEN_NONE);
        super.onDestroy();
    }


    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service; it only runs when started.
        return null;
    }


    //report on server
    public void report() {
        String CurrentTime = "";
        Calendar cal = Calendar.getInstance();
        // Formats a 24-hour time such as 14:05, which Uri.encode turns into 14%3A05 for the query
        // string.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        CurrentTime = sdf.format(cal.getTime());

        //call Webservice here
        String url = getProblemReportRequestUrl(Double.toString(gpsUtil.getLatitude()), Double.toString(gpsUtil.getLongitude()), "1", "7", Uri.encode(CurrentTime), "Automatic", "", "0", "true", "false", "false", "true", "false", "true", Double.toString(gpsUtil.getLatitude()), Double.toString(gpsUtil.getLongitude()));

        try {
            // A GET with no body; this service acts as both the success and the error listener.
            request = new JsonObjectRequest(Request.Method.GET, url, null, this, this);
            // 60 s timeout, one retry, backoff multiplier 1.0 so the retry waits 120 s: at
            // most two attempts, roughly 180 s in total.
            request.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Volley delivers the result to onResponse or onErrorResponse on the main thread.
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            CommonTask.showErrorLog(
                    e.getMessage());
        }

    }

    //Function use for web service requests for submit report
    private String getProblemReportRequestUrl(String lat, String lng, String problemType, String problemSubtype, String Problemtime, String comment, String AppList, String floor, String isMoving, String isStationary, String isIndoor, String isOutdoor, String isAtHome, String isAtOffice, String loc_lat, String loc_long) {

        // create webservice request
        // 1.prepare parameter
        String[] parameters = new String[]{String.valueOf(Integer.parseInt(CommonTask.getDataFromPreference(ProblemSubmitService.this, "user_id"))), lat, lng, problemType, problemSubtype, Problemtime, comment, AppList, floor, isMoving, isStationary, isIndoor, isOutdoor, isAtHome, isAtOffice, loc_lat, loc_long, CommonConstant.NetworkSubType};
        //sub Method Which will create Dynamic webservice Requests.
        String webserviceUrl = prepareWebserviceRequestUrl(CommonConstant.ReportProblemAndBadExperienceSet, new String[]{"UserLoginId", "Latitude", "Longitude", "ProblemTypeID", "ProblemSubTypeID", "ProblemTime", "Comment", "AppsList", "WhichFloor", "isMoving", "isStationary", "isIndoor", "isOutdoor", "isHome", "isOffice", "Location_Lat", "Location_Long", "NetworkType"}, parameters);
        // Each of the 18 names is paired with the value at the same index, so the two arrays must
        // be kept in matching order. The user id is parsed to int and back, turning "007" into
        // "7".
        Log.i("Web URl Are ", webserviceUrl);
        return webserviceUrl;
    }

    //Prepare the web service request URL
    public String prepareWebserviceRequestUrl(String webserviceName, String[] params, String[] values) {
        // Joins name=value pairs with "&", putting none after the last pair. For example, names
        // {a,b} with values {1,x y} give WEBSERVICE_URL+name+"?a=1&b=x%20y". Values must be at
        // least as long as names. With null names, only the bare service URL is returned.
        String webserviceUrl = "";
        if (params != null) {
            String parameter = "";
            for (int i = 0; i < params.length; i++) {
                if (i == (params.length) - 1) {
                    parameter += params[i] + "=" + values[i];
                } else {
                    parameter += params[i] + "=" + values[i] + "&";
                }
            }
            webserviceUrl = CommonConstant.WEBSERVICE_URL + webserviceName + "?" + parameter;
        } else {
            webserviceUrl = CommonConstant.WEBSERVICE_URL + webserviceName;
        }
        // Only spaces are escaped, anywhere in the URL. Other reserved characters pass through
        // unchanged, which is why report() encodes the time itself.
        if (webserviceUrl.contains(" ")) {
            webserviceUrl = webserviceUrl.replace(" ", "%20");
        }
        return webserviceUrl;
    }

    @Override
    public void onAllow() {

    }

    @Override
    public void onDeny() {

    }

    @Override
    public void onResponse(JSONObject response) {
        // process response
        try {
            JSONObject jsonObject;
            jsonObject = new JSONObject(response.toString());
            // A missing "ReportProblemAndBadExperienceSet" or "is_success" key throws a
            // JSONException, which the catch below swallows.
            jsonObject = jsonObject.getJSONObject("ReportProblemAndBadExperienceSet");
            if (jsonObject.getString("is_success").equalsIgnoreCase("true")) {
            }
        } catch (JSONException t) {

        }
    }

    /**
     * A failure that remains after the retry ends here without further action. The next tick sends
     * a fresh report if the signal is still weak.
     */
    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
