/*
 * Holds wizard form state in LiveData that outlives configuration changes; name and avatarId start
 * empty, editMode starts false and profileToEdit starts with no value.
 */
package it.rai.digital.yoyo.ui.fragment.wizard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import it.rai.digital.yoyo.core.ProfileEntity

class WizardViewModel : ViewModel() {

    var name = MutableLiveData<String>()
    var avatarId = MutableLiveData<String>()
    var profileToEdit = MutableLiveData<ProfileEntity>()
    var editMode = MutableLiveData<Boolean>()

    init {
        name.value = ""
        avatarId.value = ""
        editMode.value = false
    }
}
