/*
 * Lets a retailer view and complete a profile made of a profile photo, NID front and back photos,
 * an NID number and a terms acknowledgement. On creation it loads the saved profile with an
 * authenticated GET and fills the views; afterwards each image slot holds either the server's
 * stored value or a Base64 JPEG taken with the camera. Tapping an image sets `type`, checks the
 * camera permission and launches a capture, and the result is routed by `type` into one of three
 * string fields. Save validates the inputs in order, then POSTs everything as JSON and closes the
 * screen on success.
 */
package com.fennolor.eminicechecmical.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import coil.request.ImageRequest
import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.fennolor.eminicechecmical.R
import com.fennolor.eminicechecmical.base.App
import com.fennolor.eminicechecmical.databinding.ActivityProfileBinding
import com.fennolor.eminicechecmical.utils.CommonTask
import com.fennolor.eminicechecmical.utils.CommonURL
import java.io.ByteArrayOutputStream
import java.util.HashMap
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

class ProfileActivity : AppCompatActivity() {
    lateinit var binding: ActivityProfileBinding

    private var queue: RequestQueue? = null
    /**
     * These three strings are the image slots that save sends: each holds either the server's
     * value from getInfo or a fresh Base64 capture, and empty means nothing chosen, which the save
     * checks reject.
     */
    var profilePhoto = ""
    var nidFrontPhoto = ""
    var nidBackPhoto = ""
    /**
     * Selects which slot the next camera result fills: 2 is the profile photo, 3 the NID front and
     * 4 the NID back. Each click listener sets it before selectPhoto, and onCaptureImageResult
     * reads it once the camera returns.
     */
    var type = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The queue must exist before getInfo runs; queue?.add drops the request if it is null.
        // The app's one queue, so a screen opened again starts no further worker threads.
        queue = App.getInstance().requestQueue

        // The GET answers asynchronously on the main thread, so the fields are filled after
        // setupUI has attached the listeners.
        getInfo()

