/*
 * Runs a four-digit PIN flow for a view: a random challenge shown as words, checks of typed digits
 * against it, then entering a new PIN twice and saving it remotely. The expected digits live in
 * passcode, the digits typed so far in passcodeInput, and the first entry of a new PIN in
 * tempPassCode. stepPasscode picks how writeNumber treats each digit: steps 0 and 1 check against
 * passcode, step 2 records a new PIN, and step 3 confirms it. setYourPass moves between steps and
 * clears the input, and a confirmed PIN goes to savePin, which posts it through User.instance and
 * reports the result to the view.
 */
package it.rai.digital.yoyo.ui.fragment.passcode

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.core.RaiYoyoApplication
import it.rai.digital.yoyo.core.User
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse
import it.rai.digital.yoyo.data.remote.model.response.GenericResponse
import java.util.Random

class PassCodePresenterImpl : PassCodeContract.Presenter {

    /**
     * Every call on the view goes through ?., so anything that happens after detachView is
     * silently dropped.
     */
    var view : PassCodeContract.View?= null

    /**
     * Expected four digits, filled by retrieveRandomPass or setPasscode and replaced by the new
     * PIN after a confirmed step 3.
     */
    var passcode   = arrayListOf<Int>()
    var tempPassCode = arrayListOf<Int>()
    /**
     * Holds the digits of the current step; writeNumber never lets it grow past four.
     */
    var passcodeInput = arrayListOf<Int>()

    //1 --> inserire passcode per modifica
    //2 --> inserire new passcode
    //3 --> conferma new passcode
    var stepPasscode = 0

    override fun attachView(view: PassCodeContract.View) {
        this.view = view
        // Attaching also asks User.instance to load the saved PIN.
        loadSavedPin()
    }

    override fun detachView(view: PassCodeContract.View) {
        this.view =  null
    }

    override fun retrieveRandomPass(arrayString: Array<String>) {

        val rand = Random()

        var stringPin = ""
        // Each random digit 0-9 indexes arrayString, so it needs at least ten entries. For
        // example, digits 3,0,7,1 give "arrayString[3], arrayString[0], arrayString[7],
        // arrayString[1]". Reading passcode[i] assumes passcode was empty before the call.
        for(i in 0..3) {
            passcode.add(rand.nextInt(10))
            stringPin += arrayString[passcode[i]]
            if (i != 3)
                stringPin += ", "
        }
        view?.writePassCode(stringPin)
    }

    override fun writeNumber(num: Int) {

        view?.hideMessageError()

        when(stepPasscode) {

            // A mismatch on the fourth digit shows an error but keeps all four digits, so further
            // digits are ignored until some are deleted.
            0 -> {
                if (passcodeInput.size < 4){
                    passcodeInput.add(num)
                    view?.writeInput(passcodeInput.size, num)

                    //controllare se è uguale al passcode
                    if (passcodeInput.size == 4) {

                        // Stops at the first position that differs.
                        for (i in 0..3) {
                            if (passcodeInput[i] != passcode[i]) {
                                view?.showMessageError("Pass errata")
                                return
                            }
                        }

                        view?.modifyFab()
                    }
                }
            }

            // Same check as step 0, but a match moves on to entering a new PIN.
            1 -> {

                if (passcodeInput.size < 4){

                    passcodeInput.add(num)
                    view?.writeInput(passcodeInput.size, num)

                    //controllare se è uguale al passcode
                    if (passcodeInput.size == 4) {

                        for (i in 0..3) {
                            if (passcodeInput[i] != passcode[i]) {
                                view?.showMessageError("Pass errata")
                                return
                            }
                        }

                        setYourPass(2)
                    }
                }
            }

            // Any four digits are accepted here; they are copied to tempPassCode because
            // setYourPass(3) clears passcodeInput.
            2 -> {
                if (passcodeInput.size < 4){
                    passcodeInput.add(num)
                    view?.writeInput(passcodeInput.size, num)

                    if (passcodeInput.size == 4) {
                        tempPassCode.clear()
                        tempPassCode.addAll(passcodeInput)
                        setYourPass(3)
                    }
                }
            }

            3 -> {
                if (passcodeInput.size < 4){
                    passcodeInput.add(num)
                    view?.writeInput(passcodeInput.size, num)

                    //controllare se è uguale al passcode

                    if (passcodeInput.size == 4) {

                        for (i in 0..3) {
                            // The confirmation must equal the step-2 entry, not the old passcode.
                            if (passcodeInput[i] != tempPassCode[i]) {
                                view?.showMessageError("Codice errato")
                                return
                            }
                        }

                        // Joins the digits into a string, e.g. [1,2,3,4] -> "1234".
                        var passRetrieved = ""
                        for (i in 0..3) {
                            passRetrieved += passcodeInput[i]
                        }

                        savePin(passRetrieved)

                        // passcode is replaced right away, without waiting for the asynchronous
                        // result of savePin.
                        passcode.clear()
                        passcode.addAll(passcodeInput)
                    }
                }
            }
        }
    }

