/*
 * Binds an AmsLocalRecord to Room's INSERT OR REPLACE statement for privacy_record. Fields map to
 * parameters 1 to 6 in the column order that createQuery lists, and each nullable field binds SQL
 * NULL when it is absent.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PrivacyRecordInsertionAdapter extends EntityInsertionAdapter {
    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement sqlStatement2, Object obj) {
        Integer num;
        AmsLocalRecord amsLocalRecord = (AmsLocalRecord) obj;
        String str = amsLocalRecord.type;
        if (str == null) {
            sqlStatement2.bindNull(1);
        } else {
            sqlStatement2.bindString(1, str);
        }
        String str2 = amsLocalRecord.jsonResult;
        if (str2 == null) {
            sqlStatement2.bindNull(2);
        } else {
            sqlStatement2.bindString(2, str2);
        }
        Long l = amsLocalRecord.saveTime;
        if (l == null) {
            sqlStatement2.bindNull(3);
        } else {
            sqlStatement2.bindLong(3, l.longValue());
        }
        // The Boolean is stored as an integer: true as 1, false as 0 and null as NULL, which
        // matches how the DAO reads signStatus back.
        Boolean bool = amsLocalRecord.signStatus;
        if (bool == null) {
            num = null;
        } else {
            num = Integer.valueOf(bool.booleanValue() ? 1 : 0);
        }
        if (num == null) {
            sqlStatement2.bindNull(4);
        } else {
            sqlStatement2.bindLong(4, num.intValue());
        }
        String str3 = amsLocalRecord.accountId;
        if (str3 == null) {
            sqlStatement2.bindNull(5);
        } else {
            sqlStatement2.bindString(5, str3);
        }
        // id is a primitive long, so it is always bound. A value of 0 is turned into NULL by the
        // SQL below.
        sqlStatement2.bindLong(6, amsLocalRecord.id);
    }

    public PrivacyRecordInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, so a record still carrying id 0 does not use 0
        // as its key. For example, id 0 goes in as NULL, while id 7 replaces any row whose id is
        // 7.
        return "INSERT OR REPLACE INTO `privacy_record` (`type`,`jsonResult`,`saveTime`,`signStatus`,`accountId`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
    }
}
