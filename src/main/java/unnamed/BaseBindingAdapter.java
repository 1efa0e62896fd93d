/*
 * Bridges RecyclerView holder callbacks to typed data-binding callbacks for one layout.
 * createViewHolder inflates the layout from getLayoutId into a VB binding, wraps it in a
 * BindingViewHolder2 and hands that holder to the shared itemHelper. Later bind, attach and
 * recycle callbacks cast the holder back, take its binding, and pass it with the item to abstract
 * methods that a subclass implements. itemHelper must be assigned before the first holder is
 * created.
 */
package unnamed;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecore.utils.LogUtils;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingAdapter<T, VB extends ViewDataBinding> implements RecyclerViewCallbacks {
    /**
     * Must be set before createViewHolder runs; while it is null, creating a holder throws an
     * uninitialized-property exception.
     */
    public BinderLazyProvider<T> itemHelper;

    public abstract void bindItem(VB vb, T t, int i, Parcelable parcelable);

    /**
     * Called through bindWithPayloads with the payload list it received, unchanged.
     */
    public abstract void bindItemWithPayloads(VB vb, T t, int i, List<? extends Object> list, Parcelable parcelable);

    /**
     * Layout resource that the default createBinding inflates for each holder it creates.
     */
    public abstract int getLayoutId();

    @Override // unnamed.RecyclerViewCallbacks
    public void onAttachedToRecyclerView2(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        LogUtils.Companion.d("onAttachedToRecyclerView()");
    }

    @Override // unnamed.RecyclerViewCallbacks
    public void onPositionChanged(int i) {
        LogUtils.Companion.d("onConfigurationChanged");
    }

    @Override // unnamed.RecyclerViewCallbacks
    public final void bindWithState(RecyclerView.ViewHolder viewHolder, Object obj, int i, Parcelable parcelable) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // The holder must be a BindingViewHolder2, as createViewHolder makes; any other holder
        // fails this cast. The cast to T is unchecked, so a wrong item type only shows up inside
        // bindItem.
        bindItem(((BindingViewHolder2<VB>) viewHolder).binding, (T) obj, i, parcelable);
    }

    @Override // unnamed.RecyclerViewCallbacks
    public final void bindWithPayloads(RecyclerView.ViewHolder viewHolder, Object obj, int i, List list, Parcelable parcelable) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        bindItemWithPayloads(((BindingViewHolder2<VB>) viewHolder).binding, (T) obj, i, list, parcelable);
    }

    @Override // unnamed.RecyclerViewCallbacks
    public void onDetachedFromRecyclerView2(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        LogUtils.Companion.d("onDetachedFromRecyclerView()");
    }

    /**
     * Hook called with itemHelper each time a holder is created, just before the helper is
     * attached to that holder; empty by default.
     */
    public void onItemHelperAttached(BinderLazyProvider<T> binderLazyProvider) {
    }

    @Override // unnamed.RecyclerViewCallbacks
    public final void onViewAttached(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        onViewAttached(((BindingViewHolder2<VB>) viewHolder).binding);
    }

    @Override // unnamed.RecyclerViewCallbacks
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        onViewDetached(((BindingViewHolder2<VB>) viewHolder).binding);
    }

    @Override // unnamed.RecyclerViewCallbacks
    public final Parcelable onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // Returns whatever saveItemState builds from the recycled holder's binding, so a subclass
        // decides which Parcelable is handed back for this holder.
        return saveItemState(((BindingViewHolder2<VB>) viewHolder).binding);
    }

    @Override // unnamed.RecyclerViewCallbacks
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        RecyclerViewCallbacks.DefaultImpls.checkHolder((BindingViewHolder2) viewHolder);
    }

    public abstract void onViewAttached(VB vb);

    public abstract void onViewDetached(VB vb);

    public abstract Parcelable saveItemState(VB vb);

    @Override // unnamed.RecyclerViewCallbacks
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
        // The inflater made here is passed on, but the default createBinding builds its own from
        // the parent's context.
        VB createBinding = createBinding(viewGroup, from);
        BindingViewHolder2 bindingViewHolder2 = new BindingViewHolder2(createBinding);
        BinderLazyProvider<T> binderLazyProvider = this.itemHelper;
        // Order matters: the subclass hook runs before the holder is attached to the helper.
        if (binderLazyProvider != null) {
            onItemHelperAttached(binderLazyProvider);
            BinderLazyProvider<T> binderLazyProvider2 = this.itemHelper;
            if (binderLazyProvider2 != null) {
                binderLazyProvider2.attach(bindingViewHolder2);
                return bindingViewHolder2;
            }
            Intrinsics.throwUninitializedPropertyAccessException("itemHelper");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("itemHelper");
        throw null;
    }

    public VB createBinding(ViewGroup viewGroup, LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflates with attachToRoot false because RecyclerView adds item views to the parent
        // itself; the parent still supplies the layout params.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), getLayoutId(), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026 layoutId, parent, false)");
        return (VB) inflate;
    }
}
