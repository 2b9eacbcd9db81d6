/*
 * Shows the stored notifications in a list and marks all of them read each time the view is built.
 * Tapping an entry marks it read, opens its action and saves the change. The fragment is its own
 * coroutine scope on the main dispatcher, and repository writes switch to the IO dispatcher. All
 * pending work is cancelled in onDestroy. The list is redrawn from observed repository data, and a
 * header text is shown only while that data is empty.
 */
package com.sellerix.notification.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.sellerix.androidbase.fragment.BaseFragment
import com.sellerix.commonutil.display.executeDeeplink
import com.sellerix.commonutil.display.gone
import com.sellerix.commonutil.display.visible
import com.sellerix.notification.R
import com.sellerix.notification.binding.FragmentNotificationBinding
import com.sellerix.notification.ui.adapter.NotificationAdapter
import com.sellerix.notification.data.NotificationRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class FragmentNotification : BaseFragment(), CoroutineScope {
    private val scope = MainScope()
    /**
     * Created lazily, on first use in onViewCreated. The tap callback marks the entry read in
     * memory and opens its action as a deeplink if it has one. It then saves the entry off the
     * main thread.
     */
    private val adapter: NotificationAdapter by lazy {
        NotificationAdapter() { notificationEntity ->
            notificationEntity.readStatus = 1
            notificationEntity.action?.let {
                it.executeDeeplink(requireContext())
            }
            launch {
                withContext(Dispatchers.IO) {
                    NotificationRepository.updateNotification(requireContext(), notificationEntity)
                }
            }
        }
    }
    private lateinit var binding: FragmentNotificationBinding
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNotificationBinding.inflate(inflater, container)

        // Runs on every view creation, including a return from the back stack.
        launch {
            withContext(Dispatchers.IO) {
                NotificationRepository.markAllAsRead(requireContext())
            }
        }

        binding.toolbar.apply {
            setTitle(R.string.notifications_title)
            setBackNavigationIcon(R.drawable.ic_back)
            setTitleColor(R.color.toolbar_title)
            setNavigationOnClickListener { requireActivity().onBackPressed() }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.notifList.adapter = adapter

        // Tied to the view lifecycle, so a view created again after the back stack gets one
        // observer.
        NotificationRepository.getAllNotifications(requireContext()).observe(viewLifecycleOwner, Observer {
            // Each emission replaces the whole adapter contents, and the full list is redrawn.
            adapter.items.clear()
            adapter.items.addAll(it)
            adapter.notifyDataSetChanged()
            if (it.isEmpty()) {
                binding.headerText.visible()
            } else {
                binding.headerText.gone()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the scope tied to the fragment rather than to the view. Writes launched by taps
        // can therefore run after the view is gone, until the fragment is destroyed.
        cancel()
    }

    companion object
}
