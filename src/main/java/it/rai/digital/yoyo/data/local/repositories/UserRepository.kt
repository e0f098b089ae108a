/*
 * Suspending contract for storing, reading, updating and deleting ProfileEntity profiles.
 */
package it.rai.digital.yoyo.data.local.repositories

import it.rai.digital.yoyo.core.ProfileEntity

interface UserRepository {

        suspend fun getUser(uid: Int): ProfileEntity?

        suspend fun saveUser(userEntity: ProfileEntity): Long

        /**
         * selectedUserId comes with the whole list; the implementation applies it to every profile
         * while converting it.
         */
        suspend fun saveUsers(users: List<ProfileEntity>, selectedUserId: Int)

        suspend fun getUsers(): List<ProfileEntity>

        suspend fun updateUser(userEntity: ProfileEntity): Int

        suspend fun deleteUser(userEntity: ProfileEntity): Int
}
