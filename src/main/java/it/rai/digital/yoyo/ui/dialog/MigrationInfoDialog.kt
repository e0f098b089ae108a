/*
 * Shows a full-screen translucent dialog inflated from dialog_tutorial_recovered, which its close
 * view dismisses. showMigrationInfo creates it and shows it on the activity's fragment manager,
 * tagged with the class name.
 */
package it.rai.digital.yoyo.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.ui.activity.BaseActivity

class MigrationInfoDialog: DialogFragment() {

    /**
     * Filled in by views, which has to run before listeners; it stays null if the layout has no
     * view with this id, and then no click handler is set.
     */
    private var close: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_tutorial_recovered, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views(view)
        listeners()
    }

    private fun views(view: View) {
        close = view.findViewById(R.id.close)
    }

    private fun listeners() {
        //listener to close the dialog
        close?.setOnClickListener {
            dismiss()
        }
    }

    companion object {

        /**
         * Creates and shows a new instance on every call, with no check for one already showing or
         * for saved state.
         */
        fun showMigrationInfo(parentActivity: BaseActivity) {
            val migrationInfoDialog = MigrationInfoDialog()
            migrationInfoDialog.show(
                parentActivity.supportFragmentManager, migrationInfoDialog.javaClass.name)
        }
    }
}
