/*
 * Builds a business-details onboarding form from a remote config (parsed with local defaults) and
 * adds its fields to a vertical container one at a time; earlier fields stay in place, collapsed
 * to their value rows. The action button checks earlier text fields again, then the newest field,
 * and either appends the next field or, on the last one, collects every view's value by its id
 * tag. Submitting also requires the terms checkbox, then passes the values and the stored
 * coordinates to the view model's profile request. Observers on that request show errors and
 * progress and, when a profile arrives, log an analytics event and call navigation. Location
 * results from the device or from picker dialogs fill the address field, then its pincode, city
 * and state fields.
 */
package com.sellerix.onboarding.businessdetails

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Address
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.sellerix.location.LocationFetcher as LocationHelper
import com.sellerix.analytics.EventName
import com.sellerix.analytics.EventTracker
import com.sellerix.androidbase.PermissionRequester
import com.sellerix.androidbase.fragment.BaseFragment
import com.google.android.material.datepicker.MaterialDatePicker as DatePickerFragment
import com.sellerix.commonui.widget.CommonDialog
import com.sellerix.commonutil.display.getLongFromFormattedDate
import com.sellerix.commonutil.display.getStringFromDate
import com.sellerix.commonutil.display.hideKeyboardForce
import com.sellerix.commonutil.display.showSnackBar
import com.sellerix.firebase.ConfigDefaults
import com.sellerix.firebase.ConfigManager
import com.sellerix.network.ApiUrls
import com.sellerix.onboarding.BusinessFields
import com.sellerix.onboarding.IOnboardingNavigation
import com.sellerix.onboarding.LocationCallback
import com.sellerix.onboarding.R
import com.sellerix.onboarding.ScreenCallbacks
import com.sellerix.onboarding.binding.FragmentBusinessDetailsBinding
import com.sellerix.onboarding.bankamount.CustomLocationFragment as LocationMapDialog
import com.sellerix.onboarding.bankamount.StoreLocationFragment as LocationPickerDialog
import com.sellerix.onboarding.face.MapUtils as Utils
import com.sellerix.onboarding.resource.ProfileViewModel
import com.sellerix.onboarding.viewmodel.OnboardingViewModel as BusinessDetailsViewModel
import com.sellerix.onboarding.view.BusinessDetailsViewEditText
import com.sellerix.onboarding.view.BusinessDetailsViewSpinner as DropdownFieldView
import com.sellerix.onboarding.view.BusinessDetailsViewRadio as RadioFieldView
import com.sellerix.onboarding.view.radioGroup
import com.sellerix.onboarding.view.title
import com.sellerix.onboarding.view.valueView
import com.sellerix.sharedpreference.location.LocationCoordinates
import dagger.android.support.AndroidSupportInjection
import java.util.Date
import javax.inject.Inject

/**
 * A config-driven, step-by-step form. currentIndex, the views in viewContainer and the location
 * fields are shared by the button handler, the field builders and the location callbacks.
 */
class BusinessDetailsFragment : BaseFragment(), LocationCallback, ScreenCallbacks {

    @Inject
    lateinit var iLocationPreference: LocationCoordinates

    /**
     * Set only when the parent fragment implements the interface; if it stays null, a finished
     * profile is tracked but no navigation call is made.
     */
    private var navigation: IOnboardingNavigation? = null
    /**
     * Set only when the host activity implements it; if it stays null, both location flows do
     * nothing at all.
     */
    private var activityCallbacks: PermissionRequester? = null

    /**
     * Created on first use from the activity's application, so it must not be touched before the
     * fragment is attached.
     */
    private val locationHelper: LocationHelper by lazy {
        LocationHelper(requireActivity().application)
    }

