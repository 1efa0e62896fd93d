package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.hihonor.hos.api.operation.OperationResource;
import com.hihonor.hos.api.operation.model.AGSdkAppInfoModel;

import java.util.ArrayList;

public final class DatabaseSqlTask implements DatabaseHelper.MigrationStep, yl8, OperationResource.IAGSdkAppInfo {
    /**
     * The type of value depends on the role this instance serves. It is yl8 for a(), an SQL string
     * for apply(), and AGSdkAppInfoModel for getAppPackName(). Any other call fails with
     * ClassCastException.
     */
    public final Object value;

    public DatabaseSqlTask(Object obj) {
        this.value = obj;
    }

    public DatabaseSqlTask() {
        this.value = new ArrayList<>();
    }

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

    @Override
    public final String getAppPackName() {
        AGSdkAppInfoModel aGSdkAppInfoModel = (AGSdkAppInfoModel) this.value;
        // A null model yields a null package name.
        return aGSdkAppInfoModel != null ? aGSdkAppInfoModel.getAppPkgName() : null;
    }
}
