/*
 * Adds a load-more footer row after a card-shelf adapter's content and drives its state from
 * page-loading callbacks on CardShelfManager. getItemCount adds one row, and getItemViewType gives
 * that row type 4. onCreateItemViewHolder then inflates the row into a FooterViewHolder and keeps
 * it in footerHolder. setFooterState stores the new state in footerState, then posts a view update
 * onto the footer root if a holder exists. The refresh, page-change and scroll callbacks choose
 * between state 3, state 2, loading the next page, and posting a reload. notifyFooterItem rebinds
 * the last row from a main-thread coroutine.
 */
package unnamed;

import kotlin.LazyKt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.feature.cardshelf.databinding.ItemLoadMoreFooterBinding;
import com.hihonor.servicecardcenter.feature.cardshelf.domain.model.ServiceNewCategory;
import com.hihonor.servicecore.utils.Logger;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import org.kodein.di.DI;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;

public final class DynamicCardShelfFloorAdapter extends CardShelfFloorAdapter {

    /**
     * Supplies currentPage, categoryPages (page count), and the refreshing and remoteLoading flags
     * read by the callbacks below.
     */
    public CardShelfManager cardShelfManager2;

    /**
     * Built on first use from DiProvider2 and returned by getDi.
     */
    public final Lazy diLazy2;

    /**
     * Null until a type-4 view is created; setFooterState updates the view only through this
     * holder.
     */
    public FooterViewHolder footerHolder;
    /**
     * -1 until setSpanConfig runs; getSpanSize returns it for the footer position.
     */
    public int footerSpanSize;
    /**
     * Starts at 1 and is reset to 1 on bind while currentPage is 1.
     */
    public int footerState;

    public final LoadNextPageAction loadNextPageAction;

    public static final class FooterViewHolder extends RecyclerView.ViewHolder {

        public final ItemLoadMoreFooterBinding binding;

