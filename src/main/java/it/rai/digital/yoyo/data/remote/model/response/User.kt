/*
 * Holds a remote user record, where every field may be null.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class User(val uid: Int?, val firstName: String?, val age: Int?, val userDomain: List<ProfileUserDomain>?, val avatar: String?, val ua: String?)
