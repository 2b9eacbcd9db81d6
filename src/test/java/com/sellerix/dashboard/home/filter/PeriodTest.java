/*
 * Recomputes each Period's expected range with Calendar, formats both ends as yyyy-MM-dd in the
 * default locale, and compares the Kotlin Pair of start and end day with what the enum returns.
 */
package com.sellerix.dashboard.home.filter;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.Pair;

import org.junit.Test;

/** The date range each filter period asks the history for. */
public class PeriodTest {
    /**
     * Uses the default time zone and locale, and the equality checks only hold if Period formats
     * its days the same way.
     */
    private static String day(Calendar calendar) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime());
    }

    @Test
    public void eachPeriodCoversItsDays() {
        Calendar today = Calendar.getInstance();
        assertEquals(new Pair<>(day(today), day(today)), Period.TODAY.getRange());

        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        assertEquals(new Pair<>(day(yesterday), day(yesterday)), Period.YESTERDAY.getRange());

        // The day is set to 1 before stepping back a month, so on 31 March this gives 1 February
        // instead of a date that rolls over. last then takes February's actual maximum, 28 or 29.
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DATE, 1);
        first.add(Calendar.MONTH, -1);
        Calendar last = (Calendar) first.clone();
        last.set(Calendar.DATE, first.getActualMaximum(Calendar.DATE));
        Pair<String, String> lastMonth = Period.LAST_MONTH.getRange();
        assertEquals(new Pair<>(day(first), day(last)), lastMonth);
        assertEquals("01", lastMonth.getFirst().substring(8));

        // Day zero of the epoch in the local time zone is where TOTAL's range must start, and it
        // must end today.
        Calendar epoch = Calendar.getInstance();
        epoch.setTime(new Date(0L));
        assertEquals(new Pair<>(day(epoch), day(today)), Period.TOTAL.getRange());
    }
}
