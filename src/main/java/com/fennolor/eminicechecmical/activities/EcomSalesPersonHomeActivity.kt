/*
 * Shows the retailers of the branch stored under the branch_id preference, fetched with one Volley
 * GET request, with a search box and three actions per row. onCreate inflates the view binding and
 * calls init. init sets up the toolbar, builds the adapter, attaches the search watcher, and only
 * then sends the request. The response fills the retailerList that the adapter also holds, then
 * switches the screen between the list and the no-data text. Each row action saves the chosen
 * retailer to preferences before it opens the next screen.
 */
package com.fennolor.eminicechecmical.activities

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.fennolor.eminicechecmical.R
import com.fennolor.eminicechecmical.adapter.RetailerAdapter
import com.fennolor.eminicechecmical.base.App
import com.fennolor.eminicechecmical.databinding.ActivitySalespersonHomeBinding
import com.fennolor.eminicechecmical.entity.AllRetailerList
import com.fennolor.eminicechecmical.utils.CommonTask
import com.fennolor.eminicechecmical.utils.CommonURL
import java.util.Locale
import org.json.JSONException

class EcomSalesPersonHomeActivity : AppCompatActivity() {
    /**
     * Set to this in init before the adapter callbacks or the progress dialog can use it, since
     * both read it through this.context.
     */
    var context: Context? = null
    private var progressDialog: ProgressDialog? = null
    private lateinit var binding: ActivitySalespersonHomeBinding
    private lateinit var retailerAdapter: RetailerAdapter
    /**
     * The same list instance is handed to the adapter's constructor and later refilled in place by
     * the response listener.
     */
    private var retailerList = ArrayList<AllRetailerList>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySalespersonHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        binding.toolbar.title = "ডিলার লিস্ট"
        context = this
        // Set Toolbar
        binding.toolbar.setNavigationIcon(R.drawable.ic_action_back)
        binding.toolbar.setNavigationOnClickListener {
            // Back navigation starts EcomHomeActivity explicitly and finishes this screen, rather
            // than returning to whatever launched it.
            val intent = Intent(this, EcomHomeActivity::class.java)
            startActivity(intent)
            finish()
        }

        // The adapter must exist before setupSearch, because the watcher calls the lateinit
        // retailerAdapter, and before loadRetailerList, because its response calls updateData.
        setupRecyclerView()
        setupSearch()

