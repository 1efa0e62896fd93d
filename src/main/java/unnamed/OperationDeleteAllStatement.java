/*
 * Supplies the shared statement that empties the operation table; OperationDaoImpl.deleteAll
 * acquires, executes and releases it.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class OperationDeleteAllStatement extends SharedSQLiteStatement {
   public OperationDeleteAllStatement(RoomDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      final String query = "DELETE FROM operation";
      return query;
   }
}
