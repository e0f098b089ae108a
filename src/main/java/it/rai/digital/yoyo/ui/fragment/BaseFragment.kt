/*
 * Gives screen fragments a shared base: it binds the hosting activity when attached, takes that
 * activity's dependency component once the activity is created, and remembers the last info dialog
 * so it can be closed on pause. Subclasses can use baseActivity from onAttach onward, but
 * activityComponent only after super.onActivityCreated has run.
 */
package it.rai.digital.yoyo.ui.fragment

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import androidx.fragment.app.Fragment
import it.rai.digital.yoyo.dagger.activityscope.ActivityComponent
import it.rai.digital.yoyo.ui.activity.BaseActivity
import it.rai.digital.yoyo.ui.dialog.InfoDialogFragment

open class BaseFragment : Fragment() {

    protected var activityComponent: ActivityComponent? = null
    @JvmName("activityComponentOf") protected fun getActivityComponent() = activityComponent
    lateinit var baseActivity: BaseActivity
        protected set
    @JvmName("baseActivityOf") fun getBaseActivity() = baseActivity
    protected var spinnerAnim: AnimationDrawable? = null
    @JvmName("spinnerAnimOf") protected fun getSpinnerAnim() = spinnerAnim
    @JvmName("spinnerAnimTo") protected fun setSpinnerAnim(anim: AnimationDrawable?) { spinnerAnim = anim }
    private var infoDialogFragment: InfoDialogFragment? = null

    /**
     * Throws for any host that is not a BaseActivity, so baseActivity is set before any later
     * callback reads it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is BaseActivity) {
            throw RuntimeException("$context must implement BaseActivity")
        }

        baseActivity = context
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // activityComponent stays null until this line runs, so subclasses call super first and
        // inject afterwards.
        activityComponent = baseActivity.baseActivityViewModel.activityComponent
    }

    override fun onPause() {
        super.onPause()
        // Closes the dialog from the latest showDialog call, if there is one, so it does not stay
        // open while the fragment is paused.
        infoDialogFragment?.dismiss()
    }

    /**
     * Only the newest dialog is kept; a second call replaces the reference, so only that dialog is
     * closed on pause.
     */
    fun showDialog(msg: String) {
        infoDialogFragment = InfoDialogFragment.showDialog(baseActivity, msg)
    }

}
