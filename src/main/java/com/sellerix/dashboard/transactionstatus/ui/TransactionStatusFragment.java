/*
 * Shows a bottom sheet summarising one transaction status that arrives through the fragment
 * arguments. onCreateView inflates and stores the binding. onViewCreated then reads the lazily
 * loaded argument data and dismisses the sheet when there is none. Otherwise it fills or hides
 * paired views for the amount, payer address, bank reference and completion time, each depending
 * on whether that value is present. The status string picks the title text and icon, and the
 * action button closes the sheet.
 */
package com.sellerix.dashboard.transactionstatus.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sellerix.androidbase.fragment.KeyboardAwareBottomSheet;
import com.sellerix.commonui.widget.MKTextView;
import com.sellerix.commonutil.display.ViewUtils;
import com.sellerix.dashboard.DashboardIds;
import com.sellerix.dashboard.databinding.CheckTransactionStatusBottomSheetBinding;
import com.sellerix.network.model.response.transactionstatus.TransactionStatusResponse;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionStatusFragment extends KeyboardAwareBottomSheet {

    /**
     * Set in onCreateView. Every later read checks it and throws an uninitialized-property
     * exception if it is still null, so it must be set before onViewCreated runs.
     */
    private CheckTransactionStatusBottomSheetBinding binding;

    public static final Companion Companion = new Companion((byte) 0);
    /**
     * Cleared by clearFindViewByIdCache when the view is destroyed; null means nothing to clear.
     */
    private HashMap viewCache;

    /**
     * Kotlin's lazy runs DataInitializer on the first getData() call and then returns the same
     * result, including a null one, on every later call.
     */
    private final Lazy data$delegate = LazyKt.lazy((Function0) new DataInitializer(this));

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");

        // The binding is stored before its root is returned, so onViewCreated can reach the views
        // through the field.
        CheckTransactionStatusBottomSheetBinding inflate = (CheckTransactionStatusBottomSheetBinding) CheckTransactionStatusBottomSheetBinding.inflate(layoutInflater, viewGroup);
        Intrinsics.checkExpressionValueIsNotNull((Object) inflate, "CheckTransactionStatusBo…flater, container, false)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        return inflate.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {

        String format;
        int i;
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);

        // With no transaction data there is nothing to render, so the sheet closes itself and
        // skips all the view setup below.
        if (getData() == null) {
            dismiss();
            return;
        }

        // getData() returns the cached lazy value, so this is the same object just checked as
        // non-null.
        TransactionStatusResponse.Data data = getData();
        if (data == null) {
            Intrinsics.throwNpe();
        }

        Double amount = data.getAmount();
        // A null amount is treated as 0.0, so null, zero and negative amounts all hide priceText
        // and subtitle.
        if ((amount != null ? amount.doubleValue() : 0.0) <= 0.0) {
            CheckTransactionStatusBottomSheetBinding headerBinding = this.binding;
            if (headerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            ViewUtils.gone((View) headerBinding.priceText);
            CheckTransactionStatusBottomSheetBinding headerBinding2 = this.binding;
            if (headerBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            ViewUtils.gone((View) headerBinding2.subtitle);
        } else {
            CheckTransactionStatusBottomSheetBinding headerBinding3 = this.binding;
            if (headerBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            MKTextView mKTextView = headerBinding3.priceText;
            Intrinsics.checkExpressionValueIsNotNull((Object) mKTextView, "binding.amount");
            Double amount2 = data.getAmount();
            String amountText = "";
            if (amount2 != null) {
                StringBuilder sb = new StringBuilder("₹ ");
                double amountValue = amount2.doubleValue();
                format = "0";
                // The amount is positive in this branch, so the "0" default is replaced by the
                // formatted value.
                if (amountValue != 0.0d) {
                    if (amountValue != 0.0d) {
                        // Formats with Indian English grouping and exactly two fraction digits,
                        // e.g. 1234.5 becomes "1,234.50" and 250.0 becomes "250.00".
                        NumberFormat instance = NumberFormat.getNumberInstance(new Locale("en", "in"));
                        // Falls back to a plain DecimalFormat only if no locale instance is
                        // returned.
                        if (instance == null) {
                            DecimalFormat decimalFormat = new DecimalFormat();
                            decimalFormat.setDecimalSeparatorAlwaysShown(false);
                            instance = decimalFormat;
                        }
                        instance.setMaximumFractionDigits(2);
                        instance.setMinimumFractionDigits(2);
                        format = instance.format(amountValue);
                        Intrinsics.checkExpressionValueIsNotNull((Object) format, "format.format(this)");
                    }
                    // Removes a ".00" so whole amounts show without decimals: "250.00" becomes
                    // "250" and the text is "₹ 250", while "1,234.50" is left as is.
                    if (kotlin.text.StringsKt.contains((CharSequence) format, (CharSequence) ".00", false)) {
                        format = kotlin.text.StringsKt.replace(format, ".00", "", false);
                    }
                }
                sb.append(format);
                amountText = sb.toString();
            }
            mKTextView.setText(amountText);
            CheckTransactionStatusBottomSheetBinding headerBinding4 = this.binding;
            if (headerBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            ViewUtils.visible((View) headerBinding4.priceText);
            CheckTransactionStatusBottomSheetBinding headerBinding5 = this.binding;
            if (headerBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            ViewUtils.visible((View) headerBinding5.subtitle);
        }

        CharSequence payerVA = (CharSequence) data.getPayerVA();
        // A null or empty payer address hides both description and caption; otherwise description
        // shows the address and both are made visible.
        if (payerVA == null || payerVA.length() == 0) {
            CheckTransactionStatusBottomSheetBinding headerBinding6 = this.binding;
            if (headerBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            ViewUtils.gone((View) headerBinding6.description);
            CheckTransactionStatusBottomSheetBinding headerBinding7 = this.binding;
            if (headerBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            ViewUtils.gone((View) headerBinding7.caption);
        } else {
            CheckTransactionStatusBottomSheetBinding headerBinding8 = this.binding;
            if (headerBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            MKTextView mKTextView2 = headerBinding8.description;
            Intrinsics.checkExpressionValueIsNotNull((Object) mKTextView2, "binding.fromUpiId");
            mKTextView2.setText(data.getPayerVA());
            CheckTransactionStatusBottomSheetBinding headerBinding9 = this.binding;
            if (headerBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            ViewUtils.visible((View) headerBinding9.description);
            CheckTransactionStatusBottomSheetBinding headerBinding10 = this.binding;
            if (headerBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            ViewUtils.visible((View) headerBinding10.caption);
        }

        CharSequence originalBankRRN = (CharSequence) data.getOriginalBankRRN();
        // The bank reference follows the same rule: null or empty hides balanceText and hintText,
        // otherwise balanceText shows it and both are shown.
        if (originalBankRRN == null || originalBankRRN.length() == 0) {
            CheckTransactionStatusBottomSheetBinding headerBinding11 = this.binding;
            if (headerBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            ViewUtils.gone((View) headerBinding11.balanceText);
            CheckTransactionStatusBottomSheetBinding headerBinding12 = this.binding;
            if (headerBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            ViewUtils.gone((View) headerBinding12.hintText);
        } else {
            CheckTransactionStatusBottomSheetBinding headerBinding13 = this.binding;
            if (headerBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            MKTextView mKTextView3 = headerBinding13.balanceText;
            Intrinsics.checkExpressionValueIsNotNull((Object) mKTextView3, "binding.txtId");
            mKTextView3.setText(data.getOriginalBankRRN());
            CheckTransactionStatusBottomSheetBinding headerBinding14 = this.binding;
            if (headerBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            ViewUtils.visible((View) headerBinding14.balanceText);
            CheckTransactionStatusBottomSheetBinding headerBinding15 = this.binding;
            if (headerBinding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            ViewUtils.visible((View) headerBinding15.hintText);
        }

        Long txnCompletionDateTimeStamp = data.getTxnCompletionDateTimeStamp();
        // A missing or zero completion timestamp hides feeText and totalText. Otherwise feeText
        // shows the value read as epoch milliseconds, formatted as abbreviated month, day, year,
        // 12-hour time and AM/PM marker in the device's default locale.
        if ((txnCompletionDateTimeStamp != null && txnCompletionDateTimeStamp.longValue() == 0) || data.getTxnCompletionDateTimeStamp() == null) {
            CheckTransactionStatusBottomSheetBinding headerBinding16 = this.binding;
            if (headerBinding16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            ViewUtils.gone((View) headerBinding16.feeText);
            CheckTransactionStatusBottomSheetBinding headerBinding17 = this.binding;
            if (headerBinding17 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            ViewUtils.gone((View) headerBinding17.totalText);
        } else {
            CheckTransactionStatusBottomSheetBinding headerBinding18 = this.binding;
            if (headerBinding18 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            ViewUtils.visible((View) headerBinding18.feeText);
            CheckTransactionStatusBottomSheetBinding headerBinding19 = this.binding;
            if (headerBinding19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            ViewUtils.visible((View) headerBinding19.totalText);
            CheckTransactionStatusBottomSheetBinding headerBinding20 = this.binding;
            if (headerBinding20 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            MKTextView mKTextView4 = headerBinding20.feeText;
            Intrinsics.checkExpressionValueIsNotNull((Object) mKTextView4, "binding.time");
            // A new formatter is built on each call, using the device locale for month names and
            // the AM/PM marker.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd, yyyy hh:mm aa", Locale.getDefault());
            Long txnCompletionDateTimeStamp2 = data.getTxnCompletionDateTimeStamp();
            mKTextView4.setText(simpleDateFormat.format(new Date(txnCompletionDateTimeStamp2 != null ? txnCompletionDateTimeStamp2.longValue() : 0)));
        }

        String status = data.getStatus();
        // A null status leaves the title and closeIcon as the layout set them.
        if (status != null) {
            // The hash is compared first and equals confirms the match. Only SUCCESS, REJECT and
            // REFUND get their own text. Any other value, including one whose hash matches but
            // whose text differs, falls back to the pending text and icon.
            int hashCode = status.hashCode();
            int StringResources = 0;
            if (hashCode != -1881484424) {
                if (hashCode != -1881380961) {
                    if (hashCode == -1149187101 && status.equals("SUCCESS")) {
                        format = getString(DashboardIds.StringResources.status_success);
                        StringResources = DashboardIds.DrawableResources.ic_status_success;
                    } else {
                        format = getString(DashboardIds.StringResources.status_pending);
                        StringResources = DashboardIds.DrawableResources.ic_status_pending;
                    }
                } else if (status.equals("REJECT")) {
                    format = getString(DashboardIds.StringResources.status_rejected);
                    StringResources = DashboardIds.DrawableResources.ic_status_failed;
                } else {
                    format = getString(DashboardIds.StringResources.status_pending);
                    StringResources = DashboardIds.DrawableResources.ic_status_pending;
                }
            } else if (status.equals("REFUND")) {
                format = getString(DashboardIds.StringResources.status_refunded);
                StringResources = DashboardIds.DrawableResources.ic_status_success;
            } else {
                format = getString(DashboardIds.StringResources.status_pending);
                StringResources = DashboardIds.DrawableResources.ic_status_pending;
            }
            // format now holds the status text, so it reuses the variable from the amount
            // formatting above.
            i = StringResources;
            CheckTransactionStatusBottomSheetBinding headerBinding21 = this.binding;
            if (headerBinding21 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            MKTextView mKTextView5 = headerBinding21.title;
            Intrinsics.checkExpressionValueIsNotNull((Object) mKTextView5, "binding.statusMessage");
            mKTextView5.setText(format);
            CheckTransactionStatusBottomSheetBinding headerBinding22 = this.binding;
            if (headerBinding22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            headerBinding22.closeIcon.setImageResource(i);
        }

        CheckTransactionStatusBottomSheetBinding headerBinding23 = this.binding;
        if (headerBinding23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // The action button does nothing but close the sheet.
        headerBinding23.actionButton.setOnClickListener((View.OnClickListener) new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TransactionStatusFragment.this.dismiss();
            }
        });
    }

    private final TransactionStatusResponse.Data getData() {
        return (TransactionStatusResponse.Data) this.data$delegate.getValue();
    }

    /**
     * Does nothing when the cache was never created.
     */
    public final void clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Runs after the parent's teardown, so cached entries are dropped along with the destroyed
        // view.
        clearFindViewByIdCache();
    }

    // Reads the transaction data passed in the fragment arguments on first access.
    private static final class DataInitializer extends Lambda implements Function0 {

        private final TransactionStatusFragment fragment;

        DataInitializer(TransactionStatusFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        /**
         * Returns null when the fragment has no arguments or no parcelable under KEY_DATA, and
         * that null makes onViewCreated dismiss the sheet.
         */
        @Override
        public final Object invoke() {
            Bundle arguments = this.fragment.getArguments();
            if (arguments != null) {
                return (TransactionStatusResponse.Data) arguments.getParcelable("KEY_DATA");
            }
            return null;
        }
    }

    /**
     * Has no members. The byte constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
