/*
 * Holds the help screen's loading flag in a ViewModel, which setLoading writes.
 */
package it.rai.digital.yoyo.ui.activity.support

import androidx.lifecycle.ViewModel

class SupportHelpInfoViewModel : ViewModel() {

    var isLoading: Boolean = false

}
