package unnamed;

import androidx.room.migration.Migration;

public final class HomeBannerMigration1To2 extends Migration {
    public HomeBannerMigration1To2() {
        super(1, 2);
    }

    @Override // androidx.room.migration.Migration
    public final void migrate(SupportDatabase supportDatabase) {
        Intrinsics.g(supportDatabase, "database");
        supportDatabase.execSQL("DROP TABLE home_banner_model");
    }
}
