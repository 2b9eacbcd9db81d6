/*
 * Gathers the resource ids the IMPS screens use into nested holders grouped by resource kind. Each
 * field copies one R value, and several fields take a different name from the resource they point
 * to.
 */
package com.sellerix.imps;

/**
 * Holder of the resource ids the IMPS screens name; each field is the R value.
 */
public final class ImpsResources {

    /**
     * Holds only static members; no instance is made.
     */
    private ImpsResources() {
    }

    public static final class Layout {
        public static final int activity_imps = R.layout.activity_imps;
        /**
         * The field name differs from the layout it points to, amount_item.
         */
        public static final int amountItem = R.layout.amount_item;
        // The summary is the data-binding layout the mapper knows as fragment_imps_status.
        public static final int imps_summary = R.layout.fragment_imps_status;
        /**
         * This layout and the string of the same name in StringRes are separate resources.
         */
        public static final int transaction_history = R.layout.transaction_history;
    }

    public static final class IdRes {
        // The container BottomSheetDialog puts its content in.
        public static final int bottomSheet = R.id.design_bottom_sheet;
        public static final int fragment_container = R.id.fragment_container;
    }

    public static final class AnimRes {
        public static final int enter_anim = R.anim.enter_anim;
        public static final int exit_anim = R.anim.exit_anim;
    }

    /**
     * Colors for the history title and for credit and debit amounts.
     */
    public static final class ColorRes {
        public static final int history_title = R.color.history_title;
        public static final int creditAmount = R.color.creditAmount;
        public static final int debitAmount = R.color.debitAmount;
    }

    /**
     * String resources, kept under the same names as in R.
     */
    public static final class StringRes {
        public static final int kyc_imps_success_message = R.string.kyc_imps_success_message;
        public static final int tansfer_now = R.string.tansfer_now;
        public static final int label_ok = R.string.label_ok;
        public static final int money_sent_successfully = R.string.money_sent_successfully;
        public static final int money_transfer_pending = R.string.money_transfer_pending;
        public static final int money_transfer_failed = R.string.money_transfer_failed;
        public static final int transfer_summary = R.string.transfer_summary;
        public static final int cta_done = R.string.cta_done;
        public static final int cta_failure = R.string.cta_failure;
        public static final int transaction_history = R.string.transaction_history;
        public static final int emptyHistorySubtitle = R.string.emptyHistorySubtitle;
        public static final int retry = R.string.retry;
    }
}
