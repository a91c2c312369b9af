/*
 * Shows a salesperson's credit target, achieved amount and achievement percentage for a month and
 * year picked from two spinners, and opens the create or edit screen for that target. onCreate
 * fills the spinners before the first report load, because the request body is read from their
 * selections. The report is fetched with a Volley POST. Its response, or an empty object on error,
 * goes through onReportSuccess, which fills the figures and stores targetId for the edit screen.
 * The create and edit buttons are shown or hidden according to the loaded report.
 */
package com.fennolor.eminicechecmical.activities

import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.fennolor.eminicechecmical.R
import com.fennolor.eminicechecmical.base.App
import com.fennolor.eminicechecmical.databinding.ActivityCreditTargetBinding
import com.fennolor.eminicechecmical.entity.CreditTargetSummaryEntity
import com.fennolor.eminicechecmical.utils.CommonTask
import com.fennolor.eminicechecmical.utils.CommonURL
import com.google.gson.Gson
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONObject

class CreditTargetActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCreditTargetBinding
    /**
     * Set by each report load and passed to the edit screen as the "targetId" extra.
     */
    private var targetId: String? = null
    private val monthNames = listOf(
        "January", "February", "March", "April", "May", "June",
        "July", "August", "September", "October", "November", "December"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreditTargetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupUi()
        loadSalesTargetReport()
    }

    private fun setupUi() {
        binding.toolbar.setNavigationIcon(R.drawable.ic_action_back)
        binding.toolbar.setNavigationOnClickListener { finish() }
        setupSelectors()
        // Search reloads using whatever month and year are selected at that moment.
        binding.btnSearch.setOnClickListener { loadSalesTargetReport() }
        binding.buttonCreateNew.setOnClickListener {
            startActivity(Intent(this, CreditTargetCreateActivity::class.java))
        }
        binding.buttonEdit.setOnClickListener {
            val intent = Intent(this, CreditTargetCreateActivity::class.java)
            intent.putExtra("isEdit", true)
            intent.putExtra("targetId", targetId)
            // The amount passed is the formatted display text, so 12345.5 arrives as "12,345.5"
            // with its grouping separator.
            intent.putExtra("targetAmount", binding.tvTargetAmount.text.toString())
            startActivity(intent)
        }
    }

    private fun setupSelectors() {
        val monthAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, monthNames)
        monthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerMonth.adapter = monthAdapter

        // Offer two years either side of the current one
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // For a current year Y this gives five entries from Y-2 to Y+2, so the current year sits
        // at index 2.
        val years = (currentYear - 2..currentYear + 2).map { it.toString() }
        val yearAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, years)
        yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerYear.adapter = yearAdapter
        // Calendar.MONTH is zero-based, matching the index into monthNames, so March selects
        // position 2.
        binding.spinnerMonth.setSelection(Calendar.getInstance().get(Calendar.MONTH))
        // coerceAtLeast(0) falls back to the first year if the current one is not in the list.
        binding.spinnerYear.setSelection(years.indexOf(currentYear.toString()).coerceAtLeast(0))
    }

    private fun loadSalesTargetReport() {
        // A missing or non-numeric stored id becomes 0. The load then stops before any request,
        // leaving the screen as it was.
        val salesPersonId = CommonTask.getDataFromPreference(this, "user_id").toIntOrNull() ?: 0
        if (salesPersonId <= 0) {
            Toast.makeText(this, "Sales person id not found", Toast.LENGTH_SHORT).show()
            return
        }
        val body = JSONObject()
        // Spinner positions are zero-based, so March at position 2 is sent as 3.
        body.put("targetMonth", binding.spinnerMonth.selectedItemPosition + 1)
        body.put("targetYear", binding.spinnerYear.selectedItem.toString().toInt())
        body.put("salesPersonId", salesPersonId)

        // The create button stays hidden while loading and returns only on failure or when the
        // report holds no target.
        binding.progressBar.visibility = android.view.View.VISIBLE
        binding.tvNoData.visibility = android.view.View.GONE
        binding.buttonCreateNew.visibility = android.view.View.GONE
        val request: JsonObjectRequest = object : JsonObjectRequest(
            Request.Method.POST,
            CommonURL.getInstance().SalesTargetGetCreditTargetReport,
            body,
            Response.Listener {
                binding.progressBar.visibility = android.view.View.GONE
                onReportSuccess(it)
            },
            Response.ErrorListener {
                binding.progressBar.visibility = android.view.View.GONE
                // The earlier month's figures and target are cleared before the failure is shown.
                onReportSuccess(JSONObject())
                binding.tvNoData.visibility = android.view.View.VISIBLE
                binding.buttonCreateNew.visibility = android.view.View.VISIBLE
                // Replaces the "No target found" text that onReportSuccess set for the empty
                // object just above.
                binding.tvNoData.text = "Credit target report load failed"
                Toast.makeText(this, it.message ?: "Request failed", Toast.LENGTH_SHORT).show()
            }
        ) {
            // Basic auth built from the stored mobile number and password
            override fun getHeaders(): MutableMap<String, String> {
                // Volley calls this when it sends the request, so the credentials are read from
                // preferences at that moment.
                val heads = HashMap<String, String>()
                val creds = String.format(
                    Locale.getDefault(), "%s:%s",
                    CommonTask.getDataFromPreference(this@CreditTargetActivity, "user_mobile_number"),
                    CommonTask.getDataFromPreference(this@CreditTargetActivity, "user_hidden_password")
                )
                val auth = String.format(
                    Locale.getDefault(), "Basic %s",
                    Base64.encodeToString(creds.toByteArray(), Base64.NO_WRAP)
                )
                heads["Content-Type"] = "application/json"
                heads["Authorization"] = auth
                heads["Module"] = "ZW1pbmVuY2ViZF9hcGk="
                return heads
            }
        }
        // Allows 70 seconds per attempt, with Volley's default retry count and backoff.
        request.retryPolicy = DefaultRetryPolicy(70000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        App.getInstance().addToRequestQueue(request)
    }

    private fun onReportSuccess(response: JSONObject) {
        val gson = Gson()
        // Gson fills fields by matching JSON keys, so keys absent from the response are not
        // filled, as with the empty object sent on error.
        val report = gson.fromJson(response.toString(), CreditTargetSummaryEntity::class.java)
        // The pattern groups thousands and keeps at most two decimals: 12345.678 shows as
        // "12,345.68" and 1000.0 as "1,000".
        val df = DecimalFormat("#,##0.##")
        // Missing figures show 0; a report without a TargetId also gets the no-target message below.
        val targetAmount = report?.TargetAmount ?: 0.0
        val achievedAmount = report?.AchievedAmount ?: 0.0
        val achievement = report?.AchievementPct ?: 0.0
        targetId = report?.TargetId.toString()
        // Only an explicit false shows Edit; a true or missing IsLocked hides it.
        binding.buttonEdit.visibility = if (report?.IsLocked == false) android.view.View.VISIBLE else android.view.View.GONE
        binding.tvTargetAmount.text = df.format(targetAmount)
        binding.tvAchievedAmount.text = df.format(achievedAmount)
        // For example, 87.456 shows as "87.46%". The device locale decides the decimal separator.
        binding.tvAchievement.text = String.format(Locale.getDefault(), "%.2f%%", achievement)
        // The presence of TargetId alone decides between the no-target state and the normal view,
        // whatever the amounts are.
        if (report?.TargetId == null) {
            binding.tvNoData.visibility = android.view.View.VISIBLE
            binding.buttonCreateNew.visibility = android.view.View.VISIBLE
            binding.tvNoData.text = "No target found"
        } else {
            binding.tvNoData.visibility = android.view.View.GONE
            binding.buttonCreateNew.visibility = android.view.View.GONE
        }
    }
}
