package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.hihonor.hosmananger.track.data.model.HosResourceEntity;

public final class HosResourceInsertAdapter extends EntityInsertionAdapter<HosResourceEntity> {
  public HosResourceInsertAdapter(RoomDatabase __db) {
    super(__db);
  }

  /**
   * Indexes 1 to 8 must follow the column order in createQuery. Null strings are bound as SQL
   * NULL, and the two long fields are always bound.
   */
  @Override
  public void bind(SupportSQLiteStatement statement, HosResourceEntity entity) {
    if (entity.uniqueId == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.uniqueId);
    }
    if (entity.resourceStr == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.resourceStr);
    }
    if (entity.packageName == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.packageName);
    }
    statement.bindLong(4, entity.time);
    statement.bindLong(5, entity.lastUseTime);
    if (entity.channelType == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.channelType);
    }
    if (entity.bizData == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.bizData);
    }
    if (entity.extra == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.extra);
    }
  }

  /**
   * OR REPLACE deletes any row that conflicts on a key or unique constraint before inserting, so
   * re-inserting an entity replaces it.
   */
  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `hos_resource_tb` (`uniqueId`,`resourceStr`,`packageName`,`time`,`lastUseTime`,`channelType`,`bizData`,`extra`) VALUES (?,?,?,?,?,?,?,?)";
  }
}
