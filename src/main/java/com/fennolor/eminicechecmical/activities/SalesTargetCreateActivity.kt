/*
 * Builds a sales target for a month and year: it loads the company's products into a list, shows
 * running totals, and posts the selected products to an insert or update endpoint. onCreate reads
 * the edit flag and target id from the intent before setupUi and loadProducts run.
 * submitSalesTarget later uses those two values to pick the URL and to decide whether the body
 * carries targetId. The adapter gets updateSummary as a callback, and the method also runs once
 * after products load. Both requests go through the app-wide Volley queue with a Basic auth header
 * built from stored preferences.
 */
package com.fennolor.eminicechecmical.activities

import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.DefaultRetryPolicy
import com.android.volley.toolbox.JsonObjectRequest
import com.fennolor.eminicechecmical.R
import com.fennolor.eminicechecmical.adapter.SalesTargetProductAdapter
import com.fennolor.eminicechecmical.base.App
import com.fennolor.eminicechecmical.databinding.ActivitySalesTargetCreateBinding
import com.fennolor.eminicechecmical.entity.ProductModel
import com.fennolor.eminicechecmical.entity.ProductRoot
import com.fennolor.eminicechecmical.utils.CommonTask
import com.fennolor.eminicechecmical.utils.CommonURL
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONObject
import java.text.DecimalFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

class SalesTargetCreateActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySalesTargetCreateBinding

    private lateinit var salesTargetAdapter: SalesTargetProductAdapter
    /**
     * Groups thousands and keeps at most two decimals with no trailing zeros, so 12345.5 shows as
     * "12,345.5" and 1000 as "1,000".
     */
    private val totalAmountFormat = DecimalFormat("#,##0.##")

    /**
     * submitSalesTarget adds one to the spinner position to get the month number, so index 0 must
     * stay January and the order must stay calendar order.
     */
    private val monthNames = listOf(
        "January", "February", "March", "April", "May", "June",
        "July", "August", "September", "October", "November", "December"
    )

    /**
     * Set only from the intent in onCreate. Together with a non-null targetId, it switches
     * submission to the update endpoint.
     */
    private var isEdit = false
    private var targetId: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySalesTargetCreateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        isEdit = intent.getBooleanExtra("isEdit", false)

        if (isEdit) {
            // If isEdit is true but this extra is missing, targetId stays null and submission
            // falls back to the insert endpoint with no targetId in the body.
            targetId = intent.getStringExtra("targetId")
        }


        setupUi()
        loadProducts()
    }

    private fun setupUi() {
        binding.toolbar.setNavigationIcon(R.drawable.ic_action_back)
        binding.toolbar.setNavigationOnClickListener { finish() }

        setupSelectors()
        setupRecycler()

        binding.buttonCreateNew.setOnClickListener {
            submitSalesTarget()
        }
    }

    private fun setupSelectors() {
        val monthAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, monthNames)
        monthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerMonth.adapter = monthAdapter

        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // Five entries, from two years before to two years after the current year, so the current
        // year always sits at index 2.
        val years = ((currentYear - 2)..(currentYear + 2)).map { it.toString() }
        val yearAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, years)
        yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerYear.adapter = yearAdapter

        // Calendar.MONTH is zero-based, which matches the monthNames index directly.
        binding.spinnerMonth.setSelection(Calendar.getInstance().get(Calendar.MONTH))
        // coerceAtLeast(0) turns a -1 from indexOf into the first entry. The current year is
        // always in the range built above.
        binding.spinnerYear.setSelection(years.indexOf(currentYear.toString()).coerceAtLeast(0))
    }

    private fun setupRecycler() {
        // updateSummary is passed as a function reference, so the adapter can report its item list
        // and refresh the totals.
        salesTargetAdapter = SalesTargetProductAdapter(::updateSummary)
        binding.rvProducts.layoutManager = LinearLayoutManager(this)
        binding.rvProducts.adapter = salesTargetAdapter
        binding.rvProducts.isNestedScrollingEnabled = false
    }

    private fun loadProducts() {
        // A missing or non-numeric preference gives null from toIntOrNull and falls back to 0,
        // which the check below treats as absent.
        val companyId = CommonTask.getDataFromPreference(this, "company_id").toIntOrNull() ?: 0
        if (companyId <= 0) {
            Toast.makeText(this, "Company id not found", Toast.LENGTH_SHORT).show()
            // Returning here sends no request and leaves the list empty.
            return
        }

        val jsonBody = JSONObject()
        jsonBody.put("CompanyId", companyId)

        binding.progressBar.visibility = View.VISIBLE
        // Clears any earlier empty-state message while the request is in flight.
        binding.tvNoData.visibility = View.GONE

        val jsonObjectRequest = object : JsonObjectRequest(
            Method.POST,
            CommonURL.getInstance().SalesTargetGetProduct,
            jsonBody,
            { response ->
                binding.progressBar.visibility = View.GONE
                onProductsLoaded(response)
            },
            { error ->
                binding.progressBar.visibility = View.GONE
                binding.tvNoData.visibility = View.VISIBLE
                binding.tvNoData.text = "No Product Found"
                Toast.makeText(this, error.message ?: "Request failed", Toast.LENGTH_SHORT).show()
            }
        ) {
            // The Authorization value is base64 of "mobile:password" read from preferences.
            // NO_WRAP keeps a trailing newline out of the header.
            override fun getHeaders(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                val authStr = String.format(
                    Locale.getDefault(),
                    "%s:%s",
                    CommonTask.getDataFromPreference(this@SalesTargetCreateActivity, "user_mobile_number"),
                    CommonTask.getDataFromPreference(this@SalesTargetCreateActivity, "user_hidden_password")
                )
                val authHeader = String.format(
                    Locale.getDefault(),
                    "Basic %s",
                    Base64.encodeToString(authStr.toByteArray(), Base64.NO_WRAP)
                )
                params["Content-Type"] = "application/json"
                params["Authorization"] = authHeader
                params["Module"] = "ZW1pbmVuY2ViZF9hcGk="
                return params
            }
        }

        // Each attempt waits up to 70000 ms, using Volley's default retry count and backoff
        // multiplier.
        jsonObjectRequest.retryPolicy = DefaultRetryPolicy(
            70000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        App.getInstance().addToRequestQueue(jsonObjectRequest)
    }

    private fun onProductsLoaded(response: JSONObject) {
        // Gson maps the whole response into ProductRoot. Each Data entry is converted with toModel
        // before it reaches the adapter.
        val result = Gson().fromJson(response.toString(), ProductRoot::class.java)
        val productList = result.Data.map { it.toModel() }

        salesTargetAdapter.submitList(productList)

        binding.tvNoData.visibility = if (productList.isEmpty()) View.VISIBLE else View.GONE
        if (productList.isEmpty()) {
            binding.tvNoData.text = "No Product Found"
        }


        // Totals are first computed over the whole loaded list. After that, the adapter drives
        // updates through the callback.
        updateSummary(productList)
    }

    /**
     * Summing two rows with qty 3 and 5 and totalPrice 150 and 250 shows "8" and "৳ 400".
     */
    fun updateSummary(items: List<ProductModel>) {

        val totalTargetQty = items.sumOf { it.qty }
        val totalTargetAmount = items.sumOf { it.totalPrice }

        binding.tvTargetAmount.text = "$totalTargetQty"
        binding.tvAchievedAmount.text = "৳ ${totalAmountFormat.format(totalTargetAmount)}"
    }

    private fun submitSalesTarget() {
        val salesPersonId = CommonTask.getDataFromPreference(this, "user_id").toIntOrNull() ?: 0
        val companyId = CommonTask.getDataFromPreference(this, "company_id").toIntOrNull() ?: 0
        val branchId = CommonTask.getDataFromPreference(this, "branch_id").toIntOrNull() ?: 0

        // A null selection or a non-numeric item becomes 0, which the year check below rejects.
        val year = binding.spinnerYear.selectedItem?.toString()?.toIntOrNull() ?: 0
        // Adds one to the zero-based position to get months 1 to 12, so March at position 2 is
        // sent as 3.
        val month = binding.spinnerMonth.selectedItemPosition + 1

        // The checks run in this order, so each tap reports only the first missing value.
        if (companyId <= 0) {
            Toast.makeText(this, "Company id not found", Toast.LENGTH_SHORT).show()
            return
        }

        if (branchId <= 0) {
            Toast.makeText(this, "Branch id not found", Toast.LENGTH_SHORT).show()
            return
        }

        if (salesPersonId <= 0) {
            Toast.makeText(this, "Sales person id not found", Toast.LENGTH_SHORT).show()
            return
        }

        if (year <= 0) {
            Toast.makeText(this, "Please select a valid year", Toast.LENGTH_SHORT).show()
            return
        }

        // Only the products the adapter reports as selected are validated and sent.
        val selectedItems = salesTargetAdapter.getSelectedProducts()

        if (selectedItems.isEmpty()) {
            Toast.makeText(this, "Please add at least one product target", Toast.LENGTH_SHORT).show()
            return
        }

        // Only negative values are rejected, so a zero price passes. The message names the first
        // offending product.
        val invalidItem = selectedItems.firstOrNull {
            it.targetQtyPieces < 0 || it.unitPrice < 0
        }

        if (invalidItem != null) {
            Toast.makeText(
                this,
                "Invalid target setup for ${invalidItem.productName}",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // Each selected row becomes one detail object. The row's qty is sent as targetQtyCartons,
        // next to the pieces count and unit price.
        val detailsArray = JSONArray()
        selectedItems.forEach { item ->
            val detailObj = JSONObject().apply {
                put("productId", item.productId)
                put("targetQtyCartons", item.qty)
                put("targetQtyPieces", item.targetQtyPieces)
                put("unitPrice", item.unitPrice)
            }
            detailsArray.put(detailObj)
        }

        val jsonBody = JSONObject().apply {
            put("companyId", companyId)
            put("branchId", branchId)
            put("salesPersonId", salesPersonId)
            put("targetMonth", month)
            put("targetYear", year)
            // The sales person id also fills createdBy.
            put("createdBy", salesPersonId)
            put("details", detailsArray)

            if (isEdit && targetId != null) {
                put("targetId", targetId) // UPDATE case
            }
        }

        binding.progressBar.visibility = View.VISIBLE
        // The button stays disabled until one of the callbacks re-enables it, so a second tap
        // cannot queue a duplicate request.
        binding.buttonCreateNew.isEnabled = false

        // This uses the same condition as the targetId put above, so the update endpoint always
        // gets a targetId and the insert endpoint never does.
        val finalUrl =
            if (isEdit && targetId != null)
                CommonURL.getInstance().SalesTargetUpdate
            else
                CommonURL.getInstance().SalesTargetInsert

        val jsonObjectRequest = object : JsonObjectRequest(
            Method.POST,
            finalUrl,
            jsonBody,
            { response ->
                binding.progressBar.visibility = View.GONE
                binding.buttonCreateNew.isEnabled = true
                // Progress and button state are restored before the response is read, so they
                // recover even when the save is reported as failed.
                handleSubmitResponse(response)
            },
            { error ->
                binding.progressBar.visibility = View.GONE
                binding.buttonCreateNew.isEnabled = true
                Toast.makeText(this, error.message ?: "Request failed", Toast.LENGTH_SHORT).show()
            }
        ) {
            override fun getHeaders(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                val authStr = String.format(
                    Locale.getDefault(),
                    "%s:%s",
                    CommonTask.getDataFromPreference(this@SalesTargetCreateActivity, "user_mobile_number"),
                    CommonTask.getDataFromPreference(this@SalesTargetCreateActivity, "user_hidden_password")
                )
                val authHeader = String.format(
                    Locale.getDefault(),
                    "Basic %s",
                    Base64.encodeToString(authStr.toByteArray(), Base64.NO_WRAP)
                )
                params["Content-Type"] = "application/json"
                params["Authorization"] = authHeader
                params["Module"] = "ZW1pbmVuY2ViZF9hcGk="
                return params
            }
        }

        // Same timeout and retry settings as the product load.
        jsonObjectRequest.retryPolicy = DefaultRetryPolicy(
            70000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        App.getInstance().addToRequestQueue(jsonObjectRequest)
    }

    /**
     * Accepts is_success as a JSON boolean true or as a string equal to "true" in any case. So
     * "TRUE" succeeds, while "false", "1" or any other value fails.
     */
    private fun handleSubmitResponse(response: JSONObject) {
        // A response without "is_success" counts as a success
        val success = !response.has("is_success") || (
            response.optString("is_success").equals("true", ignoreCase = true) ||
                response.optBoolean("is_success", false)
            )

        // A blank or missing server message is replaced by a default that matches the outcome.
        val message = response.optString("message").ifBlank {
            if (success) "Sales target saved successfully" else "Sales target save failed"
        }

        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        // Only a success closes the screen. On failure the form keeps its selections so the user
        // can submit again.
        if (success) {
            finish()
        }
    }
}
