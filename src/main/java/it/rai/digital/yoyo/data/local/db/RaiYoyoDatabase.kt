/*
 * Declares the Room database at schema version 1, with no exported schema, holding the user,
 * character and content tables. Room generates the code behind each abstract DAO accessor.
 */
package it.rai.digital.yoyo.data.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import it.rai.digital.yoyo.data.local.dao.CharacterDao
import it.rai.digital.yoyo.data.local.dao.ContentDao
import it.rai.digital.yoyo.data.local.dao.UserDao
import it.rai.digital.yoyo.data.local.model.CharacterDTO
import it.rai.digital.yoyo.data.local.model.ContentDTO
import it.rai.digital.yoyo.data.local.model.UserDTO

@Database(
    entities = [
        UserDTO::class,
        CharacterDTO::class,
        ContentDTO::class
    ],
    version = 1,
    exportSchema = false
)
abstract class RaiYoyoDatabase: RoomDatabase() {

    abstract fun userDao(): UserDao

    /**
     * Returns the DAO for the characters table.
     */
    abstract fun charastersDao(): CharacterDao

    abstract fun contentDao(): ContentDao

}
