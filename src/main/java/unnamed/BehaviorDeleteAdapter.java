/*
 * Room adapter that deletes rows from frequency_control_behavior by primary key. createQuery
 * supplies the DELETE statement, and bind fills its single placeholder once for each entity handed
 * to the adapter.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.hihonor.hosmananger.frecontrol.data.database.model.FrequencyControlBehaviorEntity;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class BehaviorDeleteAdapter extends EntityDeletionOrUpdateAdapter<FrequencyControlBehaviorEntity> {
    @Override
    public final void bind(SupportSQLiteStatement sqlStatement2, FrequencyControlBehaviorEntity frequencyControlBehaviorEntity) {
        // The id is the only value matched, so two entities that differ only in other fields
        // delete the same row.
        sqlStatement2.bindLong(1, frequencyControlBehaviorEntity.getId());
    }

    public BehaviorDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `frequency_control_behavior` WHERE `id` = ?";
    }
}
