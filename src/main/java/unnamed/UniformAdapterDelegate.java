/*
 * Abstract per-type delegate for a RecyclerView adapter: implementations create, bind and recycle
 * view holders, attach to and detach from a RecyclerView, and receive model lists. The one
 * concrete method checks its arguments for null and then does a full bindViewHolder, ignoring the
 * payloads; subclasses may override it.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class UniformAdapterDelegate<VH extends RecyclerView.ViewHolder> {
    public abstract void attach(RecyclerView recyclerView, Function0<Unit> callback);

    public abstract void bindViewHolder(RecyclerView.ViewHolder viewHolder, int i);

    public void bindViewHolderWithPayloads(VH vh, int i, List<? extends Object> payloads) {
        Intrinsics.checkNotNullParameter(vh, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        bindViewHolder(vh, i);
    }

    public abstract VH createViewHolder(ViewGroup viewGroup);

    public abstract void detach(RecyclerView recyclerView);

    public abstract void recycleViewHolder(VH vh);

    public abstract void submitModels(List<UniformModel> list, Function1<? super String, Unit> callback);
}
