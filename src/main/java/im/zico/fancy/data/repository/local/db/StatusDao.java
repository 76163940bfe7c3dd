/*
 * Room DAO for the statuses table, which stores Status objects directly; rows are read by rawid,
 * by a set of rawids or by the id column. Inserts replace rows on conflict, update and
 * delete(Status) match rows by the entity's primary key, and deleteLastItems removes the n rows
 * with the smallest rawid.
 */
package im.zico.fancy.data.repository.local.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import im.zico.fancy.api.model.Status;

import java.util.List;

@Dao
public interface StatusDao {
    @Query("SELECT * FROM statuses ORDER BY rawid DESC")
    List<Status> all();

    @Query("SELECT * FROM statuses WHERE rawid == :rawid")
    Status get(long rawid);

    /**
     * Each element of rawIds becomes its own bound argument in the IN list; the query sets no
     * order, so results need not follow the array.
     */
    @Query("SELECT * FROM statuses WHERE rawid IN(:rawIds)")
    List<Status> query(long[] rawIds);

    @Query("SELECT * FROM statuses WHERE id == :id")
    Status get(String id);

    @Query("SELECT count(*) FROM statuses")
    int count();

    @Query("SELECT * FROM statuses LIMIT :n")
    List<Status> listLastN(int n);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<Status> statuses);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Status... statuses);

    @Update
    void update(Status... statuses);

    @Delete
    void delete(Status status);

    @Query("DELETE FROM statuses WHERE rawid == :rawid")
    void delete(long rawid);

    @Query("DELETE FROM statuses where rawid IN (SELECT rawid FROM statuses ORDER BY rawid ASC LIMIT :n)")
    void deleteLastItems(int n);

    @Query("DELETE FROM statuses")
    void deleteAll();
}
