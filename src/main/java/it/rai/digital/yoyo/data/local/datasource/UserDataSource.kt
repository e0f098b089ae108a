/*
 * Passes user reads and writes straight to UserDao, logging each action through
 * CommonDataSource.log before returning the DAO's result. userDao must be injected before any
 * call.
 */
package it.rai.digital.yoyo.data.local.datasource

import it.rai.digital.yoyo.data.local.dao.UserDao
import it.rai.digital.yoyo.data.local.model.UserDTO

import javax.inject.Inject

class UserDataSource @Inject constructor() : CommonDataSource {
    @Inject
    lateinit var userDao: UserDao

    suspend fun getUser(uid: Int): UserDTO? {
        val result = userDao.getById(uid)
        log(null, result, "get")

        return result
    }

    /**
     * Because the insert replaces on conflict, saving a user whose key already exists overwrites
     * that stored row.
     */
    suspend fun save(userEntity: UserDTO): Long {
        val result = userDao.save(userEntity)
        log(result.toInt(), userEntity, "save")

        return result
    }

    suspend fun saveAll(users: List<UserDTO>) {
        userDao.saveAll(users)
        log(null, users, "save")
    }

    suspend fun getUsers(): List<UserDTO> {
        val result = userDao.getAll()
        log(null, result, "get")

        return result
    }

    /**
     * Returns 0 if no stored user has this key, since update never inserts.
     */
    suspend fun update(userDTO: UserDTO): Int {
        val result = userDao.update(userDTO)
        log(result, userDTO, "update")

        return result
    }

    suspend fun delete(userDTO: UserDTO): Int {
        val result = userDao.delete(userDTO)
        log(result, userDTO, "delete")

        return result
    }
}
