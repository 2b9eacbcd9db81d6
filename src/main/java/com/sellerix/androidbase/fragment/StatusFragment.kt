/*
 * Gives an abstract fragment whose subclass builds the content view, which must bind as
 * BaseStatusFragmentBindingBase. onCreateView keeps the inflater and container for
 * createContentView, binds the result, wraps it in a StatusView, wires retry to onRetry and moves
 * the big status layout near mid-screen. showStatus later passes the current status, title and
 * subtitle to that StatusView.
 */
package com.sellerix.androidbase.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.sellerix.androidbase.binding.BaseStatusFragmentBindingBase
import com.sellerix.androidbase.ui.StatusView
import com.sellerix.androidbase.ui.StatusView.PaymentStatus
import com.sellerix.commonutil.display.Dimensions

abstract class StatusFragment : BaseFragment() {
    private var statusView: StatusView? = null

    private lateinit var binding: BaseStatusFragmentBindingBase

    protected lateinit var inflater: LayoutInflater
    protected var container: ViewGroup? = null

    protected var status = PaymentStatus.SUCCESS

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // These are stored before createContentView is called, so that method can use them.
        this.inflater = inflater
        this.container = container
        val view = this.createContentView()
        this.binding = DataBindingUtil.bind<BaseStatusFragmentBindingBase>(view)!!
        statusView = StatusView(binding, requireContext())
        binding.baseRetryButton.setOnClickListener { onRetry() }
        statusView?.let {
            val halfScreenHeight =
                it.resources.displayMetrics.heightPixels / 2 - Dimensions.dpToPx(it) / 2
            val big = it.binding.baseBigStatusLayout
            (big.layoutParams as ConstraintLayout.LayoutParams).topMargin = halfScreenHeight
        }
        return view
    }

    abstract fun createContentView(): View

    abstract fun bindViews(binding: ViewDataBinding)

    abstract val title: String

    abstract val subtitle: String?

    abstract fun onRetry()

    protected fun showStatus() {
        statusView?.let {
            it.showStatus(status, title, subtitle)
        }
    }
}
