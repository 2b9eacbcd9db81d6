/*
 * Holds direct references to twenty-three views of the dashboard layout so callers can reach them
 * as fields, and offers a static inflate that builds the layout and returns the binding attached
 * to it. The abstract class only stores the views; DashboardBindingImpl finds them in the inflated
 * tree and passes them in. The layout declares no variables or observed fields, so the binding
 * never writes to these views; callers set text, adapters and visibility on the fields themselves.
 */
package com.sellerix.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.dashboard.DashboardIds;

public abstract class DashboardBinding extends ViewDataBinding {

    public final MKTextView titleText;

    public final MKTextView subtitleText;

    public final AppBarLayout appBar;

    public final MKTextView balanceText;

    public final RecyclerView recentList;

    public final MKTextView amountText;

    public final View divider;

    public final RecyclerView historyList;

    public final View separator;

    public final TabLayout tabs;

    public final MKTextView totalText;

    public final ViewPager pager;

    public final AppCompatImageView backIcon;

    public final AppCompatImageView menuIcon;

    public final AppCompatImageView shareIcon;

    public final MKTextView nameText;

    public final Group group;

    public final LinearLayout headerLayout;

    public final LinearLayout footerLayout;

    public final MaterialButton actionButton;

    public final MKTextView statusText;

    public final View overlay;

    public final ImageView logo;

    /**
     * Receives each view already cast to its widget type, in an argument order that differs from
     * the slot order the subclass uses. The subclass must keep every argument in step with its
     * slot, or a cast fails or a field points at the wrong view.
     */
    protected DashboardBinding(Object bindingComponent, View root, MKTextView titleText, MKTextView subtitleText,
                               AppBarLayout appBar, MKTextView balanceText, RecyclerView recentList,
                               MKTextView amountText, View divider, RecyclerView historyList, View separator,
                               TabLayout tabs, MKTextView totalText, ViewPager pager, AppCompatImageView backIcon,
                               AppCompatImageView menuIcon, AppCompatImageView shareIcon, MKTextView nameText,
                               Group group, LinearLayout headerLayout, LinearLayout footerLayout,
                               MaterialButton actionButton, MKTextView statusText, View overlay,
                               ImageView logo) {
        // The zero tells ViewDataBinding that this binding observes no fields, which is why the
        // subclass's onFieldChange can return false for every call.
        super(bindingComponent, root, 0);

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.appBar = appBar;
        this.balanceText = balanceText;
        this.recentList = recentList;
        this.amountText = amountText;
        this.divider = divider;
        this.historyList = historyList;
        this.separator = separator;
        this.tabs = tabs;
        this.totalText = totalText;
        this.pager = pager;
        this.backIcon = backIcon;
        this.menuIcon = menuIcon;
        this.shareIcon = shareIcon;
        this.nameText = nameText;
        this.group = group;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.actionButton = actionButton;
        this.statusText = statusText;
        this.overlay = overlay;
        this.logo = logo;
    }

    /**
     * Inflates the dashboard layout with the default binding component and uses parent only for
     * layout parameters. attachToParent is false, so the caller must add root to a view hierarchy
     * itself. The cast relies on the library returning the binding type registered for this layout
     * id.
     */
    public static DashboardBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        return (DashboardBinding) ViewDataBinding.inflateInternal(inflater, DashboardIds.LayoutIds.dashboard,
                parent, false, bindingComponent);
    }
}
