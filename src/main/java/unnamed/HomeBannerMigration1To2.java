/*
 * Room migration from schema version 1 to 2 that removes the home_banner_model table, discarding
 * its rows rather than copying them.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.jvm.internal.Intrinsics;

public final class HomeBannerMigration1To2 extends Migration {
    public HomeBannerMigration1To2() {
        super(1, 2);
    }

    @Override // androidx.room.migration.Migration
    public final void migrate(SupportSQLiteDatabase supportDatabase) {
        Intrinsics.checkNotNullParameter(supportDatabase, "database");
        // Without IF EXISTS this statement fails when the table is absent, so a version 1 database
        // must contain it.
        supportDatabase.execSQL("DROP TABLE home_banner_model");
    }
}
