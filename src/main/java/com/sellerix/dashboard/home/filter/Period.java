/*
 * Enumerates the dashboard report periods. Through getRange, each turns the current device time
 * into a start and end date string in the yyyy-MM-dd pattern. TODAY and YESTERDAY return the same
 * date twice, while LAST_MONTH and TOTAL span several days. The label feeds toString, which adds a
 * possessive suffix to every constant except TOTAL.
 */
package com.sellerix.dashboard.home.filter;

import java.util.Calendar;
import java.util.Date;

import com.sellerix.commonutil.display.ActionLauncher;

import kotlin.Pair;

public enum Period {

    TODAY("Today") {
        @Override
        public final Pair<String, String> getRange() {
            String date = ActionLauncher.getStringFromDate(datePattern, now());
            return new Pair<>(date, date);
        }
    },
    YESTERDAY("Yesterday") {
        @Override
        public final Pair<String, String> getRange() {
            Calendar calendar = Calendar.getInstance();
            // Calendar.add rolls back across month and year boundaries, so the first of a month
            // yields the last day of the previous month.
            calendar.add(Calendar.DATE, -1);
            String date = ActionLauncher.getStringFromDate(datePattern, calendar.getTime());
            return new Pair<>(date, date);
        }
    },
    LAST_MONTH("Last Month") {
        @Override
        public final Pair<String, String> getRange() {
            Calendar calendar = Calendar.getInstance();
            // From mid-March, stepping back a month lands in February. Setting day 1 gives the
            // start, and getActualMaximum then gives 28 or 29 for the end.
            calendar.add(Calendar.MONTH, -1);
            calendar.set(Calendar.DATE, 1);
            String startDate = ActionLauncher.getStringFromDate(datePattern, calendar.getTime());
            calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));
            String endDate = ActionLauncher.getStringFromDate(datePattern, calendar.getTime());
            return new Pair<>(startDate, endDate);
        }
    },
    TOTAL("Total") {
        @Override
        public final Pair<String, String> getRange() {
            // The start is the Unix epoch, formatted in the default time zone.
            String startDate = ActionLauncher.getStringFromDate(datePattern, new Date(0L));
            String endDate = ActionLauncher.getStringFromDate(datePattern, now());
            return new Pair<>(startDate, endDate);
        }
    };

    public final String label;
    final String datePattern;

    Period(String label) {
        this.label = label;
        // Every constant shares this pattern, and each getRange body reads it from its own
        // instance.
        datePattern = "yyyy-MM-dd";
    }

    protected static Date now() {
        return Calendar.getInstance().getTime();
    }

    @Override
    public String toString() {
        // Gives Today's, Yesterday's and Last Month's, but plain Total.
        if (this == TOTAL) {
            return label;
        }
        return label + "'s";
    }

    public abstract Pair<String, String> getRange();
}
