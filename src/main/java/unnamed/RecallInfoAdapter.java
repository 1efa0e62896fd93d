/*
 * Adapts a RecallListModel to the OperationResource.IRecallInfo interface. Each app-info getter
 * builds a new wrapper on every call around the matching part of the model. When the model is null
 * those getters still return a wrapper, holding null, while getRecallType returns null directly.
 */
package unnamed;

import com.hihonor.hos.api.operation.OperationResource;
import com.hihonor.hos.api.operation.model.RecallListModel;

public final class RecallInfoAdapter implements OperationResource.IRecallInfo {
    public final RecallListModel recallListModel;

    public RecallInfoAdapter(RecallListModel recallListModel) {
        this.recallListModel = recallListModel;
    }

    @Override
    public OperationResource.IDownloadAppInfo getAppInfoForUpdater() {
        // Never returns null itself; callers get a ModelWrapper even when recallListModel is null.
        return new ModelWrapper(recallListModel != null ? recallListModel.getAppInfoForUpdater() : null);
    }

    @Override
    public OperationResource.IAGSdkAppInfo getAppInfoForAGSdk() {
        return new DatabaseSqlTask(recallListModel != null ? recallListModel.getAppInfoForAGSdk() : null);
    }

    @Override
    public OperationResource.IRecallAppInfo getAppInfoForPreload() {
        return new PreloadAppInfoHolder(recallListModel != null ? recallListModel.getAppInfoForPreload() : null);
    }

    @Override
    public String getRecallType() {
        if (recallListModel != null) {
            return recallListModel.getRecallType();
        }
        return null;
    }
}
