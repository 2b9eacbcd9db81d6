/*
 * Shows a bottom sheet with a map for choosing a point near a starting location, whose latitude
 * and longitude come from the fragment arguments. When the map is ready, a 2000 m circle and a
 * marker are drawn around the start, and the camera is centred there. Each time the camera
 * settles, its centre is checked against the start. A centre inside that range becomes the pick,
 * and its address is looked up through LocationFetcher. Confirm is enabled only when an address is
 * found, and it hands the pick to a parent fragment that implements the callback. Views are
 * inflated and reset in onCreateView, click handlers and the map request follow in onViewCreated,
 * and drawing waits for onMapReady.
 */
package com.sellerix.onboarding.bankamount

import android.content.Context
import android.location.Address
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
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.sellerix.androidbase.fragment.KeyboardAwareBottomSheet
import com.sellerix.commonutil.display.gone as hide
import com.sellerix.commonutil.display.invisible
import com.sellerix.commonutil.display.visible
import com.sellerix.location.LocationFetcher
import com.sellerix.onboarding.LocationCallback as ICustomLocation
import com.sellerix.onboarding.R
import com.sellerix.onboarding.binding.ActionButtonsBaseBinding as FragmentCustomLocationDialogBinding
import com.sellerix.onboarding.face.MapUtils

