/*
 * Shows a screen where the user enters a transaction ID and checks its status, plus a collapsible
 * list of apps loaded from remote merchant config. Dagger injects the analytics tracker and
 * view-model factory first, and the lazy view model is only touched after that. A click copies the
 * input into the view model's use case and calls check(). Three LiveData streams then drive the
 * UI: loading shows the loader, while an error or a result hides it and opens a dialog or a bottom
 * sheet.
 */
package com.sellerix.dashboard.transactionstatus.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.sellerix.analytics.EventName
import com.sellerix.analytics.EventTracker
import com.sellerix.androidbase.R
import com.sellerix.androidbase.activity.BaseActivity
import com.sellerix.androidbase.ui.RecyclerAdapter
import com.sellerix.androidbase.ui.ViewBindingHolder
import com.sellerix.commonui.widget.CommonDialog
import com.sellerix.commonutil.display.gone
import com.sellerix.commonutil.display.visible
import com.sellerix.dashboard.DashboardIds
import com.sellerix.dashboard.databinding.DashboardLayoutBinding
import com.sellerix.dashboard.databinding.FindRrnItemBinding
import com.sellerix.dashboard.transactionstatus.model.MerchantModeConfig
import com.sellerix.dashboard.transactionstatus.viewmodel.TransactionStatusViewModel
import com.sellerix.firebase.ConfigDefaults
import com.sellerix.firebase.ConfigManager
import com.sellerix.imageloading.ImageLoader
import dagger.android.AndroidInjection
import javax.inject.Inject

class CheckTransactionStatusActivity : BaseActivity() {

    private lateinit var binding: DashboardLayoutBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: EventTracker

    private val config by lazy {
        // The parsed config is handled as nullable everywhere below, so a missing or unparsable
        // config must not crash the screen.
        ConfigManager.parseConfig(MerchantModeConfig::class.java, ConfigDefaults.getMerchantModule().first)
    }

    private val source by lazy {
        // May be null when the launching intent has no "source" extra; it is still sent as the
        // "Source" analytics property.
        intent.getStringExtra("source")
    }

    private val viewModel by lazy {
        // Lazy, so the factory must already be injected when this is first read; the first read is
        // in the observers below, after injection.
        ViewModelProvider(this, viewModelFactory)[TransactionStatusViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, DashboardIds.LayoutResources.activityCheckTransactionStatus)
        binding.collapsingToolbar.actionBar.apply {
            setBackNavigationIcon(DashboardIds.DrawableResources.backNavigationIcon)
            setTitle(getString(DashboardIds.StringResources.labelCheckTransactionStatus))
            setTitleColor(R.color.toolbarTitle)
            setNavigationOnClickListener {
                onBackPressed()
            }
        }

        analytics.trackEvent(EventName.CHECK_TRANSACTION_STATUS_VIEWED, hashMapOf<String, Any?>("Source" to source))

        // The "find RRN" section stays hidden only when the configured app list is empty
        val upiRrnData = config?.upiRrnData
        // A null config or null list still shows the section; the adapter then gets an empty list,
        // so no rows appear.
        if (upiRrnData == null || upiRrnData.isNotEmpty()) {
            binding.container.visible()
            binding.icon.setOnClickListener {
                // Each tap on the icon flips the list: hiding it sets the icon to 180°, showing it
                // sets it back to 0°.
                if (binding.recyclerView.visibility == View.VISIBLE) {
                    binding.recyclerView.gone()
                    binding.icon.rotation = 180f
                } else {
                    binding.recyclerView.visible()
                    binding.icon.rotation = 0f
                }
            }
            binding.recyclerView.adapter = RecyclerAdapter<MerchantModeConfig.RrnApp, ViewBindingHolder<*>>(
                {
                    // The config is read again on each call, with an empty list when the config or
                    // its list is null.
                    config?.upiRrnData ?: arrayListOf<MerchantModeConfig.RrnApp>()
                },
                { parent, _ ->
                    ViewBindingHolder(FindRrnItemBinding.inflate(LayoutInflater.from((parent as ViewGroup).context), parent))
                },
                { viewHolder, _, item ->
                    val binding = (viewHolder as ViewBindingHolder<*>).binding as FindRrnItemBinding
                    binding.label.text = (item as MerchantModeConfig.RrnApp).name
                    // The image URL comes from the same config entry as the label.
                    ImageLoader.ImageLoaderCompanion.load(binding.icon, item.image, null, null, false, 124)
                }, 0
            )
        }

        binding.editText.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The button is enabled only when the trimmed input is non-empty; for example, "
                // " disables it and " 12 " enables it.
                binding.button.isEnabled = binding.editText.text.trim().isNotEmpty()
            }
        })
        // One empty map is created once and sent with every click event, so the event carries no
        // properties.
        val map = hashMapOf<String, Any?>()
        binding.button.setOnClickListener {
            analytics.trackEvent(EventName.CHECK_STATUS_CLICK, map)
            viewModel.useCase.apply {
                // The current input is copied into the use case on every click, before check() is
                // called.
                transactionId = binding.editText.text
                check()
            }
        }
        viewModel.useCase.loading.observe(this) {
            // Only true shows the loader; false is ignored, and only the error or data observers
            // hide it.
            if (it == true) {
                showLoader()
            }
        }
        viewModel.useCase.error.observe(this) {
            if (it != null) {
                hideLoader()
                CommonDialog.CommonDialogBuilder(this)
                    .setCancelable(true)
                    .setMessage(it.text)
                    .setSingleButton(getString(DashboardIds.StringResources.ok))
                    .show()
            }
        }
        viewModel.useCase.data.observe(this) {
            if (it != null) {
                hideLoader()
                // Each non-null result creates a new bottom sheet, which gets the result as a
                // Parcelable under "KEY_DATA".
                TransactionStatusFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("KEY_DATA", it)
                    }
                }.show(supportFragmentManager, "CheckTransactionStatusBottomSheet")
            }
        }
    }

    companion object
}
