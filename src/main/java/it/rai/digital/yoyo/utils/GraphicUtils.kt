package it.rai.digital.yoyo.utils

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.util.Log

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import it.rai.digital.yoyo.R

import jp.wasabeef.glide.transformations.CropTransformation

class GraphicUtils {

    companion object {

        /**
         * Indexed by avatar number - 1: "avatar1" is index 0, "avatar10" index 9.
         */
        private val avatarDrawables = intArrayOf(
            R.drawable.avatar_1, R.drawable.avatar_2, R.drawable.avatar_3, R.drawable.avatar_4, R.drawable.avatar_5,
            R.drawable.avatar_6, R.drawable.avatar_7, R.drawable.avatar_8, R.drawable.avatar_9, R.drawable.avatar_10
        )
        private val avatarColors = intArrayOf(
            R.color.avatar_1, R.color.avatar_2, R.color.avatar_3, R.color.avatar_4, R.color.avatar_5,
            R.color.avatar_6, R.color.avatar_7, R.color.avatar_8, R.color.avatar_9, R.color.avatar_10
        )
        private val timerAvatarJsons = intArrayOf(
            R.raw.avatar_timer_1, R.raw.avatar_timer_2, R.raw.avatar_timer_3, R.raw.avatar_timer_4, R.raw.avatar_timer_5,
            R.raw.avatar_timer_6, R.raw.avatar_timer_7, R.raw.avatar_timer_8, R.raw.avatar_timer_9, R.raw.avatar_timer_10
        )

        /**
         * A null or unknown id falls back to "avatar1", the default avatar of a new profile.
         */
        private fun avatarIndex(avatarId: String?): Int =
            (avatarId?.removePrefix("avatar")?.toIntOrNull()?.takeIf { it in 1..avatarDrawables.size } ?: 1) - 1

        fun getAvatarRes(context: Context, avatarId: String?): Drawable? =
            ContextCompat.getDrawable(context, avatarDrawables[avatarIndex(avatarId)])

        /**
         * Always an AnimationDrawable, built anew on each call. Awake, the avatar blinks quickly;
         * asleep, it fades slowly in and out.
         */
        fun getAvatarAnimation(context: Context, avatarId: String?, sleep: Boolean = false): Drawable? {
            val alphas = if (sleep) intArrayOf(255, 90) else intArrayOf(255, 200)
            val frameDuration = if (sleep) 1200 else 400
            return AnimationDrawable().apply {
                alphas.forEach { frameAlpha ->
                    getAvatarRes(context, avatarId)?.mutate()?.let {
                        it.alpha = frameAlpha
                        addFrame(it, frameDuration)
                    }
                }
            }
        }

        fun getColorAvatar(context: Context, avatarId: String?): Int =
            ContextCompat.getColor(context, avatarColors[avatarIndex(avatarId)])

        /**
         * The Lottie animation shown on the timer block screen, as JSON text.
         */
        fun getTimerAvatarJson(context: Context, avatarId: String?): String =
            context.resources.openRawResource(timerAvatarJsons[avatarIndex(avatarId)]).bufferedReader().use { it.readText() }

        /**
         * Shows the fallback while loading, when the load fails and when there is no url. The key
         * names the asset in the failure log.
         */
        fun loadSpecialThemeLogo(context: Context, url: String?, img: AppCompatImageView, @DrawableRes fallback: Int, key: String) {
            if (url.isNullOrEmpty()) {
                img.setImageResource(fallback)
                return
            }
            img.loadImage(context, url, fallback, 0, DiskCacheStrategy.ALL, logFailure(key))
        }

        /**
         * Like loadSpecialThemeLogo, with the image cropped to width x height at cropType. A null
         * img does nothing.
         */
        fun loadSpecialThemeBkg(
            context: Context, url: String?, img: AppCompatImageView?, @DrawableRes fallback: Int, key: String,
            width: Int, height: Int, cropType: CropTransformation.CropType
        ) {
            if (url.isNullOrEmpty()) {
                img?.setImageResource(fallback)
                return
            }
            img?.loadImage(context, url, fallback, 0, DiskCacheStrategy.ALL, logFailure(key), width, height, cropType)
        }

        /**
         * Returns false in both cases, so Glide still shows the image or, on failure, the placeholder.
         */
        private fun logFailure(key: String) = object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                Log.w(key, "special theme image not loaded: $model", e)
                return false
            }

            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean = false
        }

        /**
         * Crops the image to a circle, for Glide's transform.
         */
        class CircleTransform : CircleCrop()
    }
}
