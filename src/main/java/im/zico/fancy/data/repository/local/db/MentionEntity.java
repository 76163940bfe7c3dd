/*
 * Room entity for the mention_statuses table: a single long rawid that is both primary key and
 * unique index, so each rawid is stored at most once.
 */
package im.zico.fancy.data.repository.local.db;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity(
        tableName = "mention_statuses",
        indices = {@Index(value = "rawid", unique = true)}
)
public class MentionEntity {
    @PrimaryKey @NonNull public long rawid;

    public MentionEntity(@NonNull long rawid) {
        this.rawid = rawid;
    }
}
