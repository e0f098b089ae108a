/*
 * Holds one user profile with its tokens, display data and a selection flag. The secondary
 * constructors build profiles without tokens or ua, filling those with empty strings.
 */
package it.rai.digital.yoyo.core

data class ProfileEntity(
        val uid: Int,
        var authToken: String,
        val refreshToken: String,
        var name: String,
        var age: String,
        var avatarId: String,
        val ua: String,
        var selected: Boolean=false
    ) {
        /**
         * uid is 0 when no id is given.
         */
        constructor(name: String, age: String, avatarId:String): this(
            0, "", "", name, age, avatarId,""
        )
        constructor(uid: Int, name: String, age: String, avatarId:String): this(
            uid, "", "", name, age, avatarId,""
        )
        constructor(uid: Int, name: String, age: String, avatarId:String, selected: Boolean): this(
            uid, "", "", name, age, avatarId,"",selected
        )
    }
