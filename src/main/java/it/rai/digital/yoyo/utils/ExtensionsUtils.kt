/*
 * Groups extension helpers used across screens. They start BaseActivity subclasses by KClass, with
 * optional extras, result codes and transition overrides, and add or replace fragments through one
 * guarded transaction helper. They load images with Glide, filling a resolution placeholder and
 * prefixing relative paths with a fixed https host, and run spring animations on scale, alpha and
 * translation. They also convert dates, HTML, PINs, URIs and rights flags. The fragment helpers
 * all commit through inTransaction, the resolution loaders delegate to the two-argument loaders,
 * and each JvmName function forwards to the matching extension for Java callers.
 */
package it.rai.digital.yoyo.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast

import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.net.toUri
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Transition

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.material.textfield.TextInputLayout

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.core.GlideApp
import it.rai.digital.yoyo.data.remote.model.response.RightsManagement
import it.rai.digital.yoyo.data.remote.model.response.RightsManagementOLD
import it.rai.digital.yoyo.ui.activity.BaseActivity
import it.rai.digital.yoyo.utils.GraphicUtils.Companion.CircleTransform

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import jp.wasabeef.glide.transformations.CropTransformation

import kotlin.reflect.KClass

/**
 * Builds an explicit Intent from the receiver KClass's Java class and starts it from outActivity.
 * When finish is true, outActivity is closed after the start call, so the new screen replaces it
 * instead of stacking on top.
 */
fun <T : BaseActivity> KClass<T>.startWithDefaultAnim(outActivity: BaseActivity, finish: Boolean = false) {
    val intent = Intent(outActivity, java)
    outActivity.startActivity(intent)
    if (finish) outActivity.finish()
}

/**
 * Copies every bundle entry into the Intent extras. It calls overridePendingTransition right after
 * startActivity because the platform applies the override to the transition that was just
 * requested.
 */
fun <T : BaseActivity> KClass<T>.startWithCustomAnim(outActivity: BaseActivity, bundle: Bundle, enterAnimation: Int, exitAnimation: Int, finish: Boolean = false) {
    val intent = Intent(outActivity, java)
    intent.putExtras(bundle)
    outActivity.startActivity(intent)
    outActivity.overridePendingTransition(enterAnimation, exitAnimation)
    if (finish) outActivity.finish()
}

/**
 * Passes the same stay animation as both enter and exit resource, overriding the activity's
 * default transition.
 */
fun <T : BaseActivity> KClass<T>.startWithoutAnim(outActivity: BaseActivity, finish: Boolean = false) {
    val intent = Intent(outActivity, java)
    outActivity.startActivity(intent)
    outActivity.overridePendingTransition(R.anim.stay, R.anim.stay)
    if (finish) outActivity.finish()
}

/**
 * Uses startActivityForResult, so the result comes back to outActivity's onActivityResult with
 * this requestCode.
 */
fun <T : BaseActivity> KClass<T>.startWithoutAnim(outActivity: BaseActivity, requestCode : Int, finish: Boolean = false) {
    val intent = Intent(outActivity, java)
    outActivity.startActivityForResult(intent, requestCode)
    outActivity.overridePendingTransition(R.anim.stay, R.anim.stay)
    if (finish) outActivity.finish()
}

fun  <T : BaseActivity> KClass<T>.startWithoutAnim(outActivity: BaseActivity, bundle: Bundle, finish : Boolean = false) {
    val intent = Intent(outActivity, java)
    intent.putExtras(bundle)
    outActivity.startActivity(intent)
    outActivity.overridePendingTransition(R.anim.stay, R.anim.stay)
    if (finish) outActivity.finish()
}

fun <T : BaseActivity> KClass<T>.startWithoutAnim(outActivity: BaseActivity, requestCode : Int, bundle: Bundle, finish : Boolean = false) {
    val intent = Intent(outActivity, java)
    intent.putExtras(bundle)
    outActivity.startActivityForResult(intent, requestCode)
    outActivity.overridePendingTransition(R.anim.stay, R.anim.stay)
    if (finish) outActivity.finish()
}