    /**
     * Index into businessFields.fields of the newest shown field. Fields 0..currentIndex are in
     * viewContainer in that order, except where removeEmptyLastField has dropped a trailing view.
     */
    private var currentIndex = 0
    private lateinit var binding: FragmentBusinessDetailsBinding
    /**
     * Last chosen address. It stays null until a location arrives, so pincode, city and state
     * fields built before then start empty.
     */
    private var address: Address? = null
    /**
     * Coordinates sent with the submitted values; they stay 0.0 until a location is picked or
     * fetched.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    /**
     * The address view whose click opened the picker. Every location result writes its first
     * address line into this view.
     */
    private var activeInput: BusinessDetailsViewEditText? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: BusinessDetailsViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[BusinessDetailsViewModel::class.java]
    }

    @Inject
    lateinit var analytics: EventTracker

    /**
     * Null when parsing fails, so every use below goes through safe calls and treats a missing
     * list as empty.
     */
    private val businessFields by lazy {
        ConfigManager.parseConfig(
            BusinessFields::class.java, ConfigDefaults.getBusinessFields().first
        )
    }

    /**
     * Only fields whose location type is pincode, city or state. updateFieldsFromAddress refills
     * these from the current address; the address field itself is not included.
     */
    private val locationFields by lazy {
        businessFields?.fields?.filter {
            it.location != null && (it.location?.type == "pincode" || it.location?.type == "city" || it.location?.type == "state")
        }
    }

    /**
     * Null without a config; advanceOrSubmit reads it as 0, so the first press of the button
     * submits.
     */
    private val fieldCount by lazy {
        businessFields?.fields?.size
    }

    /**
     * Maps field id to field so that a view's tag can be turned back into a title for analytics.
     * If two fields share an id, the later one wins.
     */
    private var fieldsById = HashMap<String?, BusinessFields.Fields>()
    /**
     * Title-to-value pairs for the analytics event. Cleared and refilled on every submit attempt,
     * including attempts blocked by the terms check.
     */
    private val valuesMap = HashMap<String, Any?>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here, so viewModelFactory, analytics and iLocationPreference are usable
        // from onCreateView onward.
        AndroidSupportInjection.inject(this)
        if (parentFragment is IOnboardingNavigation) {
            navigation = parentFragment as IOnboardingNavigation
        }
        if (context is PermissionRequester) {
            activityCallbacks = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.business_details_fragment,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionButton.setText(R.string.proceed)
        binding.actionButton.setOnClickListener {
            // The button checks the field at currentIndex, which is the last one added, after the
            // shown earlier input fields are checked again.
            for (i in 0 until currentIndex) {
                // Fields that are hidden or have no id are skipped. findInputView only returns
                // edit-text views, so earlier radio and dropdown fields are skipped too. The first
                // failing field stops the click and shows its error.
                val earlier = businessFields?.fields?.get(i) ?: continue
                if (earlier.hide == true || earlier.id == null) continue
                val earlierView = findInputView(earlier.id!!) ?: continue
                if (!hasValidLength(earlierView, earlier)) return@setOnClickListener
            }
            // The newest field. A missing config or list ends the click without doing anything.
            val field = businessFields?.fields?.get(currentIndex) ?: return@setOnClickListener
            var fieldView: View? = null
            if (field.id != null) {
                // The first matching kind picks the view to look up. Calendar and location fields
                // are also edit-text views, so they are found by the same search as plain inputs.
                fieldView = when {
                    field.input != null -> findInputView(field.id!!)
                    field.radio != null -> findRadioView(field.id!!)
                    field.dropDown != null -> findDropdownView(field.id!!)
                    field.calendar != null -> findInputView(field.id!!)
                    field.location != null -> findInputView(field.id!!)
                    else -> null
                }
            }
            if (fieldView is BusinessDetailsViewEditText) {
                val value = fieldView.text.trim()
                // If any of the three kinds declares a positive minLength, an empty (trimmed)
                // value gives the empty-field error instead of the length error.
                if (field.input != null && field.input!!.minLength != null && field.input!!.minLength!! > 0 || field.calendar != null && field.calendar!!.minLength != null && field.calendar!!.minLength!! > 0 || field.location != null && field.location!!.minLength != null && field.location!!.minLength!! > 0) {
                    if (value.isEmpty()) {
                        fieldView.setError(getString(R.string.empty_field_error))
                        return@setOnClickListener
                    }
                }
                // Each kind is checked against its own minLength. For example, input.minLength 6
                // with "1234" typed: 4 < 6, so the error shows "6" and the form does not advance.
                if (value.length < field.input?.minLength ?: 0) {
                    fieldView.setError(
                        getString(
                            R.string.min_length_error,
                            field.input?.minLength.toString()
                        )
                    )
                    return@setOnClickListener
                }

                if (value.length < field.calendar?.minLength ?: 0) {
                    fieldView.setError(
                        getString(
                            R.string.min_length_error,
                            field.calendar?.minLength.toString()
                        )
                    )
                    return@setOnClickListener
                }

                if (value.length < field.location?.minLength ?: 0) {
                    fieldView.setError(
                        getString(
                            R.string.min_length_error,
                            field.location?.minLength.toString()
                        )
                    )
                    return@setOnClickListener
                }
                // Every check passed for a text-like field.
                advanceOrSubmit()
            } else if (fieldView is RadioFieldView) {
                // Radio and dropdown fields advance without any check. If no view was found for
                // the field, the click does nothing.
                advanceOrSubmit()
            } else if (fieldView is DropdownFieldView) {
                advanceOrSubmit()
            }
        }
        // Error messages end the progress indicator and show a cancelable single-button dialog.
        viewModel.controller.messages.observe(viewLifecycleOwner, Observer { message ->
            if (message != null) {
                hideProgress()
                CommonDialog.CommonDialogBuilder(requireContext())
                    .setCancelable(true)
                    .setTitle(getString(R.string.oops))
                    .setMessage(message.text)
                    .setSingleButton(getString(R.string.okay))
                    .show()
            }
        })

        // Only turns the indicator on; the message and profile observers are what hide it.
        viewModel.controller.progress.observe(viewLifecycleOwner, Observer { progress ->
            if (progress == true) {
                showProgress()
            }
        })

        // A profile result means submission succeeded. valuesMap holds the title-keyed values from
        // the latest submit.
        viewModel.controller.profile.observe(viewLifecycleOwner, Observer { profile ->
            if (profile != null) {
                analytics.trackEvent(EventName.BASIC_DETAILS_CAPTURED, valuesMap)
                hideProgress()
                navigation?.onBasicDetailsCaptured()
            }
        })

        //----add terms and conditions
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(ApiUrls.getTermsUrl())
                // If no activity can open the URL, the exception is swallowed and tapping the link
                // does nothing.
                try {
                    startActivity(intent)
                } catch (ignored: Exception) {
                }
            }
        }

        val ss = SpannableStringBuilder(getString(R.string.business_details_tnc))

        val clickText = getString(R.string.business_details_tnc_text)
        // The link span is applied only when the phrase occurs after position 0. A missing phrase
        // (-1), or one at the very start, leaves the text plain.
        val index = ss.indexOf(clickText)
        if (index > 0) {
            ss.setSpan(
                clickableSpan, index, index + clickText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ss.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.app_color
                    )
                ), index,
                index + clickText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.tncCheckbox.text = ss
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        binding.tncCheckbox.movementMethod = LinkMovementMethod.getInstance()

        // Fills the lookup table before the first field is built, so every later submit can
        // resolve tags to titles.
        businessFields?.fields?.let {
            for (field in it) {
                fieldsById[field.id] = field
            }
        }
        // With no fields, nothing is shown, and the first button press submits an empty map.
        if (businessFields?.fields.isNullOrEmpty().not()) {
            currentIndex = 0
            showField(businessFields?.fields?.get(currentIndex))
        }
    }

    override fun onBackPressed() {
        // Asks for permissions, fetches the current position, reverse-geocodes it, and fills the
        // active address field and its dependent fields directly, without opening the map dialog.
        activityCallbacks?.requestAllPermissions {
            showProgress()
            locationHelper.getLocation(
                requireActivity(),
                true,
                { latitude, longitude, isMocked ->
                    hideProgress()
                    // A mocked position is rejected with a snackbar. Nothing is stored and no
                    // field changes.
                    if (isMocked) {
                        binding.actionButton.showSnackBar(
                            getString(R.string.mock_location_error)
                        )
                    } else {
                        // Coordinates are saved to the preference as floats before geocoding, so
                        // they persist even when no address is found.
                        iLocationPreference.setLatitude(latitude?.toFloat())
                        iLocationPreference.setLongitude(longitude?.toFloat())
                        // Missing coordinates fall back to 0.0 for the lookup, and again for the
                        // stored latitude and longitude.
                        val addresses = locationHelper.getAddress(latitude ?: 0.0, longitude ?: 0.0)
                        if (addresses != null) {
                            try {
                                // Any exception while reading the address or updating fields shows
                                // a snackbar. The error on the active field is still cleared just
                                // below.
                                activeInput?.getEditText()?.setText(addresses.getAddressLine(0))
                                this.address = addresses
                                this.latitude = latitude ?: 0.0
                                this.longitude = longitude ?: 0.0
                                updateFieldsFromAddress()
                            } catch (e: Exception) {
                                binding.actionButton.showSnackBar(
                                    getString(R.string.not_able_to_get_address)
                                )
                            }
                            activeInput?.setError(
                                null
                            )
                        } else {
                            binding.actionButton.showSnackBar(
                                getString(R.string.not_able_to_get_address)
                            )
                        }
                    }
                },
                {
                    hideProgress()
                    binding.actionButton.showSnackBar(
                        getString(R.string.not_able_to_get_location)
                    )
                }
            )
        }
    }

    override fun onContinue() {
        // Same permission and location fetch as onBackPressed, but here the position is handed to
        // the map dialog and the user confirms the address there.
        activityCallbacks?.requestAllPermissions {
            showProgress()
            locationHelper.getLocation(
                requireActivity(), true, { latitude, longitude, isMocked ->
                    hideProgress()
                    if (isMocked) {
                        binding.actionButton.showSnackBar(
                            getString(R.string.mock_location_error)
                        )
                    } else {
                        iLocationPreference.setLatitude(latitude?.toFloat())
                        iLocationPreference.setLongitude(longitude?.toFloat())
                        // The dialog is shown only while the fragment is resumed. Otherwise the
                        // coordinates are still saved but no dialog appears.
                        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                            val bundle = Bundle()
                            bundle.putDouble("latitude", latitude ?: 0.0)
                            bundle.putDouble("longitude", longitude ?: 0.0)
                            val locationMapDialog = LocationMapDialog()
                            locationMapDialog.arguments = bundle
                            locationMapDialog.show(
                                childFragmentManager,
                                LocationMapDialog::class.java.canonicalName
                            )
                        }
                        activeInput?.setError(null)
                    }
                },
                {
                    hideProgress()
                    binding.actionButton.showSnackBar(
                        getString(R.string.not_able_to_get_location)
                    )
                }
            )
        }
    }

    /**
     * Result of a picker dialog. It applies the same updates as the direct-fetch path, and a null
     * address only shows a snackbar.
     */
    override fun onLocationSelected(latitude: Double, longitude: Double, address: Address?) {
        if (address != null) {
            try {
                activeInput?.getEditText()?.setText(address.getAddressLine(0))
                this.address = address
                this.latitude = latitude
                this.longitude = longitude
                updateFieldsFromAddress()
            } catch (e: Exception) {
                binding.actionButton.showSnackBar(
                    getString(R.string.not_able_to_get_address)
                )
            }
        } else {
            binding.actionButton.showSnackBar(getString(R.string.not_able_to_get_address))
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateFieldsFromAddress() {

        // Matches each edit-text view to a location field by tag, then writes the address part for
        // that field's type: postal code, locality or admin area.
        for (i in 0 until binding.viewContainer.childCount) {
            val view = binding.viewContainer.getChildAt(i)
            if (view is BusinessDetailsViewEditText) {
                for (fields in this.locationFields.orEmpty()) {
                    if (view.tag == fields.id) {
                        val editText = view.getEditText()
                        if (editText != null) {
                            val text = when (fields.location?.type) {
                                "pincode" -> address?.postalCode
                                "city" -> address?.locality
                                "state" -> address?.adminArea
                                else -> ""
                            }
                            editText.setText(text)
                        }
                        // Collapses the view back to its value row, so an updated dependent field
                        // shows the new text.
                        view.resetState()
                    }
                }

            }
        }
    }

    /**
     * A field with several kinds set gets one view per kind, added in the order input, radio,
     * dropdown, calendar, location. The keyboard is hidden for the kinds that do not need typing.
     */
    private fun showField(field: BusinessFields.Fields?) {
        if (field != null && field.input != null) {
            addInputField(field.id, field.title, field.input!!)
        }
        if (field != null && field.radio != null) {
            requireActivity().hideKeyboardForce()
            addRadioField(field.id, field.title, field.radio!!)
        }
        if (field != null && field.dropDown != null) {
            requireActivity().hideKeyboardForce()
            addDropdownField(field.id, field.title, field.dropDown!!)
        }
        if (field != null && field.calendar != null) {
            requireActivity().hideKeyboardForce()
            addCalendarField(field.id, field.title, field.calendar!!)
        }

        if (field != null && field.location != null) {
            addAddressField(field.id, field.title, field.hide, field.location!!)
            // A hidden location field is added as GONE and skipped at once with no button press.
            // If it is the last field, this submits straight away.
            if (field.hide == true) {
                advanceOrSubmit()
            }
        }
    }

    private fun advanceOrSubmit() {
        // Example with fieldCount 5: at index 3, 3 < 4, so index 4 is shown and the button becomes
        // submit; at index 4, the else branch submits.
        if (currentIndex < (fieldCount ?: 0) - 1) {
            clearFieldStates()
            currentIndex++
            showField(businessFields?.fields?.get(currentIndex))
            // Posted so the scroll runs after layout and reaches the newly added view.
            binding.scrollView.post {
                binding.scrollView
                    .fullScroll(View.FOCUS_DOWN)
            }
            if (currentIndex == (fieldCount ?: 0) - 1) {
                binding.actionButton.setText(R.string.submit)
            }
        } else {
            clearFieldStates()
            val values = HashMap<String, Any?>()
            valuesMap.clear()
            // Values come from the views in the container, not from the config list, so a field
            // removed by removeEmptyLastField is not sent.
            for (i in 0 until binding.viewContainer.childCount) {
                val rootLayout = binding.viewContainer.getChildAt(i)
                if (rootLayout is BusinessDetailsViewEditText) {
                    values[rootLayout.tag as String] = rootLayout.text
                } else if (rootLayout is RadioFieldView) {
                    // The label shown is looked up in the field's options map to get the value to
                    // send. If there is no match, the shown label itself is sent.
                    values[rootLayout.tag as String] =
                        businessFields?.fields?.firstOrNull { it.id == rootLayout.tag as String }?.radio?.options?.get(rootLayout.text) ?: rootLayout.text
                } else if (rootLayout is DropdownFieldView) {
                    values[rootLayout.tag as String] =
                        businessFields?.fields?.firstOrNull { it.id == rootLayout.tag as String }?.dropDown?.options?.get(rootLayout.text) ?: rootLayout.text
                }
                // Analytics keys use the field title, while the values sent to the view model keep
                // the field id as key.
                valuesMap[fieldsById[rootLayout.tag as String]?.title!!] = values[rootLayout.tag as String]
            }

            // The terms check comes after collection, so an unchecked box blocks the request but
            // valuesMap is already rebuilt.
            if (!binding.tncCheckbox.isChecked) {
                binding.actionButton.showSnackBar(
                    getString(R.string.please_accept_tnc)
                )
                return
            }

            val controller = viewModel.controller
            // The values and coordinates are set first, then the request is started; its results
            // arrive through the observers set in onViewCreated.
            controller.save(values, latitude, longitude)
            controller.proceed()
        }
    }

    /**
     * Uses the largest minLength across the three kinds. For example, input 3 with the others null
     * gives 3, so "ab" fails and "abc" passes.
     */
    private fun hasValidLength(view: BusinessDetailsViewEditText, field: BusinessFields.Fields): Boolean {
        val value = view.text.trim()
        val minLength = maxOf(field.input?.minLength ?: 0, field.calendar?.minLength ?: 0, field.location?.minLength ?: 0)
        if (minLength > 0 && value.isEmpty()) {
            view.setError(getString(R.string.empty_field_error))
            return false
        }
        if (value.length < minLength) {
            view.setError(getString(R.string.min_length_error, minLength.toString()))
            return false
        }
        return true
    }

    /**
     * Collapses every field view to its value row, leaving at most one editor open once the caller
     * opens its own.
     */
    private fun clearFieldStates() {
        for (i in 0 until binding.viewContainer.childCount) {
            val view = binding.viewContainer.getChildAt(i)
            when (view) {
                is BusinessDetailsViewEditText -> {
                    view.resetState()
                }
                is RadioFieldView -> {
                    view.resetState()
                }
                is DropdownFieldView -> {
                    view.resetState()
                }
            }
        }
    }

    private fun addInputField(
        fieldId: String?,
        fieldTitle: String?,
        input: BusinessFields.Input
    ) {
        // The view's tag is the field id; the find functions, submit and updateFieldsFromAddress
        // all look views up by it.
        val view = BusinessDetailsViewEditText(requireContext())
        view.tag = fieldId
        val editText = view.getEditText()
        if (editText != null) {
            // The length filter replaces any existing filters on the EditText.
            input.maxLength?.let { editText.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(it))) }
            editText.hint = input.hint
            editText.maxLines = input.lines ?: 1
            if (editText.maxLines == 1) {
                editText.setSingleLine(true)
            }
            if (input.isNumber == true) {
                editText.inputType = InputType.TYPE_CLASS_NUMBER
            } else {
                val lines = editText.maxLines
                // Multi-line text input is flagged only when more than one line is allowed.
                editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
                    (if (lines > 1) InputType.TYPE_TEXT_FLAG_MULTI_LINE else 0)
                // maxLines is set again after the input type change, which can alter the view's
                // line settings.
                editText.maxLines = lines
            }
            view.setTitle(fieldTitle)
            view.setValueTitle(fieldTitle)
            editText.setText(input.default)
            view.setHelperText(input.helperText)
            configureEditText(editText)
            // Any edit clears the field's error.
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    view.setError(null)
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }
        // Tapping a collapsed value reopens its editor. The trailing field is dropped if it is
        // still empty or shorter than its input minLength.
        view.setValueViewClickListener {
            clearFieldStates()
            view.showEditor()
            removeEmptyLastField()
        }
        binding.viewContainer.addView(view)
    }

    private fun addAddressField(
        fieldId: String?,
        fieldTitle: String?,
        hide: Boolean?,
        input: BusinessFields.Input
    ) {
        // Types pincode, city and state take their default from the current address. Other types
        // keep the config default, so the parsed config object is changed here.
        when (input.type) {
            "pincode" -> {
                input.default = address?.postalCode
            }
            "city" -> {
                input.default = address?.locality
            }
            "state" -> {
                input.default = address?.adminArea
            }
        }

        val view = BusinessDetailsViewEditText(requireContext())
        view.tag = fieldId
        if (hide == true) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }

        val editText = view.getEditText()
        if (editText != null) {
            input.maxLength?.let { editText.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(it))) }
            editText.hint = input.hint
            editText.maxLines = input.lines ?: 1
            editText.setLines(editText.maxLines)
            if (editText.maxLines == 1) {
                editText.setSingleLine(true)
            } else {
                editText.setSingleLine(false)
            }
            view.setTitle(fieldTitle)
            view.setValueTitle(fieldTitle)
            editText.setText(input.default)
            // Places the cursor at the end of the prefilled text.
            editText.setSelection(editText.text.toString().length)
            view.setHelperText(input.helperText)

            editText.isEnabled = true
            // Input type 0 means no soft keyboard, so the text changes only through code: picker
            // results or the address update.
            editText.inputType = 0
            // Only the address type opens the location picker, and it records this view as the
            // target for the result.
            if ("address" == input.type) {
                editText.setOnClickListener {
                    activeInput = view
                    val locationPickerDialog = LocationPickerDialog()
                    locationPickerDialog.show(
                        childFragmentManager,
                        LocationPickerDialog::class.java.canonicalName
                    )
                }
            } else {
                // Non-address location fields cannot be edited by the user;
                // updateFieldsFromAddress fills them in.
                editText.isEnabled = false
                editText.setOnClickListener {

                }

            }

            editText.isLongClickable = false

            configureEditText(editText)
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    view.setError(null)
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }
        view.setValueViewClickListener {
            clearFieldStates()
            view.showEditor()
            removeEmptyLastField()
        }
        binding.viewContainer.addView(view)
    }


    private fun addCalendarField(fieldId: String?, fieldTitle: String?, input: BusinessFields.Calendar) {
        val view = BusinessDetailsViewEditText(requireContext())
        view.tag = fieldId
        val editText = view.getEditText()
        if (editText != null) {
            editText.setSingleLine(true)
            view.setTitle(fieldTitle)
            view.setValueTitle(fieldTitle)
            editText.setText(input.default)
            editText.hint = input.hint

            editText.isEnabled = true
            // No keyboard input; the value is set only from the date picker.
            editText.inputType = 0
            editText.isLongClickable = false

            view.setHelperText(input.helperText)


            configureEditText(editText)
            editText.setOnClickListener {
                view.setError(null)
                // Without minMonth the limit is 18 * 12 = 216 months before today. That date is
                // both where the picker opens and the latest date it allows.
                val minDateLong = Utils.getMinDate(input.minMonth ?: 18 * 12)

                var date = minDateLong
                // Existing text in dd-MM-yyyy form, such as "05-03-1990", opens the picker on that
                // date instead of the limit.
                if (isDate(editText.text.toString())) {
                    val edit = editText.text.toString()
                    date = edit.getLongFromFormattedDate("dd-MM-yyyy")
                        ?: System.currentTimeMillis()
                }

                val drgDatePicker = CalendarConstraints.Builder()
                // The earliest allowed date is set only when the config gives minDate.
                input.minDate?.let { drgDatePicker.setStart(it) }
                drgDatePicker.setEnd(Utils.getMinDate(input.minMonth ?: 18 * 12))
                drgDatePicker.setOpenAt(date)
                val datePicker =
                    MaterialDatePicker.Builder.datePicker()
                        .setSelection(date)
                        .setCalendarConstraints(drgDatePicker.build()).build()
                // The chosen date is written back in the same dd-MM-yyyy form that isDate and the
                // reopen logic parse.
                datePicker.addOnPositiveButtonClickListener { selection ->
                    editText.setText(
                        "dd-MM-yyyy".getStringFromDate(
                            Date(selection as Long)
                        )
                    )
                }
                // This picker uses the parent's fragment manager, while the location dialogs use
                // the child manager.
                datePicker.show(
                    parentFragmentManager,
                    DatePickerFragment::class.java.canonicalName
                )
            }
        }
        view.setValueViewClickListener {
            clearFieldStates()
            view.showEditor()
            removeEmptyLastField()
        }
        binding.viewContainer.addView(view)
    }

    private fun addRadioField(fieldId: String?, fieldTitle: String?, input: BusinessFields.Dropdown) {
        val view = RadioFieldView(requireContext())
        view.tag = fieldId
        view.setTitle(fieldTitle)
        view.setValueTitle(fieldTitle)
        // The option map's keys are the labels shown; submit maps the chosen label back through
        // the same map.
        view.setOptions(input.options?.keys?.toList(), input.default)

        view.setValueViewClickListener {
            clearFieldStates()
            // Shows the radio group and title in place of the collapsed value row.
            view.binding.valueView.visibility = View.GONE
            view.binding.radioGroup.visibility = View.VISIBLE
            view.binding.title.visibility = View.VISIBLE
            removeEmptyLastField()
        }
        binding.viewContainer.addView(view)
    }

    private fun addDropdownField(fieldId: String?, fieldTitle: String?, input: BusinessFields.Dropdown) {
        val view = DropdownFieldView(requireContext())
        view.tag = fieldId
        view.setTitle(fieldTitle)
        view.setValueTitle(fieldTitle)
        view.setOptions(input.options?.keys?.toList(), input.default)

        view.setValueViewClickListener {
            clearFieldStates()
            // Shows the spinner and title in place of the collapsed value row.
            view.binding.valueView.visibility = View.GONE
            view.binding.spinner.visibility = View.VISIBLE
            view.binding.title.visibility = View.VISIBLE
            removeEmptyLastField()
        }
        binding.viewContainer.addView(view)
    }

    private fun configureEditText(editText: EditText?) {
        if (editText != null) {
            editText.imeOptions = EditorInfo.IME_ACTION_NEXT
            // Next or Done on the keyboard runs the same click handler as the button, with the
            // same checks, but only while the button is enabled.
            editText.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                    if (binding.actionButton.isEnabled) {
                        binding.actionButton.performClick()
                    }
                    return@setOnEditorActionListener true
                }
                false
            }
        }
    }


    /**
     * Linear scan of the container. It returns the first edit-text view whose tag equals the id,
     * or null.
     */
    private fun findInputView(tag: String): BusinessDetailsViewEditText? {
        for (i in 0 until binding.viewContainer.childCount) {
            val view = binding.viewContainer.getChildAt(i)
            if (view is BusinessDetailsViewEditText) {
                if (view.tag == tag) {
                    return view
                }
            }
        }
        return null
    }


    /**
     * Same scan as findInputView, but for radio views.
     */
    private fun findRadioView(tag: String): RadioFieldView? {
        for (i in 0 until binding.viewContainer.childCount) {
            val view = binding.viewContainer.getChildAt(i)
            if (view is RadioFieldView) {
                if (view.tag == tag) {
                    return view
                }
            }
        }
        return null
    }

    /**
     * Same scan as findInputView, but for dropdown views.
     */
    private fun findDropdownView(tag: String): DropdownFieldView? {
        for (i in 0 until binding.viewContainer.childCount) {
            val view = binding.viewContainer.getChildAt(i)
            if (view is DropdownFieldView) {
                if (view.tag == tag) {
                    return view
                }
            }
        }
        return null
    }


    /**
     * Runs when an earlier field is reopened. It only acts when the container's last child is an
     * edit-text view.
     */
    private fun removeEmptyLastField() {
        val field = businessFields?.fields?.get(currentIndex)
        val view = binding.viewContainer.getChildAt(binding.viewContainer.childCount - 1)

        if (view is BusinessDetailsViewEditText) {
            val value = view.text.trim()
            // A non-empty trailing value is kept unless the current field's input has a positive
            // minLength that the value does not reach; for example, minLength 6 with "1234" is
            // removed.
            if (value.isNotEmpty()) {
                val input = field?.input ?: return
                val minln = input.minLength ?: return
                if (minln <= 0) return
                if (value.length >= field.input?.minLength ?: 0) return
            }
            // Removing the view steps currentIndex back, so the next button press rebuilds that
            // field, and the label returns to proceed.
            binding.viewContainer.removeView(view)
            currentIndex--
            binding.actionButton.setText(R.string.proceed)
        }
    }

    companion object
}

