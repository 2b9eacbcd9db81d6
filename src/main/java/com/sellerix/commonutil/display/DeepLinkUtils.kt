/*
 * Decides whether a view intent should be pinned to this app before it is launched. An intent with
 * the walletapp scheme is pinned right away. Any other intent is pinned only when this app's own
 * activities are among those that can resolve it.
 */
package com.sellerix.commonutil.display

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

fun Intent.checkPackageNameForDeepLink(context: Context) {
        var activityFound = false

        when {
            this.action != null &&
                    this.action.equals(
                        Intent.ACTION_VIEW,
                        true
                    ) && this.data != null &&
                    "walletapp".equals(this.data?.scheme, true) -> {
                        val you = context.packageName
                        this.setPackage(you)
                        return
                    }
        }

        val resolveInfoList =
            context.packageManager.queryIntentActivities(this, PackageManager.MATCH_DEFAULT_ONLY)

        // Default-category matches are checked; if no activity from this package appears, the
        // intent stays unpinned and the system picks the handler.
        for (info in resolveInfoList) {
            if (context.packageName == info.activityInfo.packageName) {
                activityFound = true
                break
            }
        }

        if (activityFound) {
            val you = context.packageName
            this.setPackage(you)
        }
    }
