/*
 * Binds an OperationEntity to an UPDATE OR REPLACE used by OperationDaoImpl.update, which finds
 * the row by id, location and relativeId and rewrites all nine columns. Parameters 1 to 9 carry
 * the new values and 10 to 12 repeat id, location and relativeId for the WHERE clause, so those
 * three columns are written back with the values used to find the row.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class OperationUpdateAdapter extends EntityDeletionOrUpdateAdapter<OperationEntity> {
   public OperationUpdateAdapter(RoomDatabase __db) {
      super(__db);
   }

   @Override
   public String createQuery() {
      return "UPDATE OR REPLACE `operation` SET `id` = ?,`location` = ?,`relativeId` = ?,`activityInfo` = ?,`exposureCount` = ?,`clickStatus` = ?,`expireTime` = ?,`exposureTime` = ?,`sortIndex` = ? WHERE `id` = ? AND `location` = ? AND `relativeId` = ?";
   }

   @Override
   public void bind(SupportSQLiteStatement stmt, OperationEntity value) {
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
      stmt.bindLong(5, value.exposureCount);
      stmt.bindLong(6, value.clickStatus);
      stmt.bindLong(7, value.expireTime);
      stmt.bindLong(8, value.exposureTime);
      stmt.bindLong(9, value.sortIndex);
      // The WHERE clause compares with =, so a null id, location or relativeId binds NULL, matches
      // no row, and the update changes nothing.
      if (value.id == null) {
         stmt.bindNull(10);
      } else {
         stmt.bindString(10, value.id);
      }
      if (value.location == null) {
         stmt.bindNull(11);
      } else {
         stmt.bindString(11, value.location);
      }
      if (value.relativeId == null) {
         stmt.bindNull(12);
      } else {
         stmt.bindString(12, value.relativeId);
      }
   }
}