internal class CustomLocationFragment : KeyboardAwareBottomSheet(), GoogleMap.OnCameraIdleListener,
    OnMapReadyCallback {
    /**
     * Must be assigned in onCreateView before initViews or any click handler touches a view.
     */
    private lateinit var binding: FragmentCustomLocationDialogBinding
    /**
     * The last accepted pick, sent on confirm; both stay at 0.0 until updateLocation or
     * onCameraIdle sets them.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    private var listener: ICustomLocation? = null
    /**
     * A null value means the pick has no known address, and in that case confirm is disabled.
     */
    private var address: Address? = null
    /**
     * Stays null until onMapReady, so every earlier map?. call does nothing.
     */
    private var map: GoogleMap? = null

    /**
     * Read once; missing arguments, or a missing key, give 0.0, which would put the start at
     * latitude 0, longitude 0.
     */
    private val latitudeLazy by lazy { arguments?.getDouble(EXTRA_LATITUDE) ?: 0.0 }
    private val longitudeLazy by lazy { arguments?.getDouble(EXTRA_LONGITUDE) ?: 0.0 }
    /**
     * The fixed reference point for the distance check in onCameraIdle, built once from the
     * argument coordinates.
     */
    private val currentLocationLazy: Location by lazy {
        val loc = Location("Current Location")
        loc.latitude = currentLatitude
        loc.longitude = currentLongitude
        loc
    }
    /**
     * Created on first lookup, so it needs the fragment attached for requireActivity to succeed.
     */
    private val geocoderLazy: LocationFetcher by lazy {
        LocationFetcher(
            requireActivity().application
        )
    }
    private val currentLatitude: Double
        get() = latitudeLazy
    private val currentLongitude: Double
        get() = longitudeLazy

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is kept only when the parent implements the callback; otherwise confirm
        // just dismisses.
        if (parentFragment is ICustomLocation) {
            listener = parentFragment as ICustomLocation
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCustomLocationDialogBinding.inflate(inflater, container)
        initViews()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.icon.setOnClickListener {
            dismiss()
        }

        binding.actionButton.setOnClickListener {
            listener?.onLocationSelected(latitude, longitude, address)
            dismiss()
        }

        // Recentres on the start and looks its address up again, with no distance check.
        binding.line2.setOnClickListener {
            updateLocation(currentLatitude, currentLongitude)
        }

        val mapFrag =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // onMapReady runs later on this fragment; until then the map-dependent steps are skipped.
        mapFrag.getMapAsync(this)
    }

    override fun onMapReady(p0: GoogleMap) {
        map = p0
        map?.setOnCameraIdleListener(this)
        map?.uiSettings?.isZoomControlsEnabled = false
        // Removes any earlier overlays before the circle and marker are drawn.
        map?.clear()

        // The 2000 m radius equals the limit in onCameraIdle, so the shaded area is exactly the
        // range that can be accepted.
        map?.addCircle(
            CircleOptions()
                .center(LatLng(currentLatitude, currentLongitude))
                .radius(2000.0)
                .strokeWidth(2f)
                .strokeColor(ContextCompat.getColor(requireContext(), R.color.neutral_mid))
                .fillColor(ContextCompat.getColor(requireContext(), R.color.neutral_light))
        )

        map?.addMarker(
            MarkerOptions()
                .position(LatLng(currentLatitude, currentLongitude))
                .icon(
                    MapUtils.createMarkerIcon(
                        requireContext(),
                        R.drawable.ic_location_marker
                    )
                )
        )

        // Moves the camera to zoom 13.5 and looks up the start's address, so confirm can be
        // enabled before any drag.
        updateLocation(currentLatitude, currentLongitude)
    }

    /**
     * Runs whenever camera movement stops, including after the move made by updateLocation.
     * Example: if the centre is 2500 m from the start, the error shows and confirm is disabled. In
     * that case latitude, longitude and address keep their previous values, but they cannot be
     * sent.
     */
    override fun onCameraIdle() {
        map?.cameraPosition?.target?.let {
            val location = currentLocationLazy
            val nextLocation = Location("Destination Location").also { loc ->
                loc.latitude = it.latitude
                loc.longitude = it.longitude
            }

            // Picks farther than 2 km from the current location are rejected
            if (location.distanceTo(nextLocation) > 2000) {
                binding.line1.visible()
                binding.line1.text = getString(R.string.location_distance_error)
                binding.actionButton.isEnabled = false
                binding.line3.invisible()
            } else {
                binding.line1.hide()

                latitude = it.latitude
                longitude = it.longitude
                address = geocoderLazy.getAddressFromLocation(latitude, longitude)
                if (address == null) {
                    binding.line3.invisible()
                    binding.actionButton.isEnabled = false
                } else {
                    // Any exception while filling the address line falls back to the no-address
                    // state.
                    try {
                        binding.line3.visible()
                        binding.line3.text = address?.getAddressLine(0)
                        binding.actionButton.isEnabled = true
                    } catch (exp: Exception) {
                        binding.line3.invisible()
                        binding.actionButton.isEnabled = false
                    }
                }
            }
        }
    }

    /**
     * Starts with no pick: the error and address lines are hidden and confirm stays off until the
     * map reports a pick within reach.
     */
    private fun initViews() {
        binding.line1.hide()
        binding.line3.invisible()
        binding.actionButton.isEnabled = false
    }

    /**
     * Sets the pick directly without the distance check. The camera move then triggers
     * onCameraIdle, which checks the same point and looks it up again.
     */
    private fun updateLocation(lat: Double, long: Double) {
        latitude = lat
        longitude = long
        map?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(LatLng(
                lat, long
            ), 13.5f)
        )
        address = geocoderLazy.getAddressFromLocation(lat, long)
        if (address == null) {
            binding.line3.invisible()
            binding.actionButton.isEnabled = false
        } else {
            try {
                binding.line3.visible()
                binding.line3.text = address?.getAddressLine(0)
                binding.actionButton.isEnabled = true
            } catch (exp: Exception) {
                binding.line3.invisible()
                binding.actionButton.isEnabled = false
            }
        }
    }

    /**
     * Argument keys read by the lazy coordinates; the caller must put doubles under these names.
     */
    companion object {
        private const val EXTRA_LATITUDE = "latitude"
        private const val EXTRA_LONGITUDE = "longitude"
    }
}

/** The views of the map sheet: close icon, confirm button, error line, recentre line and address line. */
private val FragmentCustomLocationDialogBinding.icon get() = infoIcon
private val FragmentCustomLocationDialogBinding.actionButton get() = submitButton
private val FragmentCustomLocationDialogBinding.line1 get() = line1Text
private val FragmentCustomLocationDialogBinding.line2 get() = line2Text
private val FragmentCustomLocationDialogBinding.line3 get() = cityText
