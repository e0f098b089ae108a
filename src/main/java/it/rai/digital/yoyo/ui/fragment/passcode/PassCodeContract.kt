/*
 * Pairs a passcode view with the presenter that drives it. The presenter takes digit, delete and
 * back input plus PIN load and save requests. It answers through view calls that write or remove a
 * digit at a position, show step changes, errors and loading, and write a passcode.
 */
package it.rai.digital.yoyo.ui.fragment.passcode

import it.rai.digital.yoyo.ui.BasePresenter
import it.rai.digital.yoyo.ui.BaseView

interface PassCodeContract {
    interface View : BaseView {
        fun updateViewForSteps(num: Int)
        fun writeInput(position: Int, num: Int)
        fun hideMessageError()
        fun deleteLastNum(position: Int)
        fun clearViewForBack()
        fun setLoading(isLoading: Boolean)
        fun modifyFab()
        fun showMessageError(message: String)
        fun showToast(message: String)
        fun writePassCode(passCode: String)
    }

    interface Presenter : BasePresenter<View> {
        fun setPasscode(pass: String)
        fun deleteAllNumber()
        fun deleteLastNum()
        fun writeNumber(num: Int)
        fun setYourPass(num: Int)
        fun setStepBack()
        fun turnBack()
        fun setInitialPass(size: Int)
        /**
         * Takes candidate values as a string array.
         */
        fun retrieveRandomPass(arrayString: Array<String>)
        fun loadSavedPin()
        fun savePin(pin: String)
    }
}
