/*
 * Room generates the queries: insert replaces a conflicting row instead of failing, get returns
 * the row for a type or null when there is none, delete removes that row, and update rewrites an
 * existing row.
 */
package test.hcesdk.mpay.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.zenbezo.cal4u.localdb.HashType;
import com.zenbezo.cal4u.localdb.Token;

/**
 * Room access to the tokens table: one row per hash type.
 */
@Dao
public interface TokenDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Token token);

    @Query("SELECT * FROM tokens WHERE type = :type")
    Token get(HashType type);

    @Query("DELETE FROM tokens WHERE type = :type")
    void delete(HashType type);

    @Update
    void update(Token token);
}
