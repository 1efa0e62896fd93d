/*
 * Maps a SQLite handle to an Integer chosen by kind. Kind 0 reads the database version, and any
 * other kind runs an update or delete statement and returns the number of affected rows.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DbResultMapper implements Function {
    /**
     * Shared instances for the two kinds, so callers can reuse them instead of allocating their
     * own.
     */
    public static final DbResultMapper versionMapper = new DbResultMapper(0);
    public static final DbResultMapper updateMapper = new DbResultMapper(1);
    public final int kind;

    public DbResultMapper(int kind) {
        this.kind = kind;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        int intValue;
        switch (this.kind) {
            case 0:
                intValue = Integer.valueOf(((SupportSQLiteDatabase) obj).getVersion());
                break;
            // Every kind other than 0 lands here, so obj must be a SupportSQLiteStatement.
            default:
                intValue = Integer.valueOf(((SupportSQLiteStatement) obj).executeUpdateDelete());
                break;
        }
        return intValue;
    }
}
