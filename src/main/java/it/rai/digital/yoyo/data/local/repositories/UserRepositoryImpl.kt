package it.rai.digital.yoyo.data.local.repositories

import it.rai.digital.yoyo.core.ProfileEntity
import it.rai.digital.yoyo.data.local.datasource.UserDataSource
import it.rai.digital.yoyo.data.local.mappers.toDomain
import it.rai.digital.yoyo.data.local.mappers.toDto

class UserRepositoryImpl(
    val userDataSource: UserDataSource,
) : UserRepository {

    override suspend fun getUser(uid: Int): ProfileEntity? {
        // A missing user stays null and is not mapped.
        return userDataSource.getUser(uid)?.toDomain()
    }

    override suspend fun saveUser(userEntity: ProfileEntity): Long {
        // Single saves, updates and deletes use toDto without a selected id, unlike saveUsers.
        return userDataSource.save(userEntity.toDto())
    }

    override suspend fun saveUsers(users: List<ProfileEntity>, selectedUserId: Int) {
        // Every profile is converted with the same selectedUserId, and the whole list goes to
        // saveAll in one call rather than being saved one at a time.
        val usersSaved = users.map { profileEntity ->
            profileEntity.toDto(selectedUserId)
        }
        userDataSource.saveAll(usersSaved)
    }

    override suspend fun getUsers(): List<ProfileEntity> {
        return userDataSource.getUsers().map {
            it.toDomain()
        }
    }

    override suspend fun updateUser(userEntity: ProfileEntity): Int {
        return userDataSource.update(userEntity.toDto())
    }

    override suspend fun deleteUser(userEntity: ProfileEntity): Int {
        return userDataSource.delete(userEntity.toDto())
    }

}
