/*
 * Checks the two new-password fields, then sends one change request. The request body and its
 * Basic Authorization header both come from stored preferences. Only after the server reports
 * success is the new password written back to preferences and the screen closed. init wires the
 * save button to isValid and then changePassword. The button stays disabled from sending until the
 * response or error, and each path enables it again before its toast. A rejected or failed change
 * leaves the stored password as it was, so the next attempt sends the same old password again.
 */
package com.fennolor.eminicechecmical.activities;

import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.eminicechecmical.R;
import com.fennolor.eminicechecmical.base.App;
import com.fennolor.eminicechecmical.databinding.ActivityChangePassBinding;
import com.fennolor.eminicechecmical.utils.CommonTask;
import com.fennolor.eminicechecmical.utils.CommonURL;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Changes the logged-in user's password. The screen has no old-password field: the current
 * password is the stored one (pref user_hidden_password, also the Basic credentials), sent as
 * OldPassword. On success the new password replaces the stored one, so later requests
 * authenticate with it.
 */
public class ChangePasswordActivity extends AppCompatActivity {

    /**
     * Set in onCreate before init runs; every listener reaches the views through it.
     */
    private ActivityChangePassBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangePassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // init reads binding, so it must run after inflation and setContentView.
        init();
    }

    private void init() {
        binding.toolbar.setNavigationIcon(R.drawable.ic_action_back);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the screen without sending anything.
                finish();
            }
        });
        binding.tooltext.setText("Change Password");
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent unless both fields pass; the text checked by isValid is the same
                // text passed on as the new password.
                if (isValid()) {
                    changePassword(binding.etNewPass.getText().toString());
                }
            }
        });
    }

    private boolean isValid() {
        String newPass = binding.etNewPass.getText().toString();
        String confirmPass = binding.etConfirmPass.getText().toString();
        // The checks run in order and stop at the first failure, so only one field shows an error
        // at a time; input made only of spaces counts as empty.
        if (newPass.trim().isEmpty()) {
            binding.etNewPass.setError("Enter the new password");
            binding.etNewPass.requestFocus();
            return false;
        }
        if (confirmPass.trim().isEmpty()) {
            binding.etConfirmPass.setError("Confirm the new password");
            binding.etConfirmPass.requestFocus();
            return false;
        }
        // The comparison uses the untrimmed text, so "abc" and "abc " do not match, even though
        // both passed the emptiness checks above.
        if (!newPass.equals(confirmPass)) {
            binding.etConfirmPass.setError("Passwords do not match");
            binding.etConfirmPass.requestFocus();
            Toast.makeText(this, "New password and confirm password do not match", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * The body carries the preferences user_id, user_mobile_number and user_hidden_password, plus
     * newPassword; the stored password changes only when the reply has is_success "true", in any
     * letter case.
     */
    private void changePassword(String newPassword) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("UserLoginId", CommonTask.getDataFromPreference(getApplicationContext(), "user_id"));
            jsonObject.put("Mobile", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"));
            jsonObject.put("OldPassword", CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
            jsonObject.put("NewPassword", newPassword);
        } catch (JSONException e) {
            e.printStackTrace();
            // If the body cannot be built, nothing is sent and the button stays enabled.
            return;
        }
        // The button stays disabled while the request runs, so the change cannot be sent twice.
        binding.btnSave.setEnabled(false);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, CommonURL.getInstance().ChangePassword, jsonObject,
                response -> {
                    // Enabled again before the reply is read, so a rejected change can be tried
                    // again from the same screen.
                    binding.btnSave.setEnabled(true);
                    // {"is_success":"true"|"false","message":...}
                    if (response.optString("is_success").equalsIgnoreCase("true")) {
                        // Saved before finish, so any later request that reads this preference
                        // authenticates with the new password.
                        CommonTask.saveDataIntoPreference(getApplicationContext(), "user_hidden_password", newPassword);
                        Toast.makeText(this, "Password changed successfully", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        String message = response.optString("message");
                        // optString gives an empty string for a missing key and "null" for a JSON
                        // null; both fall back to the fixed message.
                        if (message.isEmpty() || message.equals("null")) {
                            message = "Password change failed";
                        }
                        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                    }
                }, error -> {
            // Network and HTTP errors also enable the button again and leave the stored password
            // unchanged.
            binding.btnSave.setEnabled(true);
            CommonTask.analyzeVolleyError("Change password", error);
            Toast.makeText(this, "Password change failed", Toast.LENGTH_SHORT).show();
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                // The credentials are "mobile:password" from preferences, read when Volley builds
                // the headers; the preference changes only in the success listener, so this
                // request carries the old password.
                String credentials = String.format(Locale.getDefault(), "%s:%s",
                        CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                        CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                headers.put("Content-Type", "application/json");
                // NO_WRAP keeps the Base64 value on one line, because a line break would split the
                // header.
                headers.put("Authorization", String.format(Locale.getDefault(), "Basic %s",
                        Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP)));
                // The same fixed Module value is sent by the other requests here that use the
                // stored user credentials.
                headers.put("Module", "ZW1pbmVuY2ViZF9hcGk=");
                return headers;
            }
        };
        // No retry: a repeated POST could change the password twice with stale credentials.
        request.setRetryPolicy(new DefaultRetryPolicy(70000, 0, 1.0f));
        // The method returns at once; the outcome arrives later through the two listeners above.
        App.getInstance().addToRequestQueue(request);
    }
}