/**
 * Starts through the fragment, so the result is delivered to that fragment's onActivityResult.
 * outActivity is used only to build the Intent, override the transition and optionally finish.
 */
fun <T : BaseActivity> KClass<T>.startWithoutAnim(outActivity: BaseActivity, fragment: Fragment, requestCode: Int, finish: Boolean = false) {
    val intent = Intent(outActivity, java)
    fragment.startActivityForResult(intent, requestCode)
    outActivity.overridePendingTransition(R.anim.stay, R.anim.stay)
    if (finish) outActivity.finish()
}

fun <T : BaseActivity> KClass<T>.startWithoutAnim(outActivity: BaseActivity, fragment: Fragment, requestCode: Int, bundle: Bundle, finish: Boolean = false) {
    val intent = Intent(outActivity, java)
    intent.putExtras(bundle)
    fragment.startActivityForResult(intent, requestCode)
    outActivity.overridePendingTransition(R.anim.stay, R.anim.stay)
    if (finish) outActivity.finish()
}

/**
 * Passes the options bundle, for example shared-element settings, to startActivity and then still
 * applies the stay override.
 */
fun <T : BaseActivity> KClass<T>.startWithoutAnim(outActivity: BaseActivity, options: ActivityOptionsCompat, finish: Boolean = false) {
    val intent = Intent(outActivity, java)
    outActivity.startActivity(intent, options.toBundle())
    outActivity.overridePendingTransition(R.anim.stay, R.anim.stay)
    if (finish) outActivity.finish()
}

/**
 * Runs the caller's builder on a new transaction and commits it. If the manager has already saved
 * its state, the transaction is dropped silently, because commit at that point would throw
 * IllegalStateException.
 */
inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) {
    // A dropped transaction leaves no trace, so callers cannot tell whether their fragment was
    // added.
    if (isStateSaved)
        return
    beginTransaction().func().commit()
}

/**
 * Returns early for a fragment instance that is already added, since adding the same instance
 * twice throws.
 */
fun AppCompatActivity.addFragment(fragment: Fragment, frameId: Int){
    if (fragment.isAdded)
        return
    supportFragmentManager.inTransaction { add(frameId, fragment) }
}

/**
 * Same guard as above. The transaction is also pushed on the back stack under backStackName, so
 * Back pops the add.
 */
fun AppCompatActivity.addFragment(fragment: Fragment, frameId: Int, backStackName : String){
    if (fragment.isAdded)
        return
    supportFragmentManager.inTransaction { add(frameId, fragment).addToBackStack(backStackName) }
}

/**
 * The JvmName gives this top-level overload its own JVM method name. It would otherwise share a
 * static signature with the extension it forwards to.
 */
@JvmName("addFragmentOf") fun addFragment(activity: AppCompatActivity, fragment: Fragment, contentId: Int, tag: String) = activity.addFragment(fragment, contentId, tag)


/**
 * Returns true when the container has no fragment or holds one that is not added. It looks at the
 * container, not at any particular fragment instance.
 */
private fun FragmentManager.isNotAlReadyAdded(fragmentId : Int) : Boolean {
    val fragment = findFragmentById(fragmentId)
    return !((fragment != null && fragment.isAdded))
}

/**
 * Unlike addFragment, this skips the add whenever the container is already occupied by any added
 * fragment. The enter transition is set only when the add will happen.
 */
fun AppCompatActivity.addFragmentWithTransition(fragment: Fragment, frameId: Int, enterTransition : Transition, backStackName : String){
    val isNotAlReadyAdded = supportFragmentManager.isNotAlReadyAdded(frameId)
    if (isNotAlReadyAdded) {
        fragment.enterTransition = enterTransition
        supportFragmentManager.inTransaction {
            add(frameId, fragment).addToBackStack(backStackName)
        }
    }
}

/**
 * Sets both transitions before the transaction is built, so the framework can use them when the
 * add runs and again when it is popped from the back stack.
 */
