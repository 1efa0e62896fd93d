/*
 * Binds an OperationEntity's nine fields to an INSERT OR REPLACE statement used by
 * OperationDaoImpl.insert, so a new row that conflicts with an existing one on a unique constraint
 * replaces it rather than failing.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class OperationInsertionAdapter extends EntityInsertionAdapter<OperationEntity> {
   public OperationInsertionAdapter(RoomDatabase __db) {
      super(__db);
   }

   @Override
   public String createQuery() {
      return "INSERT OR REPLACE INTO `operation` (`id`,`location`,`relativeId`,`activityInfo`,`exposureCount`,`clickStatus`,`expireTime`,`exposureTime`,`sortIndex`) VALUES (?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public void bind(SupportSQLiteStatement stmt, OperationEntity value) {
      // String fields bind NULL when absent; parameter positions 1 to 9 must follow the column
      // list in createQuery.
      if (value.id == null) {
         stmt.bindNull(1);
      } else {
         stmt.bindString(1, value.id);
      }
      if (value.location == null) {
         stmt.bindNull(2);
      } else {
         stmt.bindString(2, value.location);
      }
      if (value.relativeId == null) {
         stmt.bindNull(3);
      } else {
         stmt.bindString(3, value.relativeId);
      }
      if (value.activityInfo == null) {
         stmt.bindNull(4);
      } else {
         stmt.bindString(4, value.activityInfo);
      }
      // Numeric fields go straight to bindLong at positions 5 to 9 with no null check; the int
      // fields are widened to long.
      stmt.bindLong(5, value.exposureCount);
      stmt.bindLong(6, value.clickStatus);
      stmt.bindLong(7, value.expireTime);
      stmt.bindLong(8, value.exposureTime);
      stmt.bindLong(9, value.sortIndex);
   }
}
