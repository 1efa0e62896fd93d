/*
 * Shared Room statement that deletes every row of hos_expire_resource_tb whose time is below the
 * bound value.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ExpireResourceDeleteByTimeStatement extends SharedSQLiteStatement {
    public ExpireResourceDeleteByTimeStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "Delete FROM hos_expire_resource_tb WHERE time < ?";
    }
}
