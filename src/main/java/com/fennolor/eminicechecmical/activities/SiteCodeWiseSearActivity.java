/*
 * Looks up the cost rows of one site code for the year held in CommonConstant.Year and writes them
 * as text into txttxtglhead. The edit field's action listener accepts the search, done and go
 * actions and a hardware enter key, and calls search. search checks the input and starts the
 * request. The response handler parses the reply into costRoot, and showCost formats it. Both the
 * response path and the error path replace the whole text with a header that names the site code
 * and year.
 */
package com.fennolor.eminicechecmical.activities;

import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.eminicechecmical.R;
import com.fennolor.eminicechecmical.base.App;
import com.fennolor.eminicechecmical.databinding.ActivitySiteCodeWiseBinding;
import com.fennolor.eminicechecmical.entity.CostSubGlRoot;
import com.fennolor.eminicechecmical.entity.CostWiseEntity;
import com.fennolor.eminicechecmical.utils.CommonConstant;
import com.fennolor.eminicechecmical.utils.CommonTask;
import com.fennolor.eminicechecmical.utils.CommonURL;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Cost of one site for the dashboard year (CommonConstant.Year): the user types a site code and
 * presses the keyboard's search (or enter) key; the cost rows and their total are written into
 * txttxtglhead.
 */
public class SiteCodeWiseSearActivity extends AppCompatActivity {

    private ActivitySiteCodeWiseBinding binding;
    /**
     * The last parsed answer, replaced on each response and read only by showCost.
     */
    CostSubGlRoot costRoot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySiteCodeWiseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    private void init() {
        binding.toolbar.setTitle("Site Code Wise Cost");
        binding.toolbar.setNavigationIcon(R.drawable.ic_action_back);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Stays hidden until a search starts.
        binding.progressBar.setVisibility(View.GONE);
        // Single-line mode makes the keyboard show the action key, set to search on the next line,
        // instead of a newline key.
        binding.userMobileNo.setSingleLine(true);
        binding.userMobileNo.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        binding.userMobileNo.setOnEditorActionListener((v, actionId, event) -> {
            // event is null for soft-keyboard actions, so it is checked before its key code is
            // read.
            boolean enterKey = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                    || actionId == EditorInfo.IME_ACTION_GO || enterKey) {
                // A hardware enter key sends both down and up; search once, on the down.
                if (enterKey && event.getAction() != KeyEvent.ACTION_DOWN) {
                    // Returning true on the key-up still consumes it, so the field gets no newline
                    // and no second search.
                    return true;
                }
                search();
                return true;
            }
            // Any other action returns false and gets the default handling.
            return false;
        });
    }

    private void search() {
        // Trimmed, so spaces at either end are not sent and blank input counts as empty.
        String siteCode = binding.userMobileNo.getText().toString().trim();
        if (siteCode.isEmpty()) {
            binding.userMobileNo.setError("Site code is required");
            return;
        }
        // The keyboard is hidden only for a valid code; an empty one leaves it up with the error
        // shown.
        CommonTask.hideSoftKeyboard(this);
        // The year is read when the search runs, not when the screen opened.
        getSiteCodeWiseCost(siteCode, CommonConstant.Year);
    }

    private void getSiteCodeWiseCost(String siteCode, String year) {
        try {
            binding.progressBar.setVisibility(View.VISIBLE);
            // Both values are URL-encoded before they fill the template, so a code with spaces or
            // slashes stays one value; for example "A 1/2" becomes "A%201%2F2".
            String url = String.format(CommonURL.getInstance().SiteCodeWiseSearch, Uri.encode(siteCode), Uri.encode(year));
            JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                    response -> {
                        binding.progressBar.setVisibility(View.GONE);
                        costRoot = new Gson().fromJson(response.toString(), CostSubGlRoot.class);
                        // siteCode and year are the values captured when the search ran, so the
                        // header matches this request even if the field was edited in the
                        // meantime.
                        showCost(siteCode, year);
                    }, error -> {
                binding.progressBar.setVisibility(View.GONE);
                CommonTask.analyzeVolleyError("Site code wise search", error);
                // On error the header still names the code and year that were searched, followed
                // by the same no-data line used for an empty result.
                binding.txttxtglhead.setText("Site Code :" + siteCode + ", Year :" + year + "\nNo data found");
            }) {
                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> headers = new HashMap<>();
                    String credentials = String.format(Locale.getDefault(), "%s:%s", "YOUR_USERNAME", "YOUR_PASSWORD");
                    headers.put("Authorization", String.format(Locale.getDefault(), "Basic %s",
                            Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP)));
                    // This Module value differs from the one sent by the screens that use the
                    // stored user credentials.
                    headers.put("Module", "dHJhbnNhcHA=");
                    return headers;
                }
            };
            jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(70000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(jsObjRequest);
        } catch (Exception e) {
            binding.progressBar.setVisibility(View.GONE);
            // A failure before queueing is only logged; the text area keeps what it showed before.
            CommonTask.showLog(e.getMessage());
        }
    }

    /**
     * One line per cost row ("Head, GL Head, Sub GL Head : cost"), then the total of all rows.
     */
    private void showCost(String siteCode, String year) {
        StringBuilder text = new StringBuilder("Site Code :" + siteCode + ", Year :" + year);
        // A missing or empty apiResult gives the header plus "No data found", with no total line.
        if (costRoot.apiResult == null || costRoot.apiResult.isEmpty()) {
            text.append("\nNo data found");
        } else {
            double total = 0;
            for (CostWiseEntity row : costRoot.apiResult) {
                // A null cost counts as 0 in both its row and the total; for example, rows of
                // 10.5, null and 4 print 10.50, 0.00 and 4.00, then Total Cost : 14.50.
                double cost = row.totalCost == null ? 0 : row.totalCost;
                total += cost;
                text.append("\n").append(label(row));
                // Locale.US keeps a dot as the decimal separator whatever the device locale.
                text.append(" : ").append(String.format(Locale.US, "%.2f", cost));
            }
            text.append("\nTotal Cost : ").append(String.format(Locale.US, "%.2f", total));
        }
        binding.txttxtglhead.setText(text.toString());
    }

    private static String label(CostWiseEntity row) {
        // Joins the non-empty parts with ", " and skips null or empty ones; Head "A", GLHead null
        // and SubGLHead "C" give "A, C", and three empty parts give an empty label.
        StringBuilder label = new StringBuilder();
        for (String part : new String[]{row.Head, row.GLHead, row.SubGLHead}) {
            if (part != null && !part.isEmpty()) {
                if (label.length() > 0) {
                    label.append(", ");
                }
                label.append(part);
            }
        }
        return label.toString();
    }
}
