/*
 * Turns FrequencyControlRulesEntity objects into rows of frequency_control_rules. createQuery
 * gives an insert with twelve placeholders, and bind fills them from one entity's getters in
 * column order. Because the statement is INSERT OR REPLACE, an entity that conflicts with an
 * existing row on a unique key replaces that row instead of failing. When a list is inserted, Room
 * binds each entity in turn on the same compiled statement.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.hihonor.hosmananger.frecontrol.data.database.model.FrequencyControlRulesEntity;

public final class FrequencyRulesInsertAdapter extends EntityInsertionAdapter {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // Placeholder positions 1 to 12 here must match the indexes used in bind, so adding or
        // reordering a column means changing both places.
        return "INSERT OR REPLACE INTO `frequency_control_rules` (`frequencyCtrlId`,`frequencyCtrlFlag`,`ruleId`,`ruleSceneType`,`ruleCtlType`,`enterCondition`,`exitCondition`,`effectiveTimeValue`,`reportSwitch`,`extra`,`sessionId`,`insertTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public FrequencyRulesInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // Room passes the entity as Object, so any other type fails this cast with
        // ClassCastException.
        FrequencyControlRulesEntity frequencyControlRulesEntity = (FrequencyControlRulesEntity) obj;
        // Each nullable String field takes the bindNull branch when absent, so a missing value is
        // stored as SQL NULL instead of going to bindString.
        if (frequencyControlRulesEntity.getFrequencyCtrlId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, frequencyControlRulesEntity.getFrequencyCtrlId());
        }
        if (frequencyControlRulesEntity.getFrequencyCtrlFlag() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, frequencyControlRulesEntity.getFrequencyCtrlFlag());
        }
        if (frequencyControlRulesEntity.getRuleId() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, frequencyControlRulesEntity.getRuleId());
        }
        if (frequencyControlRulesEntity.getRuleSceneType() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, frequencyControlRulesEntity.getRuleSceneType());
        }
        if (frequencyControlRulesEntity.getRuleCtlType() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, frequencyControlRulesEntity.getRuleCtlType());
        }
        if (frequencyControlRulesEntity.getEnterCondition() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, frequencyControlRulesEntity.getEnterCondition());
        }
        if (frequencyControlRulesEntity.getExitCondition() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, frequencyControlRulesEntity.getExitCondition());
        }
        // The only column bound without a null check, so every inserted row carries a numeric
        // effectiveTimeValue.
        supportSQLiteStatement.bindLong(8, frequencyControlRulesEntity.getEffectiveTimeValue());
        if (frequencyControlRulesEntity.getReportSwitch() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, frequencyControlRulesEntity.getReportSwitch());
        }
        if (frequencyControlRulesEntity.getExtra() == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, frequencyControlRulesEntity.getExtra());
        }
        if (frequencyControlRulesEntity.getSessionId() == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, frequencyControlRulesEntity.getSessionId());
        }
        // insertTime is the one nullable numeric field; a present value is unboxed with longValue
        // and bound as an integer.
        if (frequencyControlRulesEntity.getInsertTime() == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindLong(12, frequencyControlRulesEntity.getInsertTime().longValue());
        }
    }
}
