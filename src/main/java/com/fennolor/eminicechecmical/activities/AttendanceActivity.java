/*
 * Shows the user's shift and punch status for today, lets them punch in or out, and lists this
 * month's attendance. Three Volley requests share the same Basic-auth headers and retry policy: a
 * today-status GET, a punch POST and a monthly GET. Control runs in a chain: onCreate loads
 * today's status, its success handler sets nextAction and calls updateActionButton, and that
 * method then loads the monthly list. A confirmed punch posts, then repeats the same chain.
 * nextAction is the shared state that links the status response to the button label and the
 * confirm dialog.
 */
package com.fennolor.eminicechecmical.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.eminicechecmical.R;
import com.fennolor.eminicechecmical.adapter.AttendanceMonthlyAdapter;
import com.fennolor.eminicechecmical.base.App;
import com.fennolor.eminicechecmical.databinding.ActivityAttendanceBinding;
import com.fennolor.eminicechecmical.entity.AttendanceMonthlyItem;
import com.fennolor.eminicechecmical.utils.CommonTask;
import com.fennolor.eminicechecmical.utils.CommonURL;
import com.fennolor.eminicechecmical.utils.DateExt;
import com.fennolor.eminicechecmical.utils.GPSUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AttendanceActivity extends AppCompatActivity {

    private ActivityAttendanceBinding binding;
    /**
     * Holds the server's NextAction value. "IN" and "OUT" (any case) set the button label; any
     * other value hides the button.
     */
    private String nextAction = "IN"; // default
    /**
     * The adapter keeps this same list instance, so the monthly loader clears and refills it in
     * place rather than replacing it.
     */
    private final List<AttendanceMonthlyItem> monthlyItems = new ArrayList<>();
    private AttendanceMonthlyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAttendanceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationIcon(R.drawable.ic_action_back);
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        // The layout manager is set before the adapter so the list can lay out rows once data
        // arrives.
        binding.rvMonthlyAttendance.setLayoutManager(new LinearLayoutManager(this));

        // attach adapter
        adapter = new AttendanceMonthlyAdapter(monthlyItems);
        binding.rvMonthlyAttendance.setAdapter(adapter);

        // ask for confirmation before punching
        binding.btnPunchAction.setOnClickListener(v -> showPunchConfirmDialog());

        // Starts the load chain; the monthly list is fetched only after this status call succeeds
        // and reaches updateActionButton.
        loadTodayStatus();
    }

    /**
     * Derives the dialog wording from nextAction. Only the positive button submits; "No" just
     * dismisses.
     */
    private void showPunchConfirmDialog() {

        String action;

        // Any value other than "IN", including an unexpected one, is treated as Punch Out here.
        if ("IN".equalsIgnoreCase(nextAction)) {
            action = "Punch In";
        } else {
            action = "Punch Out";
        }

        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setTitle("Confirm " + action)
                .setMessage("Are you sure you want to " + action + "?")
                .setPositiveButton("Yes", (dialog, which) -> submitPunch())
                .setNegativeButton("No", null)
                .show();
    }

    /* ================= LOAD TODAY STATUS ================= */
    private void loadTodayStatus() {

        // Every request needs the stored user id; without it nothing is sent and the spinner is
        // never shown.
        String userId = CommonTask.getDataFromPreference(getApplicationContext(), "user_id");
        if (TextUtils.isEmpty(userId)) {
            CommonTask.showToast(this, "User ID not found");
            return;
        }

        binding.progressBarAttendance.setVisibility(View.VISIBLE);

        // The user id fills the format placeholder in the status endpoint template.
        String url = String.format(CommonURL.getInstance().AttendanceTodayStatus, userId);

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                response -> {
                    // The spinner is hidden first so it clears even if parsing below throws.
                    binding.progressBarAttendance.setVisibility(View.GONE);
                    try {
                        JSONObject data = response.optJSONObject("data");

                        // When "data" is missing, the labels, nextAction and button keep their
                        // previous values and the monthly list is not reloaded.
                        if (data != null) {

                            String shiftName = data.optString("ShiftName", "-");
                            String shiftStart = data.optString("ShiftStartTime", "-");
                            String shiftEnd = data.optString("ShiftEndTime", "-");
                            // org.json's optString returns the text "null" for a JSON null, so
                            // isNull is checked first to show "-" instead.
                            String punchIn = data.isNull("PunchInTime") ? "-" : data.optString("PunchInTime", "-");
                            String punchOut = data.isNull("PunchOutTime") ? "-" : data.optString("PunchOutTime", "-");

                            // A missing key falls back to "IN". This value drives both the button
                            // and the next confirm dialog.
                            nextAction = data.optString("NextAction", "IN");

                            binding.tvShiftName.setText(shiftName);
                            binding.tvShiftTime.setText(shiftStart + " - " + shiftEnd);
                            binding.tvPunchIn.setText("Punch In: " + new DateExt().formatTime(punchIn));
                            binding.tvPunchOut.setText("Punch Out: " + new DateExt().formatTime(punchOut));

                            // Must run after nextAction is set; it also triggers the monthly
                            // reload.
                            updateActionButton();

                        }
                    } catch (Exception e) {
                        // Parse failures are only logged; the user sees no message.
                        CommonTask.showLog(e.getMessage());
                    }
                },
                error -> {
                    binding.progressBarAttendance.setVisibility(View.GONE);
                    CommonTask.showToast(this, "Failed to load today status");
                }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                // Credentials are "mobileNumber:password" from preferences, re-read each time
                // headers are built.
                String credentials = String.format(Locale.getDefault(), "%s:%s",
                        CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                        CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                // NO_WRAP keeps the Base64 output on one line; a trailing newline would corrupt
                // the header value.
                headers.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP)));
                headers.put("Module", "ZW1pbmVuY2ViZF9hcGk=");
                return headers;
            }
        };

        // Timeout of 70000 ms with Volley's default retry count; a backoff multiplier of 1 keeps
        // each retry's timeout at 70 s instead of growing it.
        request.setRetryPolicy(new DefaultRetryPolicy(70000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1f));
        App.getInstance().addToRequestQueue(request);
    }

    /* ================= SUBMIT PUNCH ================= */
    private void submitPunch() {

        String userId = CommonTask.getDataFromPreference(getApplicationContext(), "user_id");
        if (TextUtils.isEmpty(userId)) {
            CommonTask.showToast(this, "User ID not found");
            return;
        }

        // Latitude and longitude are read synchronously from this helper at submit time.
        GPSUtil gpsUtil = new GPSUtil(this);

        binding.progressBarAttendance.setVisibility(View.VISIBLE);

        JSONObject body = new JSONObject();
        try {
            // The server expects the user id as a number, so the stored string is parsed to an
            // int.
            body.put("UserLoginId", Integer.parseInt(userId));
            body.put("Lat", gpsUtil.getLatitude());
            body.put("Lon", gpsUtil.getLongitude());
        } catch (JSONException e) {
            // The spinner is already visible here, so it must be hidden before returning.
            binding.progressBarAttendance.setVisibility(View.GONE);
            CommonTask.showToast(this, "Failed to build request");
            return;
        }

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, CommonURL.getInstance().AttendancePunch, body,
                response -> {
                    binding.progressBarAttendance.setVisibility(View.GONE);
                    // Shows the server's own message when present, otherwise "Punch done".
                    String message = response.optString("message", "Punch done");
                    CommonTask.showToast(this, message);
                    // Reloads status so the button switches between In and Out; that reload also
                    // refreshes the monthly list through updateActionButton.
                    loadTodayStatus(); // refresh button text
                    loadMonthlyAttendance();
                },
                error -> {
                    // On failure nothing is reloaded, so the button keeps its current action.
                    binding.progressBarAttendance.setVisibility(View.GONE);
                    CommonTask.showToast(this, "Failed to submit punch");
                }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                String credentials = String.format(Locale.getDefault(), "%s:%s",
                        CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                        CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                headers.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP)));
                headers.put("Module", "ZW1pbmVuY2ViZF9hcGk=");
                return headers;
            }
        };

        request.setRetryPolicy(new DefaultRetryPolicy(70000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1f));
        App.getInstance().addToRequestQueue(request);
    }

    private void loadMonthlyAttendance() {

        String userId = CommonTask.getDataFromPreference(getApplicationContext(), "user_id");
        // Returns silently, unlike the other loaders, which show a toast.
        if (TextUtils.isEmpty(userId)) return;

        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH is zero-based: March gives 2, plus 1 sends 3.
        int month = cal.get(Calendar.MONTH) + 1; // Jan = 0
        int year = cal.get(Calendar.YEAR);

        // The placeholders are filled in order: user id, month, year.
        String url = String.format(CommonURL.getInstance().AttendanceMonthly, userId, month, year);

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                response -> {
                    try {
                        // Runs on success only; there is no spinner for this request.
                        JSONArray arr = response.optJSONArray("data");
                        // The list is cleared before the null check, so a response without a
                        // "data" array empties the list and shows the empty state.
                        monthlyItems.clear();

                        if (arr != null) {
                            for (int i = 0; i < arr.length(); i++) {
                                JSONObject o = arr.getJSONObject(i);
                                AttendanceMonthlyItem item = new AttendanceMonthlyItem();

                                item.AttendanceDate = o.optString("AttendanceDate", "-");
                                // The isNull checks turn JSON nulls into "-" rather than the text
                                // "null".
                                item.PunchInTime = o.isNull("PunchInTime") ? "-" : o.optString("PunchInTime", "-");
                                item.PunchOutTime = o.isNull("PunchOutTime") ? "-" : o.optString("PunchOutTime", "-");
                                item.AttendanceStatus = o.optString("AttendanceStatus", "-");
                                item.LateStatus = o.isNull("LateStatus") ? "-" : o.optString("LateStatus", "-");

                                monthlyItems.add(item);
                            }
                        }
                        // A full refresh is needed because the list's contents were replaced in
                        // place.
                        adapter.notifyDataSetChanged();
                        // The empty-state view is shown exactly when no rows were parsed.
                        binding.tvEmptyState.setVisibility(monthlyItems.isEmpty() ? View.VISIBLE : View.GONE);

                    } catch (Exception e) {
                        CommonTask.showLog(e.getMessage());
                    }
                },
                error -> {
                    // On failure the previous list and empty state are left unchanged.
                    CommonTask.showToast(this, "Failed to load monthly attendance");
                }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                // Same Basic-auth and Module headers as the other two requests.
                String credentials = String.format(Locale.getDefault(), "%s:%s",
                        CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                        CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                headers.put("Authorization", String.format(Locale.getDefault(), "Basic %s",
                        Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP)));
                headers.put("Module", "ZW1pbmVuY2ViZF9hcGk=");
                return headers;
            }
        };

        // Same 70 s timeout, default retry count and flat backoff as the other requests.
        request.setRetryPolicy(new DefaultRetryPolicy(70000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1f));
        App.getInstance().addToRequestQueue(request);
    }

    /**
     * Maps nextAction to the button: OUT gives a red "Punch Out", IN gives a primary-colored
     * "Punch In", anything else hides the button.
     */
    private void updateActionButton() {

        // The comparison ignores case, so "out" and "Out" also select Punch Out.
        if ("OUT".equalsIgnoreCase(nextAction)) {
            binding.btnPunchAction.setText("Punch Out");
            binding.btnPunchAction.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.colorred)
            );
        } else if ("IN".equalsIgnoreCase(nextAction)) {
            binding.btnPunchAction.setText("Punch In");
            binding.btnPunchAction.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.colorPrimary)
            );
        } else {
            // no further punch action for today
            binding.btnPunchAction.setVisibility(View.GONE);
        }

        // Reached on every successful status load with data, which is how both the first load and
        // post-punch refreshes update the monthly list.
        loadMonthlyAttendance();
    }
}
