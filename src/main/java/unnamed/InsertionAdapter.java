/*
 * Binds a frequency control record entity to an INSERT OR REPLACE over all eight table columns,
 * for Room's insertion adapter to execute.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.hihonor.hosmananger.frecontrol.data.database.model.FrequencyControlRecordEntity;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class InsertionAdapter extends EntityInsertionAdapter<FrequencyControlRecordEntity> {
    public InsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // Column order here fixes the placeholder positions 1 to 8 used by bind.
        return "INSERT OR REPLACE INTO `frequency_control_record` (`frequencyCtrlId`,`freqCtrlFlag`,`conditionId`,`insertTime`,`effectiveTimeValue`,`effectiveTimePeriod`,`reportResult`,`extra`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement sqlStatement2, FrequencyControlRecordEntity frequencyControlRecordEntity) {
        // Fills placeholders 1 to 8 in column order; each nullable String is checked first so an
        // absent value is stored as SQL NULL.
        FrequencyControlRecordEntity frequencyControlRecordEntity2 = frequencyControlRecordEntity;
        String str = frequencyControlRecordEntity2.getFrequencyCtrlId();
        if (str == null) {
            sqlStatement2.bindNull(1);
        } else {
            sqlStatement2.bindString(1, str);
        }
        String str2 = frequencyControlRecordEntity2.getFreqCtrlFlag();
        if (str2 == null) {
            sqlStatement2.bindNull(2);
        } else {
            sqlStatement2.bindString(2, str2);
        }
        String str3 = frequencyControlRecordEntity2.getConditionId();
        if (str3 == null) {
            sqlStatement2.bindNull(3);
        } else {
            sqlStatement2.bindString(3, str3);
        }
        // Long fields bind directly at positions 4 to 6 with no null case.
        sqlStatement2.bindLong(4, frequencyControlRecordEntity2.getInsertTime());
        sqlStatement2.bindLong(5, frequencyControlRecordEntity2.getEffectiveTimeValue());
        sqlStatement2.bindLong(6, frequencyControlRecordEntity2.getEffectiveTimePeriod());
        // Boolean stored as 1 or 0, the encoding the DAO's reads and its unreported filter rely
        // on: true binds 1.
        sqlStatement2.bindLong(7, frequencyControlRecordEntity2.getReportResult() ? 1L : 0L);
        String str4 = frequencyControlRecordEntity2.getExtra();
        if (str4 == null) {
            sqlStatement2.bindNull(8);
        } else {
            sqlStatement2.bindString(8, str4);
        }
    }
}
