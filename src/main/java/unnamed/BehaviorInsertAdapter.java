package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.hihonor.hosmananger.frecontrol.data.database.model.FrequencyControlBehaviorEntity;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class BehaviorInsertAdapter extends EntityInsertionAdapter<FrequencyControlBehaviorEntity> {
    @Override
    public final void bind(SupportSQLiteStatement sqlStatement2, FrequencyControlBehaviorEntity frequencyControlBehaviorEntity) {
        FrequencyControlBehaviorEntity frequencyControlBehaviorEntity2 = frequencyControlBehaviorEntity;
        sqlStatement2.bindLong(1, frequencyControlBehaviorEntity2.rowId);
        if (frequencyControlBehaviorEntity2.frequencyCtrlId == null) {
            sqlStatement2.bindNull(2);
        } else {
            sqlStatement2.bindString(2, frequencyControlBehaviorEntity2.frequencyCtrlId);
        }
        if (frequencyControlBehaviorEntity2.frequencyCtrlFlag == null) {
            sqlStatement2.bindNull(3);
        } else {
            sqlStatement2.bindString(3, frequencyControlBehaviorEntity2.frequencyCtrlFlag);
        }
        if (frequencyControlBehaviorEntity2.clickCnt == null) {
            sqlStatement2.bindNull(4);
        } else {
            sqlStatement2.bindLong(4, frequencyControlBehaviorEntity2.clickCnt.intValue());
        }
        if (frequencyControlBehaviorEntity2.exposureCnt == null) {
            sqlStatement2.bindNull(5);
        } else {
            sqlStatement2.bindLong(5, frequencyControlBehaviorEntity2.exposureCnt.intValue());
        }
        if (frequencyControlBehaviorEntity2.userThresholdTime == null) {
            sqlStatement2.bindNull(6);
        } else {
            sqlStatement2.bindLong(6, frequencyControlBehaviorEntity2.userThresholdTime.longValue());
        }
        if (frequencyControlBehaviorEntity2.removeCnt == null) {
            sqlStatement2.bindNull(7);
        } else {
            sqlStatement2.bindLong(7, frequencyControlBehaviorEntity2.removeCnt.intValue());
        }
        if (frequencyControlBehaviorEntity2.sessionId == null) {
            sqlStatement2.bindNull(8);
        } else {
            sqlStatement2.bindString(8, frequencyControlBehaviorEntity2.sessionId);
        }
        sqlStatement2.bindLong(9, frequencyControlBehaviorEntity2.insertTime);
    }

    public BehaviorInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `frequency_control_behavior` (`id`,`frequencyCtrlId`,`frequencyCtrlFlag`,`clickCnt`,`exposureCnt`,`userThresholdTime`,`removeCnt`,`sessionId`,`insertTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }
}
