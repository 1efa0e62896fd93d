// Holds DatabaseSqlTask's library-copy roles (datatransport event-store migration step: DatabaseHelper.MigrationStep.apply; lazy local-testing-dir value: yl8.a), uncalled by app code; moved verbatim, stays out of the build.
// Original header: public final class DatabaseSqlTask implements DatabaseHelper.MigrationStep, yl8, OperationResource.IAGSdkAppInfo {
    @Override
    public final Object a() {
        ContextProvider2 contextProvider = (ContextProvider2) ((yl8) this.value);
        return LocalTestingDirReader.readLocalTestingDir(contextProvider.get2());
    }

    @Override
    public final Object apply(Object o) {
        String sql = (String) this.value;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) o;
        MigrationLogger migrationLogger = DatabaseHelper.migrationLogger;
        sQLiteDatabase.compileStatement(sql).execute();
        // Runs after the given statement on the same database, so every migration also drops
        // events with 16 or more attempts.
        sQLiteDatabase.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
        return null;
    }
