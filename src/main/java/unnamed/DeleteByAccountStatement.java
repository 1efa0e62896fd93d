/*
 * A shared Room statement that deletes the privacy_record rows of one account; the caller must
 * bind the account id to parameter 1.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByAccountStatement extends SharedSQLiteStatement {
    public DeleteByAccountStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "delete from privacy_record where accountId = ?";
    }
}