fun AppCompatActivity.addFragmentWithEnterAndExitTransition(fragment: Fragment, frameId: Int, enterTransition : Transition, exitTransition : Transition, backStackName : String){
    if (fragment.isAdded) {
        return
    }
    fragment.exitTransition = exitTransition
    fragment.enterTransition = enterTransition
    supportFragmentManager.inTransaction {
        add(frameId, fragment).addToBackStack(backStackName)
    }
}

/**
 * Replace removes whatever fragments sit in the frame and adds this one. No back stack entry is
 * recorded, so Back will not restore the previous fragment.
 */
fun AppCompatActivity.replaceFragment(fragment: Fragment, frameId: Int){
    supportFragmentManager.inTransaction { replace(frameId, fragment) }
}

@JvmName("replaceFragmentOf") fun replaceFragment(activity: AppCompatActivity, fragment: Fragment, viewId: Int) = activity.replaceFragment(fragment, viewId)

/**
 * Works on the child fragment manager, so frameId must be a container inside this fragment's own
 * view.
 */
fun Fragment.replaceFragment(fragment: Fragment, frameId: Int){
    childFragmentManager.inTransaction { replace(frameId, fragment) }
}

@JvmName("replaceChildFragmentOf") fun replaceFragment(parent: Fragment, fragment: Fragment, viewId: Int) = parent.replaceFragment(fragment, viewId)


/**
 * Records the replace on the back stack, so Back restores the previous fragment in the frame.
 */
fun AppCompatActivity.replaceFragment(fragment: Fragment, frameId: Int, backStackName : String){
    supportFragmentManager.inTransaction { replace(frameId, fragment).addToBackStack(backStackName) }
}

/**
 * The enter transition is assigned before the commit, so it applies to this replace.
 */
fun AppCompatActivity.replaceFragmentWithTransition(fragment: Fragment, frameId: Int, enterTransition : Transition){
    fragment.enterTransition = enterTransition
    supportFragmentManager.inTransaction { replace(frameId, fragment) }
}

@JvmName("replaceFragmentWithTransitionOf") fun replaceFragmentWithTransition(activity: AppCompatActivity, fragment: Fragment, viewId: Int, enterTransition: Transition) = activity.replaceFragmentWithTransition(fragment, viewId, enterTransition)

/**
 * Reports an error on the layout and returns false only when the text is null or has zero length.
 * Whitespace-only input passes and clears any previous error.
 */
fun EditText.validate(inputLayout : TextInputLayout, errorMessage: String = "Campo non valido") : Boolean {
    return if (TextUtils.isEmpty(text)) {
        inputLayout.error = errorMessage
        false
    } else{
        inputLayout.error = null
        true
    }
}

/**
 * Inflates the custom toast layout, places the message in its text view and installs it as the
 * toast's view. It then shows the toast at the bottom center with a 30-pixel vertical offset. show
 * is called here, so callers must not call it again.
 */
fun Toast.customLayout(layoutInflater: LayoutInflater, duration: Int, message : String) {
    val layout = layoutInflater.inflate(R.layout.toast_yellow, null)
    val textMessage = layout.findViewById(R.id.toastMessage) as AppCompatTextView
    textMessage.text = message
    this.view = layout
    this.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 30)
    this.duration = duration
    show()
}

@JvmName("customLayoutOf") fun customLayout(toast: Toast, layoutInflater: LayoutInflater, duration: Int, message: String) = toast.customLayout(layoutInflater, duration, message)

/**
 * Inflates into this group for layout params. It attaches only when attachToRoot is true, and it
 * returns the root of the inflated layout.
 */
fun ViewGroup.inflate(layoutRes: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}

/**
 * Substitutes the resolution into the path's [RESOLUTION] token and delegates to the two-argument
 * loader. For example "/img/[RESOLUTION]/a.jpg" with "200x100" becomes "/img/200x100/a.jpg". Only
 * this variant first checks that the view's context can still host a Glide request.
 */
fun AppCompatImageView.loadImageCenterCrop(applicationContext : Context, imgPath: String?, resolution : String) {
    if (imgPath.isNullOrEmpty()) {
        return
    }
    if (!this@loadImageCenterCrop.isValidContextForGlide())
        return
    this.loadImageCenterCrop(applicationContext, imgPath.replace("[RESOLUTION]", resolution))
}