        setupUI()
    }

    /**
     * Registered in a property initializer, so it exists before the activity starts, as the
     * Activity Result API requires. A cancelled capture never reaches onCaptureImageResult and
     * leaves the slot as it was.
     */
    val cameraLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                onCaptureImageResult(result.data)
            }
        }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    fun setupUI() {
        // Programmatic toolbar setup
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = "Profile"
        toolbar.setNavigationIcon(R.drawable.ic_action_back)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true) // Enable back button
        toolbar.setNavigationOnClickListener { finish() } // Handle back button click

        // The image and its pick button both target slot 2. `type` has to be assigned before
        // selectPhoto because the camera result is handled later and reads it then.
        binding.imgProfile.setOnClickListener {
            type = 2
            selectPhoto()
        }

        binding.btnImgProfilePick.setOnClickListener {
            type = 2
            selectPhoto()
        }

        binding.ivNidFront.setOnClickListener {
            type = 3
            selectPhoto()
        }

        binding.ivNidBack.setOnClickListener {
            type = 4
            selectPhoto()
        }

        binding.btnSave.setOnClickListener {
            // The checks run in order and the first failure shows its toast and stops. For
            // example, with a valid NID and no photos at all, only "Please select profile photo"
            // appears. savedClicked is reached only when every check passes.
            if (binding.userNid.text.isEmpty()) {
                Toast.makeText(this, "Please enter NID number", Toast.LENGTH_SHORT).show()
            } else if (!binding.userNid.text.matches("^[0-9]{10}|[0-9]{13}|[0-9]{17}$".toRegex())) {
                Toast.makeText(
                    this,
                    "Please enter valid NID number 10, 13, 17 digits",
                    Toast.LENGTH_SHORT
                ).show()
            } else if (profilePhoto.isEmpty()) {
                Toast.makeText(this, "Please select profile photo", Toast.LENGTH_SHORT).show()
            } else if (nidFrontPhoto.isEmpty()) {
                Toast.makeText(this, "Please select nid front photo", Toast.LENGTH_SHORT).show()
            } else if (nidBackPhoto.isEmpty()) {
                Toast.makeText(this, "Please select nid back photo", Toast.LENGTH_SHORT).show()
            } else if (!binding.registerTerms.isChecked) {
                Toast.makeText(this, "Please accept terms and conditions", Toast.LENGTH_SHORT)
                    .show()
            } else {
                savedClicked()
            }
        }
    }

    private fun selectPhoto() {
        // When the permission is not yet granted, this tap only starts the system permission
        // request and the camera is not opened.
        if (isPermissionOk(this)) {
            launchCameraIntent()
        }
    }

    //Get info
    @SuppressLint("SetTextI18n")
    private fun getInfo() {
        try {
            val userId = CommonTask.getDataFromPreference(this, "user_id")

            // The stored user id is put into the RetailerProfileGet pattern with String.format.
            val url =
                String.format(CommonURL.getInstance().RetailerProfileGet, userId)
            val responseListener = Response.Listener<JSONObject> { response ->
                if (response != null) {
                    // A missing key or a JSON null (no saved profile yet) gives "", so the emptiness
                    // checks below leave the photo unchosen and the NID field empty; optString
                    // alone would give the text "null" for a JSON null.
                    val retailerImage = if (response.isNull("RetailerImage")) "" else response.optString("RetailerImage")
                    val retailerNidFront = if (response.isNull("RetailerNIDFront")) "" else response.optString("RetailerNIDFront")
                    val retailerNidBack = if (response.isNull("RetailerNIDBack")) "" else response.optString("RetailerNIDBack")
                    // optBoolean gives false for a missing or non-boolean value.
                    val isAcknowledge = response.optBoolean("IsAcknowledge")
                    val retailerNidNumber = if (response.isNull("RetailerNIDNumber")) "" else response.optString("RetailerNIDNumber")

                    // Only non-empty values are stored. The server string is kept unchanged, so
                    // saving without a new capture sends the same value back.
                    if (!retailerImage.isNullOrEmpty()) {
                        profilePhoto = retailerImage

                        // Coil takes the server string as its data source and loads it into the
                        // view asynchronously.
                        binding.imgProfile.let { imageView ->
                            val imageLoader = coil.Coil.imageLoader(imageView.context)
                            val request = ImageRequest.Builder(imageView.context)
                                .data(retailerImage)
                                .target(imageView)
                                .build()
                            imageLoader.enqueue(request)
                        }
                    }

                    if (!retailerNidFront.isNullOrEmpty()) {
                        nidFrontPhoto = retailerNidFront
                        binding.ivNidFront.let { imageView ->
                            val imageLoader = coil.Coil.imageLoader(imageView.context)
                            val request = ImageRequest.Builder(imageView.context)
                                .data(retailerNidFront)
                                .target(imageView)
                                .build()
                            imageLoader.enqueue(request)
                        }
                    }

                    if (!retailerNidBack.isNullOrEmpty()) {
                        nidBackPhoto = retailerNidBack
                        binding.ivNidBack.let { imageView ->
                            val imageLoader = coil.Coil.imageLoader(imageView.context)
                            val request = ImageRequest.Builder(imageView.context)
                                .data(retailerNidBack)
                                .target(imageView)
                                .build()
                            imageLoader.enqueue(request)
                        }
                    }

                    // Concatenating with "" gives setText a String. An empty NID number from the
                    // server clears the field.
                    binding.userNid.setText("" + retailerNidNumber)

                    // This only ever checks the box and never unchecks it.
                    if (isAcknowledge) {
                        binding.registerTerms.isChecked = true
                    }
                }
            }

            // Load failures are ignored, and the screen stays with empty fields.
            val errorListener = Response.ErrorListener {}

            val request: JsonObjectRequest =
                object : JsonObjectRequest(
                    Method.GET, url, null,
                    responseListener,
                    errorListener
                ) {
                    @Throws(AuthFailureError::class)
                    override fun getHeaders(): MutableMap<String, String> {
                        val header = HashMap<String, String>()
                        // Builds HTTP Basic credentials as "mobile:password" from preferences.
                        // NO_WRAP keeps the Base64 on one line, because a line break is not
                        // allowed in a header value. Volley calls getHeaders for each attempt, so
                        // the preferences are read again on a retry.
                        val auth: String = String.format(
                            Locale.getDefault(),
                            "%s:%s",
                            CommonTask.getDataFromPreference(this@ProfileActivity, "user_mobile_number"),
                            CommonTask.getDataFromPreference(this@ProfileActivity, "user_hidden_password")
                        )
                        val authHeader = String.format(
                            Locale.getDefault(), "Basic %s", Base64.encodeToString(
                                auth.toByteArray(
                                    charset("UTF-8")
                                ), Base64.NO_WRAP
                            )
                        )
                        header["Authorization"] = authHeader
                        // The same fixed Module value is sent by savedClicked.
                        header["Module"] = "ZW1pbmVuY2ViZF9hcGk="
                        return header
                    }
                }

            // Volley's defaults give one retry with multiplier 1, so the timeout grows from 70000
            // ms to 140000 ms for the second attempt.
            request.retryPolicy = DefaultRetryPolicy(
                70000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )

            queue?.add(request)
        } catch (ee: Exception) {
            // A failure while building the request is only logged, and nothing is sent.
            CommonTask.showLog(ee.message)
        }
    }

    private fun savedClicked() {
        val url = CommonURL.getInstance().RetailerProfileSet

        val jsonBody = JSONObject()

        try {
            // toIntOrNull gives null for a missing or non-numeric preference. Android's
            // JSONObject.put with a null value removes the key, so the field is left out of the
            // body instead of being sent as null.
            val userID = CommonTask.getDataFromPreference(this, "user_id").toIntOrNull()
            val retailerId = CommonTask.getDataFromPreference(this, "RETAILER_ID").toIntOrNull()

            jsonBody.put("UserLoginIdFK", userID)
            jsonBody.put("RetailerIDFK", retailerId)
            jsonBody.put("RetailerImage", profilePhoto)
            jsonBody.put("RetailerNIDFront", nidFrontPhoto)
            jsonBody.put("RetailerNIDBack", nidBackPhoto)
            jsonBody.put("RetailerNIDNumber", binding.userNid.text)
            // Always true, because savedClicked is called only after the terms box has passed the
            // check.
            jsonBody.put("IsAcknowledge", true)
            jsonBody.put("CreatedBy", userID)

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val responseListener = Response.Listener<JSONObject> { response ->
            try {
                // The reply must contain a CreateOrUpdateProfile object with is_success and
                // message. A missing key throws JSONException, which is only printed, so no toast
                // appears and the screen stays open.
                val profileResult = response!!.getJSONObject("CreateOrUpdateProfile")
                val isSuccess = profileResult.getString("is_success")
                // Comparing without regard to case accepts "True" as well as "true". getString
                // also turns a JSON boolean true into "true".
                if (isSuccess.equals("true", ignoreCase = true)) {
                    Toast.makeText(this, "Profile updated successfully", Toast.LENGTH_SHORT).show()
                    // Closing the screen on success returns the user to the previous activity.
                    finish()
                } else {
                    val msg = profileResult.getString("message")
                    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        // The VolleyError's toString is shown as the message.
        val errorListener = Response.ErrorListener { e -> Toast.makeText(this, "" + e, Toast.LENGTH_SHORT).show() }

        val request: JsonObjectRequest =
            object : JsonObjectRequest(
                Request.Method.POST,
                url, jsonBody,
                responseListener,
                errorListener
            ) {
                @Throws(AuthFailureError::class)
                override fun getHeaders(): Map<String, String> {
                    val headers: MutableMap<String, String> = HashMap()
                    val authString: String = String.format(
                        Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(
                            this@ProfileActivity, "user_mobile_number"
                        ), CommonTask.getDataFromPreference(
                            this@ProfileActivity, "user_hidden_password"
                        )
                    )
                    val base64Authorization: String = String.format(
                        Locale.getDefault(), "Basic %s", Base64.encodeToString(
                            authString.toByteArray(
                                charset("UTF-8")
                            ), Base64.NO_WRAP
                        )
                    )
                    headers.put("Content-Type", "application/json")
                    headers.put("Authorization", base64Authorization)
                    headers.put("Module", "ZW1pbmVuY2ViZF9hcGk=")
                    return headers
                }
            }

        // 60000 ms for the first attempt, 120000 ms for the single default retry.
        request.retryPolicy = DefaultRetryPolicy(
            60000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )

        queue?.add(request)
    }

    /**
     * Returns true only if CAMERA is already granted. Otherwise it asks for it with request code
     * 500 and returns false. The cast to Activity means callers must pass an Activity.
     */
    fun isPermissionOk(context: Context?): Boolean {
        var granted = PackageManager.PERMISSION_GRANTED
        if (ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.CAMERA
            ) == granted
        ) return true else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    context as Activity,
                    Manifest.permission.CAMERA
                )
            ) {
                ActivityCompat.requestPermissions(
                    context, arrayOf(Manifest.permission.CAMERA), 500
                )
            } else {
                ActivityCompat.requestPermissions(
                    context, arrayOf(Manifest.permission.CAMERA), 500
                )
            }
            return false
        }
    }

    fun launchCameraIntent() {
        try {
            // Without EXTRA_OUTPUT, the capture result carries only a small thumbnail Bitmap in
            // the "data" extra. Any launch failure, such as having no camera app, is swallowed, so
            // the tap does nothing.
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            cameraLauncher.launch(intent)
        } catch (e: Exception) {
        }
    }

    fun onCaptureImageResult(data: Intent?) {
        // The cast yields null when the result has no "data" extra, and then no slot or view
        // changes.
        val thumbnail = data?.extras?.get("data") as Bitmap?

        val bytes = ByteArrayOutputStream()
        thumbnail?.compress(Bitmap.CompressFormat.JPEG, 100, bytes)

        if (thumbnail != null) {


            // A type outside 2–4 changes nothing. Each branch stores the Base64 string for saving
            // and shows the captured bitmap directly, and the error drawable appears only if Coil
            // fails to display it.
            when (type) {
                2 -> {
                    profilePhoto = thumbnail.convertBitmapToBase64()
                    binding.imgProfile.let { imageView ->
                        val imageLoader = coil.Coil.imageLoader(imageView.context)
                        val request = ImageRequest.Builder(imageView.context)
                            .data(thumbnail)
                            .target(imageView)
                            .error(R.drawable.ic_profile_placeholder)
                            .build()
                        imageLoader.enqueue(request)
                    }
                }

                3 -> {
                    nidFrontPhoto = thumbnail.convertBitmapToBase64()
                    binding.ivNidFront.let { imageView ->
                        val imageLoader = coil.Coil.imageLoader(imageView.context)
                        val request = ImageRequest.Builder(imageView.context)
                            .data(thumbnail)
                            .target(imageView)
                            .error(R.drawable.ic_camera_plus_outline)
                            .build()

                        imageLoader.enqueue(request)
                    }
                }

                4 -> {
                    nidBackPhoto = thumbnail.convertBitmapToBase64()
                    binding.ivNidBack.let { imageView ->
                        val imageLoader = coil.Coil.imageLoader(imageView.context)
                        val request = ImageRequest.Builder(imageView.context)
                            .data(thumbnail)
                            .target(imageView)
                            .error(R.drawable.ic_camera_plus_outline)
                            .build()
                        imageLoader.enqueue(request)
                    }
                }
            }
        }
    }

    /**
     * JPEG at quality 80, then Base64 with NO_WRAP so the JSON string has no embedded newlines.
     * Base64 turns every 3 bytes into 4 characters, so a 30000-byte JPEG becomes 40000 characters.
     */
    fun Bitmap.convertBitmapToBase64(): String {
        val outputStream = ByteArrayOutputStream()
        this.compress(
            Bitmap.CompressFormat.JPEG,
            80,
            outputStream
        )
        return Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP)
    }
}
