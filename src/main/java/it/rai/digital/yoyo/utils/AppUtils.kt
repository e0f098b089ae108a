/*
 * Builds two strings: a player user-agent and a random string. The user-agent joins the app name,
 * the installed version name and the Android release. The random string is nine characters long,
 * made of three digits, then three lowercase and then three uppercase letters, each drawn with
 * SecureRandom.
 */
package it.rai.digital.yoyo.utils

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.core.RaiYoyoApplication
import java.security.SecureRandom

class AppUtils {

    companion object {

        private const val characters0 = "0123456789"
        private const val characters1 = "qwertyuiopasdfghjklzxcvbnm"
        private const val characters2 = "QWERTYUIOPASDFGHJKLZXCVBNM"

        fun getExoPlayerUserAgent(context: RaiYoyoApplication): String {
            val applicationName = context.getString(R.string.app_name)
            // Stays "?" when the package lookup throws, so the user agent still has its usual
            // shape with "?" in the version slot.
            var versionName = "?"
            try {
                val packageName = context.packageName
                val info: PackageInfo = context.packageManager.getPackageInfo(packageName, 0)
                versionName = info.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                // We could not extract the version name.
            }
            val androidVersion = Build.VERSION.RELEASE
            return "$applicationName/$versionName (Android $androidVersion) ExoPlayerLib/2.17.1"
        }


        fun getRandomPasswordString(): String {
            val random = SecureRandom()
            val sb0 = StringBuilder(3)
            // The loop count comes from the builder's capacity, which is 3 before anything is
            // appended, and the range is fixed once. Each group therefore adds exactly three
            // characters.
            for (i in 0 until sb0.capacity()) {
                sb0.append(characters0.toCharArray()[random.nextInt(characters0.toCharArray().size)])
            }
            val sb1 = StringBuilder(3)
            for (i in 0 until sb1.capacity()) {
                sb1.append(characters1.toCharArray()[random.nextInt(characters1.toCharArray().size)])
            }
            val sb2 = StringBuilder(3)
            for (i in 0 until sb2.capacity()) {
                sb2.append(characters2.toCharArray()[random.nextInt(characters2.toCharArray().size)])
            }
            // Groups are always in digit, lower, upper order, for example "472kqxBMT".
            return "$sb0$sb1$sb2"
        }


    }


}