fun AppCompatImageView.loadImageCenterInside(applicationContext : Context, imgPath: String?, resolution : String) {
    if (imgPath.isNullOrEmpty()) {
        return
    }
    this.loadImageCenterInside(applicationContext, imgPath.replace("[RESOLUTION]", resolution))
}

fun AppCompatImageView.loadImage(applicationContext : Context, imgPath: String?, resolution : String) {
    if (imgPath.isNullOrEmpty()) {
        return
    }
    this.loadImage(applicationContext, imgPath.replace("[RESOLUTION]", resolution))
}

/**
 * A path not starting with "http" is treated as relative and prefixed with a fixed https host. It
 * is then center-cropped, and only the transformed resource is kept in the disk cache.
 */
fun AppCompatImageView.loadImageCenterCrop(applicationContext : Context, imgPath: String?) {
    if (imgPath.isNullOrEmpty()) {
        return
    }
    var imagePathWithProtocol = imgPath
    if (!imagePathWithProtocol.startsWith("http"))
        // The check is a plain prefix test, so both "http" and "https" paths pass through
        // unchanged.
        imagePathWithProtocol = "https://www.media-portal.example" + imagePathWithProtocol


    GlideApp.with(applicationContext).load(imagePathWithProtocol)
        .centerCrop().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .into(this)
}

/**
 * Scales the image to fit inside the view without cropping. Path resolution and caching are the
 * same as in loadImageCenterCrop.
 */
fun AppCompatImageView.loadImageCenterInside(applicationContext : Context, imgPath: String) {
    if (imgPath.isNullOrEmpty()) {
        return
    }
    var imagePathWithProtocol = imgPath
    if (!imagePathWithProtocol.startsWith("http"))
        imagePathWithProtocol = "https://www.media-portal.example" + imagePathWithProtocol
    GlideApp.with(applicationContext).load(imagePathWithProtocol)
        .centerInside().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .into(this)
}

/**
 * Loads the path exactly as given, with no host prefix. It applies the circular transform and
 * shows the placeholder while loading. The memory cache is skipped, so each call decodes again.
 */
fun AppCompatImageView.loadImageCenterInsideCircle(applicationContext : Context, imgPath: String) {
    if (imgPath.isNullOrEmpty()) {
        return
    }
    GlideApp.with(applicationContext)
        .load(imgPath)
        .transform(CircleTransform())
        .placeholder(R.drawable.ic_placeholder)
        .skipMemoryCache(true)
        .into(this)
}

/**
 * Same circular transform and memory-cache bypass as above, for a bitmap already in memory. No
 * placeholder is set.
 */
fun AppCompatImageView.loadImageCenterInsideCircle(applicationContext : Context, bitmap : Bitmap) {
    GlideApp.with(applicationContext)
        .load(bitmap)
        .transform(CircleTransform())
        .skipMemoryCache(true)
        .into(this)
}

/**
 * Loads without any scale transformation, so the view's own scaleType decides how the image is
 * fitted.
 */
fun AppCompatImageView.loadImage(applicationContext : Context, imgPath: String) {

    if (imgPath.isNullOrEmpty()) {
        return
    }

    var imagePathWithProtocol = imgPath
    if (!imagePathWithProtocol.startsWith("http"))
        imagePathWithProtocol = "https://www.media-portal.example" + imagePathWithProtocol

    GlideApp.with(applicationContext).load(imagePathWithProtocol)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .into(this)
}

/**
 * Lets the caller choose the placeholder, the disk cache strategy and a listener. The listener
 * receives the load success or failure callbacks.
 */
fun AppCompatImageView.loadImage(applicationContext : Context, imgPath: String, @DrawableRes placeHolder : Int, crossFadeDuration : Int, strategy: DiskCacheStrategy, requestListener: RequestListener<Drawable>) {

    if (imgPath.isNullOrEmpty()) {
        return
    }

    var imagePathWithProtocol = imgPath
    if (!imagePathWithProtocol.startsWith("http"))
        imagePathWithProtocol = "https://www.media-portal.example" + imagePathWithProtocol
    GlideApp.with(applicationContext).load(imagePathWithProtocol)
        .placeholder(placeHolder)
        .listener(requestListener)
        .diskCacheStrategy(strategy)
        .into(this)
}

