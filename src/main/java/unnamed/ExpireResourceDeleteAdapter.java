/*
 * Room deletion adapter that removes rows of hos_expire_resource_tb one entity at a time, matching
 * on expireResourceId.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.hihonor.hosmananger.track.data.model.ExpireResourceEntity;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ExpireResourceDeleteAdapter extends EntityDeletionOrUpdateAdapter<ExpireResourceEntity> {
    public ExpireResourceDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM `hos_expire_resource_tb` WHERE `expireResourceId` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, ExpireResourceEntity expireResourceEntity) {
        if (expireResourceEntity.getExpireResourceId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, expireResourceEntity.getExpireResourceId());
        }
    }
}
