/*
 * Declares the reads and writes that Room runs on mention_statuses, keyed by rawid and carried out
 * by MentionEntityDao_Impl. Ordered reads return the largest rawid first, and first() gives that
 * single row, or null on an empty table. Inserts replace any row with the same rawid, and
 * deleteLastItems trims from the smallest rawid.
 */
package im.zico.fancy.data.repository.local.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

@Dao
public interface MentionEntityDao {
    @Query("SELECT * FROM mention_statuses ORDER BY rawid DESC")
    List<MentionEntity> all();

    @Query("SELECT * FROM mention_statuses ORDER BY rawid DESC LIMIT 1")
    MentionEntity first();

    @Query("SELECT * FROM mention_statuses ORDER BY rawid DESC LIMIT :n")
    List<MentionEntity> latest(int n);

    @Query("SELECT * FROM mention_statuses WHERE rawid == :rawid")
    MentionEntity get(long rawid);

    @Query("SELECT count(*) FROM mention_statuses")
    int count();

    /**
     * Has no ORDER BY, so it limits the count to n but does not choose which rows come back.
     */
    @Query("SELECT * FROM mention_statuses LIMIT :n")
    List<MentionEntity> listLastN(int n);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<MentionEntity> statuses);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MentionEntity status);

    @Delete
    void delete(MentionEntity status);

    @Query("DELETE FROM mention_statuses WHERE rawid == :rawid")
    void delete(long rawid);

    /**
     * Deletes the n smallest rawids, the end opposite to the one that latest(n) reads.
     */
    @Query("DELETE FROM mention_statuses where rawid IN (SELECT rawid FROM mention_statuses ORDER BY rawid ASC LIMIT :n)")
    void deleteLastItems(int n);

    @Query("DELETE FROM mention_statuses")
    void deleteAll();
}