/**
 * The override to SIZE_ORIGINAL makes Glide decode the full-size image. The CropTransformation
 * then cuts it to widthCrop by heightCrop, anchored according to cropType.
 */
fun AppCompatImageView.loadImage(applicationContext : Context, imgPath: String, @DrawableRes placeHolder : Int, crossFadeDuration : Int, strategy: DiskCacheStrategy, requestListener: RequestListener<Drawable>, widthCrop : Int, heightCrop : Int, cropType: CropTransformation.CropType) {
    if (imgPath.isNullOrEmpty()) {
        return
    }
    var imagePathWithProtocol = imgPath
    if (!imagePathWithProtocol.startsWith("http"))
        imagePathWithProtocol = "https://www.media-portal.example" + imagePathWithProtocol
    GlideApp.with(applicationContext).load(imagePathWithProtocol)
        .apply(
            RequestOptions().override(
                Target.SIZE_ORIGINAL,
                Target.SIZE_ORIGINAL
            )
        )
        .placeholder(placeHolder)
        .listener(requestListener)
        .diskCacheStrategy(strategy)
        .transform(
            CropTransformation(
                widthCrop,
                heightCrop,
                cropType
            )
        )
        .into(this)
}

/**
 * Loads a local file through a file Uri. Glide is bound to this view rather than to an application
 * context, so the request follows the view's host lifecycle.
 */
fun AppCompatImageView.loadImageFromFile(path: String) {
    val uri = File(path).toUri()
    Glide.with(this).load(uri)
        .centerCrop()
        .into(this)
}

/**
 * Parses with the default locale. SimpleDateFormat.parse throws ParseException when the text does
 * not match the pattern.
 */
fun String.convertToDate(dateFormat : String): Date {
    return SimpleDateFormat(dateFormat, Locale.getDefault()).parse(this)
}

/**
 * Formats the calendar's current time with the given pattern, using the default locale.
 */
fun Calendar.convertToString(dateFormat: String) : String {
    return SimpleDateFormat(dateFormat, Locale.getDefault()).format(this.time)
}

/**
 * An AppCompatActivity context is valid only from CREATED onward and only while it is neither
 * destroyed nor finishing. Any other non-null context, such as a wrapper around an activity,
 * counts as valid.
 */
fun View.isValidContextForGlide(): Boolean {
    val isAppCompatActivity = this.context is AppCompatActivity
    if(isAppCompatActivity) {
        val appCompatActivity = this.context as AppCompatActivity
        // Below CREATED, control falls through to the final return false.
        if (appCompatActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            if(appCompatActivity.isDestroyed || appCompatActivity.isFinishing){
                return false
            }
            return true
        }
    } else if (this.context != null) {
        return true
    }
    return false
}

/**
 * Springs the view down to 90% scale on both axes. When the Y spring ends, a second, bouncier pair
 * springs back to full scale. The caller's listener fires when that second X spring ends, so
 * callers get control after the full press and release.
 */
fun View.startClickAnimation(endListener: DynamicAnimation.OnAnimationEndListener) {
    val x = SpringAnimation(this, DynamicAnimation.SCALE_X, 0.9f)
    x.setStartValue(1f)
    val y = SpringAnimation(this, DynamicAnimation.SCALE_Y, 0.9f)
    y.setStartValue(1f)

    // The return springs are chained on the Y end only. X and Y share a target and start together,
    // so this is close to the end of the press.
    y.addEndListener { _, _, _, _ ->
        val x2 = SpringAnimation(this, DynamicAnimation.SCALE_X, 1f)
        x2.spring.dampingRatio = SpringForce.DAMPING_RATIO_LOW_BOUNCY
        x2.spring.stiffness = SpringForce.STIFFNESS_LOW

        val y2 = SpringAnimation(this, DynamicAnimation.SCALE_Y, 1f)
        y2.spring.dampingRatio = SpringForce.DAMPING_RATIO_LOW_BOUNCY
        y2.spring.stiffness = SpringForce.STIFFNESS_LOW
        x2.addEndListener(endListener)

        x2.start()
        y2.start()
    }
    x.start()
    y.start()
}

