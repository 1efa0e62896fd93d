/*
 * Creates, refreshes and removes recommendation card views, keeping one RecommendCardManager per
 * cardId in cards. createSession inflates a recycler binding, wraps it in a session, starts
 * loading apps in the background and records the manager. setLevel stores the device type and
 * redraws every recorded card on the main thread. setTag and release drop managers by id or all at
 * once.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecenter.R;
import com.hihonor.servicecore.recommendcard.databinding.ViewRCardRecyclerBinding;
import com.hihonor.servicecore.recommendcard.presentation.util.IconViewUtilKt;
import com.hihonor.servicecore.recommendcard.presentation.util.MainThreadUtils;

import java.util.ArrayList;
import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.ArraysKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CardManager implements PluginBridge {
    public CardManager() {
        String tag = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(tag, "randomUUID().toString()");
        ArrayList<RecommendCardManager> arrayList = new ArrayList<>();
    }

    /**
     * Starts at 8 and is replaced in createSession by twice DimenValues.spacing.
     */
    public int cardCount = 8;
    public ArrayList<RecommendCardManager> cards = new ArrayList<>();
    public Context context;

    @Override
    public final void release() {
        // Only forgets the managers; their views and any loading started for them are not touched
        // here.
        this.cards.clear();
        Log.d("log_recommend_card", "destroyAllCard, and save all apps to local database");
    }

    @Override
    public final void setLevel(int deviceType) {
        // The device type goes into shared DimenValues state, which every card reads, before the
        // redraw is queued.
        DimenValues.Counter.value = deviceType;
        Log.d("log_recommend_card", "deviceType:" + deviceType);
        final class RefreshAction extends Lambda implements Function0 {
            public RefreshAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                for (RecommendCardManager recommendCardManager : CardManager.this.cards) {

                    RecyclerView.Adapter adapter = recommendCardManager.binding.rvCardRoot.getAdapter();

                    // A card whose recycler has no adapter yet is skipped.
                    if (adapter != null)
                    {
                        adapter.notifyDataSetChanged();
                    }
                }
                return Unit.INSTANCE;
            }
        }

        MainThreadUtils.INSTANCE.launch(new RefreshAction());
    }

    @Override
    public final void setTag(String cardId) {
        Intrinsics.checkNotNullParameter(cardId, "cardId");

        Iterable<RecommendCardManager> cards = this.cards;



        // Matches are collected first and removed afterwards, so the list is not changed while it
        // is iterated; every manager with the id goes, and no match changes nothing.
        ArrayList removed = new ArrayList();
        for (Object next : cards) {
            if (Intrinsics.areEqual(((RecommendCardManager) next).cardId, cardId)) {
                removed.add(next);
            }
        }

        this.cards.removeAll(removed);
        Log.d("log_recommend_card", "destroyCard: remove cardId:" + cardId);
    }

    @Override
    public final PluginSession createSession(Context context, String cardSize, String cardId, int deviceType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(cardSize, "cardSize");
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        // An unknown size returns null before any shared state, context or list is changed.
        if (!ArraysKt.contains(DimenValues.SizeTypes.NAMES, cardSize)) {
            return null;
        }
        // The first context seen is kept for later calls; later contexts are used only to inflate
        // their own card.
        if (this.context == null) {
            this.context = context;
        }
        DimenValues.Counter.value = deviceType;
        DimenValues this_ = DimenValues.INSTANCE;

        DimenValues.maxCount = 101;
        IconViewUtilKt.refreshCellNum(this.context);
        // Read after refreshCellNum runs, so a spacing of 4 gives a cardCount of 8.
        this.cardCount = DimenValues.spacing * 2;
        ViewRCardRecyclerBinding viewRCardRecyclerBinding = (ViewRCardRecyclerBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_r_card_recycler, null, false);
        viewRCardRecyclerBinding.rvCardRoot.setNestedScrollingEnabled(false);



        RecommendCardSession session = new RecommendCardSession(viewRCardRecyclerBinding);
        RecommendCardManager recommendCardManager = new RecommendCardManager(context, cardId, viewRCardRecyclerBinding, cardSize);
        viewRCardRecyclerBinding.setVariable(2, recommendCardManager);
        viewRCardRecyclerBinding.rvCardRoot.setItemViewCacheSize(0);


        // A freshly inflated binding normally has no decoration; at most one earlier decoration is
        // removed, so the grid spacing decoration is not stacked.
        if (viewRCardRecyclerBinding.rvCardRoot.getItemDecorationCount() != 0) {
            viewRCardRecyclerBinding.rvCardRoot.removeItemDecorationAt(0);
        }


        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(this_.getDp8());
        viewRCardRecyclerBinding.rvCardRoot.addItemDecoration(gridSpacingItemDecoration);
        viewRCardRecyclerBinding.rvCardRoot.clearAnimation();
        // Apps load on a global coroutine, so the session is returned before the data arrives.
        BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, AppConstants.handler, CoroutineStart.DEFAULT, (scope, continuation) -> RecommendCardAppsLoadCoroutineKt.loadAppsDataFromYoYo(recommendCardManager, continuation));



        // Any earlier manager with the same cardId is replaced, which keeps exactly one entry per
        // id after the add.
        ArrayList<RecommendCardManager> cards = this.cards;
        ArrayList matches = new ArrayList();
        for (Object obj : cards) {
            if (Intrinsics.areEqual(((RecommendCardManager) obj).cardId, cardId)) {
                matches.add(obj);
            }
        }
        this.cards.removeAll(matches);


        this.cards.add(recommendCardManager);
        Log.d("log_recommend_card", "createCardByType operation over, M_Card app count:" + this.cardCount);
        return session;
    }
}
