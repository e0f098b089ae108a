/*
 * Holds a user's profile and account fields as a response model, and every field is nullable, so
 * an absent value arrives as null.
 */
package it.rai.digital.yoyo.data.remote.model.response

/**
 * Only photoURL is a var, so it alone can be reassigned after construction, and callers must
 * null-check every field.
 */
data class Raisso(
    val uid: Int?,
    val privacyPolicy: String?,
    val userDomain: UserDomain?,
    val activationMail: String?,
    val personalizzazione: Boolean?,
    val token: String?,
    val age: Int?,
    val gender: String?,
    val birthDate: String?,
    val firstName: String?,
    val lastName: String?,
    var photoURL: String?,
    val lastToken: String?,
    val email: String?,
    val address: String?,
    val ua: String?,
    val confirmKey: String?,
    val privacy_Policy_isAccepted: Boolean?,
    val privacy_Policy_isAccepted_domain: Boolean?
)
