/*
 * Reads and writes home_statuses rows, listing them newest first by rawid; inserts replace any row
 * with the same rawid, so repeated inserts never fail on the key.
 */
package im.zico.fancy.data.repository.local.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

@Dao
public interface HomeEntityDao {
    @Query("SELECT * FROM home_statuses ORDER BY rawid DESC")
    List<HomeEntity> all();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<HomeEntity> entities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(HomeEntity entity);

    @Query("DELETE FROM home_statuses")
    void deleteAll();

    @Query("SELECT * FROM home_statuses ORDER BY rawid DESC LIMIT :n")
    List<HomeEntity> latest(int n);

    @Query("SELECT * FROM home_statuses WHERE rawid == :rawid")
    HomeEntity get(long rawid);

    /**
     * Returns at most n rows, and the query sets no order.
     */
    @Query("SELECT * FROM home_statuses LIMIT :n")
    List<HomeEntity> listLastN(int n);

    /**
     * Trims the smallest rawids: with rows 5, 7, 9 and n = 2, the subquery picks 5 and 7, leaving
     * 9.
     */
    @Query("DELETE FROM home_statuses where rawid IN (SELECT rawid FROM home_statuses ORDER BY rawid ASC LIMIT :n)")
    void deleteLastItems(int n);

    @Query("SELECT count(*) FROM home_statuses")
    int count();

    @Delete
    void delete(HomeEntity entity);

    @Query("DELETE FROM home_statuses WHERE rawid == :rawid")
    void delete(long rawid);
}
