/*
 * Shows a bottom sheet with the merchant's QR code, built from profile store values, and lets the
 * user download it or share it as a file with a message. onViewCreated picks the QR payload and
 * draws the bitmap after layout, keeping it in qrBitmap. The button listeners set in onCreateView
 * use that bitmap and go through the host's PermissionRequester before saving it. Sharing uses
 * mpayUrl when it matches Patterns.WEB_URL. Otherwise it makes sure a UPI short link exists,
 * fetching and caching one if needed, before saveQrCode runs.
 */
package com.sellerix.dashboard.home.ui.filter

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import com.sellerix.analytics.EventName
import com.sellerix.analytics.EventTracker
import com.sellerix.androidbase.PermissionRequester
import com.sellerix.androidbase.fragment.KeyboardAwareBottomSheet
import com.sellerix.commonutil.ShareUtils
import android.util.Patterns
import com.sellerix.commonutil.display.gone
import com.sellerix.commonutil.display.showSnackBar
import com.sellerix.commonutil.display.showToast
import com.sellerix.commonutil.display.visible
import com.sellerix.dashboard.R
import com.sellerix.dashboard.databinding.CardActionBinding as QrCardLayoutBinding
import com.sellerix.dashboard.home.filter.QrCodeGenerator
import com.sellerix.firebase.Instances
import com.sellerix.sharedpreference.profile.ProfileStore
import dagger.android.support.AndroidSupportInjection
import java.io.File
import javax.inject.Inject

class MerchantQrFragment : KeyboardAwareBottomSheet() {

	@Inject
	lateinit var iProfileSharedPreference: ProfileStore

	@Inject
	lateinit var analytics: EventTracker

	private lateinit var binding: QrCardLayoutBinding
	/**
	 * Read lazily from the fragment arguments on first use. It is null when there are no arguments
	 * or no "source" key, and it is sent as is with the QR_VIEWED event.
	 */
	private val sourceArg by lazy { arguments?.getString("source") }
	/**
	 * Set only inside the post callback in onViewCreated, so it stays null until the image view
	 * has been laid out.
	 */
	private var qrBitmap: Bitmap? = null

