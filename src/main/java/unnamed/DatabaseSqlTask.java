/*
 * Adapts a wrapped object to the IAGSdkAppInfo interface by reading the package name from it as an
 * AGSdkAppInfoModel. The no-argument form wraps an empty ArrayList instead.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.hihonor.hos.api.operation.OperationResource;
import com.hihonor.hos.api.operation.model.AGSdkAppInfoModel;

import java.util.ArrayList;

public final class DatabaseSqlTask implements OperationResource.IAGSdkAppInfo {
    public final Object value;

    public DatabaseSqlTask(Object obj) {
        this.value = obj;
    }

    public DatabaseSqlTask() {
        this.value = new ArrayList<>();
    }

    @Override
    public final String getAppPackName() {
        AGSdkAppInfoModel aGSdkAppInfoModel = (AGSdkAppInfoModel) this.value;
        // A null value gives a null package name rather than an exception.
        return aGSdkAppInfoModel != null ? aGSdkAppInfoModel.getAppPkgName() : null;
    }
}
