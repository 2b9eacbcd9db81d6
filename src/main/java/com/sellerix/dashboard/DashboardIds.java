/*
 * Gathers this module's R ids for layouts, views, colours, strings, drawables and arrays into
 * nested holder classes, so calling code can use the names on the left. Each field takes its value
 * from R, so when the resources are regenerated the fields follow with no edit here. A field's
 * name need not match its resource's name. Read the right-hand side to know which layout or view
 * is meant, and to change what is shown, edit that resource rather than the field.
 */
package com.sellerix.dashboard;

/**
 * Resource ids of this module under the names its code uses; each field is the R value.
 */
public final class DashboardIds {
    /**
     * The constructor is private and empty, so the class serves only as a namespace and is never
     * instantiated.
     */
    private DashboardIds() {}

    /**
     * Layout ids under the names callers use. Most names here describe a role rather than the
     * layout file, so check the right-hand side before inflating one.
     */
    public static final class LayoutIds {
        public static final int buttonCard = R.layout.business_card_layout;
        public static final int cardImage = R.layout.find_rrn_item;
        public static final int card_action = R.layout.qr_card_layout;
        /**
         * dashboard and dashboardFragment point at two different layouts, so using one in place of
         * the other inflates a different screen.
         */
        public static final int dashboard = R.layout.fragment_dashboard_home;
        public static final int dashboardFragment = R.layout.dashboard_fragment;
        /**
         * empty_state and empty point at two different layouts:
         * single_loading_item_home_dashboard_settlement here and
         * loading_item_home_dashboard_settlement for empty.
         */
        public static final int empty_state = R.layout.single_loading_item_home_dashboard_settlement;
        /**
         * error is the error-view item, and button further down is the separate retry item layout.
         */
        public static final int error = R.layout.item_error_view;
        public static final int form_field = R.layout.refund_bottom_sheet;
        public static final int header = R.layout.check_transaction_status_bottom_sheet;
        public static final int iconAnimation = R.layout.activity_setting_link_qr_success;
        public static final int imageItem = R.layout.banner_header_content;
        public static final int item_icon = R.layout.refund_success_bottom_sheet;
        public static final int list = R.layout.fragment_history_filter;
        /**
         * setting_item is the only field in LayoutIds whose name matches its layout's name.
         */
        public static final int setting_item = R.layout.setting_item;
        /**
         * swipe_list holds the payments layout and swipe_refresh holds the settlement layout.
         */
        public static final int swipe_list = R.layout.fragment_payments;
        public static final int swipe_refresh = R.layout.fragment_settlement;
        /**
         * barrierCard shares its prefix with the barrierCard view ids in IdResources, but this
         * field is a layout id.
         */
        public static final int barrierCard = R.layout.item_home_dashboard_payment;
        public static final int button = R.layout.item_retry;
        public static final int label = R.layout.item_history_filter;
        /**
         * toolbar, button and label here are layout ids. IdResources has view ids with the same
         * simple names, and only the nested class in front tells them apart.
         */
        public static final int toolbar = R.layout.profile_fragment;
        public static final int imageText = R.layout.item_header_content;
        public static final int scrollDetail = R.layout.layout_drawer;
        public static final int recyclerText = R.layout.item_home_header_parent;
        public static final int empty = R.layout.loading_item_home_dashboard_settlement;
    }

    /**
     * This class is kept apart from LayoutIds. Its single field is the activity layout for
     * checking a transaction's status, which is not the same resource as LayoutIds.header, the
     * bottom-sheet layout for that check.
     */
    public static final class LayoutResources {
        public static final int activityCheckTransactionStatus = R.layout.activity_check_transaction_status;
    }

