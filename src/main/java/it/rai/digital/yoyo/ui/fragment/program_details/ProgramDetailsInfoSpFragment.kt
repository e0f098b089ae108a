/*
 * Shows a character's name and description in a panel built from two Bundle arguments, with a
 * close icon that goes back. newInstance stores both strings under fixed keys, and onViewCreated
 * reads them back. If either string is missing, onViewCreated hands a toast and a message to
 * customLayout and pops back without binding anything. Both the close click and the missing-data
 * path leave through baseActivity.onBackPressed, so this fragment relies on its activity's back
 * handling to dismiss it.
 */
package it.rai.digital.yoyo.ui.fragment.program_details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.ui.fragment.BaseFragment
import it.rai.digital.yoyo.utils.customLayout

class ProgramDetailsInfoSpFragment : BaseFragment(), View.OnClickListener {

    /**
     * These keys must stay equal to the literals written in newInstance, because the companion
     * object cannot read these instance properties and repeats the strings.
     */
    private val ARG_CHARACTERS_NAME = "arg_characters_name"
    private val ARG_CHARACTERS_DESC = "arg_characters_desc"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_program_details_info_sp, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This check runs before any view is touched. A fragment built by its no-argument
        // constructor, with no arguments set, gets null here and leaves at once.
        if (arguments?.getString(ARG_CHARACTERS_NAME) == null || arguments?.getString(ARG_CHARACTERS_DESC) == null) {
            val toastInfoNotAvailable = Toast(baseActivity.applicationContext)
            customLayout(toastInfoNotAvailable, layoutInflater, 0, "Informazioni non disponibili")
            // The early return leaves the title, description and click listener unset on a
            // fragment that is already being popped.
            baseActivity.onBackPressed()
            return
        }

        requireView().findViewById<AppCompatTextView>(R.id.textViewProgramDetailsSpInfoTitle).text = arguments?.getString(ARG_CHARACTERS_NAME)
        requireView().findViewById<AppCompatTextView>(R.id.textViewProgramDetailsSpInfoDesc).text = arguments?.getString(ARG_CHARACTERS_DESC)
        // The fragment itself is the listener, and onClick tells this icon apart by its id.
        requireView().findViewById<AppCompatImageView>(R.id.imgProgramDetailsSpInfoClose).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgProgramDetailsSpInfoClose -> {
                baseActivity.onBackPressed()
            }
        }
    }

    companion object {

        /**
         * Use this instead of the constructor, so the two strings live in the arguments Bundle and
         * are read back in onViewCreated even after the fragment is recreated.
         */
        fun newInstance(characterName: String, characterDesc: String): ProgramDetailsInfoSpFragment {
            val args = Bundle()
            args.putString("arg_characters_name", characterName)
            args.putString("arg_characters_desc", characterDesc)
            val fragment = ProgramDetailsInfoSpFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
