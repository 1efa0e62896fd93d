/*
 * Bound function reference that runs an owner's change-batch handling for a game category card.
 * Only a BatchVerticalCategoryHolder paired with a CategoryModels.BatchVerticalItem is handled;
 * any other pair returns Unit with nothing changed. For that pair it advances the item's
 * carouselIndex and pushes the current and next batch into the holder's adapter. It then reports a
 * click event and launches an export coroutine in the owner's view model scope. Finally it builds
 * exposure events for the visible games of the batch read before the advance and sends them as one
 * report.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.MonitorInfo;
import com.hihonor.servicecardcenter.eventreport.domain.model.EventInfo;
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel;
import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.widget.GameVerticalAnimationLayout;
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel;
import com.hihonor.servicecore.utils.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class GameBatchChangeHandler extends FunctionReferenceImpl implements TwoArgFunction {
    public GameBatchChangeHandler(Object receiver) {
        // The descriptor names handleChangeBatch taking a ViewHolder and a GameCategoryUiModel;
        // the receiver is the ActivityDiAware used as owner below.
        super(2, receiver, ActivityDiAware.class, "handleChangeBatch", "handleChangeBatch(Landroidx/recyclerview/widget/RecyclerView$ViewHolder;Lcom/hihonor/servicecardcenter/feature/smallgame/presentation/model/GameCategoryUiModel;)V", 0);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) p1;
        CategoryModels category = (CategoryModels) p2;
        // Only the holder is null-checked; a null category simply fails the instanceof test and
        // nothing happens.
        Intrinsics.checkNotNullParameter(viewHolder, "p0");
        ActivityDiAware owner = (ActivityDiAware) this.receiver;
        Objects.requireNonNull(owner);
        if (viewHolder instanceof BatchVerticalCategoryHolder) {
            if (category instanceof CategoryModels.BatchVerticalItem) {
                CategoryModels.BatchVerticalItem it = (CategoryModels.BatchVerticalItem) category;
                // Read before carouselIndex is incremented; the export coroutine and the exposure
                // loop both use this list.
                List<GameUniformModel> currentBatch = it.currentBatch();
                it.carouselIndex = it.carouselIndex + 1;
                BatchVerticalCategoryHolder cardHolder = (BatchVerticalCategoryHolder) viewHolder;
                List payloads = CollectionsKt.listOf("CAROUSEL_CHANGED");
                // The click listener is replaced on every change so it refers to this item.
                cardHolder.changeView.setOnClickListener(new ChangeBatchClickListener(cardHolder, it));
                Logger.Companion.d("SmallGameTag->", "payLoad is " + CollectionsKt.getOrNull(payloads, 0));
                Object payload = CollectionsKt.getOrNull(payloads, 0);
                List list = null;
                if (Intrinsics.areEqual(payload, "CAROUSEL_CHANGED")) {
                    Category category3 = it.category;
                    List<GameUniformModel> currentBatch2 = it.currentBatch();
                    if (!it.data.isEmpty()) {
                        // Maps the 1-based carouselIndex onto data. With 3 batches, index 4 gives
                        // 4 % 3 = 1 and picks batch 0, while index 3 gives 0, which is turned into
                        // 3 and picks batch 2, the last.
                        int position = it.carouselIndex % it.data.size();
                        if (position == 0) {
                            position = it.data.size();
                        }
                        // An index outside data, such as one from a negative carouselIndex, yields
                        // null and so an empty next batch.
                        List batch = CollectionsKt.getOrNull(it.data, position - 1);
                        if (batch == null) {
                            list = EmptyList.INSTANCE;
                        } else {
                            list = batch;
                        }
                    } else {
                        list = EmptyList.INSTANCE;
                    }
                    GameGroupChange gameCategoryUiModel = new GameGroupChange(category3, currentBatch2, list);
                    SmallGameAdapter adapter = cardHolder.getGamesAdapter();
                    adapter.setData(gameCategoryUiModel);
                    // The whole adapter is redrawn rather than given a ranged update.
                    adapter.notifyDataSetChanged();
                } else if (Intrinsics.areEqual(payload, "GAME_LIST_CHANGED")) {
                    Category category4 = it.category;
                    List<GameUniformModel> currentBatch3 = it.currentBatch();
                    GameGroupChange gameCategoryUiModel2 = new GameGroupChange(category4, currentBatch3, (List) EmptyList.INSTANCE);
                    SmallGameAdapter adapter2 = cardHolder.getGamesAdapter();
                    adapter2.setData(gameCategoryUiModel2);
                    adapter2.notifyDataSetChanged();
                } else {
                    cardHolder.bindCategory(it);
                }
                // Reported on each change, before the export and exposure work.
                GameFeaturedPageTrackUtils.INSTANCE.reportChangeBatchBtnTrackEvent(it.category, owner.configId, owner.configName);
                // May be null when the category is not found; it is passed to the coroutine as is.
                Integer baseLinePosition = owner.proxy.getAdapter().findCategoryPosition(it.category);
                GameFeaturedViewModel viewModel = (GameFeaturedViewModel) owner.primaryViewModel.getValue();
                String tpId = owner.configId;
                String tpName = owner.configName;
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(tpId, "tpId");
                Intrinsics.checkNotNullParameter(tpName, "tpName");
                // Fire-and-forget: the coroutine runs in the view model's scope and is cancelled
                // with it, while this method goes on to the exposure work without waiting.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GameExportModelsCoroutine(currentBatch, baseLinePosition, tpId, it.category, tpName));
                // The games list inside this card; the not-null check below throws if the layout
                // lacks it.
                RecyclerView recyclerView = (RecyclerView) viewHolder.itemView.findViewById(com.hihonor.servicecenter.feature_small_game.R.id.rv_games);
                String categoryCode = it.category.getCategoryCode();
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                List<ShelfCategoryServicesFitModel> currentList = owner.proxy.getAdapter().getCurrentList();
                Intrinsics.checkNotNullExpressionValue(currentList, "proxy.adapter.currentList");
                // Linear scan for the first list entry with the same category code; stays -1 if
                // none matches, and that value is passed to countItemsBefore.
                int baseLineCategoryPosition = -1;
                Iterator<ShelfCategoryServicesFitModel> iterator = currentList.iterator();
                int index2 = 0;
                while (true) {
                    if (iterator.hasNext()) {
                        if (Intrinsics.areEqual(iterator.next().getCategory().getCategoryCode(), categoryCode)) {
                            baseLineCategoryPosition = index2;
                            break;
                        } else {
                            index2++;
                        }
                    } else {
                        break;
                    }
                }
                int baseLineCategoryPosition2 = baseLineCategoryPosition;
                ArrayList arrayList = new ArrayList();
                Iterator it2 = currentBatch.iterator();
                int i = 0;
                while (it2.hasNext()) {
                    Object next = it2.next();
                    int nextIndex = i + 1;
                    // i goes negative only after int overflow past Integer.MAX_VALUE elements,
                    // which ends the loop with an exception.
                    if (i >= 0) {
                        GameUniformModel gameUniformModel = (GameUniformModel) next;
                        // Looks up the i-th attached child of the games list; a game without an
                        // attached child adds no event.
                        View childAt = recyclerView.getChildAt(i);
                        if (childAt != null) {
                            GameVerticalAnimationLayout gameInfoContainer = (GameVerticalAnimationLayout) childAt.findViewById(com.hihonor.servicecenter.feature_small_game.R.id.game_info_container);
                            if (gameInfoContainer != null) {
                                View exposureView = gameInfoContainer.getExposureView();
                                if (exposureView != null) {
                                    Integer percentData = exposureView instanceof ExposureItem ? ((ExposureItem) exposureView).getVisiblePercent() : null;
                                    // A missing visible percent counts as 0.
                                    int percent = percentData != null ? percentData : 0;
                                    ExposureItem exposureItem = exposureView instanceof ExposureItem ? (ExposureItem) exposureView : null;
                                    if (exposureItem != null) {
                                        Logger.Companion.d("IconChangeProxy", "wxChangeBatchExposure visibleAreaPercent = " + percentData + ",exposurePercent = " + exposureItem.getExposurePercent() + ",data.exposureTime = " + exposureItem.getExposureTime() + ",percent = " + percent);
                                        Integer exposurePercent = exposureItem.getExposurePercent();
                                        // The threshold defaults to 1 when none is set. Visible 0
                                        // with no threshold is skipped, visible 50 with a
                                        // threshold of 60 is skipped, and visible 60 passes.
                                        if (percent >= (exposurePercent != null ? exposurePercent.intValue() : 1)) {
                                            // Milliseconds since the item's stored exposure time.
                                            long duration = System.currentTimeMillis() - exposureItem.getExposureTime();
                                            Logger.Companion.d("IconChangeProxy", "wxChangeBatchExposure duration = " + duration);
                                            String trackData = (String) null;
                                            MonitorInfo monitorInfo = gameUniformModel.getUniformModel().getMonitorInfo();
                                            if (monitorInfo != null) {
                                                trackData = monitorInfo.getTrackData();
                                            }
                                            GameFeaturedPageTrackUtils gameFeaturedPageTrackUtils = GameFeaturedPageTrackUtils.INSTANCE;
                                            Integer h = owner.proxy.getAdapter().countItemsBefore(baseLineCategoryPosition2);
                                            // Positions are 1-based: the first game is reported as
                                            // 1.
                                            int positionInt = nextIndex;
                                            long startTime = System.currentTimeMillis();
                                            // The exposure condition is derived from the secondary
                                            // view model's current UI state, the duration as a
                                            // string and the percent; missing track data becomes
                                            // an empty string.
                                            arrayList.add(new EventInfo("exposure", startTime, categoryCode, h, Integer.valueOf(positionInt), gameFeaturedPageTrackUtils.checkExposureCondition(((WXGameShelfViewModel) owner.secondaryViewModel.getValue()).getUiStateFlow().getValue(), String.valueOf(duration), percent), trackData == null ? "" : trackData, null));
                                            // Resetting the time makes the next duration measure
                                            // from this report.
                                            exposureItem.setExposureTime(System.currentTimeMillis());
                                        }
                                    }
                                }
                            }
                        }
                        i = nextIndex;
                    } else {
                        CloudAccountHelper.throwIndexOverflow();
                        throw null;
                    }
                }
                ArrayList trackEvents = arrayList;
                // All events go out in one call; the list is empty when no game passed the
                // threshold.
                GameFeaturedPageTrackUtils.INSTANCE.reportToWxGameService(owner.getActivity(), trackEvents);
            }
        }
        return Unit.INSTANCE;
    }
}
