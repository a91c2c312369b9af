/*
 * Records a dealer payment: a form of bank and receipt details, a cash or credit choice, and up to
 * three photos taken with the camera or picked from the gallery. Each photo is compressed to JPEG
 * and kept as a Base64 string in selectedImages, which drives both the count label and a strip of
 * removable thumbnails. On submit, the fields are checked in a fixed order. The images are then
 * posted one at a time to SaveImage, and only after every upload returns a file URL is the payment
 * posted to SaveDealerPayment with those URLs. Both requests go through one Volley queue with the
 * same Basic-auth headers, and setLoading wraps the whole chain from first upload to final
 * response.
 */
package com.fennolor.eminicechecmical.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.android.volley.DefaultRetryPolicy
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.fennolor.eminicechecmical.R
import com.fennolor.eminicechecmical.databinding.ActivityPaymentSetBinding
import com.fennolor.eminicechecmical.utils.CommonTask
import com.fennolor.eminicechecmical.utils.CommonURL
import com.fennolor.eminicechecmical.utils.GPSUtil

import java.io.ByteArrayOutputStream
import java.util.HashMap
import java.util.Locale

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class EcomPaymentSetActivity : AppCompatActivity() {

    /**
     * Set to this activity in onCreate and used for the validation toasts in validateAndSubmit.
     */
    lateinit var context: Context
    private lateinit var binding: ActivityPaymentSetBinding
    /**
     * Created in onCreate. While it is still null, queue?.add drops a request without sending it.
     */
    private var queue: RequestQueue? = null
    /**
     * List order is the upload order and the order of ImageUrls in the payment. Each thumbnail's
     * Remove button refers to its position in this list.
     */
    private val selectedImages = mutableListOf<String>() // Stores Base64-encoded JPEG images
    /**
     * Checked only in showPictureDialog, before a picker opens, so the limit applies to the images
     * already in the list.
     */
    private val MAX_IMAGES = 3
    var gpsUtil: GPSUtil? = null
    /**
     * Filled in onResume. A null value is sent as an empty string for Lat or Long.
     */
    var currentlocationlat: Double? = null
    var currentlocationlang: Double? = null

    /**
     * These codes tell apart the replies that arrive in onActivityResult and
     * onRequestPermissionsResult.
     */
    companion object {
        private const val REQUEST_CAMERA_IMAGE = 1001
        private const val REQUEST_GALLERY_IMAGE = 1002
        private const val REQUEST_GALLERY_PERMISSION = 1003
        private const val REQUEST_CAMERA_PERMISSION = 1004
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityPaymentSetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        context= this@EcomPaymentSetActivity
        // The queue must exist before the submit button can start a request, so it is created
        // before init wires the listeners.
        queue = Volley.newRequestQueue(context)
        init()
    }

    private fun init(){
        val retailerName = CommonTask.getDataFromPreference(applicationContext, "RETAILER_DETAILS")
        binding.tvSelectDealer.text=retailerName
        // Cash is preselected, so IsCredit is sent as false unless the user picks rbCredit.
        binding.rbCash.isChecked=true
        binding.toolbar.setNavigationIcon(R.drawable.ic_action_back)
        binding.toolbar.setNavigationOnClickListener { finish() }

        // Setup button listeners
        binding.btnAddImage.setOnClickListener {
            showPictureDialog()
        }

        binding.btnClearAll.setOnClickListener {
            clearAllImages()
        }

        binding.buttonSubmit.setOnClickListener {
            validateAndSubmit()
        }
    }

    private fun refreshImageUI() {
        binding.tvImageCount.text = selectedImages.size.toString()
    }

    private fun showPictureDialog() {
        // Example: with three images already added, a toast appears and no chooser opens.
        if (selectedImages.size >= MAX_IMAGES) {
            Toast.makeText(this, "Maximum $MAX_IMAGES images allowed", Toast.LENGTH_SHORT).show()
            return
        }

        val options =
            arrayOf("Select photo from gallery", "Capture photo from camera")

        AlertDialog.Builder(this)
            .setTitle("Select Action")
            .setItems(options) { _, which ->
                if (which == 0) {
                    choosePhotoFromGallery()
                } else if (which == 1) {
                    takePhotoPermission()
                }
            }
            .show()
    }

    private fun takePhotoPermission() {
        // If permission is missing, the reply comes back in onRequestPermissionsResult under
        // REQUEST_CAMERA_PERMISSION, which calls takePhoto only when the permission is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            takePhoto()
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                REQUEST_CAMERA_PERMISSION
            )
        }
    }

    private fun choosePhotoFromGallery() {
        val permission = getGalleryPermission()
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            launchGallery()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(permission), REQUEST_GALLERY_PERMISSION)
        }
    }

    private fun getGalleryPermission(): String {
        // On Android 13 (TIRAMISU) and later, gallery images need READ_MEDIA_IMAGES. Older
        // versions use READ_EXTERNAL_STORAGE.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
    }

    private fun launchGallery() {
        val intent = Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, REQUEST_GALLERY_IMAGE)
    }

    private fun takePhoto() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // When no app can handle the capture intent, nothing happens and no message is shown.
        if (intent.resolveActivity(packageManager) != null) {
            startActivityForResult(intent, REQUEST_CAMERA_IMAGE)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_GALLERY_PERMISSION -> {
                // grantResults can be empty if the permission request was interrupted, so an empty
                // array is treated as a denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    launchGallery()
                } else {
                    Toast.makeText(this, "Gallery permission denied", Toast.LENGTH_SHORT).show()
                }
            }
            REQUEST_CAMERA_PERMISSION -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto()
                } else {
                    Toast.makeText(this, "Camera permission denied", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or camera returns here and leaves the list unchanged.
        if (resultCode != RESULT_OK) return

        when (requestCode) {
            REQUEST_CAMERA_IMAGE -> {
                // Without an output URI, the camera app returns a small bitmap under the "data"
                // extra. The safe cast turns any other value into null, and then nothing is added.
                val pic = data?.extras?.get("data") as? Bitmap
                pic?.let { addImageToList(it) }
            }
            REQUEST_GALLERY_IMAGE -> {
                val uri = data?.data
                val bitmap = uri?.let { getBitmapFromUri(it) }
                bitmap?.let { addImageToList(it) }
            }
        }
    }

    /**
     * Returns null when the stream cannot be opened, when decoding fails, or when any exception is
     * thrown. The caller then adds nothing.
     */
    private fun getBitmapFromUri(uri: Uri): Bitmap? {
        return try {
            contentResolver.openInputStream(uri)?.use { inputStream ->
                BitmapFactory.decodeStream(inputStream)
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The bitmap is encoded once here. Thumbnails are later decoded back from this string, not
     * from the original bitmap.
     */
    private fun addImageToList(bitmap: Bitmap) {
        val base64Image = bitmapToBase64(bitmap)
        selectedImages.add(base64Image)
        refreshImageUI()
        renderImageThumbnails()
    }

    private fun removeImageFromList(index: Int) {
        // An out-of-range index is ignored, so a stale tap cannot throw.
        if (index >= 0 && index < selectedImages.size) {
            selectedImages.removeAt(index)
            refreshImageUI()
            renderImageThumbnails()
        }
    }

    private fun clearAllImages() {
        selectedImages.clear()
        refreshImageUI()
        renderImageThumbnails()
    }

    private fun renderImageThumbnails() {
        // The strip is rebuilt from scratch after every change. Removing the old views first keeps
        // thumbnails from doubling, and an empty list leaves the container blank.
        binding.containerImages.removeAllViews()
        if (selectedImages.isEmpty()) return

        val scrollView = HorizontalScrollView(this)
        scrollView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply { topMargin = 8 }

        val horizontalLayout = LinearLayout(this)
        horizontalLayout.orientation = LinearLayout.HORIZONTAL
        horizontalLayout.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        // An entry that fails to decode is skipped but still uses up its index, so the remaining
        // Remove buttons point at their own entries.
        for ((index, base64DataUri) in selectedImages.withIndex()) {
            val bitmap = decodeBase64DataUri(base64DataUri)
            if (bitmap != null) {
                val imageContainer = createImageItemView(bitmap, index)
                horizontalLayout.addView(imageContainer)
            }
        }

        scrollView.addView(horizontalLayout)
        binding.containerImages.addView(scrollView)
    }

    private fun createImageItemView(bitmap: Bitmap, index: Int): View {
        val container = LinearLayout(this)
        container.orientation = LinearLayout.VERTICAL
        // LayoutParams sizes and margins are in raw pixels, so the 150 width and 8 margins change
        // visibly with screen density.
        container.layoutParams = LinearLayout.LayoutParams(150, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            marginStart = 8
            marginEnd = 8
        }

        val imageView = ImageView(this)
        imageView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            150
        )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.setImageBitmap(bitmap)
        container.addView(imageView)

        val removeButton = TextView(this)
        removeButton.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply { topMargin = 4 }
        removeButton.text = "Remove"
        removeButton.textAlignment = View.TEXT_ALIGNMENT_CENTER
        removeButton.setTextColor(Color.parseColor("#d32f2f"))
        // The index is captured when the thumbnail is built. Because every add or remove rebuilds
        // the strip, each captured index matches the current list.
        removeButton.setOnClickListener { removeImageFromList(index) }
        container.addView(removeButton)

        return container
    }

    private fun decodeBase64DataUri(dataUri: String): Bitmap? {
        return try {
            // Because of normalizeBase64, both bare Base64 and data-URI strings decode here. Any
            // decoding exception turns into null.
            val imageBytes = Base64.decode(normalizeBase64(dataUri), Base64.NO_WRAP)
            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        } catch (e: Exception) {
            null
        }
    }

    private fun bitmapToBase64(bitmap: Bitmap): String {
        val stream = ByteArrayOutputStream()
        // Quality 100 keeps the most detail, at the cost of the largest strings. NO_WRAP yields
        // one unbroken line, and that exact string is sent as FileData.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP)
    }

    private fun normalizeBase64(value: String): String {
        // substringAfter falls back to the whole value when "base64," is absent. For example,
        // "data:image/jpeg;base64,abc" becomes "abc", and "abc" stays "abc". Line breaks and
        // surrounding whitespace are then removed.
        return value
            .substringAfter("base64,", value)
            .replace("\n", "")
            .replace("\r", "")
            .trim()
    }

    private fun validateAndSubmit() {
        // The amount is read from txtnoofimpacktedspot and the remarks from txtnoofimpacktedspodt.
        // submitDealerPayment reads the same two views.
        val amount = binding.txtnoofimpacktedspot.text.toString().trim()
        val transactionId = binding.edtTransactionId.text.toString().trim()
        val depositSlipNumber = binding.edtDepositSlipNumber.text.toString().trim()
        val moneyReceiptNumber = binding.edtMoneyReceiptNumber.text.toString().trim()
        val bankName = binding.edtBankName.text.toString().trim()
        val bankBranchName = binding.edtBankBranchName.text.toString().trim()
        val remarks = binding.txtnoofimpacktedspodt.text.toString().trim()

        // The checks run in this order and stop at the first empty field, so only one toast
        // appears per tap. The amount is checked only for being non-empty.
        if (amount.isEmpty()) {
            Toast.makeText(context, "Please enter amount", Toast.LENGTH_SHORT).show()
            return
        }
        if (transactionId.isEmpty()) {
            Toast.makeText(context, "Please enter transaction ID", Toast.LENGTH_SHORT).show()
            return
        }
        if (depositSlipNumber.isEmpty()) {
            Toast.makeText(context, "Please enter deposit slip number", Toast.LENGTH_SHORT).show()
            return
        }
        if (moneyReceiptNumber.isEmpty()) {
            Toast.makeText(context, "Please enter money receipt number", Toast.LENGTH_SHORT).show()
            return
        }
        if (bankName.isEmpty()) {
            Toast.makeText(context, "Please enter bank name", Toast.LENGTH_SHORT).show()
            return
        }
        if (bankBranchName.isEmpty()) {
            Toast.makeText(context, "Please enter bank branch name", Toast.LENGTH_SHORT).show()
            return
        }
        if (remarks.isEmpty()) {
            Toast.makeText(context, "Please enter remarks", Toast.LENGTH_SHORT).show()
            return
        }
        if (selectedImages.isEmpty()) {
            Toast.makeText(context, "Please add at least one image", Toast.LENGTH_SHORT).show()
            return
        }

        // Disabling submit stops a second tap from starting another upload chain while this one
        // runs. Every failure path below calls setLoading(false) to re-enable it.
        setLoading(true)
        uploadImageSequentially(selectedImages, index = 0, uploadedUrls = mutableListOf())
    }

    /**
     * Moves through the images by recursion from inside each success callback: index 0 is posted,
     * and its reply posts index 1, and so on. With two images, index 2 reaches images.size, and
     * submitDealerPayment gets two URLs. Any failure ends the chain with a toast, and the payment
     * is not sent.
     */
    private fun uploadImageSequentially(
        images: List<String>,
        index: Int,
        uploadedUrls: MutableList<String>
    ) {
        if (index >= images.size) {
            submitDealerPayment(uploadedUrls)
            return
        }

        val body = JSONObject()
        val userId = CommonTask.getDataFromPreference(applicationContext, "user_id")
        // The name joins the current time with a 1-based position, so the first image is
        // payment_<millis>_1.jpg.
        val fileName = "payment_${System.currentTimeMillis()}_${index + 1}.jpg"

        try {
            // A missing or non-numeric user_id is sent as 0.
            body.put("UserId", userId?.toIntOrNull() ?: 0)
            body.put("FileName", fileName)
            body.put("FileData", images[index])
            body.put("ContentType", "image/jpeg")
        } catch (e: JSONException) {
            setLoading(false)
            Toast.makeText(this, "Failed to prepare image upload", Toast.LENGTH_SHORT).show()
            return
        }

        val url = CommonURL.getInstance().SaveImage
        val request = object : JsonObjectRequest(
            Method.POST,
            url,
            body,
            Response.Listener { response ->
                val success = response.optBoolean("Success") || response.optString("Success").equals("true", ignoreCase = true)
                val fileUrl = response.optString("FileUrl")
                val message = response.optString("Message")

                // A reply that reports success but has an empty FileUrl is treated as a failure,
                // so the URL list only ever holds real URLs.
                if (success && fileUrl.isNotEmpty()) {
                    uploadedUrls.add(fileUrl)
                    uploadImageSequentially(images, index + 1, uploadedUrls)
                } else {
                    setLoading(false)
                    Toast.makeText(this, message.ifEmpty { "Image upload failed" }, Toast.LENGTH_SHORT).show()
                }
            },
            Response.ErrorListener { error ->
                setLoading(false)
                Toast.makeText(this, "Image upload error: $error", Toast.LENGTH_SHORT).show()
            }
        ) {
            override fun getHeaders(): MutableMap<String, String> = getAuthHeaders()
        }
        // Allows 60 seconds for the first attempt, with Volley's default retry count and backoff
        // multiplier.
        request.retryPolicy = DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        queue?.add(request)
    }

    private fun submitDealerPayment(imageUrls: List<String>) {
        val body = JSONObject()
        val companyId = CommonTask.getDataFromPreference(applicationContext, "company_id")
        val branchId = CommonTask.getDataFromPreference(applicationContext, "branch_id")
        val userId = CommonTask.getDataFromPreference(applicationContext, "user_id")
        val userTypeId = CommonTask.getDataFromPreference(applicationContext, "user_type_id")
        val retailerId = CommonTask.getDataFromPreference(applicationContext, "RETAILER_ID")
        val isCredit=  binding.rbCredit.isChecked
        val transactionId=  binding.edtTransactionId.text.toString().trim()
        // For user type "3", the user's own id becomes RetailerId and SalesPersonId is "0". For
        // any other type, the stored RETAILER_ID is used and the user becomes the salesperson.
        // Example: type "3" with user_id "57" gives RetailerId "57" and SalesPersonId "0".
        val retailerIdValue = if (userTypeId.equals("3", ignoreCase = true)) userId else retailerId
        val salesPersonIdValue = if (userTypeId.equals("3", ignoreCase = true)) "0" else userId
        try {
            body.put("CompanyId", companyId)
            body.put("BranchId", branchId)
            body.put("RetailerId", retailerIdValue)
            body.put("SalesPersonId", salesPersonIdValue)
            // The form fields are read again from the same views that validateAndSubmit checked,
            // so they hold the same trimmed values.
            body.put("DepositSlipNumber", binding.edtDepositSlipNumber.text.toString().trim())
            body.put("MoneyReceiptNumber", binding.edtMoneyReceiptNumber.text.toString().trim())
            body.put("BankName", binding.edtBankName.text.toString().trim())
            body.put("BankBranchName", binding.edtBankBranchName.text.toString().trim())
            body.put("Amount", binding.txtnoofimpacktedspot.text.toString().trim())
            body.put("CreatedBy", userId)
            body.put("Remarks", binding.txtnoofimpacktedspodt.text.toString().trim())
            body.put("PaymentStatus", 1)
            // Coordinates are sent as text taken from the latest onResume, or as an empty string
            // when none were read.
            body.put("Lat", if (currentlocationlat != null) currentlocationlat.toString() else "")
            body.put("Long", if (currentlocationlang != null) currentlocationlang.toString() else "")
            // URLs appear in upload order, which matches the order of selectedImages.
            body.put("ImageUrls", JSONArray(imageUrls))
            body.put("IsCredit", isCredit)
            body.put("TransactionID", transactionId)

        } catch (e: JSONException) {
            setLoading(false)
            Toast.makeText(this, "Failed to prepare payment", Toast.LENGTH_SHORT).show()
            return
        }

        val url = CommonURL.getInstance().SaveDealerPayment
        val request = object : JsonObjectRequest(
            Method.POST,
            url,
            body,
            Response.Listener { response ->
                setLoading(false)
                // This endpoint is read with lowercase "success" and "message" keys. A boolean
                // true or the string "true" counts as success.
                val success = response.optBoolean("success") || response.optString("success").equals("true", ignoreCase = true)
                val message = response.optString("message")

                if (success) {
                    Toast.makeText(this, message.ifEmpty { "Payment saved successfully" }, Toast.LENGTH_SHORT).show()
                    // On success, the list screen opens with the same retailer id that was sent.
                    // Finishing this screen means back navigation does not return to the filled
                    // form.
                    val intent = Intent(this, EcomPayemntListActivity::class.java)
                    intent.putExtra("retailerId", retailerIdValue)
                    startActivity(intent)
                    finish()
                } else {
                    Toast.makeText(this, message.ifEmpty { "Invalid request" }, Toast.LENGTH_SHORT).show()
                }
            },
            Response.ErrorListener { error ->
                setLoading(false)
                Toast.makeText(this, "$error", Toast.LENGTH_SHORT).show()
            }
        ) {
            override fun getHeaders(): MutableMap<String, String> = getAuthHeaders()
        }
        request.retryPolicy = DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        queue?.add(request)
    }

    /**
     * Headers are built fresh for every request from values read out of preferences at that
     * moment.
     */
    private fun getAuthHeaders(): MutableMap<String, String> {
        val headers = HashMap<String, String>()
        // The Basic credentials are the stored mobile number and hidden password joined by a
        // colon, then Base64-encoded on one line.
        val loginCredentials = String.format(
            Locale.getDefault(),
            "%s:%s",
            CommonTask.getDataFromPreference(this, "user_mobile_number"),
            CommonTask.getDataFromPreference(this, "user_hidden_password")
        )
        val encodedCredentials = Base64.encodeToString(loginCredentials.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
        val authentication = String.format(Locale.getDefault(), "Basic %s", encodedCredentials)
        headers["Content-Type"] = "application/json"
        headers["Authorization"] = authentication
        // Module carries a fixed value that is sent unchanged with both requests from this screen.
        headers["Module"] ="ZW1pbmVuY2ViZF9hcGk="
        return headers
    }

    /**
     * Showing the progress bar and disabling submit always happen together, so the button stays
     * off for exactly as long as a request chain is running.
     */
    private fun setLoading(loading: Boolean) {
        binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
        binding.buttonSubmit.isEnabled = !loading
    }

    override fun onResume() {
        super.onResume()

        // A new GPSUtil is made each time the screen resumes. The coordinates read here are the
        // ones submitDealerPayment sends, and they are not refreshed while the screen stays in
        // front.
        gpsUtil= GPSUtil(this)
        currentlocationlat= gpsUtil!!.latitude
        currentlocationlang= gpsUtil!!.longitude


    }
}
