/*
 * Registers an app-wide Glide module through its annotation; it adds no settings.
 */
package it.rai.digital.yoyo.core

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class RaiYoyoAppGlideModule : AppGlideModule()
