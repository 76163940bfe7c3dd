/*
 * Declares the Room database holding users, statuses and the home and mention timeline rows, with
 * one abstract DAO accessor per table that Room implements.
 */
package im.zico.fancy.data.repository.local.db;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

import im.zico.fancy.api.model.Status;
import im.zico.fancy.api.model.User;

@Database(entities = {User.class, Status.class, HomeEntity.class, MentionEntity.class}, version = 4)
public abstract class FancyDatabase extends RoomDatabase {
    public abstract UserDao userDao();
    public abstract StatusDao statusDao();
    public abstract HomeEntityDao homeStatusDao();
    public abstract MentionEntityDao mentionStatusDao();
}