/**
 * Slides viewRoot in from the right edge: the start value is the screen width in pixels and it
 * springs back to zero. The receiver list itself is not moved, only made visible. Nothing happens
 * if the fragment is not attached.
 */
fun RecyclerView.enterAnimation(viewLoading : View, viewRoot: View, fragment : Fragment, baseActivity: BaseActivity, emptyView : View? = null) {
    if (!fragment.isAdded)
        return
    val size = Point()
    // The display width sets the start offset, so viewRoot begins fully off-screen.
    baseActivity.windowManager.defaultDisplay.getSize(size)
    val anim = SpringAnimation(viewRoot, SpringAnimation.TRANSLATION_X, 0f)
    anim.spring.dampingRatio = SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY
    anim.spring.stiffness = SpringForce.STIFFNESS_LOW
    anim.setStartValue(size.x.toFloat())

    // The empty view is made INVISIBLE rather than GONE, so it still takes its layout space.
    emptyView?.let {
        it.visibility = View.INVISIBLE
    }
    viewLoading.visibility = View.INVISIBLE
    visibility = View.VISIBLE
    anim.start()
}

@SuppressLint("ObjectAnimatorBinding")
fun RecyclerView.enterAnimation(spinnerAnim :  AnimationDrawable?, viewRootLoading: View?, fragment : Fragment, baseActivity: BaseActivity, emptyView : View? = null) {

    if (!fragment.isAdded)
        return

    val size = Point()
    baseActivity.windowManager.defaultDisplay.getSize(size)
    val anim = SpringAnimation(this, SpringAnimation.TRANSLATION_X, 0f)
    anim.spring.dampingRatio = SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY
    anim.spring.stiffness = SpringForce.STIFFNESS_LOW
    anim.setStartValue(size.x.toFloat())

    emptyView?.apply {
        visibility = View.INVISIBLE
    }
    viewRootLoading?.apply {
        visibility = View.GONE
    }
    if (spinnerAnim != null && spinnerAnim.isRunning)
        spinnerAnim.stop()
    visibility = View.VISIBLE
    anim.start()
}

/**
 * Same slide-in for this RecyclerView without the fragment check. The loading view is only hidden
 * as INVISIBLE.
 */
fun RecyclerView.enterAnimation(viewLoading : View, baseActivity: BaseActivity) {

    val size = Point()
    baseActivity.windowManager.defaultDisplay.getSize(size)
    val anim = SpringAnimation(this, SpringAnimation.TRANSLATION_X, 0f)
    anim.spring.dampingRatio = SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY
    anim.spring.stiffness = SpringForce.STIFFNESS_LOW
    anim.setStartValue(size.x.toFloat())

    viewLoading.visibility = View.INVISIBLE
    visibility = View.VISIBLE
    anim.start()
}

@SuppressLint("ObjectAnimatorBinding")
fun RecyclerView.enterAnimation(spinnerAnim :  AnimationDrawable?, viewRootLoading: View?, baseActivity: BaseActivity) {

    val size = Point()
    baseActivity.windowManager.defaultDisplay.getSize(size)
    val anim = SpringAnimation(this, SpringAnimation.TRANSLATION_X, 0f)
    anim.spring.dampingRatio = SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY
    anim.spring.stiffness = SpringForce.STIFFNESS_LOW
    anim.setStartValue(size.x.toFloat())

    viewRootLoading?.apply {
        visibility = View.GONE
    }
    if (spinnerAnim != null && spinnerAnim.isRunning)
        spinnerAnim.stop()
    visibility = View.VISIBLE
    anim.start()
}

/**
 * Makes the view visible before the alpha spring starts, so the fade is seen from startValue.
 */
