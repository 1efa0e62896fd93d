/*
 * Room migration from schema version 1 to 2 that adds a text column named type to privacy_record,
 * so existing rows take the default 2.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyRecordMigration extends Migration {
    public PrivacyRecordMigration() {
        super(1, 2);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase supportDatabase) {
        Intrinsics.checkNotNullParameter(supportDatabase, "database");
        supportDatabase.execSQL("ALTER TABLE privacy_record ADD COLUMN type TEXT DEFAULT 2");
    }
}
