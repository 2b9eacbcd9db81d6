/*
 * Holds the int resource ids that this module's binding classes and adapter use, grouped by kind:
 * layouts, view ids, drawables, strings and colors. Each value must equal the id of the matching
 * resource, because lookups compare them with ids at runtime.
 */
package com.sellerix.notification;

/**
 * Resource ids of this module's layouts, views, drawables, strings and colors.
 */
public final class ResourceIds {

    public static final class Layouts {
        public static final int itemNotification = 2131558528;

        public static final int fragmentNotification = 2131558490;
    }

    public static final class Ids {
        /**
         * These view ids are the keys of each binding class's sViewsWithIds table, so every id
         * must match a view declared in the inflated layout.
         */
        public static final int notifItemTitle = 2131362409;
        public static final int notifItemDesc = 2131362408;
        public static final int notifItemDate = 2131362407;
        public static final int notifList = 2131362416;
        public static final int headerText = 2131362402;
        public static final int imgNotif = 2131362235;
        public static final int appBar = 2131361884;
        public static final int toolbar = 2131362350;
    }

    public static final class Drawables {
        public static final int placeholderDrawable = 2131230896;
    }

    public static final class Strings {
        public static final int title = 2131820932;
    }

    public static final class Colors {
        public static final int colorTextDefault = 2131099936;
        public static final int colorTextHighlight = 2131099955;
        public static final int colorDivider = 2131100157;
    }
}
