/*
 * Room insertion adapter that writes ExpireResourceEntity objects into hos_expire_resource_tb,
 * replacing a conflicting row instead of failing.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.hihonor.hosmananger.track.data.model.ExpireResourceEntity;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ExpireResourceInsertAdapter extends EntityInsertionAdapter<ExpireResourceEntity> {
    public ExpireResourceInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "INSERT OR REPLACE INTO `hos_expire_resource_tb` (`expireResourceId`,`resourceStr`,`packagename`,`time`) VALUES (?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, ExpireResourceEntity expireResourceEntity) {
        if (expireResourceEntity.getExpireResourceId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, expireResourceEntity.getExpireResourceId());
        }
        if (expireResourceEntity.getResourceStr() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, expireResourceEntity.getResourceStr());
        }
        if (expireResourceEntity.getPackagename() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, expireResourceEntity.getPackagename());
        }
        statement.bindLong(4, expireResourceEntity.getTime());
    }
}
