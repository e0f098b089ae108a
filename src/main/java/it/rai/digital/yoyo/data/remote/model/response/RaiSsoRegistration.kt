/*
 * Holds the result of a registration request as a data class of nullable fields, covering the user
 * profile, tokens and privacy consent flags.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class RaiSsoRegistration(
    val uid: Int?,
    val privacyPolicy: String?,
    val userDomain: UserDomainRegistration?,
    val activationMail: String?,
    val personalizzazione: Boolean?,
    val token: String?,
    val age: Int?,
    val gender: String?,
    val birthDate: String?,
    val firstName: String?,
    val lastName: String?,
    var photoURL: String?,
    val email: String?,
    val ua: String?,
    val privacy_Policy_isAccepted: Boolean?,
    val privacy_Policy_isAccepted_domain: Boolean?,
    val confirmKey: String?
)