    /**
     * View ids. Unlike LayoutIds, every field here has the same name as its R.id entry.
     */
    public static final class IdResources {
        /**
         * actionButton and action_button are separate ids, as are the other camelCase and
         * snake_case pairs below, such as amountText, balanceText and titleText. A view declared
         * with one is not found by looking up the other.
         */
        public static final int actionButton = R.id.actionButton;
        public static final int action_button = R.id.action_button;
        public static final int amountText = R.id.amountText;
        public static final int amount_text = R.id.amount_text;
        public static final int animation = R.id.animation;
        public static final int app_bar = R.id.app_bar;
        public static final int back_icon = R.id.back_icon;
        public static final int badgeText = R.id.badgeText;
        public static final int balanceText = R.id.balanceText;
        public static final int balance_text = R.id.balance_text;
        public static final int barrierCardAmount = R.id.barrierCardAmount;
        public static final int barrierCardArrow = R.id.barrierCardArrow;
        public static final int barrierCardBarrier = R.id.barrierCardBarrier;
        public static final int barrierCardContent = R.id.barrierCardContent;
        public static final int barrierCardLabel = R.id.barrierCardLabel;
        public static final int barrierCardSeparator = R.id.barrierCardSeparator;
        public static final int bottomButton = R.id.bottomButton;
        public static final int bottomGuideline = R.id.bottomGuideline;
        public static final int bottomSpace = R.id.bottomSpace;
        public static final int button = R.id.button;
        /**
         * cameraSourcePreview and graphicOverlay are only id names. The fields of those view types
         * in QrScannerBinding are named cameraPreview and barcodeOverlay.
         */
        public static final int cameraSourcePreview = R.id.cameraSourcePreview;
        public static final int cancelButton = R.id.cancelButton;
        public static final int caption = R.id.caption;
        public static final int captionText = R.id.captionText;
        public static final int card = R.id.card;
        public static final int cardIcon = R.id.cardIcon;
        public static final int closeIcon = R.id.closeIcon;
        public static final int confirmButton = R.id.confirmButton;
        public static final int container = R.id.container;
        public static final int contentFrame = R.id.contentFrame;
        public static final int contentLayout = R.id.contentLayout;
        public static final int description = R.id.description;
        public static final int detailAction = R.id.detailAction;
        public static final int detailAmount = R.id.detailAmount;
        public static final int detailDate = R.id.detailDate;
        public static final int detailDescription = R.id.detailDescription;
        public static final int detailFooter = R.id.detailFooter;
        public static final int detailHeader = R.id.detailHeader;
        public static final int detailIcon = R.id.detailIcon;
        public static final int detailName = R.id.detailName;
        public static final int detailNote = R.id.detailNote;
        public static final int detailScrollView = R.id.detailScrollView;
        public static final int detailStatus = R.id.detailStatus;
        public static final int detailSubtitle = R.id.detailSubtitle;
        public static final int detailText = R.id.detailText;
        public static final int detailTotal = R.id.detailTotal;
        public static final int detailValue = R.id.detailValue;
        public static final int divider = R.id.divider;
        public static final int editField = R.id.editField;
        public static final int endGuideline = R.id.endGuideline;
        /**
         * error_view, footer_layout and header_layout keep snake_case, and footerLayout is a
         * separate id from footer_layout.
         */
        public static final int error_view = R.id.error_view;
        public static final int feeText = R.id.feeText;
        public static final int fieldTitle = R.id.fieldTitle;
        public static final int footerLayout = R.id.footerLayout;
        public static final int footerSubtitle = R.id.footerSubtitle;
        public static final int footerTitle = R.id.footerTitle;
        public static final int footer_layout = R.id.footer_layout;
        public static final int graphicOverlay = R.id.graphicOverlay;
        public static final int group = R.id.group;
        public static final int headerCloseIcon = R.id.headerCloseIcon;
        public static final int headerEndGuideline = R.id.headerEndGuideline;
        public static final int headerIcon = R.id.headerIcon;
        public static final int headerImage = R.id.headerImage;
        public static final int headerLabel = R.id.headerLabel;
        public static final int headerStartGuideline = R.id.headerStartGuideline;
        public static final int headerSubtitle = R.id.headerSubtitle;
        public static final int headerTitle = R.id.headerTitle;
        public static final int header_layout = R.id.header_layout;
        public static final int hintText = R.id.hintText;
        public static final int history_list = R.id.history_list;
        public static final int icon = R.id.icon;
        public static final int iconActionButton = R.id.iconActionButton;
        public static final int iconImage = R.id.iconImage;
        public static final int iconView = R.id.iconView;
        public static final int image = R.id.image;
        public static final int imageTextIcon = R.id.imageTextIcon;
        public static final int imageTextTitle = R.id.imageTextTitle;
        public static final int inputField = R.id.inputField;
        public static final int itemActionButton = R.id.itemActionButton;
        public static final int itemImage = R.id.itemImage;
        public static final int itemSubtitle = R.id.itemSubtitle;
        public static final int itemTitle = R.id.itemTitle;
        public static final int label = R.id.label;
        public static final int labelText = R.id.labelText;
        public static final int leadingIcon = R.id.leadingIcon;
        public static final int leftIcon = R.id.leftIcon;
        public static final int listHeaderLayout = R.id.listHeaderLayout;
        public static final int listHeaderText = R.id.listHeaderText;
        public static final int listIcon = R.id.listIcon;
        public static final int logo = R.id.logo;
        public static final int menu_icon = R.id.menu_icon;
        public static final int name_text = R.id.name_text;
        public static final int navDrawer = R.id.navDrawer;
        public static final int overlay = R.id.overlay;
        public static final int pager = R.id.pager;
        public static final int priceText = R.id.priceText;
        public static final int primaryButton = R.id.primaryButton;
        public static final int primaryText = R.id.primaryText;
        public static final int recent_list = R.id.recent_list;
        public static final int recyclerEmptyText = R.id.recyclerEmptyText;
        public static final int recyclerList = R.id.recyclerList;
        public static final int recyclerView = R.id.recyclerView;
        public static final int refresh_layout = R.id.refresh_layout;
        public static final int rightIcon = R.id.rightIcon;
        public static final int scannerBottomLayout = R.id.scannerBottomLayout;
        public static final int scannerBottomText = R.id.scannerBottomText;
        public static final int scannerHintText = R.id.scannerHintText;
        public static final int scannerImage = R.id.scannerImage;
        public static final int scannerPrimaryButton = R.id.scannerPrimaryButton;
        public static final int scannerSecondaryButton = R.id.scannerSecondaryButton;
        public static final int scrollView = R.id.scrollView;
        public static final int secondaryButton = R.id.secondaryButton;
        public static final int secondaryIcon = R.id.secondaryIcon;
        public static final int secondaryLabel = R.id.secondaryLabel;
        public static final int secondaryText = R.id.secondaryText;
        public static final int secondaryValue = R.id.secondaryValue;
        public static final int separator = R.id.separator;
        public static final int separatorView = R.id.separatorView;
        public static final int share_icon = R.id.share_icon;
        public static final int sideContainer = R.id.sideContainer;
        public static final int startGuideline = R.id.startGuideline;
        public static final int status_text = R.id.status_text;
        public static final int submitButton = R.id.submitButton;
        public static final int subtitle = R.id.subtitle;
        public static final int subtitleText = R.id.subtitleText;
        public static final int subtitle_text = R.id.subtitle_text;
        public static final int summaryImage = R.id.summaryImage;
        public static final int summaryLayout = R.id.summaryLayout;
        public static final int summaryText = R.id.summaryText;
        public static final int summaryValue = R.id.summaryValue;
        /**
         * swipe_list_recycler and swipe_refresh_recycler are two different ids.
         */
        public static final int swipe_list_recycler = R.id.swipe_list_recycler;
        public static final int swipe_refresh_recycler = R.id.swipe_refresh_recycler;
        public static final int tabs = R.id.tabs;
        /**
         * title, titleText and title_text are three different ids, so use the one the layout
         * declares.
         */
        public static final int title = R.id.title;
        public static final int titleText = R.id.titleText;
        public static final int title_text = R.id.title_text;
        public static final int toolbar = R.id.toolbar;
        public static final int topButton = R.id.topButton;
        public static final int totalText = R.id.totalText;
        public static final int total_text = R.id.total_text;
        public static final int trailingIcon = R.id.trailingIcon;
        public static final int valueText = R.id.valueText;
    }

