/*
 * Manages a recycler of recommendation cards. The constructor stores the card id, size and
 * binding, and points the shared "dotting" preferences in RecommendCardService at this context. It
 * then attaches an adapter and a one-span grid layout, makes requestProcess visible, forwards each
 * list posted to cardsLiveData to a submitter and creates a main-looper handler. buildItemList
 * turns recommendation info into shelf items within a slot budget, and getSpanSize reads each
 * item's span from such a list. reportExposure starts or ends exposure tracking for attached
 * WidgetCardView children, and the three open methods send named events through the card bridge.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.assistant.cardmgrsdk.model.recommend.RecommendWidget;
import com.hihonor.servicecore.recommendcard.databinding.ViewRCardRecyclerBinding;
import com.hihonor.servicecore.recommendcard.presentation.ui.WidgetCardView;
import com.hihonor.servicecore.recommendcard.presentation.util.DefaultItemCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RecommendCardManager {
    public final ViewRCardRecyclerBinding binding;
    public final String cardId;
    /**
     * Observed forever from the constructor; each list posted here goes to a
     * RecommendCardListSubmitter.
     */
    public final MutableLiveData<List<BaseShelfItem>> cardsLiveData;
    public final String cardSize;
    public int columnCount;
    public final int requestCode;
    /**
     * Built from a random UUID, so each manager instance has its own session id.
     */
    public final String sessionId;
    public final RecommendCardUseCase sourceType;
    public final MessageDispatchHandler uiHandler;
    public final ArrayList<RecommendWidget> widgets;

    public RecommendCardManager(Context context, String cardId, ViewRCardRecyclerBinding viewDataBinding, String cardSize) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        Intrinsics.checkNotNullParameter(viewDataBinding, "viewDataBinding");
        Intrinsics.checkNotNullParameter(cardSize, "cardSize");
        this.cardId = cardId;
        this.binding = viewDataBinding;
        this.cardSize = cardSize;
        this.requestCode = 101;
        this.sourceType = RecommendCardUseCase.INSTANCE;
        this.cardsLiveData = new MutableLiveData<>();
        this.columnCount = 2;
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
        this.sessionId = uuid;
        this.widgets = new ArrayList<>();
        Context context2 = (Context) new WeakReference(context).get();
        SharedPreferences.Editor editor = null;
        // Private preferences named "dotting"; when no context is available, both the preferences
        // and the editor are stored as null.
        SharedPreferences sharedPreferences2 = context2 != null ? context2.getSharedPreferences("dotting", Context.MODE_PRIVATE) : null;
        // These are static fields of RecommendCardService, so each new manager overwrites the
        // values set by the previous one.
        RecommendCardService.preferences = sharedPreferences2;
        if (sharedPreferences2 != null) {
            editor = sharedPreferences2.edit();
        }
        RecommendCardService.preferencesEditor = editor;
        viewDataBinding.rvCardRoot.setAdapter(new RecommendCardAdapter(DefaultItemCallback.INSTANCE, this));
        // Removing the item animator turns off RecyclerView change animations when the adapter's
        // contents change.
        viewDataBinding.rvCardRoot.setItemAnimator(null);
        viewDataBinding.requestProcess.setVisibility(View.VISIBLE);
        viewDataBinding.rvCardRoot.setLayoutManager(new GridLayoutManager(context, 1));
        final RecommendCardListSubmitter recommendCardListSubmitter = new RecommendCardListSubmitter(this);
        // observeForever is not tied to a lifecycle, so the submitter keeps receiving values until
        // the observer is removed.
        this.cardsLiveData.observeForever(new FunctionObserver14(recommendCardListSubmitter));
        // The handler is bound to the main looper, whichever thread builds the manager.
        this.uiHandler = new MessageDispatchHandler(this, Looper.getMainLooper());
    }

    /**
     * Walks only the children currently attached to the layout manager and acts on the
     * WidgetCardView ones. With z true, each fully visible card that is not already exposing gets
     * a start time and its exposing flag set. With z false, each card with no visible area at all
     * gets an on-hide coroutine launched on the IO dispatcher in GlobalScope, apart from any
     * lifecycle.
     */
    public static final void reportExposure(RecommendCardManager recommendCardManager, boolean z) {
        WidgetCardViewOnHideContinuation widgetCardViewOnHideContinuation;
        RecyclerView.LayoutManager layoutManager = recommendCardManager.binding.rvCardRoot.getLayoutManager();
        if (layoutManager != null) {
            int childCount = layoutManager.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View findViewByPosition = layoutManager.getChildAt(i);
                if (findViewByPosition instanceof WidgetCardView) {
                    if (z) {
                        StringBuilder b = StringBuilderFactory.create("log_recommend_card");
                        b.append(recommendCardManager.cardSize);
                        Log.i(b.toString(), "***WidgetCardView EXPOSURE_SHOW***");
                        WidgetCardView widgetCardView = (WidgetCardView) findViewByPosition;
                        Objects.requireNonNull(widgetCardView);
                        // Example: a card measured at 300 by 200 whose visible rect is 300 by 150
                        // fails the height test and is not started; the exposing check keeps a
                        // later call from resetting the start time.
                        Rect rect = new Rect();
                        // Exposure starts only once the card is fully visible.
                        if (widgetCardView.getGlobalVisibleRect(rect) && rect.width() >= widgetCardView.getMeasuredWidth() && rect.height() >= widgetCardView.getMeasuredHeight() && !widgetCardView.getExposing()) {
                            widgetCardView.setExposureStartTime(System.currentTimeMillis());
                            widgetCardView.setExposing(true);
                            StringBuilder b2 = StringBuilderFactory.create("Card exposure start, name:");
                            BaseShelfItem baseShelfItem = widgetCardView.getItemModel();
                            String str = null;
                            if (baseShelfItem != null) {
                                RecommendWidgetInfo recommendWidgetInfo = baseShelfItem.listener;
                                String str2 = recommendWidgetInfo != null ? recommendWidgetInfo.getServiceName() : null;
                                str = str2;
                            }
                            b2.append(str);
                            Log.i("log_recommend_exposure", b2.toString());
                        }
                    } else {
                        WidgetCardView widgetCardView2 = (WidgetCardView) findViewByPosition;
                        Objects.requireNonNull(widgetCardView2);
                        // getGlobalVisibleRect returns false only when no part of the view is
                        // visible, so partly visible cards are left alone here.
                        if (!widgetCardView2.getGlobalVisibleRect(new Rect())) {
                            widgetCardViewOnHideContinuation = new WidgetCardViewOnHideContinuation(widgetCardView2, null);
                            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, widgetCardViewOnHideContinuation);
                        }
                    }
                }
            }
        }
    }

    /**
     * Refills itemsList from appRecommendInfo with a budget of i times 2 slots. At most one widget
     * is taken, and it uses up its item count; icon cards fill the rest. Hidden widgets and
     * expanded icons are skipped, and this method marks what it places, so repeated calls on the
     * same info move on to entries not yet used.
     */
    public final void buildItemList(int i, CopyOnWriteArrayList<BaseShelfItem> itemsList, AppRecommendInfo appRecommendInfo) {
        RecommendWidgetItemModel itemModel2;
        // The list is cleared first, so earlier contents never survive a call.
        itemsList.clear();
        Iterator<RecommendWidgetInfo> it = appRecommendInfo.getRecWidgetList().iterator();
        RecommendWidgetInfo next;
        // Picks the first valid widget that has not been placed yet.
        while (true) {
            if (it.hasNext()) {
                next = it.next();
                if (next.getValid() && !next.getHidden()) {
                    break;
                }
            } else {
                next = null;
                break;
            }
        }
        RecommendWidgetInfo recommendWidgetInfo = next;
        int i2 = 0;
        int i3 = 0;
        if (recommendWidgetInfo != null) {
            itemModel2 = new RecommendWidgetItemModel(recommendWidgetInfo, i, appRecommendInfo.getRecommendVersion());
            i3 += itemModel2.getItemCount();
            i2 = itemModel2.getItemCount();
            // The widget is marked hidden even when its item count is neither 1 nor 2, in which
            // case it is used up but not added.
            recommendWidgetInfo.setHidden(true);
        } else {
            itemModel2 = null;
        }
        // A two-slot widget goes before the icons and a one-slot widget after them.
        if (i2 == 2 && itemModel2 != null) {
            itemsList.add(itemModel2);
        }
        // Example: i of 2 with a two-slot widget leaves 2 icon slots; with no widget it leaves 4.
        int i4 = (i * 2) - i3;
        List<RecommendCardInfo> list = appRecommendInfo.getRecommendList();
        for (RecommendCardInfo recommendCardInfo : list) {
            if (recommendCardInfo.getEnabled() && !recommendCardInfo.getExpanded()) {
                itemsList.add(new IconCardItem(recommendCardInfo, i));
                recommendCardInfo.setExpanded(true);
                i4--;
                // The check comes after the decrement, so one eligible icon is still added when
                // the budget starts at 0 or below, for example i of 1 with a two-slot widget.
                if (i4 <= 0) {
                    break;
                }
            }
        }
        if (i2 == 1 && itemModel2 != null) {
            itemsList.add(itemModel2);
        }
        Log.d("log_recommend_card", "apps to list itemModels size:" + itemsList.size());
    }

    /**
     * Logs the manager, then sends the "to_app_market" event through the business bridge obtained
     * from it.
     */
    public final void openAppMarket() {
        StringBuilder b = StringBuilderFactory.create("scene_one_open_market YOYOCardMgr:");
        CardAbilityManager manager = CardAbilityManager.LauncherHolder.MANAGER;
        b.append(manager);
        Log.d("log_recommend_card", b.toString());
        ((BusinessBridge) manager.getCardOptional().get()).handleEvent("to_app_market");
    }

    /**
     * Same pattern, with the "to_smart_ability" event.
     */
    public final void openSmartAbility() {
        StringBuilder b = StringBuilderFactory.create("scene_one_open_wisdom YOYOCardMgr:");
        CardAbilityManager manager = CardAbilityManager.LauncherHolder.MANAGER;
        b.append(manager);
        Log.d("log_recommend_card", b.toString());
        ((BusinessBridge) manager.getCardOptional().get()).handleEvent("to_smart_ability");
    }

    /**
     * Same pattern, with the "to_agreement" event.
     */
    public final void openAgreement() {
        StringBuilder b = StringBuilderFactory.create("");
        CardAbilityManager manager = CardAbilityManager.LauncherHolder.MANAGER;
        b.append(manager);
        Log.d("log_recommend_card", b.toString());
        ((BusinessBridge) manager.getCardOptional().get()).handleEvent("to_agreement");
    }

    /**
     * The span for position i is the item count of the item there, or 1 when i is past the end;
     * for example, with three items and i of 5 it returns 1.
     */
    public static final int getSpanSize(RecommendCardManager recommendCardManager, int i, CopyOnWriteArrayList copyOnWriteArrayList) {
        Objects.requireNonNull(recommendCardManager);
        return copyOnWriteArrayList.size() > i ? ((BaseShelfItem) copyOnWriteArrayList.get(i)).getItemCount() : 1;
    }
}
