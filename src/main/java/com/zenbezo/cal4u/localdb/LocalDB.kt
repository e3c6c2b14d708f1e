/*
 * Room database holding the tokens table, reached through one shared instance from getDatabase,
 * with HashType keys converted to integers by HashTypeConverter.
 */
package com.zenbezo.cal4u.localdb

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import test.hcesdk.mpay.dao.TokenDao

@Database(
    entities = [Token::class],
    version = 1
)
@TypeConverters(HashTypeConverter::class)
abstract class LocalDB :RoomDatabase() {
    abstract fun tokenDao(): TokenDao

    companion object{
        @Volatile
        private var database:LocalDB? = null

        fun getDatabase(context: Context): LocalDB {
            // Returns the cached instance when set; otherwise builds one under the companion's
            // lock and caches it.
            return database ?: synchronized(this){
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    LocalDB::class.java,
                    "cal4u")
                    .build()
                database = instance

                instance
            }
        }
    }
}
