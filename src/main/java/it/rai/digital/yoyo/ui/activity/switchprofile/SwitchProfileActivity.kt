package it.rai.digital.yoyo.ui.activity.switchprofile

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.core.ProfileEntity
import it.rai.digital.yoyo.core.User
import it.rai.digital.yoyo.ui.activity.AddProfileWizardActivity
import it.rai.digital.yoyo.ui.activity.BaseActivity
import it.rai.digital.yoyo.ui.adapter.SwitchAvatarAdapter
import it.rai.digital.yoyo.utils.startWithoutAnim

import java.util.Observable

import javax.inject.Inject

/**
 * Lists the profiles. The rows switch, edit and delete through User themselves; this screen
 * follows User's events: a switch closes it with RESULT_OK, a removal refreshes the list and also
 * sets RESULT_OK, so Home reloads the avatar when the selected profile changed.
 */
class SwitchProfileActivity : BaseActivity(), SwitchProfileContract.View, View.OnClickListener {

    @Inject
    lateinit var presenter: SwitchProfileContract.Presenter

    private lateinit var switchAvatarAdapter: SwitchAvatarAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_switch_profile)

        imgBkg = findViewById(R.id.img_bkg_switch_profile)

        baseActivityViewModel.activityComponent?.inject(this)
        presenter.attachView(this)

        switchAvatarAdapter = SwitchAvatarAdapter(arrayListOf(), this)
        findViewById<RecyclerView>(R.id.recyclerView_switchAvatar).layoutManager =
            LinearLayoutManager(applicationContext, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.recyclerView_switchAvatar).adapter = switchAvatarAdapter

        findViewById<AppCompatTextView>(R.id.textView_edit_profile).setOnClickListener(this)
        findViewById<AppCompatButton>(R.id.btn_add_profile).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.textView_continue_without_profile).setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so names and avatars edited in the wizard show on return.
        presenter.getProfiles()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.textView_edit_profile -> {
                // Edit mode shows each row's edit and delete buttons.
                switchAvatarAdapter.editProfile = !switchAvatarAdapter.editProfile
                switchAvatarAdapter.notifyDataSetChanged()
            }
            R.id.btn_add_profile -> {
                AddProfileWizardActivity::class.startWithoutAnim(this, 10001)
            }
            R.id.textView_continue_without_profile -> {
                finish()
            }
        }
    }

    override fun profilesResult(profileList: ArrayList<ProfileEntity>?) {
        switchAvatarAdapter.refreshData(profileList ?: arrayListOf())
        findViewById<AppCompatTextView>(R.id.profile_empty).visibility =
            if (profileList.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    override fun update(o: Observable?, arg: Any?) {
        super.update(o, arg)
        if (o is User) {
            when (arg) {
                User.EVENT_TYPE_PROFILE_CHANGED -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                // User has already dropped the profile from its list, so the list is shown again
                // from there.
                User.EVENT_TYPE_PROFILE_REMOVED -> {
                    setResult(Activity.RESULT_OK)
                    profilesResult(User.instance.userEntity.profiles)
                }
            }
        }
    }
}
