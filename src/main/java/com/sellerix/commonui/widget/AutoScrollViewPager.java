/*
 * ViewPager that advances one page per period and wraps from the last page back to the first. A
 * java.util.Timer runs a ScrollTask every 50 ms on its own thread. The task adds up ticks and,
 * once the period is reached, posts the page change to the main thread. A cancelled Timer cannot
 * be scheduled again, so every start path cancels the current timer and creates a new one.
 * Attaching to a window starts scrolling and detaching stops it. A touch can stop it until
 * restartTimer is called.
 */
package com.sellerix.commonui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.Timer;
import java.util.TimerTask;

public final class AutoScrollViewPager extends ViewPager {
   /**
    * Tick length in milliseconds. The period is counted in these steps, so it is in effect rounded
    * up to a multiple of 50 ms.
    */
   private final long intervalMillis = 50L;
   private Timer timer;
   private long autoScrollDuration;
   private boolean stopOnTouch;
   /**
    * Mirrors the running task's count. The task writes it through an accessor.
    */
   private long elapsedTime;

   public AutoScrollViewPager(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   /**
    * Stores the period for later restarts and starts scrolling at once. A zero or negative value
    * only stops the current timer.
    */
   public final void setAutoScrollDuration(long millis) {
      this.autoScrollDuration = millis;
      Timer current = this.timer;
      if (current != null) {
         current.cancel();
      }

      if (millis > 0L) {
         this.timer = new Timer();
         Timer newTimer = this.timer;
         TimerTask task = (TimerTask)(new AutoScrollViewPager.ScrollTask((ViewPager)this, millis));
         newTimer.schedule(task, this.intervalMillis, this.intervalMillis);
      }

   }

   public final void setStopOnTouch(boolean stopOnTouchInput) {
      this.stopOnTouch = stopOnTouchInput;
   }

   @Override
   public final void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      Timer current = this.timer;
      if (current != null) {
         current.cancel();
      }

   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      Timer current = this.timer;
      if (current != null) {
         current.cancel();
      }

      if (this.autoScrollDuration > 0L) {
         this.timer = new Timer();
         Timer newTimer = this.timer;
         if (newTimer != null) {
            newTimer.schedule((TimerTask)(new AutoScrollViewPager.ScrollTask((ViewPager)this, this.autoScrollDuration)), this.intervalMillis, this.intervalMillis);
         }
      }

   }

   /**
    * Cancels the timer but keeps the stored period. onAttachedToWindow or restartTimer can then
    * resume scrolling with a fresh count.
    */
   public final void stopTimer() {
      Timer current = this.timer;
      if (current != null) {
         current.cancel();
      }

   }

   public final void restartTimer() {
      Timer current = this.timer;
      if (current != null) {
         current.cancel();
      }

      if (this.autoScrollDuration > 0L) {
         this.timer = new Timer();
         Timer newTimer = this.timer;
         if (newTimer != null) {
            newTimer.schedule((TimerTask)(new AutoScrollViewPager.ScrollTask((ViewPager)this, this.autoScrollDuration)), this.intervalMillis, this.intervalMillis);
         }
      }

   }

   @Override
   public final boolean dispatchTouchEvent(MotionEvent ev) {
      int actionMasked = ev.getActionMasked();
      // Action code 0 is ACTION_DOWN, so scrolling stops as soon as a finger lands. The event is
      // still passed on, so paging by hand keeps working.
      if (this.stopOnTouch && actionMasked == 0) {
         this.stopTimer();
      }

      return super.dispatchTouchEvent(ev);
   }

   /**
    * Static accessors that let ScrollTask read and write this view's private state.
    */
   public static final Timer access$getTimer$p(AutoScrollViewPager $this) {
      return $this.timer;
   }

   public static final void access$setElapsedTime$p(AutoScrollViewPager $this, long elapsedTime) {
      $this.elapsedTime = elapsedTime;
   }

   public static final long access$getIntervalMillis$p(AutoScrollViewPager $this) {
      return $this.intervalMillis;
   }

   // Ticks every interval and moves to the next page (wrapping around) once the period has elapsed.
   final class ScrollTask extends TimerTask {
      private final Runnable tickRunnable;
      private final ViewPager viewPager;
      private final long periodMillis;
      private long elapsedMillis;

      public final Runnable getTickRunnable() {
         return this.tickRunnable;
      }

      public final ViewPager getViewPager() {
         return this.viewPager;
      }

      public ScrollTask(ViewPager viewPager, long periodMillis) {
         super();
         this.viewPager = viewPager;
         this.periodMillis = periodMillis;
         this.elapsedMillis = 0L;
         this.tickRunnable = (Runnable)(new Runnable() {
            @Override
            public final void run() {
               // Does nothing when there is no adapter or it has no pages. Otherwise, with 3 pages
               // and page 2 showing, the next index is 3, which is not below 3, so it wraps to 0.
               if (AutoScrollViewPager.ScrollTask.this.getViewPager().getAdapter() != null) {
                  PagerAdapter adapter = AutoScrollViewPager.ScrollTask.this.getViewPager().getAdapter();
                  int itemCount = adapter.getCount();
                  if (itemCount != 0) {
                     int currentItem = AutoScrollViewPager.ScrollTask.this.getViewPager().getCurrentItem();
                     int updatedPage = currentItem + 1;
                     if (updatedPage >= itemCount) {
                        updatedPage = 0;
                     }

                     AutoScrollViewPager.ScrollTask.this.getViewPager().setCurrentItem(updatedPage);
                  }
               }
            }
         });
      }

      @Override
      public final void run() {
         // For a non-positive period, cancels whatever timer the view holds at that moment and
         // resets both counts.
         if (this.periodMillis <= 0L) {
            if (AutoScrollViewPager.access$getTimer$p(AutoScrollViewPager.this) != null) {
               Timer current = AutoScrollViewPager.access$getTimer$p(AutoScrollViewPager.this);
               current.cancel();
            }

            this.elapsedMillis = 0L;
            AutoScrollViewPager.access$setElapsedTime$p(AutoScrollViewPager.this, 0L);
         } else {
            // With a 120 ms period the count runs 50, 100, 150. The page therefore changes on the
            // third tick, once every 150 ms.
            long elapsed = this.elapsedMillis + AutoScrollViewPager.access$getIntervalMillis$p(AutoScrollViewPager.this);
            AutoScrollViewPager.access$setElapsedTime$p(AutoScrollViewPager.this, elapsed);
            this.elapsedMillis += AutoScrollViewPager.access$getIntervalMillis$p(AutoScrollViewPager.this);
            if (this.elapsedMillis < this.periodMillis) {
               return;
            }

            // Resets the count before posting, so the next period counts from this tick. The page
            // change goes to the main looper because view methods must run on the UI thread, not
            // the Timer thread.
            this.elapsedMillis = 0L;
            AutoScrollViewPager.access$setElapsedTime$p(AutoScrollViewPager.this, 0L);
            (new Handler(Looper.getMainLooper())).post((Runnable)(new Runnable() {
               @Override
               public final void run() {
                  AutoScrollViewPager.ScrollTask.this.getTickRunnable().run();
               }
            }));
         }

      }
   }
}
