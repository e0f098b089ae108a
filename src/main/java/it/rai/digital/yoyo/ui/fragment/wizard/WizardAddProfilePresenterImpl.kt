/*
 * Sends profile add and update requests from the wizard to the User singleton and reports each
 * outcome to whichever view is attached when the callback runs. attachView and detachView only set
 * or clear the view field, so results that arrive after detach are dropped by the safe calls. Both
 * operations clear the loading indicator before reporting success or failure.
 */
package it.rai.digital.yoyo.ui.fragment.wizard

import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.core.ProfileEntity
import it.rai.digital.yoyo.core.User
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse

class WizardAddProfilePresenterImpl : WizardAddProfileContract.Presenter {

    var view: WizardAddProfileContract.View? = null

    override fun attachView(view: WizardAddProfileContract.View) {
        this.view = view
    }

    override fun detachView(view: WizardAddProfileContract.View) {
        this.view = null
    }

    override fun addProfile(name: String, age: String, avatarId: String) {
        User.getInstance().addProfile(ProfileEntity(0, name, age, avatarId),
            object : OperationResult<Any> {
                override fun onSuccess(objects: Any, otherParam: Any?) {
                    // A payload that is not an Int gives id 0, the same id the request entity
                    // carries; an Int 42 gives a ProfileEntity with id 42 and the submitted name,
                    // age and avatarId.
                    val idProfile = if (objects is Int) {
                        objects.toInt()
                    } else {
                        0
                    }
                    view?.setLoadingProgress(false)
                    view?.resultAddProfile(true, ProfileEntity(idProfile, name, age, avatarId))
                }

                override fun onFailure(objects: GenericErrorResponse) {
                    view?.setLoadingProgress(false)
                    view?.resultAddProfile(false, null)
                }
            })
    }

    override fun updateProfile(id: Int?, name: String, age: String, avatarId: String) {
        view?.setLoadingProgress(true)
        // A null id is sent as -1.
        User.getInstance().updateProfile(id ?: -1,
            name,
            age,
            avatarId,
            object : OperationResult<Any> {
                override fun onSuccess(objects: Any, otherParam: Any?) {
                    view?.setLoadingProgress(false)
                    view?.resultUpdateProfile(true)
                }

                override fun onFailure(objects: GenericErrorResponse) {
                    view?.setLoadingProgress(false)
                    view?.resultUpdateProfile(false)
                }
            })
    }
}
