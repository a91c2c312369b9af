/*
 * Shows one order's route on a Google map, and its status steps, cart lines and totals in a list
 * tab, and lets the user cancel or approve the order with a comment. Control runs from onCreate
 * through getMapAsync to onMapReady and then connectToGoogleApi, which draws a 1500 m circle
 * around the device position and calls getOrderTracking. That response fills the list widgets and
 * passes the branch and order coordinates to showPath. showPath places two markers and calls
 * drawMap, whose Directions response reaches drawLine to draw the red route and fit the camera.
 * The order id and status come from shared CommonConstant values, and the "from" extra decides
 * back navigation and, with the status, which action button onResume shows.
 */
package com.fennolor.eminicechecmical.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.eminicechecmical.R;
import com.fennolor.eminicechecmical.adapter.OrderTrackAdapter;
import com.fennolor.eminicechecmical.adapter.TrackOrderCartAdapter;
import com.fennolor.eminicechecmical.base.App;
import com.fennolor.eminicechecmical.entity.GoogleMapDrawingRoot;
import com.fennolor.eminicechecmical.entity.OrderTrackingRoot;
import com.fennolor.eminicechecmical.entity.Route;
import com.fennolor.eminicechecmical.utils.CommonConstant;
import com.fennolor.eminicechecmical.utils.CommonTask;
import com.fennolor.eminicechecmical.utils.CommonURL;
import com.fennolor.eminicechecmical.utils.GPSUtil;
import com.fennolor.eminicechecmical.utils.RuntimePermissionHandler;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Tracking screen for CommonConstant.OrderId. A map tab shows the route from the branch to the
 * order. A list tab shows status steps and cart items. An optional panel sends a cancel or approve
 * with a comment.
 */
