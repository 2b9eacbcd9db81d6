/*
 * Helpers for map markers and for time arithmetic. createMarkerIcon turns a drawable resource into
 * a marker icon: on API 21 and later it draws the drawable into a small bitmap, and on older
 * versions it passes the resource id straight to BitmapDescriptorFactory. monthsAgoMillis returns
 * the current time moved back by a number of calendar months, in epoch milliseconds.
 */
package com.sellerix.onboarding.face

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import java.util.Calendar

class MapUtils {

    companion object {

        @Suppress("DEPRECATION")
        fun createMarkerIcon(context: Context, @DrawableRes drawableRes: Int): BitmapDescriptor =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                createCustomMarker(context, drawableRes)
                    .let { BitmapDescriptorFactory.fromBitmap(it) }
            } else {
                BitmapDescriptorFactory.fromResource(drawableRes)
            }

        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        private fun createCustomMarker(
            context: Context,
            @DrawableRes drawableResId: Int
        ): Bitmap {

            // The size is in pixels, not density-independent pixels, so the icon is 24 by 24
            // pixels on every screen.
            val markerSize = 24

            // Precondition: the resource must inflate to a GradientDrawable, or this cast throws
            // ClassCastException.
            val drawable = context.getDrawable(drawableResId) as GradientDrawable
            drawable.setBounds(0, 0, markerSize, markerSize)

            val bitmap = Bitmap.createBitmap(markerSize, markerSize, Bitmap.Config.ARGB_8888)
            // The drawable paints into the bitmap through a Canvas wrapped around it, so the
            // returned bitmap holds the drawn shape.
            drawable.draw(Canvas(bitmap))

            return bitmap
        }

        fun monthsAgoMillis(months: Int): Long {
            // Calendar uses the default time zone and locale, so it subtracts whole calendar
            // months rather than a fixed length. When the day of month does not exist in the
            // target month, it is clamped to that month's last day.
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.MONTH, -months)
            return calendar.timeInMillis
        }
    }
}
