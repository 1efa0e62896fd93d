/*
 * Room insertion adapter for hos_resource_tb that binds all eight fields of a HosResourceEntity to
 * the INSERT OR REPLACE statement. It keeps the column order used when rows are read back.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.hihonor.hosmananger.track.data.model.HosResourceEntity;

public final class HosResourceInsertAdapter extends EntityInsertionAdapter<HosResourceEntity> {
  public HosResourceInsertAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public void bind(SupportSQLiteStatement statement, HosResourceEntity entity) {
    // Placeholder indexes 1 to 8 follow the column list in createQuery; moving a bind without also
    // changing that list would store a field in the wrong column.
    if (entity.getUniqueId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getUniqueId());
    }
    if (entity.getResourceStr() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getResourceStr());
    }
    if (entity.getPackageName() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getPackageName());
    }
    // time and lastUseTime are primitive longs, so they are always bound as numbers and never as
    // NULL.
    statement.bindLong(4, entity.getTime());
    statement.bindLong(5, entity.getLastUseTime());
    if (entity.getChannelType() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getChannelType());
    }
    if (entity.getBizData() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getBizData());
    }
    if (entity.getExtra() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getExtra());
    }
  }

  @Override
  public String createQuery() {
    // OR REPLACE means a row that breaks a uniqueness constraint is deleted and replaced with the
    // new values, not rejected; re-inserting an entity with an existing key overwrites every
    // column.
    return "INSERT OR REPLACE INTO `hos_resource_tb` (`uniqueId`,`resourceStr`,`packageName`,`time`,`lastUseTime`,`channelType`,`bizData`,`extra`) VALUES (?,?,?,?,?,?,?,?)";
  }
}
