/*
 * Stores a HashType as its position in values(), not its type field, so HASH_QUICK_INFO_ENCRYPT
 * becomes 0, not 1.
 */
package com.zenbezo.cal4u.localdb

import androidx.room.TypeConverter

class HashTypeConverter {
    @TypeConverter
    fun fromHashType(hashType: HashType): Int = HashType.values().indexOf(hashType)

    @TypeConverter
    fun toHashType(ordinal:Int):HashType=HashType.values()[ordinal]
}
