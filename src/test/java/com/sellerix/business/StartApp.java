package com.sellerix.business;

import com.sellerix.business.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): launches MyApp and HomeActivity from the manifest against the backend
 * stand-in and prints what the screen shows. Not a test: surefire runs it only when asked by name.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends AppHarness {

    @Test
    public void start() {
        HomeActivity activity = launch().get();
        // Queued startup work runs here, so the printout shows the screen as it stands after
        // start.
        settle();
        System.out.println("Application: " + activity.getApplication().getClass().getName());
        System.out.println("Activity:    " + activity.getClass().getName());
        System.out.println("Screen:      " + shown(activity).getClass().getName());
        // Each visible text line is printed under the screen's name.
        for (String text : visibleTexts(activity)) {
            System.out.println("  | " + text);
        }
    }
}
