/*
 * Runs the settings list screen: a top bar, rows for timer, data and support, a download switch,
 * and a list of profiles fetched through the presenter. onActivityCreated injects the dependencies
 * and child fragments, attaches the presenter and wires the listeners. onResume then syncs the
 * switch and requests profiles, which come back through profilesResult to fill the RecyclerView.
 * On smartphones a row click replaces the container with the chosen fragment. On tablets the
 * clicked row is also highlighted through selectedRow, selectedText and selectedArrow, and a
 * different replaceFragment helper is used. Whether profiles exist, per
 * User.getInstance().isProfilesCreated(), gates the switch, the timer row and the profile list.
 */
package it.rai.digital.yoyo.ui.fragment.settinglist

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.core.ProfileEntity
import it.rai.digital.yoyo.core.User
import it.rai.digital.yoyo.core.isDownloadEnabled
import it.rai.digital.yoyo.core.message.FragmentMessageListener
import it.rai.digital.yoyo.core.setDownloadPermission
import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.ui.adapter.ProfileSettingAdapter
import it.rai.digital.yoyo.ui.fragment.BaseFragment
import it.rai.digital.yoyo.ui.fragment.DataFragment
import it.rai.digital.yoyo.ui.fragment.myyoyoSettings.MyYoYoSettingsFragment
import it.rai.digital.yoyo.ui.fragment.support.SupportFragment
import it.rai.digital.yoyo.ui.fragment.timer.TimerFragment
import it.rai.digital.yoyo.utils.replaceFragment
import javax.inject.Inject

class SettingListFragment : BaseFragment(), View.OnClickListener, SettingListContract.View {

    /**
     * The lateinit fields can only be read after inject runs in onActivityCreated. onDestroy
     * checks isInitialized because the fragment can be destroyed before injection happened.
     */
    @Inject
    lateinit var presenter: SettingListContract.Presenter

    @Inject
    lateinit var mainHandler: Handler

    /**
     * Injected fragment instances are reused on every click, which is why
     * replaceFragmentSmartPhoneOrTablet checks isAdded before showing one.
     */
    @Inject
    lateinit var supportFragment: SupportFragment

    @Inject
    lateinit var timerFragment: TimerFragment

    @Inject
    lateinit var dataFragment: DataFragment

    @Inject
    lateinit var restServiceImpl: RestServiceImpl

    /**
     * Set in onAttach and cleared in onDetach. While the fragment is detached, the ?. calls below
     * show no toast.
     */
    private var messageListener: FragmentMessageListener? = null

    /**
     * Remembers the highlighted tablet row so unselectRow can restore its colors. All three fields
     * stay null until the first selectRow, and they are never reset afterwards.
     */
    private var selectedRow: ConstraintLayout? = null
    private var selectedArrow: AppCompatImageView? = null
    private var selectedText: AppCompatTextView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_settinglist, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Injection must come before attachView; otherwise reading the lateinit presenter would
        // throw.
        activityComponent?.inject(this)
        presenter.attachView(this)

        // R.bool.isSmartphone picks the layout mode. On tablets the back button is hidden and gets
        // no listener, so the backButtonTopBarSettings branch in onClick is only reached on
        // smartphones.
        if (resources.getBoolean(R.bool.isSmartphone)) {
            requireView().findViewById<AppCompatImageButton>(R.id.backButtonTopBarSettings)
                .setOnClickListener(this)
        } else {
            requireView().findViewById<AppCompatImageButton>(R.id.backButtonTopBarSettings)
                .visibility = View.GONE
        }
        requireView().findViewById<AppCompatTextView>(R.id.titleTopBarSettings)
            .setText(R.string.label_settingList_title)

