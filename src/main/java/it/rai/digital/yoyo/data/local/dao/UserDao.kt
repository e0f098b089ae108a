/*
 * Declares Room reads and writes on the UserDTO table, looked up by uid.
 */
package it.rai.digital.yoyo.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import it.rai.digital.yoyo.data.local.model.UserDTO

@Dao
interface UserDao {
    /**
     * The table name is written in lower case, and SQLite table names are case-insensitive, so it
     * still matches UserDTO.
     */
    @Query("SELECT * from userdto where uid = :uid")
    fun getById(uid: Int): UserDTO?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(user: UserDTO): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveAll(users: List<UserDTO>)

    /**
     * Returns 0 when no stored row has the given key.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(user: UserDTO): Int

    @Delete
    fun delete(user: UserDTO): Int

    @Query("SELECT * FROM userdto")
    fun getAll(): List<UserDTO>
}
