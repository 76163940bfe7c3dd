/*
 * Room DAO for the user table, which caches User rows read in full, by id, or filtered to followed
 * users through the following column stored as 1. Both inserts replace any row with a conflicting
 * key.
 */
package im.zico.fancy.data.repository.local.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import im.zico.fancy.api.model.User;

import java.util.List;

@Dao
public interface UserDao {

    @Query("SELECT count(*) FROM user")
    int count();
    @Query("SELECT * FROM user")
    List<User> listAll();

    @Query("SELECT * FROM user WHERE id = :userId")
    User get(String userId);

    @Query("SELECT * FROM user WHERE following = 1")
    List<User> getFollowingUsers();
    //get up to 40 users for mention recommendation
    @Query("SELECT * FROM user WHERE following = 1 AND (name LIKE :key OR id LIKE :key) LIMIT 40")
    List<User> getMentionRecommendUsers(String key);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(User user);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<User> users);

    @Delete
    void delete(User user);

    /**
     * With no ORDER BY, which n rows are removed is left to SQLite's scan order rather than to any
     * id order.
     */
    @Query("DELETE FROM user where id IN (SELECT id FROM user LIMIT :n)")
    void deleteLastItems(int n);

    @Query("DELETE FROM user")
    void deleteAll();
}
