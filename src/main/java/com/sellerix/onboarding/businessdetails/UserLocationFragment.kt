/*
 * Shows a map centred on the latitude and longitude passed in the arguments, with a 2000 m circle
 * and a marker at that point, and lets the user tap to pick a location. onViewCreated asks for the
 * map asynchronously, and onMapReady registers the tap listener and draws the overlays. onMapClick
 * measures each tap against the starting point and rejects taps beyond 2000 m with a snackbar. An
 * accepted tap is placed in a result Intent as "lat" and "lng" with RESULT_OK, and the host
 * activity finishes.
 */
package com.sellerix.onboarding.businessdetails

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.snackbar.Snackbar
import com.sellerix.androidbase.fragment.BaseFragment
import com.sellerix.onboarding.R
import com.sellerix.onboarding.binding.EmptyLayoutBinding as UserLocationFragmentBinding
import com.sellerix.onboarding.face.MapUtils

class UserLocationFragment : BaseFragment(), OnMapReadyCallback,
    GoogleMap.OnMapClickListener {

    companion object

    private lateinit var binding: UserLocationFragmentBinding
    /**
     * Null until onMapReady runs, so every map call goes through a safe call.
     */
    private var map: GoogleMap? = null
    /**
     * Marker for the tapped point, kept apart from the starting-point marker, which is added in
     * onMapReady and not stored.
     */
    private var marker: Marker? = null

    /**
     * Set only by an accepted tap; until then both coordinates stay 0.0.
     */
    private var selectedLatitude: Double = 0.0
    private var selectedLongitude: Double = 0.0

    /**
     * Read once, on first use, then cached. A missing key gives getDouble's 0.0 default, and null
     * arguments give 0.0 through the elvis.
     */
    private val latitudeLazy = lazy {
        arguments?.getDouble("latitude") ?: 0.0
    }

    private val longitudeLazy = lazy {
        arguments?.getDouble("longitude") ?: 0.0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = UserLocationFragmentBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Precondition: the layout must hold a SupportMapFragment with id map_fragment, or this
        // cast throws.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment
        // onMapReady is called back later, so nothing can use the map before then.
        mapFragment.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap

        // Taps can only reach onMapClick after this registration.
        map?.setOnMapClickListener(this)

        // Zoom level 13 frames the 2000 m circle drawn below around the starting point.
        val update = CameraUpdateFactory.newLatLngZoom(
            LatLng(
                latitude,
                longitude,
            ), 13f
        )
        map?.moveCamera(update)

        // The 2000 m radius matches the rejection distance in onMapClick, so the circle shows
        // exactly where taps are accepted; change the two together.
        val circleOptions = CircleOptions()
            .center(
                LatLng(
                    latitude,
                    longitude,
                )
            )
            .radius(2000.0)
            .apply {
                strokeWidth(2f)
                fillColor(ContextCompat.getColor(requireContext(), R.color.fill))
                strokeColor(ContextCompat.getColor(requireContext(), R.color.stroke))
            }
        map?.addCircle(circleOptions)

        val markerIcon =
            MapUtils.createMarkerIcon(requireContext(), R.drawable.ic_check_hexagon)

        val markerOption = MarkerOptions()
            .position(
                LatLng(
                    latitude,
                    longitude,
                )
            )
            .icon(markerIcon)
        map?.addMarker(markerOption)

    }

    override fun onMapClick(point: LatLng) {

        // Location.distanceBetween writes the distance in metres into results[0].
        val results = FloatArray(1)
        Location.distanceBetween(
            latitude,
            longitude,
            point.latitude,
            point.longitude,
            results
        )

        // Taps farther than 2000 m from the starting point are rejected
        if (results[0] > 2000) {

            // The snackbar is anchored to the activity's content view.
            val activity: Activity = requireActivity()
            val message = getString(R.string.map_location_error)
            Snackbar.make(
                activity.window.decorView.findViewById<View>(
                    android.R.id.content
                ),
                message, Snackbar.LENGTH_LONG
            ).show()

            return
        }

        // Example: a tap 1500 m from the start passes the check, so its coordinates are stored
        // here; a tap 2500 m away never reaches this line, and a tap at exactly 2000 m is
        // accepted.
        selectedLatitude = point.latitude
        selectedLongitude = point.longitude

        // The first accepted tap creates the marker, and any later one only moves it.
        if (marker == null) {
            marker = map?.addMarker(
                MarkerOptions()
                    .position(point)
                    .icon(BitmapDescriptorFactory.defaultMarker())
            )
        } else {
            marker?.position = point
        }

        // The caller reads the chosen point back from the "lat" and "lng" extras once this
        // activity finishes.
        requireActivity().apply {
            setResult(
                Activity.RESULT_OK,
                Intent().apply {
                    putExtra("lat", selectedLatitude)
                    putExtra("lng", selectedLongitude)
                },
            )
            finish()
        }
    }

    /**
     * Both getters go through the lazies, so the arguments are read at most once.
     */
    private val longitude: Double
        get() {
            return longitudeLazy.value
        }

    private val latitude: Double
        get() {
            return latitudeLazy.value
        }

}