    override fun deleteLastNum() {
        view?.hideMessageError()
        if (passcodeInput.size > 0) {
            // The view gets the 1-based position of the digit before it is removed.
            view?.deleteLastNum(passcodeInput.size)
            passcodeInput.removeAt(passcodeInput.size - 1)
        }
    }

    override fun deleteAllNumber() {
        view?.hideMessageError()
        // Removes digits from last to first, telling the view positions n down to 1.
        for(i in passcodeInput.size downTo 1){
            view?.deleteLastNum(i)
            passcodeInput.removeAt(i - 1)
        }
    }

    /**
     * Steps 0 and 1 also clear passcode so a new challenge can be set, while steps 2 and 3 keep
     * it. Any other value only hides the error.
     */
    override fun setYourPass(num : Int) {

        view?.hideMessageError()

        when(num) {
            0 -> {
                stepPasscode = num
                passcodeInput.clear()
                passcode.clear()
                view?.updateViewForSteps(num)
            }

            1 -> {
                stepPasscode = num
                passcodeInput.clear()
                passcode.clear()

                view?.updateViewForSteps(num)
            }
            2 -> {
                stepPasscode = num
                passcodeInput.clear()

                view?.updateViewForSteps(num)
            }

            3 -> {
                stepPasscode = num
                passcodeInput.clear()

                view?.updateViewForSteps(num)
            }
        }
    }

    /**
     * Sets the step and clears the state without updating the view.
     */
    override fun setInitialPass(step: Int) {
        stepPasscode = step
        passcodeInput.clear()
        passcode.clear()
    }

    /**
     * Only the step and the typed digits are reset; passcode and tempPassCode keep their values.
     */
    override fun turnBack() {
        stepPasscode = 0
        deleteAllNumber()
        view?.clearViewForBack()
    }

    override fun setPasscode(pass: String) {
        passcode.clear()
        for(i in 0..3){
            // Each of the first four characters must be a digit, e.g. "5821" -> [5,8,2,1]. A
            // shorter or non-numeric string throws.
            val pin = pass.substring(i, i + 1)
            passcode.add(pin.toInt())
        }
    }

    override fun setStepBack() {
        // From step 0 this passes -1, which matches no branch.
        setYourPass(stepPasscode - 1)
    }

    //API

    override fun savePin(pin: String) {

        // Both callbacks below turn loading off again.
        view?.setLoading(true)

        User.instance.postPin(pin, object: OperationResult<GenericResponse>{

            override fun onSuccess(response: GenericResponse, otherParam: Any?) {

                view?.setLoading(false)
                view?.showToast(RaiYoyoApplication.instance.resources.getString(R.string.home_passcode_codesetted))
                view?.modifyFab()

            }

            override fun onFailure(error: GenericErrorResponse) {
                view?.setLoading(false)
                view?.showToast("Errore, riprova più tardi")
            }

        })

    }

    override fun loadSavedPin() {
        User.instance.loadSavedPin()
    }


}
