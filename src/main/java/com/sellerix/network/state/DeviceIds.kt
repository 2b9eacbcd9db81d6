/*
 * Builds a device identifier by hashing the Android ID with SHA-1 into upper-case hex and
 * appending a fixed suffix. It also asks the package manager whether a named package is installed.
 * Both helpers sit in a companion object, so callers need no instance and no state is kept between
 * calls.
 */
package com.sellerix.network.state

import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import java.security.MessageDigest

class DeviceIds {
    companion object {

        /** Upper-case hex SHA-1 of the Android ID, followed by a fixed suffix. */
        fun getDeviceId(context: Context) : String {
            val deviceId: String = Settings.Secure.getString(
                context.getContentResolver(),
                Settings.Secure.ANDROID_ID
            )
            val deviceIdHash: String? = sha1Hex(deviceId)
            return deviceIdHash + "_2350"
        }

        /**
         * Returns null instead of throwing when any step fails. On success each of the 20 digest
         * bytes becomes two hex digits, giving 40 characters.
         */
        private fun sha1Hex(s: String): String? {
            return try {
                val md = MessageDigest.getInstance("SHA-1")
                val sha1hash: ByteArray
                val bytes = s.toByteArray(Charsets.UTF_8)
                md.update(bytes, 0, bytes.size)
                sha1hash = md.digest()
                val buf = StringBuilder()
                for (b in sha1hash) {
                    // %02X pads to two digits, so byte 0x0A gives 0A rather than A.
                    buf.append(String.format("%02X", b))
                }
                buf.toString()
            } catch (e: Exception) {
                null
            }
        }

        fun isPackageInstalled(ctx: Context,packageName:String?): Boolean {
            val packageManager = ctx.getPackageManager()
            // A null package name skips the lookup and is reported as installed.
            if (packageName != null) {
                try {
                    packageManager.getPackageInfo(packageName, 1)
                } catch (e: PackageManager.NameNotFoundException) {
                    return false
                } catch (e: RuntimeException) {
                    return false
                }
            }
            return true
        }
    }
}