fun View.springFadeIn(startValue: Float, finalValue: Float) {
    val fadeIn = SpringAnimation(this, SpringAnimation.ALPHA, finalValue)
    fadeIn.setStartValue(startValue)
    visibility = View.VISIBLE
    fadeIn.start()
}

/**
 * Does not change visibility. A fade to zero alpha leaves the view VISIBLE and still able to take
 * touches unless the listener hides it.
 */
fun View.springFadeOut(startValue: Float, finalValue: Float, endListener: DynamicAnimation.OnAnimationEndListener? = null) {
    val fadeOut = SpringAnimation(this, SpringAnimation.ALPHA, finalValue)
    fadeOut.setStartValue(startValue)
    endListener?.apply {
        fadeOut.addEndListener(endListener)
    }
    fadeOut.start()
}

/**
 * A null startValue makes the spring start from the view's current translation. Both listeners,
 * when given, are registered on the same animation and fire in the order they were added.
 */
fun View.springTranslationY(startValue : Float?, finalValue: Float, dampRatio : Float, endListener: DynamicAnimation.OnAnimationEndListener? = null, extraEndListener : DynamicAnimation.OnAnimationEndListener? = null) {
    val anim = SpringAnimation(this, SpringAnimation.TRANSLATION_Y, finalValue)
    startValue?.apply {
        anim.setStartValue(this)
    }
    anim.spring.dampingRatio = dampRatio
    anim.spring.stiffness = SpringForce.STIFFNESS_LOW
    endListener?.apply {
        anim.addEndListener(endListener)
    }
    extraEndListener?.apply {
        anim.addEndListener(extraEndListener)
    }
    anim.start()
}

/**
 * Horizontal counterpart of springTranslationY, with one optional end listener and the same low
 * stiffness.
 */
fun View.springTranslationX(startValue : Float?, finalValue: Float, dampRatio : Float, endListener: DynamicAnimation.OnAnimationEndListener? = null) {
    val anim = SpringAnimation(this, SpringAnimation.TRANSLATION_X, finalValue)
    startValue?.apply {
        anim.setStartValue(this)
    }
    anim.spring.dampingRatio = dampRatio
    anim.spring.stiffness = SpringForce.STIFFNESS_LOW
    endListener?.apply {
        anim.addEndListener(endListener)
    }
    anim.start()
}

/**
 * Null dampRatio or stiffness keeps SpringForce's defaults, and a null startValue starts from the
 * current scale. The end listener is attached only to the X spring.
 */
fun View.springScale(startValue: Float?, finalValue: Float, dampRatio: Float?, stiffness : Float? = null, endListener: DynamicAnimation.OnAnimationEndListener? = null) {

    val animX = SpringAnimation(this, DynamicAnimation.SCALE_X, finalValue)
    dampRatio?.apply {
        animX.spring.dampingRatio = this
    }
    stiffness?.apply {
        animX.spring.stiffness = this
    }
    startValue?.apply {
        animX.setStartValue(this)
    }

    val animY = SpringAnimation(this, DynamicAnimation.SCALE_Y, finalValue)
    dampRatio?.apply {
        animY.spring.dampingRatio = this
    }
    stiffness?.apply {
        animY.spring.stiffness = this
    }
    startValue?.apply {
        animY.setStartValue(this)
    }
    endListener?.apply {
        animX.addEndListener(this)
    }
    // Both axes get the same initial velocity of 3, so they stay in step.
    animX.setStartVelocity(3f)
    animY.setStartVelocity(3f)

    animX.start()
    animY.start()
}

/**
 * ACTION_SENDTO with a mailto Uri limits the targets to email apps. Subject and body are added
 * only when non-empty. The chooser lets the user pick the app on every send.
 */
fun Context.sendEmail(emailTo : String, subject: String, message: String) {
    val intent = Intent(
        Intent.ACTION_SENDTO, Uri.parse("mailto:" + emailTo))
    if (!TextUtils.isEmpty(subject)) {
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
    }
    if (!TextUtils.isEmpty(message)) {
        intent.putExtra(Intent.EXTRA_TEXT, message)
    }

    startActivity(Intent.createChooser(intent, "Invia Email"))
}