        loadRetailerList()
    }

    private fun setupRecyclerView() {
        binding.recyclerViewRetailers.layoutManager = LinearLayoutManager(this)

        // All three callbacks write RETAILER_ID and RETAILER_DETAILS to preferences before
        // starting their target screen, so that screen can read the chosen retailer. Only the
        // payment list route also passes retailerId as an intent extra.
        retailerAdapter = RetailerAdapter(
            retailerList,
            onPaymentListClick = { retailer ->
                CommonTask.saveDataIntoPreference(this.context, "RETAILER_ID", retailer.retailerId)
                CommonTask.saveDataIntoPreference(this.context, "RETAILER_DETAILS", retailer.retailerDetails)
                val intent = Intent(this, EcomPayemntListActivity::class.java).apply {
                    putExtra("retailerId", retailer.retailerId)
                }
                startActivity(intent)
            },
            onOrderClick = { retailer ->
                CommonTask.saveDataIntoPreference(this.context, "RETAILER_ID", retailer.retailerId)
                CommonTask.saveDataIntoPreference(this.context, "RETAILER_DETAILS", retailer.retailerDetails)
                startActivity(Intent(this, EcomHomeActivity::class.java))
            }
            , onPaymentClick = { retailer ->
                CommonTask.saveDataIntoPreference(this.context, "RETAILER_ID", retailer.retailerId)
                CommonTask.saveDataIntoPreference(this.context, "RETAILER_DETAILS", retailer.retailerDetails)
                startActivity(Intent(this, EcomPaymentSetActivity::class.java))
            })

        binding.recyclerViewRetailers.adapter = retailerAdapter
    }

    private fun setupSearch() {
        binding.etSearchRetailer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            // Runs on every edit with the whole current text, including an empty string once the
            // field is cleared.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                retailerAdapter.filter(s.toString())
            }
        })
    }

    private fun loadRetailerList() {
        // Show progress dialog
        progressDialog = ProgressDialog(this.context)
        progressDialog!!.setMessage("Please wait...")
        progressDialog!!.setCancelable(false)
        progressDialog!!.show()

        val baseUrl = CommonURL.getInstance().GetRetailerListByBranchId
        val branchId = CommonTask.getDataFromPreference(applicationContext, "branch_id")
        // baseUrl is a format pattern whose placeholder receives the saved branch id. For example,
        // branch id 12 fills that slot with 12.
        val url = String.format(baseUrl, branchId)

        val request: JsonObjectRequest = object : JsonObjectRequest(
            Method.GET,
            url,
            null,
            Response.Listener { response ->
                progressDialog!!.dismiss()
                try {
                    // Cleared before parsing, so loading again does not append duplicates.
                    retailerList.clear()
                    // Throws JSONException when RetailerList is missing or is not an array, which
                    // leads to the catch block and shows the no-data text.
                    val jsonArray = response.getJSONArray("RetailerList")

                    for (i in 0 until jsonArray.length()) {
                        val retailer = AllRetailerList()
                        val jsonObject = jsonArray.getJSONObject(i)

                        // optString with an empty default turns a missing field into an empty
                        // string instead of throwing. An entry carrying only RetailerId gets an
                        // empty name, mobile number and details.
                        val retailerId = jsonObject.optString("RetailerId", "")
                        val retailerName = jsonObject.optString("RetailerName", "")
                        val retailerMobileNo = jsonObject.optString("RetailerMobileNo", "")
                        val retailerDetails = jsonObject.optString("RetailerDetails", "")

                        retailer.retailerId = retailerId
                        retailer.retailerName = retailerName
                        retailer.retailerMobileNo = retailerMobileNo
                        retailer.retailerDetails = retailerDetails


                        retailerList.add(retailer)
                    }

                    // An empty array is shown the same way as a failure: the list is hidden, the
                    // no-data text appears, and updateData is not called.
                    if (retailerList.isEmpty()) {
                        binding.recyclerViewRetailers.visibility = View.GONE
                        binding.txtNoDataFound.visibility = View.VISIBLE
                    } else {
                        binding.recyclerViewRetailers.visibility = View.VISIBLE
                        binding.txtNoDataFound.visibility = View.GONE
                        retailerAdapter.updateData(retailerList)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    binding.recyclerViewRetailers.visibility = View.GONE
                    binding.txtNoDataFound.visibility = View.VISIBLE
                }
            },
            Response.ErrorListener {
                // Any Volley error, including a timeout after the retries, ends in the same
                // no-data state as an empty result.
                progressDialog!!.dismiss()
                binding.recyclerViewRetailers.visibility = View.GONE
                binding.txtNoDataFound.visibility = View.VISIBLE
            }) {
            // Builds Basic authentication from the saved mobile number and hidden password joined
            // by a colon and Base64-encoded. For mobile 0171 and password abc, the header is Basic
            // followed by the encoding of 0171:abc.
            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                val auth = String.format(
                    Locale.getDefault(),
                    "%s:%s",
                    CommonTask.getDataFromPreference(applicationContext, "user_mobile_number"),
                    CommonTask.getDataFromPreference(
                        applicationContext,
                        "user_hidden_password"
                    )
                )
                // NO_WRAP keeps the encoder from adding line breaks, which would break the header
                // value.
                val encodedAuth = String.format(
                    Locale.getDefault(),
                    "Basic %s",
                    Base64.encodeToString(auth.toByteArray(), Base64.NO_WRAP)
                )

                // Module is sent as a fixed literal on every request.
                headers["Content-Type"] = "application/json"
                headers["Authorization"] = encodedAuth
                headers["Module"] = "ZW1pbmVuY2ViZF9hcGk="
                return headers
            }
        }

        // Raises the first timeout to 70000 ms, well above Volley's 2500 ms default, while keeping
        // the default retry count and backoff multiplier.
        request.retryPolicy = DefaultRetryPolicy(70000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        // Volley delivers the listeners on the main thread, which is why they can change views
        // directly.
        App.getInstance().addToRequestQueue(request)
    }



}
