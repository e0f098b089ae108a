/*
 * Tablet counterpart of the character info panel; it shows only a description, taken from the
 * Bundle that newInstance fills. When the description is absent, it hands a toast and a message to
 * customLayout and goes back through baseActivity instead of binding the text.
 */
package it.rai.digital.yoyo.ui.fragment.program_details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.ui.fragment.BaseFragment
import it.rai.digital.yoyo.utils.customLayout

class ProgramDetailsInfoTbFragment : BaseFragment() {

    /**
     * This key must match the literal used in newInstance.
     */
    private val ARG_CHARACTERS_DESC = "arg_characters_desc"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_program_details_info_tablet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bound view id is the same one ProgramDetailsInfoSpFragment uses, so
        // fragment_program_details_info_tablet must declare it too. The else branch binds nothing,
        // so it has the same effect as the smartphone variant's early return.
        if (arguments?.getString(ARG_CHARACTERS_DESC) != null) {
            requireView().findViewById<AppCompatTextView>(R.id.textViewProgramDetailsSpInfoDesc).text = arguments?.getString(ARG_CHARACTERS_DESC)
        } else {
            val toastInfoNotAvailable = Toast(baseActivity.applicationContext)
            customLayout(toastInfoNotAvailable, layoutInflater, 0, "Informazioni non disponibili")
            baseActivity.onBackPressed()
        }
    }

    companion object {
        /**
         * Keeps the description in the fragment arguments so onViewCreated can read it back after
         * the fragment is recreated.
         */
        fun newInstance(characterDesc: String): ProgramDetailsInfoTbFragment {
            val args = Bundle()
            args.putString("arg_characters_desc", characterDesc)
            val fragment = ProgramDetailsInfoTbFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
