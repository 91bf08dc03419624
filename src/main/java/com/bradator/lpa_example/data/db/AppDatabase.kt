/*
 * Provides one process-wide Room database holding BleDevice rows and hands out their DAO; callers
 * go through getInstance, which builds the database on first use and returns the same object
 * afterwards.
 */
package com.bradator.lpa_example.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import cn.dradanor.esim.BleDevice
import cn.dradanor.esim.BleDeviceDao

@Database(entities = [BleDevice::class], version = 2, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    companion object {
        @Volatile private var instance: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase {
            // Double-checked locking: the unlocked read is fast once set, and the second check
            // inside the lock stops two threads from both building a database; @Volatile makes the
            // stored instance visible across threads.
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }
        }

        private fun buildDatabase(context: Context): AppDatabase {
            return Room.databaseBuilder(context, AppDatabase::class.java, "droidtool-db")
                .allowMainThreadQueries()
                .addMigrations(migration)
                .build()
        }

        /**
         * An empty 1 to 2 step lets Room open a version 1 file as version 2 without dropping its
         * data.
         */
        private val migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // No schema changes are applied for this version step.
            }
        }
    }

    abstract fun bleDeviceDao(): BleDeviceDao
}
