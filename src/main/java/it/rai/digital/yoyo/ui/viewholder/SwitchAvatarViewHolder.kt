/*
 * Binds one profile row in a profile-switching list: avatar, name, and, in edit mode, the edit and
 * delete buttons with their entry animations. setData stores the profile in the root layout's tag,
 * and onClick reads it back from there, so setData must run before any click is handled. A delete
 * tap records the profile uid in pendingDeleteId and shows a blocking spinner. The shared
 * deleteResult callback clears that uid and hides the spinner on either outcome. Tapping the
 * avatar or the name switches the active profile, and the edit icon opens the profile wizard.
 */
package it.rai.digital.yoyo.ui.viewholder

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.core.ProfileEntity
import it.rai.digital.yoyo.core.User
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse
import it.rai.digital.yoyo.ui.activity.AddProfileWizardActivity
import it.rai.digital.yoyo.ui.activity.BaseActivity
import it.rai.digital.yoyo.utils.GraphicUtils
import it.rai.digital.yoyo.utils.HeartBounceInterpolator
import it.rai.digital.yoyo.utils.customLayout
import it.rai.digital.yoyo.utils.startClickAnimation
import it.rai.digital.yoyo.utils.startWithoutAnim

class SwitchAvatarViewHolder(v: View, private val baseActivity: BaseActivity)
    : RecyclerView.ViewHolder(v), View.OnClickListener {

    private var spinnerAnim: AnimationDrawable? = null
    private var view: View = v
    /**
     * Uid of the profile whose delete was started from this holder, or -1 when none is in flight.
     * It survives rebinding, so setData can tell whether the newly bound profile is still being
     * deleted.
     */
    private var pendingDeleteId = -1
    private val editBtnBounceInterpolator =  HeartBounceInterpolator(0.3, 20.0)
    private val deleteBtnBounceInterpolator = HeartBounceInterpolator(0.2, 5.0)
    private val editBtnAnimation: Animation
    private val deleteBtnAnimation: Animation
    /**
     * One callback object serves every delete from this holder. Both branches reset
     * pendingDeleteId, so a later delete tap is accepted again.
     */
    private val deleteResult: OperationResult<Any>

    init {
        view.findViewById<AppCompatImageView>(R.id.imgSwitchAvatar).setOnClickListener(this)
        view.findViewById<AppCompatButton>(R.id.btnDeleteProfile).setOnClickListener(this)
        view.findViewById<AppCompatImageView>(R.id.imageSwitchEditProfile).setOnClickListener(this)
        view.findViewById<AppCompatTextView>(R.id.nameUserAvatar).setOnClickListener(this)

        editBtnAnimation = AnimationUtils.loadAnimation(baseActivity.applicationContext, R.anim.heart_animation)
        editBtnAnimation.interpolator = editBtnBounceInterpolator

        deleteBtnAnimation = AnimationUtils.loadAnimation(baseActivity.applicationContext, R.anim.slide_from_bottom)
        deleteBtnAnimation.interpolator = deleteBtnBounceInterpolator

        deleteResult = object : OperationResult<Any> {
            override fun onSuccess(objects: Any, otherParam: Any?) {
                setLoading(false)
                customLayout(Toast(baseActivity.applicationContext), baseActivity.layoutInflater, Toast.LENGTH_LONG,
                        baseActivity.applicationContext.getString(R.string.delete_user_message))
                pendingDeleteId = -1
            }

            override fun onFailure(objects: GenericErrorResponse) {
                pendingDeleteId = -1
                setLoading(false)
                customLayout(Toast(baseActivity.applicationContext), baseActivity.layoutInflater, Toast.LENGTH_SHORT,
                        baseActivity.getString(R.string.msg_error_profile_delete))
            }
        }
    }

    fun setData(profile: ProfileEntity, editProfile: Boolean) {

        with(view) {

            findViewById<ConstraintLayout>(R.id.itemSwitchAvatarRoot).tag = profile
            findViewById<AppCompatImageView>(R.id.imgSwitchAvatar).tag = profile.uid
            findViewById<AppCompatTextView>(R.id.nameUserAvatar).text = profile.name

            with(findViewById<AppCompatImageView>(R.id.imgSwitchAvatar)) {
                setImageDrawable(GraphicUtils.getAvatarRes(view.context, profile.avatarId))
                contentDescription = view.context.getString(R.string.content_description_img_profile_switch, profile.name)
            }

            findViewById<AppCompatButton>(R.id.btnDeleteProfile).contentDescription =
                    context.getString(R.string.content_description_delete_editmode, profile.name)
            findViewById<AppCompatImageView>(R.id.imageSwitchEditProfile).contentDescription =
                    context.getString(R.string.content_description_edit_button_profile, profile.name)

            // The profile whose uid matches the user's selectedProfileId is drawn in green, and
            // every other profile in black.
            if (profile.uid == User.getInstance().userEntity.selectedProfileId) {
                findViewById<AppCompatTextView>(R.id.nameUserAvatar).setTextColor(ContextCompat.getColor(baseActivity, R.color.green))
            } else {
                findViewById<AppCompatTextView>(R.id.nameUserAvatar).setTextColor(ContextCompat.getColor(baseActivity, R.color.black))
            }

            // In edit mode both buttons are shown and their animations replay on every bind.
            // Otherwise the delete button stays INVISIBLE and keeps its layout space, while the
            // edit icon is GONE and takes no space.
            if (editProfile) {
                findViewById<AppCompatButton>(R.id.btnDeleteProfile).visibility = View.VISIBLE
                findViewById<AppCompatImageView>(R.id.imageSwitchEditProfile).visibility = View.VISIBLE
                findViewById<AppCompatImageView>(R.id.imageSwitchEditProfile).startAnimation(editBtnAnimation)
                findViewById<AppCompatButton>(R.id.btnDeleteProfile).startAnimation(deleteBtnAnimation)
            } else {
                findViewById<AppCompatButton>(R.id.btnDeleteProfile).visibility = View.INVISIBLE
                findViewById<AppCompatImageView>(R.id.imageSwitchEditProfile).visibility = View.GONE
            }

            // Rebinding restores the spinner state. For example, with pendingDeleteId 7, a row
            // bound to uid 7 shows the spinner, and a row bound to any other uid hides it.
            setLoading(pendingDeleteId == profile.uid)
        }
    }

    override fun onClick(v: View?) {

        // This cast depends on setData having stored a ProfileEntity in the root tag first.
        val profile = view.findViewById<ConstraintLayout>(R.id.itemSwitchAvatarRoot).tag as ProfileEntity

        when(v?.id){
            R.id.btnDeleteProfile -> {

                // Repeated taps on delete are ignored while this profile's delete is still
                // pending.
                if (pendingDeleteId == profile.uid) return

                pendingDeleteId = profile.uid
                setLoading(true)

                User.getInstance().deleteProfile(profile, deleteResult)
            }
            R.id.imageSwitchEditProfile -> {
                // The wizard receives the profile uid under "key_profile_id", and 10003 is passed
                // through to startWithoutAnim.
                val bundle = Bundle()
                bundle.putInt("key_profile_id", profile.uid)
                AddProfileWizardActivity::class.startWithoutAnim(baseActivity, 10003, bundle)
            }
            R.id.imgSwitchAvatar -> {
                // The switch runs inside the lambda given to startClickAnimation, and its four
                // arguments are ignored.
                v?.startClickAnimation { _,_, _, _ ->
                    User.getInstance().switchProfile(profile.uid)
                }
            }
            R.id.nameUserAvatar ->{
                v?.startClickAnimation {_, _, _, _ ->
                    User.getInstance().switchProfile(profile.uid)
                }
            }
        }
    }

    fun setLoading(isLoading: Boolean) {

        // spinnerAnim stays null until the posted runnable fills it. Any call before then posts
        // its own retry, so early calls replay in the order they were made.
        if (spinnerAnim == null) {

            // The spinner drawable is read once the view is laid out, then the call is retried
            view.findViewById<View>(R.id.viewSpinnerLoadingBlocking).post {
                // The cast requires the spinner view's background to be an AnimationDrawable.
                spinnerAnim = view.findViewById<View>(R.id.viewSpinnerLoadingBlocking).background as AnimationDrawable
                setLoading(isLoading)
            }
            return
        }

        if (isLoading) {
            // The safe call tolerates a missing overlay; in that case only the animation is
            // toggled.
            view.findViewById<ConstraintLayout>(R.id.loadingSpinnerBlockingRoot)?.visibility = View.VISIBLE

            spinnerAnim?.let {
                // Checking isRunning means an already running spinner is not restarted, and a
                // stopped one is not stopped again.
                if (!it.isRunning) {
                    it.start()
                }
            }
        } else {

            view.findViewById<ConstraintLayout>(R.id.loadingSpinnerBlockingRoot)?.visibility = View.GONE

            spinnerAnim?.let {
                if (it.isRunning) {
                    it.stop()
                }
            }
        }

    }
}