    /**
     * Colour resource ids. Two of the fields share one resource.
     */
    public static final class ColorResources {
        // colours, read through ContextCompat.getColor
        public static final int status_success = R.color.dashboard_status_success;
        /**
         * status_default and statusDefault both point at dashboard_status_default, so editing that
         * colour changes what both show, and either name gives the same id.
         */
        public static final int status_default = R.color.dashboard_status_default;
        public static final int statusProcessed = R.color.dashboard_status_processed;
        public static final int statusDefault = R.color.dashboard_status_default;
        public static final int statusFailed = R.color.dashboard_status_failed;
        public static final int titleColor = R.color.dashboard_title;
    }

    /**
     * String ids. status_success here is a string, while ColorResources.status_success is a colour
     * with the same simple name, so the nested class must be written out to get the right type of
     * resource.
     */
    public static final class StringResources {
        public static final int categoryFormat = R.string.dashboard_category_format;
        public static final int emptyStateSubtitle = R.string.dashboard_empty_state_subtitle;
        public static final int errorButtonText = R.string.dashboard_error_button;
        public static final int labelCheckTransactionStatus = R.string.dashboard_label_check_transaction_status;
        /**
         * no_transactions and the status_ strings use their resource names unchanged, while the
         * other fields here map to dashboard_-prefixed strings.
         */
        public static final int no_transactions = R.string.no_transactions;
        public static final int ok = R.string.dashboard_ok;
        public static final int profileTitle = R.string.dashboard_profile_title;
        public static final int retry = R.string.dashboard_retry;
        public static final int status_pending = R.string.status_pending;
        public static final int status_refunded = R.string.status_refunded;
        public static final int status_rejected = R.string.status_rejected;
        public static final int status_success = R.string.status_success;
    }

    /**
     * Drawable ids. The ic_ fields keep their resource names, and the others map to
     * dashboard_-prefixed drawables.
     */
    public static final class DrawableResources {
        public static final int backIcon = R.drawable.dashboard_back;
        public static final int backNavigationIcon = R.drawable.dashboard_back_navigation;
        public static final int emptyStateIcon = R.drawable.dashboard_empty_state;
        /**
         * There are three status icons (failed, pending, success) against four status strings
         * (pending, refunded, rejected, success), so no field here matches each string one to one.
         */
        public static final int ic_no_transactions = R.drawable.ic_no_transactions;
        public static final int ic_status_failed = R.drawable.ic_status_failed;
        public static final int ic_status_pending = R.drawable.ic_status_pending;
        public static final int ic_status_success = R.drawable.ic_status_success;
    }

    /**
     * Array resource ids. history_tabs is the only one.
     */
    public static final class ArrayResources {
        public static final int history_tabs = R.array.history_tabs;
    }
}