        public FooterViewHolder(ItemLoadMoreFooterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public DynamicCardShelfFloorAdapter(Context context, CardShelfManager cardShelfManager) {
        super(context, cardShelfManager);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(cardShelfManager, "cardShelfManager");
        this.cardShelfManager2 = cardShelfManager;
        this.diLazy2 = LazyKt.lazy(DiProvider2.INSTANCE);
        this.footerSpanSize = -1;
        this.footerState = 1;
        this.loadNextPageAction = new LoadNextPageAction(this);
    }

    /**
     * Defers ReloadRunnable through RecyclerView.post, so it runs on the view's message queue
     * rather than inside the current callback; the flag is passed through unchanged.
     */
    public final void postFooterScroll(RecyclerView recyclerView, boolean z) {
        recyclerView.post(new ReloadRunnable(recyclerView, this, z));
    }

    /**
     * Has effect only when the attached view is an HwRecyclerView; over-scroll and physical fling
     * are switched together, otherwise nothing happens.
     */
    public final void setEnableOverScroll(boolean z) {
        Logger.Companion.d("DynamicCardShelf_Log setEnableOverScroll," + z);
        RecyclerView view = this.recyclerView;
        com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView recyclerView2 = view instanceof com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView ? (com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView) view : null;
        if (recyclerView2 != null) {
            recyclerView2.enableOverScroll(z);
            recyclerView2.enablePhysicalFling(z);
        }
    }

    /**
     * The field is written first, so a footer that does not exist yet picks up the state when it
     * is bound, since onBindViewHolder calls this method again.
     */
    public final void setFooterState(int i) {
        Logger.Companion companion = Logger.Companion;
        StringBuilder sb = new StringBuilder();
        sb.append("DynamicCardShelf_Log setFooterState oldState: ");
        int i2 = this.footerState;
        sb.append((Object) LoadStateNames.toName(i2));
        sb.append(", newState = ");
        sb.append((Object) LoadStateNames.toName(i));
        companion.i(sb.toString());
        this.footerState = i;
        FooterViewHolder footerViewHolder = this.footerHolder;
        if (footerViewHolder != null) {
            footerViewHolder.binding.getRoot().post(new FooterStateUpdater(this, footerViewHolder));
        }
    }

    @Override
    public BaseCard getRangeItem(int i) {
        // The index equal to rangeList.size() is the footer slot, which has no card, so null is
        // returned instead of reading past the list.
        return i == rangeList.size() ? null : rangeList.get(i);
    }

    @Override
    public void onDataRefreshCallback(boolean z) {
        // The flag is inverted: false means the refresh has finished.
        boolean isDataRefreshFinished = !z;
        Logger.Companion.d("DynamicCardShelf_Log onDataRefreshCallback isDataRefreshFinished: " + isDataRefreshFinished);
        if (isDataRefreshFinished) {
            CardShelfManager cardShelfManager = this.cardShelfManager2;
            int currentPage = cardShelfManager.currentPage;
            ConcurrentHashMap<Integer, List<ServiceNewCategory>> categoryPages = cardShelfManager.categoryPages;
            // every page has been loaded: the footer shows its final state
            if (currentPage == (categoryPages != null ? categoryPages.size() : 0)) {
                setFooterState(3);
            } else {
                RecyclerView view = this.recyclerView;
                if (view != null) {
                    postFooterScroll(view, true);
                }
            }
        }
    }

    @Override
    public DI getDi() {
        return (DI) this.diLazy2.getValue();
    }

    @Override
    public int getItemCount() {
        int itemCount = super.getItemCount();
        // one extra row for the load-more footer when there is content
        return itemCount == 0 ? itemCount : itemCount + 1;
    }

    @Override
    public int getItemViewType(int i) {
        // The footer is the position whose offset-adjusted index equals rangeList.size(); for
        // example, with offset 2 and 10 cards, position 12 gives type 4.
        return (i - offset == rangeList.size() ? 1 : 0) != 0 ? 4 : super.getItemViewType(i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onBindViewHolder(holder, i);
        // Only the footer slot, bound to a FooterViewHolder, gets the state handling below.
        if (getRealPosition() == rangeList.size() && (holder instanceof FooterViewHolder)) {
            CardShelfManager cardShelfManager2 = this.cardShelfManager2;
            if (cardShelfManager2.currentPage == 1) {
                this.footerState = 1;
            }
            Logger.Companion companion = Logger.Companion;
            StringBuilder sb = new StringBuilder();
            sb.append("DynamicCardShelf_Log setFooterState onBindViewHolder ");
            int i2 = this.footerState;
            sb.append((Object) LoadStateNames.toName(i2));
            companion.d(sb.toString());
            // Applies the current state again so that a freshly bound footer view shows it.
            setFooterState(this.footerState);
            RecyclerView view = this.recyclerView;
            if (view != null) {
                postFooterScroll(view, false);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(AppContext.getAppContext());
        // Type 4 inflates the footer layout with an inflater from the application context and
        // attaches the click listener. The holder is cached so later state changes reach it.
        if (i == 4) {
            ViewDataBinding inflate = DataBindingUtil.inflate(from, com.hihonor.servicecenter.feature_card_shelf.R.layout.item_load_more_footer, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               …      false\n            )");
            ItemLoadMoreFooterBinding itemLoadMoreFooterBinding = (ItemLoadMoreFooterBinding) inflate;
            View root = itemLoadMoreFooterBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            root.setOnClickListener(new FooterClickListener(this));
            this.footerHolder = new FooterViewHolder(itemLoadMoreFooterBinding);
            return this.footerHolder;
        }
        return super.onCreateItemViewHolder(parent, i);
    }

    @Override
    public void onDataRefreshed() {
        // Once the footer is in state 3, no further page load is started.
        if (this.footerState == 3) {
            return;
        }
        CardShelfManager cardShelfManager22 = this.cardShelfManager2;
        // The next page is loaded only while neither a refresh nor a remote load is running;
        // otherwise the footer is set to state 2.
        if (!cardShelfManager22.refreshing && !cardShelfManager22.remoteLoading) {
            Logger.Companion.d("DynamicCardShelf_Log reFresh item data and load next page");
            this.loadNextPageAction.invoke();
            return;
        }
        Logger.Companion companion = Logger.Companion;
        companion.e("DynamicCardShelf_Log This request is not support to load next page.");
        setFooterState(2);
    }

    @Override
    public void onPageChanged(boolean z, int i) {
        Logger.Companion companion = Logger.Companion;
        StringBuilder sb = new StringBuilder();
        sb.append("DynamicCardShelf_Log requestCallBack result : ");
        sb.append(z);
        sb.append(", currentPage: ");
        sb.append(i);
        sb.append(", totalPage:");
        ConcurrentHashMap<Integer, List<ServiceNewCategory>> categoryPages = this.cardShelfManager2.categoryPages;
        sb.append(categoryPages != null ? categoryPages.size() : 0);
        companion.i(sb.toString());
        CardShelfManager cardShelfManager22 = this.cardShelfManager2;
        // Records the page reported by the callback; on failure the footer goes to state 2. In
        // both cases loadPending is cleared and the footer row is refreshed.
        cardShelfManager22.currentPage = i;
        if (!z) {
            setFooterState(2);
        }
        this.loadPending = false;
        notifyFooterItem();
    }

    @Override
    public void onScrollChanged(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // A reload is posted only when scrolling reaches state 0, RecyclerView's idle state, while
        // the footer is in state 1.
        if (i == 0 && this.footerState == 1) {
            postFooterScroll(recyclerView, false);
        }
    }

    @Override
    public void setSpanConfig(int i, int i2, int i3, boolean z) {
        super.setSpanConfig(i, i2, i3, z);
        // The first span argument is also kept as the footer's span size.
        this.footerSpanSize = i;
    }

    @Override
    public int getSpanSize(int i) {
        // Unlike getItemViewType, this check compares the position with rangeList.size() without
        // subtracting offset.
        return i == rangeList.size() ? this.footerSpanSize : super.getSpanSize(i);
    }

    public final void notifyFooterItem() {
        // The count is captured now, so the coroutine later notifies position itemCount - 1, the
        // footer row. Nothing happens when the list is empty or no lifecycle owner is attached.
        final int itemCount = getItemCount();
        if (itemCount > 0) {
            LifecycleOwner observedOwner = this.observedOwner;
            if (observedOwner != null) {
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(observedOwner);
                if (lifecycleScope != null) {
                    SchedulerDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;

                    // refreshes the footer row on the main dispatcher
                    final class NotifyFooterBlock extends SuspendLambda implements TwoArgFunction<Object, Object, Object> {
                        NotifyFooterBlock(Continuation<? super NotifyFooterBlock> continuation) {
                            super(2, (Continuation) continuation);
                        }

                        @Override
                        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                            return (Continuation<Unit>) (Continuation) new NotifyFooterBlock((Continuation) continuation);
                        }

                        @Override
                        public final Object invoke(Object coroutineScope, Object continuation) {
                            // Builds a fresh block for this call and runs its body at once,
                            // returning Unit.
                            NotifyFooterBlock block = (NotifyFooterBlock) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation);
                            Unit unit = Unit.INSTANCE;
                            block.invokeSuspend(unit);
                            return unit;
                        }

                        @Override
                        public final Object invokeSuspend(Object obj) {
                            kotlin.ResultKt.throwOnFailure(obj);
                            DynamicCardShelfFloorAdapter.this.notifyItemChanged(itemCount - 1);
                            return Unit.INSTANCE;
                        }
                    }
                    // Launched in the owner's lifecycle scope on the main dispatcher, so the
                    // notify runs on the UI thread.
                    BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new NotifyFooterBlock(null));
                }
            }
        }
    }
}