/** The form's button, terms box and the column that holds the fields. */
private val FragmentBusinessDetailsBinding.actionButton get() = submitButton
private val FragmentBusinessDetailsBinding.tncCheckbox get() = termsCheckBox
private val FragmentBusinessDetailsBinding.viewContainer get() = rootLayout

/** The profile request of the shared onboarding view model: errors, progress, answer, body and start. */
private val BusinessDetailsViewModel.controller get() = flowModel
private val ProfileViewModel.messages get() = error
private val ProfileViewModel.progress get() = loading
private val ProfileViewModel.profile get() = profileData
/**
 * Hands the values and coordinates to the profile request; advanceOrSubmit calls this before
 * proceed.
 */
private fun ProfileViewModel.save(values: HashMap<String, Any?>, latitude: Double, longitude: Double) = putLocationParams(values, latitude, longitude)
/**
 * Called right after save in advanceOrSubmit.
 */
private fun ProfileViewModel.proceed() = load2()

/** Step one of onboarding is done. */
private fun IOnboardingNavigation.onBasicDetailsCaptured() = onSave()

/** The location fetch with its callbacks, and the address of a point. */
private fun LocationHelper.getLocation(activity: Activity, resolve: Boolean, onLocation: (Double?, Double?, Boolean) -> Unit, onFailure: () -> Unit) =
    requestLocation(activity, resolve, onLocation, onFailure)
