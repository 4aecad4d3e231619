/*
 * Room storage for transfer records. TransferHistory is the row, TransferHistoryDao holds its
 * queries, and AppDatabase is the Room database that owns this single table. RoomManager keeps one
 * database, built by init, for the whole process. init must run before get, and
 * MyApplication.onCreate does this; calling get earlier throws, because instance is lateinit.
 */
package com.allevia.androidmovingsynchronizationassistant.database

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Database
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * One transferred file: type 1 sent from this device, 2 received on it; fileType is the file-type tab's type.
 */
@Entity(tableName = "transfer_history")
data class TransferHistory(
    val type: Int,
    val fileType: Int,
    val name: String,
    val path: String,
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
)

@Dao
interface TransferHistoryDao {
    /**
     * Returns the id of the new row; because the object's id defaults to 0, Room generates the id.
     */
    @Insert
    fun insert(history: TransferHistory): Long

    /**
     * Rows come newest first because ids grow with each insert, and the LiveData emits again after
     * the table changes.
     */
    @Query("SELECT * FROM transfer_history WHERE type = :type ORDER BY id DESC")
    fun getByType(type: Int): LiveData<List<TransferHistory>>

    /**
     * Returns a plain list rather than LiveData, so Room runs the query on the calling thread, and
     * by default it refuses to run on the main thread.
     */
    @Query("SELECT * FROM transfer_history WHERE type = :type AND fileType = :fileType ORDER BY id DESC")
    fun getByTypeAndFileType(type: Int, fileType: Int): List<TransferHistory>
}

/**
 * Version 1 with no migrations shown; the schema is not exported to a file.
 */
@Database(entities = [TransferHistory::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun transferHistoryDao(): TransferHistoryDao
}

class RoomManager private constructor(private val database: AppDatabase) {
    fun transferHistoryDao() = database.transferHistoryDao()

    companion object {
        private lateinit var instance: RoomManager

        fun init(context: Context) {
            // Each call builds a new database object and replaces the stored instance.
            instance = RoomManager(Room.databaseBuilder(context, AppDatabase::class.java, "transfer_history.db").build())
        }

        fun get() = instance
    }
}
