/*
 * Exposes the dashboard fragment's drawer layout, navigation drawer, side container and content
 * frame, and inflates that layout through data binding. DashboardFragmentBindingImpl supplies the
 * views. inflate returns the binding that inflateInternal produces for the dashboardFragment
 * layout id, cast to this type.
 */
package com.sellerix.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.sellerix.dashboard.DashboardIds;
import com.sellerix.dashboard.home.ui.view.Drawer;

public abstract class DashboardFragmentBinding extends ViewDataBinding {
    public final Drawer navDrawer;
    public final DrawerLayout drawerLayout;
    public final LinearLayout sideContainer;
    public final FrameLayout contentFrame;

    protected DashboardFragmentBinding(Object bindingComponent, View root
            ,FrameLayout contentFrame, Drawer navDrawer, DrawerLayout drawerLayout,
                                       LinearLayout sideContainer) {
        // The 0 means no local observable fields are tracked.
        super(bindingComponent, root, 0);
        this.contentFrame = contentFrame;
        this.navDrawer = navDrawer;
        this.drawerLayout = drawerLayout;
        this.sideContainer = sideContainer;

    }

    /**
     * attachToParent is false, so the caller must add the returned root to the parent itself.
     */
    public static DashboardFragmentBinding inflate(LayoutInflater inflater, ViewGroup root) {
        DataBindingComponent dbComponent = DataBindingUtil.getDefaultComponent();
        return (DashboardFragmentBinding) ViewDataBinding.inflateInternal(inflater,
                DashboardIds.LayoutIds.dashboardFragment, root, false, dbComponent);
    }

}
