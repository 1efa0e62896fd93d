/*
 * Supplies the shared delete for rows matching location, id and relativeId, which deleteOperation
 * binds in that order as parameters 1 to 3.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class OperationDeleteStatement extends SharedSQLiteStatement {
   public OperationDeleteStatement(RoomDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      final String query = "DELETE FROM operation WHERE location = ? and id = ? and relativeId =?";
      return query;
   }
}
