/*
 * Exposes a list of recall models through the recall-list interface by wrapping each model in a
 * RecallInfoAdapter.
 */
package unnamed;

import com.hihonor.hos.api.operation.OperationResource;
import com.hihonor.hos.api.operation.model.RecallListModel;

import java.util.ArrayList;
import java.util.List;

public final class RecallListWrapper implements OperationResource.IRecallList {
    public final List<RecallListModel> models;

    public RecallListWrapper(List<RecallListModel> list) {
        this.models = list;
    }

    @Override // com.hihonor.hos.api.operation.OperationResource.IRecallList
    public List<OperationResource.IRecallInfo> getRecallList() {
        // Builds a new list on every call, in model order; a null model list gives an empty list
        // rather than null.
        ArrayList<OperationResource.IRecallInfo> arrayList = new ArrayList<>();
        Iterable<RecallListModel> iterable = this.models;
        if (iterable != null) {
            for (RecallListModel recallListModel : iterable) {
                arrayList.add(new RecallInfoAdapter(recallListModel));
            }
        }
        return arrayList;
    }
}
