/*
 * Pairs an avatar id with its drawable, which may be null.
 */
package it.rai.digital.yoyo.ui.adapter

import android.graphics.drawable.Drawable

data class AvatarEntity(
    val id: String,
    val drawable: Drawable?
)
