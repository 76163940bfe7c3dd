/*
 * One row of home_statuses: a single rawid that serves as both the primary key and a unique index.
 */
package im.zico.fancy.data.repository.local.db;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity(tableName = "home_statuses", indices = {@Index(value = "rawid", unique = true)})
public class HomeEntity {
    @NonNull
    @PrimaryKey
    public long rawid;

    // rawid is a primitive long, so it can never hold null.
    public HomeEntity(@NonNull long rawid) {
        this.rawid = rawid;
    }
}
