/*
 * Inflates the transaction header layout and gives both generic and invoice-named access to its
 * views. inflate builds the whole view tree with no parent and finds each child by id. It binds
 * the three included key/value rows through ItemTextBinding.bind. The getters then map receipt
 * fields, such as transaction id, amounts and refund lines, onto the generic text views. Each view
 * is reachable both through its public field and through its getter, which return the same object.
 */
package com.sellerix.imps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.commonui.widget.MkToolbar;
import com.sellerix.commonui.widget.ViewTopCutout;
import com.sellerix.imps.R;

public final class ImpsHeaderBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final LinearLayout content;

    public final ViewTopCutout topCutout;

    public final MKTextView footerFour;

    public final MKTextView footerOne;

    public final MKTextView footerThree;

    public final MKTextView footerTwo;

    public final AppCompatImageView icon;

    /**
     * Each of the three item fields is an included key/value row bound by ItemTextBinding, not a
     * single text view.
     */
    public final ItemTextBinding itemOne;

    public final ItemTextBinding itemThree;

    public final ItemTextBinding itemTwo;

    public final MKTextView labelOne;

    public final MKTextView labelThree;

    public final MKTextView labelTwo;

    public final MKTextView titleText;

    public final View divider;

    public final MkToolbar toolbar;

    public final MKTextView valueOne;

    public final MKTextView valueThree;

    public final MKTextView valueTwo;

    public final MKTextView subtitleText;

    public ImpsHeaderBinding(ConstraintLayout rootView, LinearLayout content,
                              ViewTopCutout topCutout, MKTextView footerFour,
                              MKTextView footerOne, View divider,
                              ItemTextBinding itemOne, ItemTextBinding itemThree,
                              ItemTextBinding itemTwo, MKTextView footerThree,
                              MKTextView footerTwo, MKTextView labelOne,
                              MKTextView labelThree, MKTextView labelTwo,
                              MKTextView titleText, AppCompatImageView icon,
                              MkToolbar toolbar, MKTextView valueOne,
                              MKTextView valueThree, MKTextView valueTwo,
                              MKTextView subtitleText) {
        this.rootView = rootView;
        this.content = content;
        this.topCutout = topCutout;
        this.footerFour = footerFour;
        this.footerOne = footerOne;
        this.divider = divider;
        this.itemOne = itemOne;
        this.itemThree = itemThree;
        this.itemTwo = itemTwo;
        this.footerThree = footerThree;
        this.footerTwo = footerTwo;
        this.labelOne = labelOne;
        this.labelThree = labelThree;
        this.labelTwo = labelTwo;
        this.titleText = titleText;
        this.icon = icon;
        this.toolbar = toolbar;
        this.valueOne = valueOne;
        this.valueThree = valueThree;
        this.valueTwo = valueTwo;
        this.subtitleText = subtitleText;
    }

    public static ImpsHeaderBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the root's layout_ attributes are not
        // turned into layout parameters until a caller adds the view to a container.
        View root = inflater.inflate(R.layout.imps_header, null, false);
        // Plain views are looked up without null checks and stay null if absent. The three item
        // rows go through ItemTextBinding.bind, which throws NullPointerException naming the id
        // when a row lacks its title or value view. If the row itself is missing, bind receives
        // null and its first lookup fails.
        return new ImpsHeaderBinding((ConstraintLayout) root, (LinearLayout) root.findViewById(R.id.content),
                (ViewTopCutout) root.findViewById(R.id.topCutout), (MKTextView) root.findViewById(R.id.footerFour),
                (MKTextView) root.findViewById(R.id.footerOne), root.findViewById(R.id.divider),
                ItemTextBinding.bind(root.findViewById(R.id.itemOne)), ItemTextBinding.bind(root.findViewById(R.id.itemThree)),
                ItemTextBinding.bind(root.findViewById(R.id.itemTwo)), (MKTextView) root.findViewById(R.id.footerThree),
                (MKTextView) root.findViewById(R.id.footerTwo), (MKTextView) root.findViewById(R.id.labelOne),
                (MKTextView) root.findViewById(R.id.labelThree), (MKTextView) root.findViewById(R.id.labelTwo),
                (MKTextView) root.findViewById(R.id.titleText), (AppCompatImageView) root.findViewById(R.id.icon),
                (MkToolbar) root.findViewById(R.id.toolbar), (MKTextView) root.findViewById(R.id.valueOne),
                (MKTextView) root.findViewById(R.id.valueThree), (MKTextView) root.findViewById(R.id.valueTwo),
                (MKTextView) root.findViewById(R.id.subtitleText));
    }

    // The names the invoice screen reads the header's views by.
    public ItemTextBinding getInvoiceNameView() {
        return itemOne;
    }

    public ItemTextBinding getInvoiceEmailView() {
        // Email comes from itemTwo and mobile from itemThree, so the item order is name, email,
        // mobile rather than the order of the field declarations.
        return itemTwo;
    }

    public ItemTextBinding getInvoiceMobileView() {
        return itemThree;
    }

    public MKTextView getTxnId() {
        // The transaction id reads the title view, and getUpiTxnId reads the subtitle view.
        return titleText;
    }

    public MKTextView getUpiTxnId() {
        return subtitleText;
    }

    public MKTextView getTxnDate() {
        // The date reads labelOne and the product reads valueOne, so both sit in the first
        // label/value pair. The description takes labelTwo.
        return labelOne;
    }

    public MKTextView getProduct() {
        return valueOne;
    }

    public MKTextView getDescription() {
        return labelTwo;
    }

    public MKTextView getLabelTotalAmount() {
        // The third pair carries the total: labelThree holds the total-amount caption and
        // valueThree holds the amount paid.
        return labelThree;
    }

    public MKTextView getTxnAmountPaid() {
        return valueThree;
    }

    public MKTextView getRefundString1() {
        // Refund strings one to three map to footers one to three in order. Footer four is the
        // general footer returned by getFooter.
        return footerOne;
    }

    public MKTextView getRefundString2() {
        return footerTwo;
    }

    public MKTextView getRefundString3() {
        return footerThree;
    }

    public MKTextView getFooter() {
        return footerFour;
    }

    public AppCompatImageView getStatusIconView() {
        // The status icon is the header's single image view.
        return icon;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
