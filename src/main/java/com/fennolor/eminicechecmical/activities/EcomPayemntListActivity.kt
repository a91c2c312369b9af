/*
 * Shows the payment history of one retailer and lets the user switch retailers. onCreate inflates
 * the binding and calls init, which wires the toolbar, list, search box and retailer card. If the
 * intent carries a retailerId, init loads that retailer's payments and locks the card; otherwise
 * dealerList fetches the branch's retailers, stores the first one in preferences and loads its
 * payments. Picking an entry in showRetailerSelectDialog updates the stored retailer and calls
 * fetchPaymentList again. Both Volley requests send the same basic-auth and Module headers, built
 * from stored credentials.
 */
package com.fennolor.eminicechecmical.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.fennolor.eminicechecmical.R
import com.fennolor.eminicechecmical.adapter.PaymentAdapter
import com.fennolor.eminicechecmical.base.App
import com.fennolor.eminicechecmical.databinding.ActivityPayemntListBinding
import com.fennolor.eminicechecmical.entity.AllRetailerList
import com.fennolor.eminicechecmical.entity.PaymentListRoot
import com.fennolor.eminicechecmical.utils.CommonTask
import com.fennolor.eminicechecmical.utils.CommonURL
import com.fennolor.eminicechecmical.utils.dropdown_selection.DropDownSelectionDialog
import com.google.gson.Gson
import org.json.JSONException

class EcomPayemntListActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPayemntListBinding
    /**
     * Retailers parsed by dealerList. A dialog position is used as an index into this list.
     */
    private val retailerArrayList = mutableListOf<AllRetailerList>()
    /**
     * Display strings for the dialog. Whether the dialog opens is decided by retailerArrayList
     * being empty, not by this list.
     */
    private val retailerDetailsList = mutableListOf<String>()

    /**
     * Stays null until a non-empty payment list arrives, so typing in the search box before then
     * does nothing. Each non-empty load replaces it.
     */
    private var adapter: PaymentAdapter? = null
    /**
     * Holds the last parsed payment response. Only a successful response replaces it.
     */
    var paymentListRoot: PaymentListRoot? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPayemntListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run after setContentView, because init reaches the views through binding.
        init()
    }

    private fun init() = with(binding) {
        // Toolbar
        toolbar.setNavigationIcon(R.drawable.ic_action_back)
        toolbar.setNavigationOnClickListener { finish() }

        // RecyclerView
        driverHistorymodel.setHasFixedSize(true)
        driverHistorymodel.layoutManager = LinearLayoutManager(this@EcomPayemntListActivity)

        // Search Filter
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The full current text is passed on every change, not only the typed characters.
                adapter?.filter(s.toString())
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // Retailer Selection
        crdretailerList.setOnClickListener { showRetailerSelectDialog() }

        // Load Data
        if (intent.getStringExtra("retailerId") != null) {
            // The label comes from the stored RETAILER_DETAILS rather than from the intent, so it
            // shows whatever retailer preferences hold at this moment.
            fetchPaymentList(intent.getStringExtra("retailerId").toString())
            selectbranchSpinner.text = CommonTask.getDataFromPreference(applicationContext, "RETAILER_DETAILS")
            // With the card disabled and dealerList skipped, the retailer lists stay empty for the
            // life of this screen.
            crdretailerList.isEnabled = false
        } else {
            dealerList()
        }
    }

    private fun fetchPaymentList(retailerId: String) {
        try {
            binding.progressBar.visibility = View.VISIBLE
            val url = CommonURL.getInstance().GetRetailerPaymentHistory
            // The retailerId is put into the URL template with String.format; the template's own
            // placeholder decides where it lands.
            val finalUrl = String.format(url, retailerId)

            val jsonObjectRequest: JsonObjectRequest = object : JsonObjectRequest(
                Request.Method.GET, finalUrl, null,
                Response.Listener { response ->
                    binding.progressBar.visibility = View.GONE
                    val gson = Gson()
                    // The whole response is parsed in one step. A missing paymentList key leaves
                    // the field null, which the check below treats the same as an empty list.
                    paymentListRoot = gson.fromJson(response.toString(), PaymentListRoot::class.java)

                    val paymentList = paymentListRoot?.paymentList
                    if (!paymentList.isNullOrEmpty()) {
                        // A new adapter is created for each non-empty load, so the search filter
                        // always applies to the rows shown last.
                        adapter = PaymentAdapter(paymentList, applicationContext)
                        binding.driverHistorymodel.adapter = adapter
                        binding.nodtfound.visibility = View.GONE

                        // When TotalAmount is null the label keeps its previous text. A value such
                        // as 1500 becomes the Double 1500.0, which prints as 1500.0 after the
                        // prefix, not 1500.00.
                        paymentListRoot?.TotalAmount?.toDouble()?.let { total ->
                            binding.tvTotalAmount.text = "\u09f3$total"
                        }
                    } else {
                        // The rows of an earlier load are cleared.
                        binding.driverHistorymodel.adapter = null
                        binding.nodtfound.visibility = View.VISIBLE
                        binding.nodtfound.text = "\u0995\u09cb\u09a8 \u09aa\u09c7\u09ae\u09c7\u09a8\u09cd\u099f \u09aa\u09be\u0993\u09af\u09bc\u09be \u09af\u09be\u09af\u09bc\u09a8\u09bf"
                        // Resetting the total to a fixed zero text keeps a previous retailer's
                        // total from staying on screen.
                        binding.tvTotalAmount.text = "\u09f30.00"
                    }
                },
                Response.ErrorListener {
                    // On a network or HTTP error the recycler's adapter is left in place, so rows
                    // from an earlier load stay visible under the error text.
                    binding.progressBar.visibility = View.GONE
                    binding.nodtfound.visibility = View.VISIBLE
                    binding.nodtfound.text = "\u09aa\u09c7\u09ae\u09c7\u09a8\u09cd\u099f \u09b2\u09cb\u09a1 \u0995\u09b0\u09a4\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u09af\u09bc\u09c7\u099b\u09c7"
                    binding.tvTotalAmount.text = "\u09f30.00"
                }) {
                // Basic auth from the stored user credentials
                override fun getHeaders(): Map<String, String> {
                    // This runs when Volley builds the request, so the credentials are read from
                    // preferences at send time.
                    val headers = HashMap<String, String>()
                    val mobile = CommonTask.getDataFromPreference(applicationContext, "user_mobile_number")
                    val password = CommonTask.getDataFromPreference(applicationContext, "user_hidden_password")
                    // The credentials are sent as "mobile:password" in Base64. NO_WRAP keeps the
                    // value on one line with no trailing newline, as a header value requires.
                    val auth = "Basic " + Base64.encodeToString("$mobile:$password".toByteArray(), Base64.NO_WRAP)
                    headers["Authorization"] = auth
                    // A fixed value, sent exactly as written.
                    headers["Module"] = "ZW1pbmVuY2ViZF9hcGk="
                    return headers
                }
            }

            // Sets a 70000 ms initial timeout, with Volley's default retry count and backoff
            // multiplier.
            jsonObjectRequest.retryPolicy = DefaultRetryPolicy(70000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
            App.getInstance().addToRequestQueue(jsonObjectRequest)
        } catch (e: Exception) {
            // Only errors raised while building or queueing the request reach this catch. The
            // response callbacks run later and are not covered by it.
            binding.progressBar.visibility = View.GONE
            CommonTask.showLog(e.message)
        }
    }

    private fun dealerList() {
        val url = CommonURL.getInstance().GetRetailerListByBranchId
        // The branch comes from the stored branch_id and fills the URL template's placeholder.
        val finalUrl = String.format(url, CommonTask.getDataFromPreference(applicationContext, "branch_id"))

        val jsonObjectRequest: JsonObjectRequest = object : JsonObjectRequest(
            Request.Method.GET, finalUrl, null,
            Response.Listener { response ->
                try {
                    // A missing RetailerList key throws a JSONException, caught below. In that
                    // case the lists stay empty and no payments are fetched.
                    val retailerList = response.getJSONArray("RetailerList")
                    for (i in 0 until retailerList.length()) {
                        val retailer = AllRetailerList()
                        // A missing key throws partway through the loop. Retailers added before
                        // that point stay in both lists, and no fetch happens.
                        val retailerId = retailerList.getJSONObject(i).getString("RetailerId")
                        val retailerDetails = retailerList.getJSONObject(i).getString("RetailerDetails")

                        retailer.retailerId = retailerId
                        retailer.retailerDetails = retailerDetails

                        // The first retailer becomes the default selection: it is stored and its
                        // name is shown on the card.
                        if (i == 0) {
                            CommonTask.saveDataIntoPreference(this@EcomPayemntListActivity, "RETAILER_ID", retailerId)
                            CommonTask.saveDataIntoPreference(this@EcomPayemntListActivity, "RETAILER_DETAILS", retailerDetails)
                            binding.selectbranchSpinner.text = retailerDetails
                        }

                        // Both lists are filled in the same order, so a dialog position indexes
                        // retailerArrayList directly. They are never cleared, which holds only
                        // because dealerList runs once, from init.
                        retailerDetailsList.add(retailerDetails)
                        retailerArrayList.add(retailer)
                    }

                    // Read back from preferences rather than the loop variable. With an empty
                    // RetailerList nothing is saved here, so no earlier RETAILER_ID is fetched and
                    // the no-dealer text shows instead.
                    val firstRetailerId = CommonTask.getDataFromPreference(applicationContext, "RETAILER_ID")
                    // An empty list sends the user to the dialog, which only sets the no-dealer
                    // label because there is nothing to pick.
                    if (retailerArrayList.isEmpty()) showRetailerSelectDialog() else fetchPaymentList(firstRetailerId)

                } catch (e: JSONException) {
                    // A parse failure is only printed. The screen keeps whatever it showed before,
                    // with no message for the user.
                    e.printStackTrace()
                }
            },
            Response.ErrorListener {
                // No progress bar is hidden here, because dealerList never shows one.
                binding.nodtfound.visibility = View.VISIBLE
                binding.nodtfound.text = "\u09aa\u09c7\u09ae\u09c7\u09a8\u09cd\u099f \u09b2\u09cb\u09a1 \u0995\u09b0\u09a4\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u09af\u09bc\u09c7\u099b\u09c7"
            }) {

            // Basic auth from the stored user credentials
            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                val mobile = CommonTask.getDataFromPreference(applicationContext, "user_mobile_number")
                val password = CommonTask.getDataFromPreference(applicationContext, "user_hidden_password")
                val auth = "Basic " + Base64.encodeToString("$mobile:$password".toByteArray(), Base64.NO_WRAP)
                headers["Authorization"] = auth
                headers["Module"] = "ZW1pbmVuY2ViZF9hcGk="
                return headers
            }
        }

        jsonObjectRequest.retryPolicy = DefaultRetryPolicy(70000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        App.getInstance().addToRequestQueue(jsonObjectRequest)
    }

    private fun showRetailerSelectDialog() {
        if (retailerArrayList.isNotEmpty()) {
            val retailerSelectDialog = DropDownSelectionDialog().apply {
                setTitleText("\u09a1\u09bf\u09b2\u09be\u09b0 \u09a8\u09bf\u09b0\u09cd\u09ac\u09be\u099a\u09a8 \u0995\u09b0\u09c1\u09a8")
                dataList = retailerDetailsList
                setOnCloseClickListener { this.dismissAllowingStateLoss() }
                // pos indexes retailerArrayList directly. This is correct only while both lists
                // keep the same order and length.
                setOnItemClickListener { pos ->
                    this.dismissAllowingStateLoss()
                    // The picked retailer replaces the stored RETAILER_ID and RETAILER_DETAILS before
                    // its payments are loaded.
                    CommonTask.saveDataIntoPreference(
                        this@EcomPayemntListActivity,
                        "RETAILER_ID",
                        retailerArrayList[pos].retailerId
                    )
                    CommonTask.saveDataIntoPreference(this@EcomPayemntListActivity, "RETAILER_DETAILS", retailerArrayList[pos].retailerDetails)
                    binding.selectbranchSpinner.text = retailerArrayList[pos].retailerDetails
                    fetchPaymentList(retailerArrayList[pos].retailerId)
                }
            }
            // The dialog is shown through the activity's fragment manager under the tag
            // "ddDialog".
            retailerSelectDialog.show(supportFragmentManager, "ddDialog")
        } else {
            // Reached only when no retailers were loaded. The card label then replaces the
            // retailer name.
            binding.selectbranchSpinner.text = "\u09a1\u09bf\u09b2\u09be\u09b0 \u09aa\u09be\u0993\u09af\u09bc\u09be \u09af\u09be\u09af\u09bc \u09a8\u09be\u0987"
        }
    }

    /**
     * Its public (View) signature is the form a layout's android:onClick attribute calls. It opens
     * EcomPaymentSetActivity with no extras.
     */
    fun OnSubmit(view: View) {
        val intent = Intent(this@EcomPayemntListActivity, EcomPaymentSetActivity::class.java)
        startActivity(intent)
    }
}
