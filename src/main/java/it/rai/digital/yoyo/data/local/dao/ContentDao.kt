/*
 * Declares Room access to the ContentDTO table, whose rows are looked up per user uid and
 * contentId.
 */
package it.rai.digital.yoyo.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import it.rai.digital.yoyo.data.local.model.ContentDTO

@Dao
interface ContentDao {
    /**
     * Returns null when that user has no row with that contentId.
     */
    @Query("SELECT * from ContentDTO where uid = :userId and contentId = :contentId")
    fun getById(userId: Int, contentId: String): ContentDTO?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(content: ContentDTO): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveAll(contents: List<ContentDTO>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(content: ContentDTO): Int

    @Delete
    fun delete(content: ContentDTO): Int

    /**
     * Deletes rows by primary key and returns the count removed. Entries not in the table add
     * nothing to the count.
     */
    @Delete
    fun delete(content: List<ContentDTO>): Int

    @Query("SELECT * FROM ContentDTO")
    fun getAll(): List<ContentDTO>

    @Query("SELECT * FROM ContentDTO where uid = :userId")
    fun getAllContentsByChild(userId: Int): List<ContentDTO>
}
