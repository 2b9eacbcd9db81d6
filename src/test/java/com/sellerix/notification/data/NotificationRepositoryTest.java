/*
 * Checks the notification store end to end under Robolectric. A row inserted on a worker thread
 * through the database holder's DAO shows up in the repository's LiveData with its fields and read
 * status 0. After markAllAsRead runs on another worker thread, the same LiveData emits the row
 * with READ status. runOffMain blocks until its worker finishes, and await drives the main looper
 * so LiveData can deliver values, polling until a predicate holds.
 */
package com.sellerix.notification.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NotificationRepositoryTest {

    @Test
    public void savedNotificationsComeBackAndMarkAllReadMarksThem() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // FCMService saves off the main thread, through the holder's DAO
        runOffMain(() -> {
            NotificationEntity entity = new NotificationEntity();
            entity.title = "Payment received";
            entity.message = "You received 100";
            entity.type = 11;
            entity.action = "walletapp://merchant/home/notification";
            entity.date = NotificationRepository.getTodayDate();
            NotificationDatabaseHolder.getInstance(context).notificationDao().insert(entity);
        });

        // The same LiveData serves both waits, so the second wait sees the list that the read
        // update re-emits.
        LiveData<List<NotificationEntity>> all = NotificationRepository.getAllNotifications(context);
        List<NotificationEntity> saved = await(all, list -> list.size() == 1);
        assertEquals("Payment received", saved.get(0).title);
        assertEquals("walletapp://merchant/home/notification", saved.get(0).action);
        assertEquals(NotificationRepository.getTodayDate(), saved.get(0).date);
        assertEquals(0, saved.get(0).readStatus);

        runOffMain(() -> NotificationRepository.markAllAsRead(context));
        // The predicate checks readStatus as well as size, because a fresh observer is first
        // handed the current list, which may still be the unread one.
        List<NotificationEntity> read = await(all, list -> list.size() == 1 && list.get(0).readStatus == NotificationRepository.READ);
        assertEquals(NotificationRepository.READ, read.get(0).readStatus);
    }

    /**
     * join makes the caller wait, so the insert or update has finished before the test queries or
     * waits.
     */
    private static void runOffMain(Runnable work) throws InterruptedException {
        Thread thread = new Thread(work);
        thread.start();
        thread.join();
    }

    /**
     * Registers a forever-observer that keeps the latest value and returns the first value the
     * predicate accepts. The observer is always removed in finally, whether the wait succeeds or
     * fails.
     */
    private static <T> T await(LiveData<T> data, Predicate<T> done) throws InterruptedException {
        AtomicReference<T> last = new AtomicReference<>();
        androidx.lifecycle.Observer<T> observer = last::set;
        data.observeForever(observer);
        try {
            // 200 rounds with a 10 ms sleep each give about two seconds plus idling time before
            // the test fails.
            for (int i = 0; i < 200; i++) {
                // LiveData delivers to observers on the main looper, which Robolectric only runs
                // when idled here.
                shadowOf(Looper.getMainLooper()).idle();
                T value = last.get();
                if (value != null && done.test(value)) {
                    return value;
                }
                Thread.sleep(10);
            }
        } finally {
            data.removeObserver(observer);
        }
        // Reached only on timeout; the return after the failing assert just satisfies the
        // compiler.
        assertTrue("no value came back", false);
        return null;
    }
}
