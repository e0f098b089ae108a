/*
 * Support screen listing label strings that come from a presenter. onViewCreated installs the
 * RecyclerView with a SupportAdapter and the loading animation. The later onActivityCreated
 * injects, attaches to the presenter and starts the fetch, so both are ready when the callbacks
 * arrive. The presenter calls setProgressLoading(true), then either supportElementsResult or
 * httpFailure. onDestroyView detaches, so later responses no longer reach this fragment.
 */
package it.rai.digital.yoyo.ui.fragment.support

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.ui.adapter.SupportAdapter
import it.rai.digital.yoyo.ui.fragment.BaseFragment
import it.rai.digital.yoyo.utils.customLayout
import javax.inject.Inject

class SupportFragment : BaseFragment(), View.OnClickListener, SupportContract.View {


    @Inject lateinit var presenter: SupportContract.Presenter
    @Inject lateinit var restServiceImpl: RestServiceImpl


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_support, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activityComponent?.inject(this)
        presenter.attachView(this)
        // The fetch runs on every onActivityCreated, including after recreation.
        presenter.retriveSupportList(restServiceImpl)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view!!.findViewById<AppCompatImageButton>(R.id.backButtonTopBarSettings).setOnClickListener(this)
        view!!.findViewById<AppCompatTextView>(R.id.titleTopBarSettings).setText(R.string.label_settingList_support)

        view!!.findViewById<RecyclerView>(R.id.recyclerVieSupport).layoutManager = LinearLayoutManager(baseActivity.applicationContext,RecyclerView.VERTICAL,false)

        // supportElementsResult casts the adapter back to SupportAdapter, so it relies on this
        // assignment.
        view!!.findViewById<RecyclerView>(R.id.recyclerVieSupport).adapter = SupportAdapter(baseActivity)

        setSpinnerAnim(requireView().findViewById<View>(R.id.viewAvatarLoading).background as AnimationDrawable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.backButtonTopBarSettings -> {
                baseActivity.onBackPressed()
            }
        }
    }


    override fun setProgressLoading(isLoading: Boolean) {
        // When spinnerAnim is null, the drawable is set again from a task posted to the view, and
        // the call then repeats with the same flag.
        if (spinnerAnim==null){
            requireView().findViewById<View>(R.id.viewAvatarLoading).post {

                setSpinnerAnim(requireView().findViewById<View>(R.id.viewAvatarLoading).background as AnimationDrawable)

                setProgressLoading(isLoading)
            }
        }else{
            if (isLoading) {
                // INVISIBLE keeps the list's layout space while the avatar animation shows. The
                // running checks avoid starting or stopping the animation twice.
                requireView().findViewById<RecyclerView>(R.id.recyclerVieSupport)?.visibility = View.INVISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.loadingAvatarRoot)?.visibility = View.VISIBLE
                if(spinnerAnim?.isRunning==false){
                    spinnerAnim?.start()
                }
            } else {
                requireView().findViewById<RecyclerView>(R.id.recyclerVieSupport)?.visibility = View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.loadingAvatarRoot)?.visibility = View.GONE
                if(spinnerAnim?.isRunning==true){
                    spinnerAnim?.stop()
                }
            }
        }


    }

    override fun supportElementsResult(supportList: List<String>, title: String) {
        // An empty title keeps the string resource set in onViewCreated.
        if (!TextUtils.isEmpty(title)){
            view!!.findViewById<AppCompatTextView>(R.id.titleTopBarSettings).setText(title)
        }
        (requireView().findViewById<RecyclerView>(R.id.recyclerVieSupport).adapter as SupportAdapter).setData(supportList)

        // Loading is hidden here rather than by the presenter on success.
        setProgressLoading(false)
    }

    override fun httpFailure() {
        // Only the toast is shown here. The presenter hides loading itself before calling this.
        customLayout(Toast(baseActivity),layoutInflater, Toast.LENGTH_SHORT, getString(R.string.msg_error_generic))
    }
}