/**
 * Reverse-geocodes a point; both location flows in the fragment treat a null result as no address.
 */
private fun LocationHelper.getAddress(latitude: Double, longitude: Double) = getAddressFromLocation(latitude, longitude)

/** The time, in milliseconds, the given number of months ago. */
private fun Utils.Companion.getMinDate(months: Int) = monthsAgoMillis(months)

/** True when the text is a date written as dd-MM-yyyy. */
private fun isDate(text: String) = text.getLongFromFormattedDate("dd-MM-yyyy") != null

/** The field views: their text, their editor, and the switch back to the value row. */
private val BusinessDetailsViewEditText.text: String get() = getText()
/**
 * Gives the inner EditText that the field builders configure.
 */
private fun BusinessDetailsViewEditText.getEditText(): EditText = editText
/**
 * Collapses an edit-text field to its value row.
 */
private fun BusinessDetailsViewEditText.resetState() = showValue()
/**
 * Opens the editor of an edit-text field; used when its value row is tapped.
 */
private fun BusinessDetailsViewEditText.showEditor() = showEditField()
private val RadioFieldView.text: String get() = getText()
/**
 * Collapses a radio field to its value row.
 */
private fun RadioFieldView.resetState() = showValue()
private val DropdownFieldView.text: String get() = getText()
/**
 * Collapses a dropdown field to its value row.
 */
private fun DropdownFieldView.resetState() = showValue()
