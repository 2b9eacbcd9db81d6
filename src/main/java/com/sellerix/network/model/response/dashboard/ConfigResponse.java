package com.sellerix.network.model.response.dashboard;

import android.content.Context;
import android.net.Uri;

import com.sellerix.network.model.BaseResponse;
import com.sellerix.network.state.DeviceIds;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * This is model of the dashboard config response
 */
public final class ConfigResponse extends BaseResponse<ConfigResponse.ConfigData> {

    /**
     * This class is referred by {@link ConfigResponse.Content}
     */
    public static final class Item {
        /**
         * Version of the item
         */
        private final Integer version;
        /**
         * Name of the package the item belongs to
         */
        private final String packageName;
        /**
         * Whether the item is to be opened in its package
         */
        private final Boolean alwaysOpenInPackage;
        /**
         * A url of Image
         */
        private final String imageUrl;
        /**
         * This is a text to show
         */
        private final String text;
        /**
         * This is a Deeplink to open
         */
        private final String uri;

        public Item(Integer version, String packageName, Boolean alwaysOpenInPackage, String imageUrl, String text, String uri) {
            this.version = version;
            this.packageName = packageName;
            this.alwaysOpenInPackage = alwaysOpenInPackage;
            this.imageUrl = imageUrl;
            this.text = text;
            this.uri = uri;
        }

        public final Integer getVersion() {
            return version;
        }

        public final String getPackageName() {
            return packageName;
        }

        public final Boolean getAlwaysOpenInPackage() {
            return alwaysOpenInPackage;
        }

        public final String getImageUrl() {
            return imageUrl;
        }

        public final String getText() {
            return text;
        }

        /**
         * Adds the package name to the uri as a query parameter, unless it is already there
         */
        public final String getDeeplink() {
            // Returns the uri unchanged when either value is missing, so the result may be null.
            String uri = this.uri;
            if (uri == null || packageName == null) {
                return uri;
            }

            // Parses only to read the existing query names; the returned string is built from the
            // raw uri, not from the parsed form.
            Uri _uri = Uri.parse(this.uri);
            Set<String> queryNames = _uri.getQueryParameterNames();

            if (queryNames.size() > 0) { // Has query parameters
                // Does not append a second packageName when one is already present, even if its
                // value differs.
                if (!queryNames.contains("packageName")) {
                 return this.uri + "&packageName=" + packageName;
                } else {
                    return uri;
                }
            } else {
                // The package name is appended without URL encoding.
                return this.uri + "?packageName=" + packageName;
            }

        }
    }

    /**
     * This is the main model of this use case
     */
    public static final class ConfigData {
        /**
         * Content of the icons
         */
        private final Content iconContent;
        /**
         * Items of the banner
         */
        private final List<Item> bannerContent;

        public ConfigData(Content iconContent, List<Item> bannerContent) {
            this.iconContent = iconContent;
            this.bannerContent = bannerContent;
        }

        public final Content getIconContent() {
            return iconContent;
        }

        public final List<Item> getBannerContent() {
            return bannerContent;
        }
    }

    /**
     * A heading with its list of {@link ConfigResponse.Item}
     */
    public static final class Content {
        /**
         * This is a Heading to show
         */
        private final String heading;
        /**
         * This is a list of items
         */
        private final List<Item> items;

        public Content(String heading, List<Item> items) {
            this.heading = heading;
            this.items = items;
        }

        public final String getHeading() {
            return heading;
        }

        /**
         * Keeps the items whose version is at most 2 and whose package, where it must be opened in it, is installed
         */
        public final List<Item> getApplicableItems(Context context) {
            // A null list gives null, not an empty list, so callers must handle both cases.
            List<Item> items = this.items;
            if (items == null) {
                return null;
            }

            List<Item> applicable = new ArrayList<>();
            for (Item item : items) {
                boolean check = true;
                // The install check runs only when a package name is set and alwaysOpenInPackage
                // is exactly TRUE; a null flag skips it.
                if (item.getPackageName() != null && Intrinsics.areEqual(item.getAlwaysOpenInPackage(), Boolean.TRUE)) {
                    check = DeviceIds.Companion.isPackageInstalled(context, item.getPackageName());
                }
                Integer version = item.getVersion();
                // compare(...) == 1 means the version is above 2. A null version is kept, and
                // versions 1 and 2 are kept, but 3 is dropped.
                if (!(version != null && Intrinsics.compare(version.intValue(), 2) == 1) && check) {
                    applicable.add(item);
                }
            }
            // Keeps the original order of the items; the list may be empty when none qualify.
            return applicable;
        }

    }
}
