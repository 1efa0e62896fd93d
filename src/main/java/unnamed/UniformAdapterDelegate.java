package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;

import java.util.List;

public abstract class UniformAdapterDelegate<VH extends RecyclerView.ViewHolder> {
    public abstract void attach(RecyclerView recyclerView, bf2<ct7> callback);

    public abstract void bindViewHolder(RecyclerView.ViewHolder viewHolder, int i);

    /**
     * By default payloads are ignored and a full bind runs; override this for partial updates.
     */
    public void bindViewHolderWithPayloads(VH vh, int i, List<? extends Object> payloads) {
        id3.g(vh, "holder");
        id3.g(payloads, "payloads");
        bindViewHolder(vh, i);
    }

    public abstract VH createViewHolder(ViewGroup viewGroup);

    public abstract void detach(RecyclerView recyclerView);

    public abstract void recycleViewHolder(VH vh);

    public abstract void submitModels(List<UniformModel> list, ef2<? super String, ct7> callback);
}
