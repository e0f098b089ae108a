/*
 * Declares the Room reads and writes on the CharacterDTO table. Each row belongs to a user uid and
 * carries favorite and blacklisted flags.
 */
package it.rai.digital.yoyo.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import it.rai.digital.yoyo.data.local.model.CharacterDTO

@Dao
interface CharacterDao {
    /**
     * Matches on uid, contentId and an exact programs string, without checking the favorite flag.
     * Returns null when no row matches.
     */
    @Query("SELECT * from CharacterDTO where uid = :userId and contentId = :charId and programs = :programs")
    fun getFavoriteById(userId: Int, charId: String, programs: String): CharacterDTO?

    @Query("SELECT * from CharacterDTO where uid = :userId and contentId = :charId and blacklisted = 1")
    fun getBlockedById(userId: Int, charId: String): CharacterDTO?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(character: CharacterDTO): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveAll(characters: List<CharacterDTO>)

    /**
     * Returns how many rows were changed. Rows whose key is absent are skipped, not inserted.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(character: CharacterDTO): Int

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(characters: List<CharacterDTO>): Int

    @Delete
    fun delete(character: CharacterDTO): Int

    @Delete
    fun delete(characters: List<CharacterDTO>): Int

    @Query("SELECT * FROM CharacterDTO")
    fun getAll(): List<CharacterDTO>

    @Query("SELECT * FROM CharacterDTO where uid = :userId and favorite = 1")
    fun getAllFavoritesByChild(userId: Int): List<CharacterDTO>

    @Query("SELECT * FROM CharacterDTO where uid = :userId and blacklisted = 1")
    fun getAllBlockesByChild(userId: Int): List<CharacterDTO>
}
