/*
 * Room adapter that writes one FrequencyControlBehaviorEntity into frequency_control_behavior,
 * replacing any row that has the same key. bind fills the nine placeholders of createQuery's
 * statement in column order and binds SQL NULL for each nullable field that is absent.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.hihonor.hosmananger.frecontrol.data.database.model.FrequencyControlBehaviorEntity;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class BehaviorInsertAdapter extends EntityInsertionAdapter<FrequencyControlBehaviorEntity> {
    @Override
    public final void bind(SupportSQLiteStatement sqlStatement2, FrequencyControlBehaviorEntity frequencyControlBehaviorEntity) {
        FrequencyControlBehaviorEntity frequencyControlBehaviorEntity2 = frequencyControlBehaviorEntity;
        // An id of 0 is bound as 0, but the query wraps it in nullif, so the key column receives
        // NULL instead of 0.
        sqlStatement2.bindLong(1, frequencyControlBehaviorEntity2.getId());
        // Each nullable field is checked before it is read, so an absent value becomes NULL and a
        // boxed number is never unboxed while null.
        if (frequencyControlBehaviorEntity2.getFrequencyCtrlId() == null) {
            sqlStatement2.bindNull(2);
        } else {
            sqlStatement2.bindString(2, frequencyControlBehaviorEntity2.getFrequencyCtrlId());
        }
        if (frequencyControlBehaviorEntity2.getFrequencyCtrlFlag() == null) {
            sqlStatement2.bindNull(3);
        } else {
            sqlStatement2.bindString(3, frequencyControlBehaviorEntity2.getFrequencyCtrlFlag());
        }
        if (frequencyControlBehaviorEntity2.getClickCnt() == null) {
            sqlStatement2.bindNull(4);
        } else {
            // Integer counts are widened to long, since bindLong is the only integer binder; for
            // example, a clickCnt of 7 is bound as 7L.
            sqlStatement2.bindLong(4, frequencyControlBehaviorEntity2.getClickCnt().intValue());
        }
        if (frequencyControlBehaviorEntity2.getExposureCnt() == null) {
            sqlStatement2.bindNull(5);
        } else {
            sqlStatement2.bindLong(5, frequencyControlBehaviorEntity2.getExposureCnt().intValue());
        }
        if (frequencyControlBehaviorEntity2.getUserThresholdTime() == null) {
            sqlStatement2.bindNull(6);
        } else {
            sqlStatement2.bindLong(6, frequencyControlBehaviorEntity2.getUserThresholdTime().longValue());
        }
        if (frequencyControlBehaviorEntity2.getRemoveCnt() == null) {
            sqlStatement2.bindNull(7);
        } else {
            sqlStatement2.bindLong(7, frequencyControlBehaviorEntity2.getRemoveCnt().intValue());
        }
        if (frequencyControlBehaviorEntity2.getSessionId() == null) {
            sqlStatement2.bindNull(8);
        } else {
            sqlStatement2.bindString(8, frequencyControlBehaviorEntity2.getSessionId());
        }
        // insertTime is a primitive long, so it is always bound as a value and never as NULL.
        sqlStatement2.bindLong(9, frequencyControlBehaviorEntity2.getInsertTime());
    }

    public BehaviorInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // The placeholder order must match bind indexes 1 to 9. With OR REPLACE, a row whose id
        // already exists is overwritten rather than failing on the key constraint.
        return "INSERT OR REPLACE INTO `frequency_control_behavior` (`id`,`frequencyCtrlId`,`frequencyCtrlFlag`,`clickCnt`,`exposureCnt`,`userThresholdTime`,`removeCnt`,`sessionId`,`insertTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }
}