public class EcomTracOrderActivity extends AppCompatActivity implements RuntimePermissionHandler.RuntimePermissionListener,
        OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener {
    /**
     * These two values select which entry of markerList the camera callbacks move: index 0 in
     * source mode, index 1 in destination mode.
     */
    private static final short MODE_SOURCE = 1;
    private static final short MODE_DESTINATION = 2;
    Context context;
    private GoogleMap googleMap;
    private RuntimePermissionHandler handler;
    /**
     * Ordered pair read by onCameraMove and setAddress, with the source marker at index 0 and the
     * destination at index 1. Its size also gates the accuracy circle, which is drawn only while
     * the list is empty.
     */
    private ArrayList<Marker> markerList;
    private ArrayList<Marker> markerListexisting;
    /**
     * Set to MODE_SOURCE in onCreate and compared only against the two constants above, so any
     * other value makes the camera callbacks do nothing.
     */
    private short MODE;
    private MapView mapView;
    private static final int REQUEST_FOR_PERMISSION = 100;
    Marker marker;
    /**
     * Route end points, filled from the tracking response in getOrderTracking; onCameraMove
     * overwrites whichever pair MODE picks with the camera target.
     */
    private double startLocationLatitude;
    private double startLocationLongitude;
    private double stopLocationLatitude;
    private double stopLocationLongitude;
    /**
     * Filled by reverse geocoding in setAddress, one per mode.
     */
    private String startLocationName;
    private String stopLocationName;
    /**
     * Starting values only: onCreate replaces both with GPSUtil readings before the map is
     * requested. They then serve as the accuracy circle's centre and as a camera target.
     */
    private double currentlocationlat = 23.8103;
    private double currentlocationlang = 90.4125;
    private TrackOrderCartAdapter adapter;
    OrderTrackingRoot orderTrackingRoot;
    RecyclerView recyclerView;
    ProgressBar progress_bar;
    GPSUtil gpsUtil;
    RecyclerView rvstatus;
    /**
     * The rlaccounttypeuserselected/txtuser pair is styled as the map tab and
     * rlaccounttypepoliceselected/txtpolice as the list tab by the mark*Tab methods;
     * rlApproveOrder and rlCancelOrder sit inside llcancelorder.
     */
    RelativeLayout rlaccounttypeuserselected, rlaccounttypepoliceselected,rlApproveOrder,rlCancelOrder;
    LinearLayout lllist, llcancelorder;
     LinearLayout map;
    TextView txtuser,txtpolice;
    TextView txtaddress;
    TextView txtname;
    /**
     * Radius in metres for the circle drawn in onConnected. It stays 0.0 unless checkPermission
     * finds a location permission already granted.
     */
    Double accuracy = 0.0;
    /**
     * Opaque outline. The fill uses alpha 100 of 255, about 39% opacity, of the same colour so the
     * map stays visible under the circle.
     */
    private int accuracyStrokeColor = Color.argb(255, 130,182,228);
    private int accuracyFillColor = Color.argb(100,130,182,228);
    /**
     * Kept so the previous circle can be removed before a new one is added, leaving at most one
     * circle drawn by these methods.
     */
    private Circle accuracyCircle;
    private OrderTrackAdapter statusAdapter;
    TextView total, total_payable_price;
    EditText comments;
    TextView txtAdmin;
    /**
     * Read from the launching Intent and null when the extra is absent, which is why every
     * comparison checks null first. "order" sends back navigation to the home screen, and
     * "pending_order" can show the approve button.
     */
    String from = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tracking_order);
        context = this;
        // init runs before the rest of the view lookups. Its toolbar listener reads from only when
        // clicked, so assigning from at the end of onCreate is early enough.
        init();
        // Asks for location only if neither coarse nor fine is granted. The request is
        // asynchronous, so the GPSUtil readings below run without waiting for the answer.
        checkPermission();
        gpsUtil = new GPSUtil(this);
        currentlocationlat = gpsUtil.getLatitude();
        currentlocationlang=gpsUtil.getLongitude();
        mapView = findViewById(R.id.mapview);
        // MapView needs the activity lifecycle forwarded by hand; this call and the ones in
        // onResume, onPause and onDestroy do that.
        mapView.onCreate(savedInstanceState);
        // onMapReady later delivers the map. googleMap stays null until then, which is why
        // showPath and connectToGoogleApi test it.
        mapView.getMapAsync(this);
        markerList = new ArrayList<>();
        markerListexisting = new ArrayList<>();
        MODE = MODE_SOURCE;
        rlaccounttypeuserselected = findViewById(R.id.rlaccounttypeuserselected);
        rlaccounttypepoliceselected = findViewById(R.id.rlaccounttypepoliceselected);
        lllist = findViewById(R.id.lllist);
        llcancelorder = findViewById(R.id.llcancelorder);
        map = findViewById(R.id.map);
        rlCancelOrder = findViewById(R.id.rl_cancel);
        rlApproveOrder = findViewById(R.id.rl_approve);
        txtpolice = findViewById(R.id.txtpolice);
        txtuser = findViewById(R.id.txtuser);
        comments = findViewById(R.id.comments);
        from = getIntent().getStringExtra("from");
    }
    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("GL Head Wise");
        toolbar.setTitleTextColor(getColor(R.color.quantum_greyblack1000));
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same routing as onBackPressed. From "order", EcomHomeActivity starts with
                // NEW_TASK and CLEAR_TASK, which empties the task so this screen and the ones
                // before it are gone.
                if(from!=null&&from.equals("order")) {
                    Intent intent = new Intent(EcomTracOrderActivity.this, EcomHomeActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }
                else{
                    finish();
                }
            }
        });
        progress_bar = findViewById(R.id.progress_bar);
        txtname = findViewById(R.id.txtname);
        txtaddress = findViewById(R.id.txtaddress);
        rvstatus = findViewById(R.id.rvstatus);
        // Vertical, non-reversed layout for the status steps.
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvstatus.setLayoutManager(layoutManager1);
        recyclerView = findViewById(R.id.driverHistorymodel);
        // Tells RecyclerView that adapter changes don't alter its own size, so it can skip a
        // relayout of its parent.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        total = findViewById(R.id.total);
        total_payable_price = findViewById(R.id.total_payable_price);
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes this activity. The branch below only decides
        // whether home is launched on a fresh task.
        super.onBackPressed();
        if(from!=null&&from.equals("order")) {
            Intent intent = new Intent(EcomTracOrderActivity.this, EcomHomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
        else{
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        // Status "1" is tested first, so it shows only the cancel button even when from is
        // "pending_order". Only otherwise does "pending_order" show only approve, and every
        // remaining case hides the whole panel.
        if(CommonConstant.OrderStatusID.equalsIgnoreCase("1")){
            llcancelorder.setVisibility(View.VISIBLE);
            rlApproveOrder.setVisibility(View.GONE);
            rlCancelOrder.setVisibility(View.VISIBLE);
        } else if(from!=null&&from.equals("pending_order")){
            llcancelorder.setVisibility(View.VISIBLE);
            rlApproveOrder.setVisibility(View.VISIBLE);
            rlCancelOrder.setVisibility(View.GONE);
        }
        else {
            llcancelorder.setVisibility(View.GONE);
        }
        // Every resume returns to the map tab, even if the list tab was open before the pause.
        markMapTabSelected();
        markListTabUnselected();
        map.setVisibility(View.VISIBLE);
        lllist.setVisibility(View.GONE);
    }

    @Override
    protected void onPause() {
        // Map paused before super, the reverse of the order used in onResume.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    private void getOrderTracking() {
        try {
            progress_bar.setVisibility(View.VISIBLE);
            // RetailerOrderTracking is a format string filled with the stored user_id and then the
            // order id, in that order.
            String Url = String.format(CommonURL.getInstance().RetailerOrderTracking, CommonTask.getDataFromPreference(getApplicationContext(), "user_id"), CommonConstant.OrderId);
            JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET, Url, null,
                    response -> {
                        orderTrackingRoot = new Gson().fromJson(response.toString(), OrderTrackingRoot.class);
                        // Only the wrapper is null-checked. Every get(0) below expects
                        // orderDetails to hold at least one row; an empty list throws
                        // IndexOutOfBoundsException inside the listener.
                        if (orderTrackingRoot.orderTracking != null) {
                            // Status steps go to rvstatus and cart lines to recyclerView, both
                            // from the same response.
                            statusAdapter = new OrderTrackAdapter(orderTrackingRoot.orderTracking.orderTracking);
                            rvstatus.setAdapter(statusAdapter);
                            txtname.setText(orderTrackingRoot.orderTracking.orderDetails.get(0).CustomerName);
                            txtaddress.setText(orderTrackingRoot.orderTracking.orderDetails.get(0).CustomerAddress);
                            adapter = new TrackOrderCartAdapter(orderTrackingRoot.orderTracking.productDetails, getApplicationContext());
                            recyclerView.setAdapter(adapter);
                            // Both totals show the same TotalAmount, prefixed with the ৳ sign.
                            total.setText("৳" + orderTrackingRoot.orderTracking.orderDetails.get(0).TotalAmount);
                            total_payable_price.setText("৳" + orderTrackingRoot.orderTracking.orderDetails.get(0).TotalAmount);
                            // parseDouble throws NumberFormatException on non-numeric text and
                            // NullPointerException on null. Either is thrown inside the listener,
                            // which runs later, so the surrounding catch never sees it; that catch
                            // covers only building and queuing the request.
                            startLocationLongitude = Double.parseDouble(orderTrackingRoot.orderTracking.orderDetails.get(0).BranchLongitude);
                            progress_bar.setVisibility(View.GONE);
                            // The route starts at the order's branch and ends at the order's
                            // position, both from the response.
                            startLocationLatitude = Double.parseDouble(orderTrackingRoot.orderTracking.orderDetails.get(0).BranchLatitude);
                            stopLocationLatitude = Double.parseDouble(orderTrackingRoot.orderTracking.orderDetails.get(0).OrderLat);
                            stopLocationLongitude = Double.parseDouble(orderTrackingRoot.orderTracking.orderDetails.get(0).OrderLong);
                            // This camera jump to the device position is followed at once by
                            // showPath. showPath re-centres on the branch, and drawLine later fits
                            // the route.
                            CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocationlang), googleMap);
                            showPath(startLocationLatitude, startLocationLongitude, stopLocationLatitude, stopLocationLongitude);

                        }

                    }, error -> {
                        progress_bar.setVisibility(View.GONE);
                        CommonTask.showToast(EcomTracOrderActivity.this, "Failed to load the order");
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Basic scheme: "mobile:password" from preferences, Base64-encoded with
                    // NO_WRAP so no line break ends up in the header value. For example, creds
                    // "a:b" gives "Basic YTpi".
                    String creds = String.format(Locale.getDefault(), "%s:%s",
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number")
                            , CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP));
                    HashMap<String, String> headers = new HashMap<String, String>();
                    headers.put("Authorization", auth);
                    headers.put("Module", "ZW1pbmVuY2ViZF9hcGk=");
                    return headers;
                }


            };
            // 70000 ms initial timeout with Volley's default retry count and backoff multiplier.
            // Each retry adds timeout times the multiplier, so with the default multiplier of 1 a
            // retry waits 140000 ms.
            jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(70000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Queued on the app-wide request queue. The response and error lambdas run back on the
            // main thread, so they may touch views.
            App.getInstance().addToRequestQueue(jsonObjReq);
        } catch (Exception e) {
            CommonTask.showLog(e.getMessage());
        }
    }

    @Override
    public void onAllow() {
        // Stores the flag "1" under splash_screen_permision_allow and then opens settings through
        // CommonTask.
        CommonTask.saveDataIntoPreference(this, "splash_screen_permision_allow", "1");
        CommonTask.goSettingsActivity(this);
    }

    @Override
    public void onDeny() {
        // Builds a fresh handler each time, asking for coarse, fine and network-state permissions
        // under REQUEST_FOR_PERMISSION, with this activity as the listener.
        handler = new RuntimePermissionHandler(this, new String[]
                {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE, }, REQUEST_FOR_PERMISSION, this);
    }

    private void checkPermission() {
        // The request is made only when both coarse and fine are denied. If either one is granted,
        // the else branch reads accuracy now.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The answer goes to onRequestPermissionsResult, which returns without further work,
            // so accuracy is not read on this path.
            ActivityCompat.requestPermissions(this, new String[]
                            {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,},
                    REQUEST_FOR_PERMISSION);
        } else {
            accuracy = new GPSUtil(this).getAccuracy();
        }
    }

    private void connectToGoogleApi() {
        // Called from onMapReady, so googleMap is normally set; the check makes the method a no-op
        // otherwise.
        if (googleMap != null) {

            if (markerList.size() == 0) {
                if (accuracyCircle != null)
                    accuracyCircle.remove();
                // Fixed 1500 m radius around the GPSUtil position. onConnected instead uses the
                // measured accuracy.
                CircleOptions option = new CircleOptions()
                        .center(new LatLng(currentlocationlat, currentlocationlang))
                        .radius(1500)
                        .fillColor(accuracyFillColor)
                        .strokeColor(accuracyStrokeColor)
                        .strokeWidth(8);
                accuracyCircle = googleMap.addCircle(option);
            }
            // The tracking response calls showPath, whose googleMap.clear removes the circle just
            // drawn.
            getOrderTracking();
            gpsUtil = new GPSUtil(this);
            // gpsUtil is rebuilt before the camera moves, but the camera still targets the
            // coordinates read in onCreate.
            CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocationlang), googleMap);

        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        // Check whether app has location permission or not
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // getLastLocation can succeed with a null Location when no fix is cached; the else branch
        // handles that case with a toast.
        fusedLocationProviderClient.getLastLocation()
                .addOnSuccessListener(new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        if (location != null) {

                            if (googleMap != null) {

                                if (markerList.size() == 0) {
                                    if (accuracyCircle != null)
                                        accuracyCircle.remove();
                                    CircleOptions option = new CircleOptions()
                                            .center(new LatLng(currentlocationlat, currentlocationlang))
                                            .radius(accuracy)
                                            .fillColor(accuracyFillColor)
                                            .strokeColor(accuracyStrokeColor)
                                            .strokeWidth(8);
                                    accuracyCircle = googleMap.addCircle(option);
                                }
                                // Draws from the device's last known fix to the GPSUtil
                                // coordinates. Because showPath clears the map first, any route
                                // drawn before is replaced.
                                showPath(location.getLatitude(), location.getLongitude(), currentlocationlat, currentlocationlang);
                            }
                        } else {
                            CommonTask.showToast(EcomTracOrderActivity.this,"Location not found. Please try again");
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        CommonTask.showToast(EcomTracOrderActivity.this, "Failed to get location");
                    }
                });
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        // Stored before the listeners are set and before connectToGoogleApi runs, since both read
        // this field.
        this.googleMap = googleMap;
        this.googleMap.setOnCameraIdleListener(this);
        this.googleMap.setOnCameraMoveListener(this);
        connectToGoogleApi();
    }

    @Override
    public void onCameraIdle() {
        // Fires once camera motion stops and hands the final target to setAddress, which acts only
        // when markers exist.
        setAddress(googleMap.getCameraPosition().target);
    }

    @Override
    public void onCameraMove() {
        // Nothing happens while markerList is empty. Destination mode reads markerList.get(1), so
        // it needs at least two markers.
        if (markerList.size() > 0) {
            if (MODE == MODE_SOURCE) {
                // The marker follows the camera centre on every move, and the matching start
                // coordinates are updated to that centre.
                CommonTask.animateMarker(markerList.get(0), googleMap.getCameraPosition().target, googleMap);
                startLocationLatitude = googleMap.getCameraPosition().target.latitude;
                startLocationLongitude = googleMap.getCameraPosition().target.longitude;

            } else if (MODE == MODE_DESTINATION) {
                CommonTask.animateMarker(markerList.get(1), googleMap.getCameraPosition().target, googleMap);
                stopLocationLatitude = googleMap.getCameraPosition().target.latitude;
                stopLocationLongitude = googleMap.getCameraPosition().target.longitude;

            }
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    private void setAddress(LatLng latLng) {
        if (markerList.size() > 0) {
            if (MODE == MODE_SOURCE) {

                // Removing and re-adding at the same index keeps the list's order and size; the
                // marker moved is the same object.
                Marker marker = markerList.get(0);
                marker.setPosition(latLng);
                markerList.remove(0);
                markerList.add(0, marker);
                // Turns the settled camera target into an address name for the source end.
                startLocationName = CommonTask.getAddressFromMapLocation(this, latLng);

            } else if (MODE == MODE_DESTINATION) {

                Marker marker = markerList.get(1);
                marker.setPosition(latLng);
                markerList.remove(1);
                markerList.add(1, marker);
                stopLocationName = CommonTask.getAddressFromMapLocation(this, latLng);
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only REQUEST_FOR_PERMISSION is matched, and it returns at once; other codes also end the
        // method without action.
        switch (requestCode) {

            case REQUEST_FOR_PERMISSION: {

                return;
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        switch (requestCode) {
            // Only request code 1000 is handled, and with no later case there is nothing for the
            // missing break to fall into.
            case 1000:
                if (imageReturnedIntent != null) {
                    try {
                        // getExtras() or getString("MODE") may return null. The resulting
                        // NullPointerException is caught and only printed.
                        imageReturnedIntent.getExtras().getString("MODE").equals("MAP");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
        }
    }

    private void showPath(double latitude, double longitude, double stopLatitude, double stopLongitude) {
        if (googleMap != null) {
            // clear removes every marker, circle and polyline, including accuracyCircle and any
            // earlier route, so repeated calls don't stack drawings.
            googleMap.clear();
            // The home icon marks the first coordinate pair, and the track icon below marks the
            // second.
            Bitmap homeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.home);
            googleMap.addMarker(new MarkerOptions()
                    .position(new LatLng(latitude, longitude))
                    .icon(BitmapDescriptorFactory.fromBitmap(homeIcon)));
            Bitmap trackIcon = BitmapFactory.decodeResource(getResources(), R.drawable.track);
            googleMap.addMarker(new MarkerOptions()
                    .position(new LatLng(stopLatitude, stopLongitude))
                    .icon(BitmapDescriptorFactory.fromBitmap(trackIcon)));
            // moveCamera centres on the start at once, then the zoom to level 15 animates.
            // drawLine later animates to the route bounds and overrides both.
            CameraUpdate center = CameraUpdateFactory.newLatLng(new LatLng(latitude, longitude));
            CameraUpdate zoom = CameraUpdateFactory.zoomTo(15);
            googleMap.moveCamera(center);
            googleMap.animateCamera(zoom);
            drawMap(latitude, longitude, stopLatitude, stopLongitude);
        }
    }

    private void drawMap(double latitude, double longitude, double stopLatitude, double stopLongitude) {
        try {
            // Coordinates are written with String.valueOf after a '+'. For example, a start of
            // (23.75, 90.39) gives origin=+23.75,90.39. The key is appended last.
            String Url = "https://maps.googleapis.com/maps/api/directions/json?origin=+" + String.valueOf(latitude) + "," + String.valueOf(longitude) + "&destination=+" + String.valueOf(stopLatitude) + "," + (String.valueOf(stopLongitude)) + "&sensor=false&key=" + "YOUR_GOOGLE_MAPS_API_KEY";
            JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET, Url, null,
                    response -> {
                        CommonTask.showLog(response.toString());

                        // The whole response is logged first, then parsed into
                        // GoogleMapDrawingRoot.
                        GoogleMapDrawingRoot root = new Gson().fromJson(response.toString(), GoogleMapDrawingRoot.class);
                        // Only status "OK" draws a route. Any other status is ignored after the
                        // log line above.
                        if (root.status.equals("OK")) {
                            drawLine(root);
                        }

                    }, error -> CommonTask.analyzeVolleyError("Map path draw request", error));
            // Same 70000 ms timeout and default retry settings as the server calls.
            jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(70000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(jsonObjReq);

        } catch (Exception e) {
            CommonTask.showErrorLog(e.getMessage());
        }
    }

    private void drawLine(GoogleMapDrawingRoot root) {

        try {

            // Exceptions in this block are caught and logged. One example is
            // LatLngBounds.Builder.build throwing IllegalStateException when a route decodes to no
            // points.
            if (root.routes.size() > 0) {
                for (Route route : root.routes) {
                    String encodedString = route.overviewPolyline.points;
                    // decodePoly turns the route's encoded overview polyline into map points.
                    List<LatLng> list = CommonTask.decodePoly(encodedString);
                    PolylineOptions options = new PolylineOptions();
                    // Geodesic lines follow the Earth's curvature. Width 7 and red make the route
                    // stand out over the accuracy circle's blue.
                    options.geodesic(true);
                    options.width(7);
                    options.color(Color.RED);
                    options.addAll(list);
                    googleMap.addPolyline(options);
                    LatLngBounds.Builder builder = new LatLngBounds.Builder();
                    for (LatLng point : list)
                        builder.include(point);

                    // Padding of 250 px around the bounds. With several routes each loop pass
                    // animates again, so the camera ends on the last route's bounds.
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), 250);
                    googleMap.animateCamera(cameraUpdate);
                }
            }

        } catch (Exception e) {
            CommonTask.showLog(e.getMessage());
        }
    }

    /**
     * Selected style is the green shape with white text. The unselected methods restore
     * greay_shape_1 with colorPrimary text.
     */
    public void markMapTabSelected() {
        rlaccounttypeuserselected.setBackgroundResource(R.drawable.shape_green);
        txtuser. setTextColor(getResources().getColor(R.color.colorWhite));
    }
    public void markMapTabUnselected() {
        rlaccounttypeuserselected.setBackgroundResource(R.drawable.greay_shape_1);
        txtuser.setTextColor(getResources().getColor(R.color.colorPrimary));
    }
    /**
     * Same selected and unselected styling, applied to the list tab's layout and text.
     */
    public void markListTabSelected() {
        rlaccounttypepoliceselected.setBackgroundResource(R.drawable.shape_green);
        txtpolice.setTextColor(getResources().getColor(R.color.colorWhite));
    }
    public void markListTabUnselected() {
        rlaccounttypepoliceselected.setBackgroundResource(R.drawable.greay_shape_1);
        txtpolice.setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    /**
     * Public with a single View parameter, the signature an android:onClick attribute needs. It
     * shows the map container and hides the list.
     */
    public void OnMapType(View view) {
        markMapTabSelected();
        markListTabUnselected();
        map.setVisibility(View.VISIBLE);
        lllist.setVisibility(View.GONE);
    }

    /**
     * Mirror of OnMapType: it selects the list tab, shows lllist and hides the map container.
     */
    public void OnList(View view) {
        markListTabSelected();
        markMapTabUnselected();
        map.setVisibility(View.GONE);
        lllist.setVisibility(View.VISIBLE);
    }

    /**
     * The click handlers take only a View and pass straight to the request methods, which read the
     * comment box themselves.
     */
    public void OnOrderCancel(View view) {
        setOrdercancel();
    }
    public void OnOrderApprove(View view) {
        setOrderApprove();
    }

    /**
     * Sends the user id, order id and typed comment (URL-encoded, so spaces, '&' and '#' reach the
     * server intact), then closes the screen on any non-null response. On error the screen stays
     * and says so.
     */
    private void setOrdercancel() {
        try {
            progress_bar.setVisibility(View.VISIBLE);
            // RetailerOrderCancel is filled with user_id, the order id and the encoded comment, in
            // that order. An empty comment box gives an empty third value.
            String Url = String.format(CommonURL.getInstance().RetailerOrderCancel, CommonTask.getDataFromPreference(getApplicationContext(), "user_id"), CommonConstant.OrderId,Uri.encode(comments.getText().toString()));
            JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET, Url, null,
                    response -> {
                            if (response != null) {
                                // finish only schedules the activity's end, so the line after it
                                // still runs and hides the progress bar.
                                finish();
                                progress_bar.setVisibility(View.GONE);
                            }
                    }, error -> {
                        progress_bar.setVisibility(View.GONE);
                        CommonTask.showToast(EcomTracOrderActivity.this, "Failed to cancel the order");
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    String creds = String.format(Locale.getDefault(), "%s:%s",
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number")
                            , CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP));
                    HashMap<String, String> headers = new HashMap<String, String>();
                    headers.put("Authorization", auth);
                    headers.put("Module", "ZW1pbmVuY2ViZF9hcGk=");
                    return headers;
                }
            };
            jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(70000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(jsonObjReq);
        } catch (Exception e) {
            CommonTask.showLog(e.getMessage());
        }
    }

    /**
     * Mirror of setOrdercancel against RetailerOrderApprove, with the same argument order,
     * headers, retry policy and finish-on-response handling. Only the endpoint and the error toast
     * differ.
     */
    private void setOrderApprove() {
        try {
            progress_bar.setVisibility(View.VISIBLE);
            // The same three values in the same order as the cancel URL, with the comment encoded
            // the same way.
            String Url = String.format(CommonURL.getInstance().RetailerOrderApprove, CommonTask.getDataFromPreference(getApplicationContext(), "user_id"), CommonConstant.OrderId,Uri.encode(comments.getText().toString()));
            JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET, Url, null,
                    response -> {
                        if (response != null) {
                            finish();
                            progress_bar.setVisibility(View.GONE);
                        }
                    }, error -> {
                        progress_bar.setVisibility(View.GONE);
                        CommonTask.showToast(EcomTracOrderActivity.this, "Failed to approve the order");
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    String creds = String.format(Locale.getDefault(), "%s:%s",
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number")
                            , CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP));
                    HashMap<String, String> headers = new HashMap<String, String>();
                    headers.put("Authorization", auth);
                    headers.put("Module", "ZW1pbmVuY2ViZF9hcGk=");
                    return headers;
                }
            };
            jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(70000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(jsonObjReq);
        } catch (Exception e) {
            CommonTask.showLog(e.getMessage());
        }
    }

}