        requireView().findViewById<ConstraintLayout>(R.id.timer).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.data).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.support).setOnClickListener(this)

        // The switch writes the download permission only when profiles exist. Otherwise it forces
        // itself back to unchecked and shows the label_login_need_download message.
        requireView().findViewById<SwitchCompat>(R.id.switchDownload)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                if(User.getInstance().isProfilesCreated())   {
                    User.getInstance().setDownloadPermission(buttonView.isChecked)
                } else  {
                    requireView().findViewById<SwitchCompat>(R.id.switchDownload).setOnClickListener(null)
                    requireView().findViewById<SwitchCompat>(R.id.switchDownload).isChecked = false
                    requireView().findViewById<SwitchCompat>(R.id.switchDownload).setOnClickListener(this)
                    messageListener?.showCustomToast(getString(R.string.label_login_need_download))
                }
            }

        // Fills the app_version_name format string with the literal version given here.
        requireView().findViewById<AppCompatTextView>(R.id.versionName).text =
            getString(R.string.app_version_name, "2.0.5")
    }

    override fun onResume() {
        super.onResume()

        // Runs on every return to this screen, so the switch and the profile list are refreshed
        // each time from the User singleton.
        if(User.getInstance().isProfilesCreated())  {
            requireView().findViewById<SwitchCompat>(R.id.switchDownload).isChecked = User.getInstance().isDownloadEnabled()
            // The answer arrives through profilesResult, which sets the list's visibility and
            // adapter.
            presenter.getProfiles()
        } else  {
            requireView().findViewById<SwitchCompat>(R.id.switchDownload).isChecked = false
            // Without profiles, the list is hidden and no request is made.
            requireView().findViewById<RecyclerView>(R.id.profiles).visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This guard avoids an UninitializedPropertyAccessException when onDestroy runs before
        // onActivityCreated has injected the presenter.
        if (this::presenter.isInitialized) presenter.detachView(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement FragmentMessageListener. Attaching to any other context
        // throws here, at attach time, instead of later when a toast is needed.
        messageListener = if (context is FragmentMessageListener) {
            context
        } else {
            throw RuntimeException(context.toString() + " must implement FragmentMessageListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        messageListener = null
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.backButtonTopBarSettings -> {
                baseActivity.onBackPressed()
            }
            R.id.timer -> {
                // The timer needs existing profiles. Without them, only the msg_error_timer toast
                // is shown, and no row is highlighted or replaced.
                if(User.getInstance().isProfilesCreated())  {
                    if (!resources.getBoolean(R.bool.isSmartphone)) {
                        // Clearing the previous highlight first keeps at most one row colored at a
                        // time. On smartphones no highlight is kept.
                        unselectRow()
                        selectRow(
                            requireView().findViewById(R.id.timer),
                            requireView().findViewById(R.id.timerText),
                            requireView().findViewById(R.id.timerArrow)
                        )
                    }
                    replaceFragmentSmartPhoneOrTablet(timerFragment, "timer")
                } else {
                    messageListener?.showCustomToast(getString(R.string.msg_error_timer))
                }
            }
            R.id.data -> {
                if (!resources.getBoolean(R.bool.isSmartphone)) {
                    unselectRow()
                    selectRow(
                        requireView().findViewById(R.id.data),
                        requireView().findViewById(R.id.dataText),
                        requireView().findViewById(R.id.dataArrow)
                    )
                }
                replaceFragmentSmartPhoneOrTablet(dataFragment, "data")
            }
            R.id.support -> {
                if (!resources.getBoolean(R.bool.isSmartphone)) {
                    unselectRow()
                    selectRow(
                        requireView().findViewById(R.id.support),
                        requireView().findViewById(R.id.supportText),
                        requireView().findViewById(R.id.supportArrow)
                    )
                }
                replaceFragmentSmartPhoneOrTablet(supportFragment, "support")
            }
        }
    }

    /**
     * Records the three views as the current selection and paints them: yellow background, white
     * text and white arrow. unselectRow reverses exactly these three changes.
     */
    private fun selectRow(
        constraintLayout: ConstraintLayout?,
        title: AppCompatTextView?,
        arrow: AppCompatImageView?
    ) {
        selectedRow = constraintLayout
        selectedText = title
        selectedArrow = arrow
        constraintLayout?.setBackgroundColor(
            ContextCompat.getColor(
                baseActivity.applicationContext, R.color.yellow
            )
        )
        title?.setTextColor(
            ContextCompat.getColor(
                baseActivity.applicationContext, R.color.white
            )
        )
        arrow?.setImageDrawable(
            ContextCompat.getDrawable(
                baseActivity.applicationContext,
                R.drawable.ic_arrow_white
            )
        )
    }

    /**
     * Restores a white background, black text and a yellow arrow on the last selected row, and
     * does nothing if no row was ever selected. Because the fields are not cleared, calling it
     * twice repaints the same row harmlessly.
     */
    private fun unselectRow() {
        selectedRow?.setBackgroundColor(
            ContextCompat.getColor(
                baseActivity.applicationContext, R.color.white
            )
        )
        selectedText?.setTextColor(
            ContextCompat.getColor(
                baseActivity.applicationContext, R.color.black
            )
        )
        selectedArrow?.setImageDrawable(
            ContextCompat.getDrawable(
                baseActivity.applicationContext,
                R.drawable.ic_arrow_yellow
            )
        )
    }

    /**
     * Public so that code holding this fragment, such as the ProfileSettingAdapter built in
     * profilesResult, can open a profile. Each call builds a new MyYoYoSettingsFragment, so its
     * isAdded is false and the replace always happens. The row highlight is cleared because no
     * settings row matches a profile.
     */
    fun loadProfile(modifyMode: Int, name: String) {
        unselectRow()
        replaceFragmentSmartPhoneOrTablet(
            MyYoYoSettingsFragment.newInstance(
                modifyMode,
                name
            ), "profile"
        )
    }

    /**
     * Returns without action when the fragment is already added. For example, tapping timer twice
     * leaves the shown TimerFragment in place instead of replacing it with itself. Smartphones use
     * the baseActivity extension, which takes titleTag; tablets use the helper that takes the
     * activity and no tag.
     */
    private fun replaceFragmentSmartPhoneOrTablet(fragment: Fragment, titleTag: String) {
        if (!fragment.isAdded) {
            if (resources.getBoolean(R.bool.isSmartphone)) {
                baseActivity.replaceFragment(
                    fragment,
                    R.id.containerFragment,
                    titleTag
                )
            } else {
                replaceFragment(
                    baseActivity,
                    fragment,
                    R.id.containerFragment
                )
            }
        } else return
    }

    /**
     * A null list, sent by the presenter on failure, and an empty list both hide the RecyclerView.
     * Otherwise a vertical LinearLayoutManager and a new ProfileSettingAdapter are set on every
     * call, so each onResume rebuilds the list.
     */
    override fun profilesResult(profileList: ArrayList<ProfileEntity>?) {
        if (profileList == null || profileList.isEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.profiles)?.visibility = View.GONE
        } else {
            requireView().findViewById<RecyclerView>(R.id.profiles)?.visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.profiles)
                ?.setLayoutManager(
                    LinearLayoutManager(
                        baseActivity.application,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                )
            requireView().findViewById<RecyclerView>(R.id.profiles)
                ?.setAdapter(ProfileSettingAdapter(profileList, baseActivity, this))
        }
    }
}
