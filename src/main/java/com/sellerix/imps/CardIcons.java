/*
 * Picks a card icon drawable from a free-text card type by case-insensitive substring match, with
 * a default icon when nothing matches.
 */
package com.sellerix.imps;

import java.util.Locale;

/**
 * Card type to card-icon drawable.
 */
public final class CardIcons {

    public static final Companion companion = new Companion();

    private CardIcons() {
    }

    public static int getCardIcon(String type) {
        return Companion.getIconRes(type);
    }

    public static final class Companion {
        private Companion() {
        }

        public static int getIconRes(String type) {
            // A null type becomes an empty key, which matches no check and returns the default
            // icon.
            String key = type == null ? "" : type.toLowerCase(Locale.ROOT);
            // The checks run in this order and the first hit wins. For example, "VISA" lowercases
            // to "visa" and returns ic_card_visa.
            if (key.contains("amex")) {
                return R.drawable.ic_card_amex;
            }
            if (key.contains("visa")) {
                return R.drawable.ic_card_visa;
            }
            if (key.contains("master")) {
                return R.drawable.ic_card_master;
            }
            if (key.contains("rupay")) {
                return R.drawable.ic_card_rupay;
            }
            return R.drawable.ic_card_default;
        }
    }
}
