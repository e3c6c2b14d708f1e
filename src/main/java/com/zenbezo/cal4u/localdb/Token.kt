/*
 * Row of the tokens table: one optional hash per HashType key.
 */
package com.zenbezo.cal4u.localdb

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tokens")
data class Token(@PrimaryKey val type: HashType, val hash:String?)
