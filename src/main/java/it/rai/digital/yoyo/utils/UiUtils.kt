/*
 * Resolves a color resource, passing the theme on API levels above M and using the one-argument
 * call otherwise.
 */
package it.rai.digital.yoyo.utils

import android.app.Activity
import android.content.res.Resources
import android.os.Build

fun Activity.getColorByRes(res: Int, style: Resources.Theme = this.theme) =
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
        resources.getColor(res, style)
    } else {
        @Suppress("DEPRECATION")
        resources.getColor(res)

    }
