/*
 * Collects a monthly credit target amount and posts it as JSON to a sales-target endpoint.
 * onCreate builds the month and year spinners, then, when launched with the "isEdit" extra, keeps
 * the passed target id and amount and prefills the amount field. The button handler reads the
 * user, company and branch ids from preferences, checks the amount, and sends one POST through the
 * app-wide Volley queue with Basic credentials also read from preferences. The button stays
 * disabled while the request is in flight; an error re-enables it, and success closes the screen.
 */
package com.fennolor.eminicechecmical.activities

import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.fennolor.eminicechecmical.R
import com.fennolor.eminicechecmical.base.App
import com.fennolor.eminicechecmical.databinding.ActivityCreditTargetCreateBinding
import com.fennolor.eminicechecmical.utils.CommonTask
import com.fennolor.eminicechecmical.utils.CommonURL
import org.json.JSONObject
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

class CreditTargetCreateActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCreditTargetCreateBinding

    private val monthNames = listOf(
        "January", "February", "March", "April",
        "May", "June", "July", "August",
        "September", "October", "November", "December"
    )

    private var isEdit: Boolean = false
    /**
     * Kept only in edit mode and written into the field as given, so any text is accepted here
     * until submit parses it.
     */
    private var targetAmount: String? = null
    /**
     * Sent as "targetId" only when isEdit is true and this is non-null; otherwise the request
     * carries no id.
     */
    private var targetId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreditTargetCreateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupUi()

        // This runs after setupUi, so the prefill fills the amount field, but the spinners still
        // start at the current month and year rather than the edited target's.
        isEdit = intent.getBooleanExtra("isEdit", false)
        if (isEdit) {
            targetId = intent.getStringExtra("targetId")
            targetAmount = intent.getStringExtra("targetAmount")
            binding.txtQuantity.setText(targetAmount)
        }
    }

    private fun setupUi() {
        binding.toolbar.setNavigationIcon(R.drawable.ic_action_back)
        binding.toolbar.setNavigationOnClickListener { finish() }

        setupSelectors()

        binding.buttonCreateNew.setOnClickListener {
            submitCreditTarget()
        }
    }

    private fun setupSelectors() {
        val monthAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, monthNames)
        monthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerMonth.adapter = monthAdapter

        // Offer two years before and after the current one
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // For example, when the current year is 2025 the list is "2023" to "2027", five entries.
        val years = (currentYear - 2..currentYear + 2).map { it.toString() }
        val yearAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, years)
        yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerYear.adapter = yearAdapter

        // Calendar.MONTH is zero-based (0 is January), which matches the positions in monthNames.
        val currentMonthIndex = Calendar.getInstance().get(Calendar.MONTH)
        binding.spinnerMonth.setSelection(currentMonthIndex)
        // The range is centred on currentYear, so indexOf finds index 2; coerceAtLeast(0) keeps a
        // -1 from ever reaching setSelection.
        binding.spinnerYear.setSelection(years.indexOf(currentYear.toString()).coerceAtLeast(0))
    }

    private fun submitCreditTarget() {
        // A missing or non-numeric preference becomes 0. Only the sales person id is checked
        // below, so company and branch ids of 0 are sent as they are.
        val salesPersonId = CommonTask.getDataFromPreference(this, "user_id").toIntOrNull() ?: 0
        val companyId = CommonTask.getDataFromPreference(this, "company_id").toIntOrNull() ?: 0
        val branchId = CommonTask.getDataFromPreference(this, "branch_id").toIntOrNull() ?: 0

        if (salesPersonId <= 0) {
            Toast.makeText(this, "Sales person id not found", Toast.LENGTH_SHORT).show()
            return
        }

        // Grouping commas, as the edit prefill shows them ("1,234.5"), are dropped first. Blank or
        // non-numeric input becomes 0.0 and is rejected together with negative amounts.
        val amount = binding.txtQuantity.text.toString().replace(",", "").toDoubleOrNull() ?: 0.0
        if (amount <= 0) {
            Toast.makeText(this, "Please enter a valid target amount", Toast.LENGTH_SHORT).show()
            return
        }

        val root = JSONObject().apply {
            // The spinner position is zero-based, so adding 1 gives the calendar month 1 to 12;
            // for example, March at position 2 is sent as 3.
            put("targetMonth", binding.spinnerMonth.selectedItemPosition + 1)
            // The spinner items are the year strings built in setupSelectors, so toInt parses them
            // back to numbers.
            put("targetYear", binding.spinnerYear.selectedItem.toString().toInt())
            put("salesPersonId", salesPersonId)
            put("companyId", companyId)
            put("branchId", branchId)
            put("targetAmount", amount)
            put("createdBy", salesPersonId)
            if (isEdit) {
                targetId?.let { put("targetId", it) }
            }
        }

        // Disabling the button stops repeated taps from queuing duplicate posts until a response
        // arrives.
        binding.progressBar.visibility = View.VISIBLE
        binding.buttonCreateNew.isEnabled = false

        val request = object : JsonObjectRequest(
            Request.Method.POST,
            CommonURL.getInstance().SalesTargetGetCreditTargetCreate,
            root,
            Response.Listener { response ->
                binding.progressBar.visibility = View.GONE
                // The button is not re-enabled here because onSubmitSuccess finishes the activity.
                onSubmitSuccess(response)
            },
            Response.ErrorListener { error ->
                binding.progressBar.visibility = View.GONE
                binding.buttonCreateNew.isEnabled = true
                Toast.makeText(this@CreditTargetCreateActivity, error.message ?: "Request failed", Toast.LENGTH_SHORT).show()
            }
        ) {
            // The headers are rebuilt for each send, so the credentials reflect the preferences at
            // that moment. The "mobile:password" pair is Base64-encoded with NO_WRAP, so no
            // newline ends up inside the header value.
            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                val credentials = String.format(
                    Locale.getDefault(),
                    "%s:%s",
                    CommonTask.getDataFromPreference(this@CreditTargetCreateActivity, "user_mobile_number"),
                    CommonTask.getDataFromPreference(this@CreditTargetCreateActivity, "user_hidden_password")
                )
                val basicAuth = String.format(
                    Locale.getDefault(),
                    "Basic %s",
                    Base64.encodeToString(credentials.toByteArray(), Base64.NO_WRAP)
                )

                headers["Content-Type"] = "application/json"
                headers["Authorization"] = basicAuth
                headers["Module"] = "ZW1pbmVuY2ViZF9hcGk="
                return headers
            }
        }

        // Sets a 70000 ms initial timeout with Volley's default retry count; a backoff multiplier
        // of 1 keeps each retry at the same timeout.
        request.retryPolicy = DefaultRetryPolicy(70000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1F)
        App.getInstance().addToRequestQueue(request)
    }

    /**
     * The response body is not read; any successful reply closes the screen and returns to the
     * caller.
     */
    private fun onSubmitSuccess(response: JSONObject) {
        finish()
    }
}
