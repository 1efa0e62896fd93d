package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.hihonor.hosmananger.frecontrol.data.database.model.FrequencyControlRulesEntity;

/**
 * Binds FrequencyControlRulesEntity fields to the twelve placeholders, in the column order of the
 * insert query.
 */
public final class FrequencyRulesInsertAdapter extends EntityInsertionAdapter {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // OR REPLACE makes a row that conflicts with an existing key replace it instead of failing
        // the insert.
        return "INSERT OR REPLACE INTO `frequency_control_rules` (`frequencyCtrlId`,`frequencyCtrlFlag`,`ruleId`,`ruleSceneType`,`ruleCtlType`,`enterCondition`,`exitCondition`,`effectiveTimeValue`,`reportSwitch`,`extra`,`sessionId`,`insertTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public FrequencyRulesInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    /**
     * Each index must match the column's position in createQuery; null string fields are bound as
     * NULL instead of passed to bindString.
     */
    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        FrequencyControlRulesEntity frequencyControlRulesEntity = (FrequencyControlRulesEntity) obj;
        if (frequencyControlRulesEntity.frequencyCtrlId == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, frequencyControlRulesEntity.frequencyCtrlId);
        }
        if (frequencyControlRulesEntity.frequencyCtrlFlag == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, frequencyControlRulesEntity.frequencyCtrlFlag);
        }
        if (frequencyControlRulesEntity.ruleId == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, frequencyControlRulesEntity.ruleId);
        }
        if (frequencyControlRulesEntity.ruleSceneType == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, frequencyControlRulesEntity.ruleSceneType);
        }
        if (frequencyControlRulesEntity.ruleCtlType == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, frequencyControlRulesEntity.ruleCtlType);
        }
        if (frequencyControlRulesEntity.enterCondition == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, frequencyControlRulesEntity.enterCondition);
        }
        if (frequencyControlRulesEntity.exitCondition == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, frequencyControlRulesEntity.exitCondition);
        }
        // effectiveTimeValue is a primitive long, so it is always bound and never NULL.
        supportSQLiteStatement.bindLong(8, frequencyControlRulesEntity.effectiveTimeValue);
        if (frequencyControlRulesEntity.reportSwitch == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, frequencyControlRulesEntity.reportSwitch);
        }
        if (frequencyControlRulesEntity.extra == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, frequencyControlRulesEntity.extra);
        }
        if (frequencyControlRulesEntity.sessionId == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, frequencyControlRulesEntity.sessionId);
        }
        // insertTime is unboxed only when present, so a null Long never throws here.
        if (frequencyControlRulesEntity.insertTime == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindLong(12, frequencyControlRulesEntity.insertTime.longValue());
        }
    }
}
