/*
 * Shows the settings sections as a vertical list with the section at the given position marked,
 * and reports the user's choice back to the settings fragment that opened it. newInstance puts the
 * position into the arguments and sets the parent as target fragment. onViewCreated builds the
 * adapter from a string array and that position. The adapter calls selectFragment, which tells the
 * parent about the choice and then goes back to close this screen.
 */
package it.rai.digital.yoyo.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.ui.adapter.MyYoYoSettingsMenuAdapter
import it.rai.digital.yoyo.ui.fragment.myyoyoSettings.MyYoYoSettingsFragment

class MenuSelSettingsMyYoyoFragment : BaseFragment() {

    companion object {
        private const val SELECTED_POSITION = "selected_pos"

        /**
         * Use this factory method to create a new instance of this Fragment using
         * the provided parameters.
         *
         * @return A new instance of fragment MenuSelSettingsMyYoyoFragment.
         */


        fun newInstance(
                selectedPos: Int,
                parent: MyYoYoSettingsFragment
        ): MenuSelSettingsMyYoyoFragment {
            val args = Bundle()
            // The position is kept in arguments and the parent as the target fragment, so both
            // survive recreation.
            args.putInt(SELECTED_POSITION, selectedPos)

            val fragment = MenuSelSettingsMyYoyoFragment()
            fragment.arguments = args
            fragment.setTargetFragment(parent, 0)
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_selection_my_yoyo, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutRecycler = requireView().findViewById<RecyclerView>(R.id.recyclerViewMenuSelection)
        // The list scrolls vertically and is not reversed.
        layoutRecycler.layoutManager = LinearLayoutManager(baseActivity.applicationContext, RecyclerView.VERTICAL, false)

        // Set the adapter
        val adapterRecycler = requireView().findViewById<RecyclerView>(R.id.recyclerViewMenuSelection)
        val list = resources.getStringArray(R.array.array_myyoyo_settings_list)
        // The position falls back to 0 when the key is absent, but the arguments themselves must
        // exist, as newInstance ensures.
        val position = arguments?.getInt(SELECTED_POSITION, 0)!!
        // The adapter gets this fragment so that a tapped row can call back into selectFragment.
        adapterRecycler.adapter = MyYoYoSettingsMenuAdapter(list, position, baseActivity, this)
    }

    /**
     * The target must be a MyYoYoSettingsFragment, as newInstance sets it; the parent learns the
     * chosen index before back navigation removes this screen.
     */
    fun selectFragment(adapterPosition: Int) {
        (targetFragment as MyYoYoSettingsFragment).selectedFragment(adapterPosition)
        baseActivity.onBackPressed()
    }
}
