/*
 * Room deletion adapter for hos_resource_tb that identifies each row only by its uniqueId, binding
 * that one value into the DELETE statement for every entity it handles.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.hihonor.hosmananger.track.data.model.HosResourceEntity;

public final class HosResourceDeleteAdapter extends EntityDeletionOrUpdateAdapter<HosResourceEntity> {
  public HosResourceDeleteAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `hos_resource_tb` WHERE `uniqueId` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, HosResourceEntity entity) {
    // The only placeholder is at index 1; a null id is bound as NULL, and uniqueId = NULL matches
    // no row, so nothing is deleted.
    if (entity.getUniqueId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getUniqueId());
    }
  }
}
