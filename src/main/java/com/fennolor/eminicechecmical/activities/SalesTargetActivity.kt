/*
 * Shows a salesperson's monthly sales target report for a month and year picked in two spinners.
 * Each resume or Search tap posts that period and the stored user id to the report endpoint. The
 * JSON reply is parsed with Gson into a root holding a summary and a product detail list. The
 * summary fills the header fields and the details go to the recycler adapter. A failed request
 * runs an empty object through the same binding path, and the target id kept from the last summary
 * is handed to the create screen when Edit is tapped.
 */
package com.fennolor.eminicechecmical.activities

import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.fennolor.eminicechecmical.R
import com.fennolor.eminicechecmical.adapter.SalesTargetAdapter
import com.fennolor.eminicechecmical.base.App
import com.fennolor.eminicechecmical.databinding.ActivitySalesTargetBinding
import com.fennolor.eminicechecmical.entity.SalesTargetReportRoot
import com.fennolor.eminicechecmical.entity.SalesTargetSummaryEntity
import com.fennolor.eminicechecmical.utils.CommonTask
import com.fennolor.eminicechecmical.utils.CommonURL
import com.google.gson.Gson
import org.json.JSONObject
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Locale

class SalesTargetActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySalesTargetBinding
    private lateinit var salesTargetAdapter: SalesTargetAdapter
    /**
     * Set by bindSummary from the most recently loaded report and read only by the Edit click, so
     * it always belongs to the period last shown.
     */
    private var targetId: String? = null
    private val monthNames = listOf(
        "January", "February", "March", "April", "May", "June",
        "July", "August", "September", "October", "November", "December"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySalesTargetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupUi()
    }

    /**
     * Reloading here also covers the first load after onCreate and refreshes the report after
     * returning from the create or edit screen.
     */
    override fun onResume() {
        super.onResume()
        loadSalesTargetReport()
    }

    private fun setupUi() {
        binding.toolbar.setNavigationIcon(R.drawable.ic_action_back)
        binding.toolbar.setNavigationOnClickListener { finish() }
        setupSelectors()
        setupRecycler()
        binding.btnSearch.setOnClickListener { loadSalesTargetReport() }
        binding.buttonCreateNew.setOnClickListener {
            startActivity(Intent(this, SalesTargetCreateActivity::class.java))
        }
        binding.tvEdit.setOnClickListener {
            // The same create screen is reused for editing, told by the isEdit flag and the
            // current targetId extra.
            startActivity(Intent(this, SalesTargetCreateActivity::class.java).apply {
                putExtra("isEdit", true)
                putExtra("targetId", targetId)
            })
        }
    }

    private fun setupSelectors() {
        binding.spinnerMonth.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, monthNames).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // Offer two years on either side of the current one
        val years = (currentYear - 2..currentYear + 2).map { it.toString() }
        binding.spinnerYear.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, years).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        // Calendar.MONTH is zero-based, matching the list index, so March gives 2 and selects
        // "March".
        binding.spinnerMonth.setSelection(Calendar.getInstance().get(Calendar.MONTH))
        // The list is built around the current year, so indexOf finds it at index 2; coerceAtLeast
        // keeps the position from ever being -1.
        binding.spinnerYear.setSelection(years.indexOf(currentYear.toString()).coerceAtLeast(0))
    }

    private fun setupRecycler() {
        salesTargetAdapter = SalesTargetAdapter()
        binding.rvProducts.layoutManager = LinearLayoutManager(this)
        binding.rvProducts.adapter = salesTargetAdapter
        binding.rvProducts.isNestedScrollingEnabled = false
    }

    private fun loadSalesTargetReport() {
        // A missing or non-numeric stored id becomes 0 and stops here, before any request or UI
        // change.
        val userId = CommonTask.getDataFromPreference(this, "user_id").toIntOrNull() ?: 0
        if (userId <= 0) {
            Toast.makeText(this, "Sales person id not found", Toast.LENGTH_SHORT).show()
            return
        }
        val body = JSONObject().apply {
            // Spinner positions start at 0, so adding 1 gives 1 to 12; June at position 5 is sent
            // as 6.
            put("targetMonth", binding.spinnerMonth.selectedItemPosition + 1)
            // The year items are the numeric strings built in setupSelectors, so this parse
            // succeeds.
            put("targetYear", binding.spinnerYear.selectedItem.toString().toInt())
            put("salesPersonId", userId)
        }

        // The no-data text and Create button are hidden while loading; onReportSuccess or the
        // error listener decides whether they come back.
        binding.progressBar.visibility = View.VISIBLE
        binding.tvNoData.visibility = View.GONE
        binding.buttonCreateNew.visibility = View.GONE
        val jsonObjectRequest = object : JsonObjectRequest(
            Method.POST,
            CommonURL.getInstance().SalesTargetGetManagerReport,
            body,
            Response.Listener { response ->
                binding.progressBar.visibility = View.GONE
                onReportSuccess(response)
            },
            Response.ErrorListener { error ->
                binding.progressBar.visibility = View.GONE
                // The earlier month's report and target are cleared before the failure is shown.
                onReportSuccess(JSONObject())
                binding.tvNoData.visibility = View.VISIBLE
                binding.buttonCreateNew.visibility = View.VISIBLE
                binding.tvNoData.text= "Sales target report load failed"
                Toast.makeText(this@SalesTargetActivity, error.message ?: "Request failed", Toast.LENGTH_SHORT).show()
            }
        ) {
            // Basic auth built from the stored mobile number and password
            override fun getHeaders(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                val authKey = String.format(Locale.getDefault(), "%s:%s",CommonTask.getDataFromPreference(this@SalesTargetActivity,"user_mobile_number"),
                    CommonTask.getDataFromPreference(this@SalesTargetActivity,"user_hidden_password"))
                // NO_WRAP keeps the encoded credentials on one line, as a header value needs.
                val authKeyVal: String = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(authKey.toByteArray(), Base64.NO_WRAP))
                params["Content-Type"] = "application/json"
                params["Authorization"] = authKeyVal
                params["Module"] = "ZW1pbmVuY2ViZF9hcGk="
                return params
            }
        }
        // Each attempt may wait 70000 ms, with Volley's default retry count and backoff
        // multiplier.
        jsonObjectRequest.retryPolicy = DefaultRetryPolicy(70000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        App.getInstance().addToRequestQueue(jsonObjectRequest)
    }

    private fun onReportSuccess(response: JSONObject) {
        // An empty object, as passed on error, parses to a root whose Summary and Details are
        // null, which the code below handles.
        val root = Gson().fromJson(response.toString(), SalesTargetReportRoot::class.java)
        bindSummary(root.Summary)
        val details = root.Details.orEmpty()
        binding.tvItemCount.text = "${details.size} Items"
        salesTargetAdapter.submitList(details)
        // A missing summary means no target exists for the period, so the Create button is
        // offered.
        if (root.Summary==null){
            binding.tvNoData.visibility = View.VISIBLE
            binding.buttonCreateNew.visibility = View.VISIBLE
        }
        else{
            binding.tvNoData.visibility = View.GONE
            binding.buttonCreateNew.visibility = View.GONE
        }
        // Only the text changes here; visibility was already set from the summary. On the error
        // path the listener sets its own message after this call, so that message replaces this
        // one.
        if (details.isEmpty()) {
            binding.tvNoData.text= "No product target found"
        }
    }

    private fun bindSummary(summary: SalesTargetSummaryEntity?) {
        // With this pattern 12345.678 shows as "12,345.68" and 5.0 as "5".
        val decimalFormat = DecimalFormat("#,##0.##")
        targetId= summary?.TargetId.toString()
        binding.tvSalesPerson.text = summary?.SalesPersonName.orEmpty()
        // Edit shows only when a summary exists and IsLocked is exactly false; a null summary or
        // null flag hides it.
        if(summary?.IsLocked==false)
            binding.tvEdit.visibility=View.VISIBLE
            else
            binding.tvEdit.visibility=View.GONE
        binding.tvTargetAmount.text = decimalFormat.format(summary?.TotalTargetAmount ?: 0.0)
        binding.tvAchievedAmount.text = decimalFormat.format(summary?.TotalAchievedAmount ?: 0.0)
        binding.tvTargetCarton.text = decimalFormat.format(summary?.TotalTargetCartons ?: 0.0)
        // Two decimals plus a literal percent sign, so 87.456 shows as "87.46%".
        binding.tvAchievement.text = String.format(Locale.getDefault(),"%.2f%%", summary?.OverallAchievementPct ?: 0.0)
    }
}