/**
 * Returns true when the offline flag for the device class is anything but true, meaning null
 * rights, null offline or a false flag. It returns false only when that flag is exactly true.
 * Example: a tablet with offline.tablet == true gives false.
 */
fun RightsManagementOLD.isDownloadable(isSmartphone: Boolean): Boolean {
    if (!isSmartphone) {
        if (!(rights?.offline != null && rights?.offline?.tablet == true)) {
            return true
        }
    } else if (!(rights?.offline != null && rights?.offline?.smartphone == true)) {
        return true
    }
    return false
}

/**
 * Same rule as the RightsManagementOLD overload, reading the smartPhone field of this model.
 */
fun RightsManagement.isDownloadable(isSmartphone: Boolean): Boolean {
    if (!isSmartphone) {
        if (!(rights?.offline != null && rights?.offline?.tablet == true)) {
            return true
        }
    } else if (!(rights?.offline != null && rights?.offline?.smartPhone == true)) {
        return true
    }
    return false
}

@JvmName("isDownloadableOf") fun isDownloadable(rightsManagement: RightsManagement, isSmartphone: Boolean) = rightsManagement.isDownloadable(isSmartphone)

/**
 * Trims the text and renders it as HTML, using legacy mode on API 24 and later. It returns the
 * plain text, so entities are decoded and tags dropped. Example: " a &amp; <b>b</b> " becomes "a &
 * b".
 */
@Suppress("DEPRECATION")
fun String.unescapeHtmlAndDecodeUTF8(): String {
    val trimmedHtml = this.trim()
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        Html.fromHtml(trimmedHtml, Html.FROM_HTML_MODE_LEGACY).toString()
    else
        Html.fromHtml(trimmedHtml).toString()
}

@JvmName("unescapeHtmlAndDecodeUTF8Of") fun unescapeHtmlAndDecodeUTF8(html: String) = html.unescapeHtmlAndDecodeUTF8()

/**
 * Same as above, but on API 24 and later paragraphs are separated by a single line break instead
 * of the legacy blank line.
 */
@Suppress("DEPRECATION")
fun String.unescapeHtmlAndDecodeTag(): String {
    val trimmedHtml = this.trim()
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        Html.fromHtml(trimmedHtml, Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH).toString()
    else {
        Html.fromHtml(trimmedHtml).toString()
    }
}

/**
 * Left-pads the number with zeros to four characters: 42 gives "0042", 7 gives "0007". Values
 * already four or more digits long, such as 12345, are returned unchanged.
 */
fun Int.checkAndConvertPin(): String {
    var pinConverted = this.toString()
    if (pinConverted.length < 4) {
        val mancantiZeri = 4 - pinConverted.length
        for (i in 1..mancantiZeri) {
            pinConverted = "0$pinConverted"
        }
    }
    return pinConverted
}

/**
 * Joins the transformed items with ", ". For example listOf(1, 2) with { "n$it" } gives "n1, n2".
 * An empty list gives "".
 */
fun <T> List<T>.stringValue(transform: (T) -> String) = joinToString(separator = ", ", transform = transform)

/**
 * Rebuilds the Uri with its query cleared and every parameter except tag added back in the order
 * the names come. getQueryParameter returns only the first value of each name, so repeated values
 * collapse to one.
 */
fun Uri.getUriWithoutQueryParam(tag: String): Uri {
    val urlString = this
    // Copy over all existing valid params.
    val builder = buildUpon().clearQuery()
    for (
    queryParamName in urlString.queryParameterNames
        .filter { it != tag }
    ) {
        builder.appendQueryParameter(queryParamName, urlString.getQueryParameter(queryParamName))
    }

    return builder.build()
}

/**
 * Stores the value only when it is non-null and contains a non-whitespace character. Null, empty
 * or blank input leaves any existing entry for the key untouched.
 */
fun MutableMap<Int, String>.putNotBlank(key: Int, value: String?) {
    value?.takeIf { it.isNotBlank() }?.let { put(key, it) }
}
