/*
 * Holds the drawer's inflated views and forwards each tapped entry to a DashboardNavigation
 * supplied from outside. Until setIDashboardNavigation is called, every click is ignored, because
 * each listener reads the navigation field at click time and checks it for null. The profile, QR
 * code, business card and transaction status calls all receive "Drawer" as their origin;
 * notifications, referral sharing, settings and logout take no origin.
 */
package com.sellerix.dashboard.home.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.sellerix.dashboard.databinding.ScrollDetailBinding;
import com.sellerix.dashboard.home.DashboardNavigation;

/**
 * The dashboard's side menu (layout_drawer): the merchant's name, business and number, and the
 * entries that the navigation (HomeFragment) carries out.
 */
public final class Drawer extends FrameLayout {
    /**
     * Origin tag handed to the four navigation calls that take one.
     */
    private static final String SOURCE = "Drawer";

    /**
     * Public so the owner can fill the drawer's views directly.
     */
    public final ScrollDetailBinding binding;
    private DashboardNavigation navigation;

    public Drawer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with this FrameLayout as the parent, so the layout's views sit inside the
        // drawer.
        binding = ScrollDetailBinding.inflate(LayoutInflater.from(context), this);
        binding.date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (navigation != null) {
                    navigation.showProfile(SOURCE);
                }
            }
        });
        binding.amount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (navigation != null) {
                    navigation.showQrCode(SOURCE);
                }
            }
        });
        binding.footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (navigation != null) {
                    navigation.showBusinessCard(SOURCE);
                }
            }
        });
        binding.status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (navigation != null) {
                    navigation.openNotifications();
                }
            }
        });
        binding.total.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (navigation != null) {
                    navigation.openTransactionStatus(SOURCE);
                }
            }
        });
        binding.note.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (navigation != null) {
                    navigation.shareReferMerchant();
                }
            }
        });
        binding.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (navigation != null) {
                    navigation.openSettings();
                }
            }
        });
        binding.action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (navigation != null) {
                    navigation.logout();
                }
            }
        });
    }

    /**
     * May be called at any time, also with null; all eight listeners read the field on each click,
     * so a later call redirects every entry at once.
     */
    public void setIDashboardNavigation(DashboardNavigation navigation) {
        this.navigation = navigation;
    }
}
