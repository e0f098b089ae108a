/*
 * Carries a user's login state, tokens, personal details, profiles and consent flags as one value
 * object.
 */
package it.rai.digital.yoyo.core

/**
 * With no arguments, isLogged is false, uid and selectedProfileId are -1, strings are empty and
 * profiles is an empty list; equals and copy cover every field.
 */
data class UserEntity(
    var isLogged: Boolean = false,
    val uid: Int = -1,
    var authToken: String = "",
    val refreshToken: String = "",
    var firstName: String = "",
    var lastName: String = "",
    val email: String = "",
    var gender: String = "",
    val age: Int? = null,
    var profiles: ArrayList<ProfileEntity> = ArrayList(),
    var selectedProfileId: Int = -1,
    var ua: String = "",
    var bday: String = "",
    var photoPath: String = "",
    var selectedProfileUa: String = "",
    var pin: String = "",
    var privacyPolicyisAccepted: Boolean = false,
    var personalizzazione: Boolean = false,
    var privacyPolicyDomainIsAccepted: Boolean = false,
    val isSocial: Boolean = false
)