	/**
	 * Stays null when the attaching context does not implement PermissionRequester, and then both
	 * buttons do nothing.
	 */
	private var host: PermissionRequester? = null

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// Injection must run before the lateinit fields are read in onViewCreated and in the click
		// listeners.
		AndroidSupportInjection.inject(this)
		if (context is PermissionRequester) {
			host = context
		}
	}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = QrCardLayoutBinding.inflate(inflater, container)
		binding.iconView.setOnClickListener {
			dismiss()
		}
		binding.primaryButton.setOnClickListener {
			// Download path: once permission is granted, the bitmap is saved and a snackbar offers
			// to open it. The sheet closes right after the snackbar is shown.
			host?.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, {
				qrBitmap.let {
					val file = ShareUtils.ShareHelper.saveBitmap(it, requireContext())
					// The snackbar is attached to the activity's content view rather than the
					// sheet, so it stays visible after the dismiss below.
					requireActivity().window.decorView.findViewById<View>(android.R.id.content).showSnackBar(View.OnClickListener {
						val intent = Intent()
						intent.action = Intent.ACTION_VIEW
						// The authority is packageName + ".provider", which has to match a
						// FileProvider declared for the app.
						intent.setDataAndType(FileProvider.getUriForFile(it.context, it.context.applicationContext.packageName + ".provider", File(file?.path)), "image/*")
						intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
						it.context.startActivity(intent)
					}, getString(R.string.qr_code_downloaded), getString(R.string.open_merchant_qr))
					dismiss()
				}
			}, null)
		}
        binding.secondaryButton.setOnClickListener {
            // A valid mpayUrl skips the short link step entirely.
            iProfileSharedPreference.mpayUrl?.let {
                if (Patterns.WEB_URL.matcher(it).matches()) {
                    saveQrCode()
                    return@setOnClickListener
                }
            }
            if (iProfileSharedPreference.upiTransferShortLink.isNullOrEmpty()) {
                // notifySheetShown and notifySheetHidden bracket the async short link call. The
                // hidden call runs in the callback on both success and failure.
                notifySheetShown()
                Instances.buildAndSaveShortLink(iProfileSharedPreference.qrCode) {
                    notifySheetHidden()
                    if (it != null) {
                        // Cached in the profile store so later shares skip the call to Instances.
                        iProfileSharedPreference.upiTransferShortLink = it
                        saveQrCode()
                    } else {
                        showToast(getString(R.string.share_merchant_qr_fail))
                    }
                }
            } else {
                saveQrCode()
            }
        }
		return binding.root
	}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
		analytics.trackEvent(EventName.QR_VIEWED, hashMapOf<String, Any?>("Source" to sourceArg))
		// With merchant VPA enabled, qrUrl is the payload and the link row is shown. Otherwise a
		// non-empty qrCode, for example "abc", becomes "c=abc" with the static QR badge, and an
		// empty or null qrCode falls back to qrUrl.
		val qrUrl = if (iProfileSharedPreference.isMerchantVpaEnabled) {
			iProfileSharedPreference.qrUrl.also {
				binding.contentLayout.visible()
				// Show the link without its scheme and "www." prefix
				binding.valueText.text = iProfileSharedPreference.mpayUrl?.replace("https://", "")?.replace("www.", "")
				binding.leadingIcon.setOnClickListener {
					// Tapping the icon forwards to the label's copy handler.
					binding.labelText.performClick()
				}
				binding.labelText.setOnClickListener {
					(requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("MPay URL", iProfileSharedPreference.mpayUrl))
					showToast("Link copied to clipboard")
					analytics.trackEvent(EventName.LINK_SHARED, hashMapOf<String, Any?>("Type" to "Copied Link", "MPay URL" to iProfileSharedPreference.mpayUrl))
				}
			}
		} else {
			val qrCode = iProfileSharedPreference.qrCode
			if (!qrCode.isNullOrEmpty()) {
				binding.hintText.gone()
				binding.badgeText.setText(R.string.static_qr)
				"c=$qrCode"
			}
			else iProfileSharedPreference.qrUrl
		}

        qrUrl?.let {
            // Generate the QR once the image view has been laid out and has a width
            binding.trailingIcon.post {
                // Uses the laid-out view's pixel width as the QR size. If qrUrl is null, nothing
                // is drawn and qrBitmap stays null.
                qrBitmap = QrCodeGenerator.generateQrCode(qrUrl, binding.trailingIcon.width)
                binding.trailingIcon.setImageBitmap(qrBitmap)
            }
        }
		// The caption is set only when mid is non-null; otherwise the layout's own text remains.
		iProfileSharedPreference.mid?.let {
			binding.captionText.text = it
		}
	}

    private fun saveQrCode() {
        val message: String
        val subject: String?
        val mpayUrl = iProfileSharedPreference.mpayUrl
        // Same URL check as the secondary button, so the message matches the path taken there. A
        // valid mpayUrl gives share_qr_mpay_message with a subject; otherwise the short link
        // message is used with no subject.
        if (mpayUrl != null && Patterns.WEB_URL.matcher(mpayUrl).matches()) {
            message = getString(R.string.share_qr_mpay_message, iProfileSharedPreference.mpayUrl)
            subject = getString(R.string.shared_with_mobikwik)
        } else {
            message = getString(R.string.share_qr_message, iProfileSharedPreference.upiTransferShortLink)
            subject = null
        }
        host?.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, {
            qrBitmap.let {
                val file = ShareUtils.ShareHelper.saveBitmap(it, requireContext())
                ShareUtils.ShareHelper.shareFile(file, getString(R.string.qr_title), message, subject, requireContext())
                // The event carries the MPay URL only when VPA is enabled and mpayUrl is non-null.
                if (iProfileSharedPreference.isMerchantVpaEnabled && iProfileSharedPreference.mpayUrl != null)
                    analytics.trackEvent(EventName.LINK_SHARED, hashMapOf<String, Any?>("Type" to "QR", "MPay URL" to iProfileSharedPreference.mpayUrl))
                else
                    analytics.trackEvent(EventName.LINK_SHARED, hashMapOf<String, Any?>("Type" to "QR"))
            }
        }, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
