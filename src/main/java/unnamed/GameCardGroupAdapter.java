/*
 * Page adapter for a category of game service cards. filterCategory decides whether a category is
 * shown at all, and createUIModel regroups its cards into single medium cards and pairs of small
 * cards inside a CardGroupEntry, which the bind methods later receive. getChangePayload marks
 * every change with GAME_LIST_CHANGED, so the payload bind updates the row's inner adapter instead
 * of rebinding the whole holder. createViewHolder needs lifecycleOwner to be set before it runs.
 */
package unnamed;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.commonmodel.model.category.layout.LayoutInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModelEtxKt;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.CardBaseInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.CardInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.PresentInfo;
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel;
import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.GameFeaturedFragment;
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel;
import com.hihonor.servicecenter.feature_small_game.R;
import com.hihonor.servicecore.utils.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class GameCardGroupAdapter extends BasePageAdapter {
    @Override // unnamed.BasePageAdapter
    public final ShelfCategoryServicesFitModel filterCategory(ShelfCategoryServicesFitModel categoryServiceFitModel) {
        Intrinsics.checkNotNullParameter(categoryServiceFitModel, "categoryServiceFitModel");
        String resourceType = categoryServiceFitModel.getCategory().getResourceType();
        // msg is replaced each time a check passes, so the logged text names the first check that
        // failed.
        String msg = "resourceType is not cardService";
        if (Intrinsics.areEqual(resourceType, "2")) {
            LayoutInfo layoutInfo = categoryServiceFitModel.getCategory().getLayoutInfo();
            String layoutType = layoutInfo != null ? layoutInfo.getLayoutType() : null;
            msg = "resourceType is card,but layoutType mismatch";
            if (Intrinsics.areEqual(layoutType, "0")) {
                msg = "resourceType is card,but device type  mismatch";
                // Only devices that are neither wide-screen nor tablet go on; the others fall
                // through to the log and return null.
                if (!ColumnSystemManager.isWideScreen() && !ColumnSystemManager.isTablet()) {
                    List<UniformModel> services = categoryServiceFitModel.getServices();
                    String cardSize = null;
                    // Two or more cards are always kept, and a single card is kept only if its
                    // size is M. A null list, an empty list or one non-M card returns null without
                    // writing a log entry.
                    if ((services != null ? services.size() : 0) > 1) {
                        return categoryServiceFitModel;
                    }
                    List<UniformModel> services2 = categoryServiceFitModel.getServices();
                    UniformModel uniformModel = services2 != null ? (UniformModel) CollectionsKt.getOrNull(services2, 0) : null;
                    if (uniformModel != null) {
                        cardSize = UniformModelEtxKt.getCardSize(uniformModel);
                    }
                    if (Intrinsics.areEqual(cardSize, "M")) {
                        return categoryServiceFitModel;
                    }
                    return null;
                }
            }
        }
        Logger.Companion.e(this.logTag, msg);
        return null;
    }

    @Override // unnamed.BasePageAdapter
    public CategoryServiceFitProvider createUIModel(ShelfCategoryServicesFitModel model, int i) {
        boolean empty;
        List groups;
        Collection services = model.getServices();
        // A null or empty service list gives an empty group list, but a CardGroupEntry is still
        // returned.
        if (services != null && !services.isEmpty()) {
            empty = false;
        } else {
            empty = true;
        }
        if (empty) {
            groups = EmptyList.INSTANCE;
        } else {
            ArrayList result = new ArrayList();
            // Work on a mutable copy so the model's own list is not changed while cards are
            // removed.
            List remaining = CollectionsKt.toMutableList(services);
            ArrayList pending = (ArrayList) remaining;
            int size = pending.size();
            // Each pass uses up the head of pending and possibly one partner, so size passes are
            // enough, and the loop stops early once pending is empty. Example: [S1, M1, S2, S3]
            // gives S(S1, S2) and then M(M1). S3 finds no partner, so it is logged and dropped,
            // and the fourth pass breaks.
            for (int index = 0; index < size; index++) {
                UniformModel uniformModel = (UniformModel) CollectionsKt.getOrNull(remaining, 0);
                if (uniformModel == null) {
                    break;
                }
                GameUniformModel gameUniformModel = new GameUniformModel("1", uniformModel);
                // The head is removed before the partner search, so it can never pair with itself.
                pending.remove(gameUniformModel.getUniformModel());
                CardInfo cardInfo = gameUniformModel.getUniformModel().getCardInfo();
                String cardSize = null;
                CardBaseInfo cardBaseInfo = cardInfo != null ? cardInfo.getCardBaseInfo() : null;
                if (cardBaseInfo != null) {
                    cardSize = cardBaseInfo.getCardSize();
                }
                ArrayList cards = new ArrayList();
                // Cards whose size is neither M nor S, or is missing, are dropped without a log
                // entry.
                if (Intrinsics.areEqual(cardSize, "M")) {
                    cards.add(gameUniformModel);
                    result.add(new CardGroupModel("M", cards));
                } else if (Intrinsics.areEqual(cardSize, "S")) {
                    cards.add(gameUniformModel);
                    // S cards are shown in pairs; look for the next S card to pair with
                    Object match;
                    Iterator it = pending.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            match = null;
                            break;
                        }
                        Object candidate = it.next();
                        if (Intrinsics.areEqual(UniformModelEtxKt.getCardSize((UniformModel) candidate), "S")) {
                            match = candidate;
                            break;
                        }
                    }
                    // The partner is the first remaining S card in list order, which need not be
                    // next to the head.
                    UniformModel partner = (UniformModel) match;
                    if (partner != null) {
                        pending.remove(partner);
                        cards.add(new GameUniformModel("1", partner));
                        result.add(new CardGroupModel("S", cards));
                    } else {
                        Logger.Companion companion = Logger.Companion;
                        String tag = this.logTag;
                        StringBuilder sb = new StringBuilder();
                        CardInfo singleCardInfo = gameUniformModel.getUniformModel().getCardInfo();
                        PresentInfo presentInfo = singleCardInfo != null ? singleCardInfo.getPresentInfo() : null;
                        sb.append(presentInfo != null ? presentInfo.getServiceName() : null);
                        sb.append(" was filtered by only one S card");
                        companion.e(tag, sb.toString());
                    }
                }
            }
            groups = result;
        }
        // The input model is kept next to the grouped item.
        return new CardGroupEntry(new CategoryModels.CardGroupItem(model.getCategory(), groups), model);
    }

    @Override // unnamed.BasePageAdapter
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Without a lifecycle owner this throws an uninitialized-property exception instead of
        // building a holder.
        LifecycleOwner owner = this.lifecycleOwner;
        if (owner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLifecycleOwner");
            throw null;
        }
        // The view comes from the fragment's shared pre-inflation helper instead of a fresh
        // inflate.
        View view = GameFeaturedFragment.Companion.getPreInflateHelper().obtainView(parent, R.layout.item_card_group_category, 1);
        return new CategoryCardHolder(view, owner, this.dataSource);
    }

    @Override // unnamed.BasePageAdapter
    public void bindWithState(RecyclerView.ViewHolder holder, Object data, int i, Parcelable parcelable) {
        CategoryCardHolder cardHolder = (CategoryCardHolder) holder;
        CardGroupEntry entry = (CardGroupEntry) data;
        Intrinsics.checkNotNullParameter(cardHolder, "holder");
        // A full bind that passes the parcelable state along to the holder.
        cardHolder.bindCategory(entry.item, parcelable);
    }

    @Override // unnamed.BasePageAdapter
    public void bindWithPayloads(RecyclerView.ViewHolder holder, Object item, int i, List payloads, Parcelable parcelable) {
        // Both payload entry points cast their arguments and forward them to the three-argument
        // overload, which drops the position and the parcelable.
        onBindViewHolderWithPayloads((CategoryCardHolder) holder, (CardGroupEntry) item, payloads);
    }

    public void onBindViewHolderWithPayloads(RecyclerView.ViewHolder holder, CategoryServiceFitProvider item, int i, List payloads, Parcelable parcelable) {
        onBindViewHolderWithPayloads((CategoryCardHolder) holder, (CardGroupEntry) item, payloads);
    }

    public void onBindViewHolderWithPayloads(CategoryCardHolder holder, CardGroupEntry item, List<? extends Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        CategoryModels.CardGroupItem groupItem = item.item;
        // Only the first payload is looked at; any later entries are ignored.
        Logger.Companion.d("SmallGameTag->", "payLoad is " + CollectionsKt.getOrNull(payloads, 0));
        // GAME_LIST_CHANGED updates the inner adapter's category in place. Any other payload, or
        // none, falls back to a full bind with no saved state.
        if (Intrinsics.areEqual(CollectionsKt.getOrNull(payloads, 0), "GAME_LIST_CHANGED")) {
            ((CardGroupPagerAdapter) holder.adapterLazy.getValue()).updateCategory(groupItem);
        } else {
            holder.bindCategory(groupItem, null);
        }
    }

    /**
     * Returns the same token for every pair, so each changed item takes the in-place update path.
     */
    @Override
    public Object getChangePayload(Object oldItem, Object newItem) {
        CardGroupEntry oldEntry = (CardGroupEntry) oldItem;
        CardGroupEntry newEntry = (CardGroupEntry) newItem;
        Intrinsics.checkNotNullParameter(oldEntry, "oldItem");
        Intrinsics.checkNotNullParameter(newEntry, "newItem");
        return "GAME_LIST_CHANGED";
    }

    @Override
    public int getItemLayoutType() {
        // Passes this adapter's layout together with the same resource type "2" and layout type
        // "0" that filterCategory accepts.
        return computeScore(R.layout.item_card_group_category, "2", "0");
    }
}
