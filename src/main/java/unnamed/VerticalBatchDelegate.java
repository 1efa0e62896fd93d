/*
 * Page adapter for a category card. filterCategory drops categories with too few services, and
 * createUIModel turns the rest into numbered shelf items wrapped in ChangeListCategoryModel.
 * createViewHolder inflates the card and wires its inner recycler, then bindWithState fills
 * margins, title, slogan, exposure data and a change-batch button. A lazily created
 * PageInfoHolder, built from the page info, is shared as item event listener by every holder this
 * adapter creates. The change-batch click writes the recycler's returned first service id back
 * into the model, and the next bind passes it to setServices.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.commonmodel.model.category.layout.IconVertical;
import com.hihonor.servicecardcenter.commonmodel.model.category.layout.LayoutInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonui.category.model.UiService;
import com.hihonor.servicecardcenter.commonui.category.model.UnifiedUIInfo;
import com.hihonor.servicecardcenter.commonui.category.widget.VerticalChangeBatchRecycleView;
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel;
import com.hihonor.servicecore.utils.Logger;

import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VerticalBatchDelegate extends BasePageAdapter {
    /**
     * Created on first access in createViewHolder; the same PageInfoHolder instance is reused for
     * every later holder.
     */
    public final Lazy lazyListener;

    /**
     * Returns "29" only when the page's tpId equals SB4, otherwise null; areEqual also accepts a
     * null tpId without throwing.
     */
    public static final String getCategoryVersion(VerticalBatchDelegate delegate) {
        return Intrinsics.areEqual(delegate.getPageInfo().tpId, "SB4") ? "29" : null;
    }

    public VerticalBatchDelegate() {
        // Going through a factory means getPageInfo is read on first use rather than inside the
        // constructor.
        final class ListenerFactory extends Lambda implements Function0 {
            public ListenerFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new PageInfoHolder(VerticalBatchDelegate.this.getPageInfo());
            }
        }
        this.lazyListener = (Lazy) kotlin.LazyKt.lazy(new ListenerFactory());
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, int i2) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false so the RecyclerView attaches the view itself, while the parent
        // still supplies the layout params.
        View inflate = from.inflate(com.hihonor.servicecenter.feature_small_game.R.layout.item_vertical_change_batch_category, viewGroup, false);
        HorizontalGamesViewHolder horizontalGamesViewHolder = new HorizontalGamesViewHolder(inflate);
        horizontalGamesViewHolder.gamesRecycler.setRecyclerViewExposureHelper(this.dataSource);
        horizontalGamesViewHolder.gamesRecycler.setUiInfo(new UnifiedUIInfo(2, 100, false));
        VerticalChangeBatchRecycleView batchRecycleView = horizontalGamesViewHolder.gamesRecycler;
        Lazy lazyValue = this.lazyListener;
        batchRecycleView.setItemEventListener((PageInfoHolder) lazyValue.getValue());
        // On a successful batch change the inner recycler notifies an ExposureUpdateListener bound
        // to this adapter.
        horizontalGamesViewHolder.gamesRecycler.setChangeSuccessListener(new ExposureUpdateListener(this));
        return horizontalGamesViewHolder;
    }

    @Override
    public final void bindWithState(RecyclerView.ViewHolder viewHolder, Object obj, int i2, Parcelable parcelable) {
        int intValue;
        String categoryName;
        HorizontalGamesViewHolder horizontalGamesViewHolder = (HorizontalGamesViewHolder) viewHolder;
        ChangeListCategoryModel changeListCategoryModel = (ChangeListCategoryModel) obj;
        Context context = horizontalGamesViewHolder.itemView.getContext();
        ColumnSystemManager columnSystemManager = ColumnSystemManager.INSTANCE;
        // Horizontal margin is 24dp on large screens or Hiboard products and 16dp otherwise; the
        // large-screen check comes first.
        if (columnSystemManager.isLargeScreen(context)) {
            intValue = SystemUtils2.dpToPx(24.0F);
        } else if (com.hihonor.express.utils.AndroidUtil.INSTANCE.isHiboardProduct()) {
            intValue = SystemUtils2.dpToPx(24.0F);
        } else {
            intValue = SystemUtils2.dpToPx(16.0F);
        }
        ViewGroup.LayoutParams layoutParams = horizontalGamesViewHolder.itemView.getLayoutParams();
        // Only MarginLayoutParams carry start and end margins; any other params type leaves the
        // margins unchanged.
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        if (marginLayoutParams != null) {
            marginLayoutParams.setMarginStart(intValue);
            marginLayoutParams.setMarginEnd(intValue);
        }
        horizontalGamesViewHolder.categoryNameText.setText(changeListCategoryModel.categoryServiceFitModel.getCategory().getCategoryName());
        TextView textView = horizontalGamesViewHolder.sloganText;
        LayoutInfo layoutInfo = changeListCategoryModel.categoryServiceFitModel.getCategory().getLayoutInfo();
        // The slogan becomes null when layout info or its vertical icon is missing, which leaves
        // the TextView empty.
        IconVertical iconVertical = layoutInfo == null ? null : layoutInfo.getIconVertical();
        textView.setText(iconVertical == null ? null : iconVertical.getSlogan());
        horizontalGamesViewHolder.exposureTitleRoot.setExposurePercent(100);
        // One RecentItem is given to both the exposure callback and the view tag, so both hold the
        // same object.
        CategoryModels.RecentItem titleTag = new CategoryModels.RecentItem(changeListCategoryModel.categoryServiceFitModel.getCategory(), null);
        horizontalGamesViewHolder.exposureTitleRoot.setExposureBindData(new ExposureCallback(titleTag));
        horizontalGamesViewHolder.exposureTitleRoot.setTag(titleTag);
        horizontalGamesViewHolder.exposureTitleRoot.setOnClickListener(GameCategoryMoreClickListener.INSTANCE);
        VerticalChangeBatchRecycleView batchRecycleView = horizontalGamesViewHolder.gamesRecycler;
        String categoryName2 = changeListCategoryModel.categoryServiceFitModel.getCategory().getCategoryName();
        // A null category name becomes an empty log flag.
        if (categoryName2 == null) {
            categoryName = "";
        } else {
            categoryName = categoryName2;
        }
        batchRecycleView.setLogFlag(categoryName);
        // Passes the model's firstServiceId, which the change-batch click below overwrites, so a
        // rebind uses the value from the last change.
        horizontalGamesViewHolder.gamesRecycler.setServices(changeListCategoryModel.firstServiceId, changeListCategoryModel.services);
        // The change-batch area is 454dp wide on large screens and -1, MATCH_PARENT, otherwise.
        int dpToPx = !columnSystemManager.isLargeScreen(horizontalGamesViewHolder.itemView.getContext()) ? -1 : SystemUtils2.dpToPx(454);
        View view = horizontalGamesViewHolder.changeBatchLayout;
        ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
        // With null layout params, binding ends in NullLayoutParamsCastException instead of
        // setting the width and the click listener.
        if (layoutParams2 != null) {
            layoutParams2.width = dpToPx;
            view.setLayoutParams(layoutParams2);
            View view2 = horizontalGamesViewHolder.changeBatchLayout;
            view2.setOnClickListener(v -> {
                // Clicks that DoubleClickUtils flags as a double click are ignored.
                if (!com.hihonor.servicecore.utils.DoubleClickUtils.INSTANCE.isDoubleClick(v, false, null)) {
                    // refreshServices returns a first service id, which is stored in the model so
                    // later binds keep this batch.
                    changeListCategoryModel.firstServiceId = horizontalGamesViewHolder.gamesRecycler.refreshServices();
                }
            });
            return;
        }
        throw new NullLayoutParamsCastException();
    }

    @Override
    public final ShelfCategoryServicesFitModel filterCategory(ShelfCategoryServicesFitModel shelfCategoryServicesFitModel) {
        // A null service list counts as zero services.
        List<UniformModel> services = shelfCategoryServicesFitModel.getServices();
        int size = services == null ? 0 : services.size();
        // The minimum is 9 on wide screens, 6 on tablets and 3 otherwise, with wide screen checked
        // first; for example, 5 services on a tablet is below 6, so the category is logged and
        // null is returned.
        if (size < (ColumnSystemManager.isWideScreen() ? 9 : ColumnSystemManager.isTablet() ? 6 : 3)) {
            Logger.Companion.e(this.logTag, shelfCategoryServicesFitModel.getCategory().getCategoryName() + " Filtered due to insufficient data,serviceSize = " + size);
            return null;
        }
        return shelfCategoryServicesFitModel;
    }

    @Override
    public final CategoryServiceFitProvider createUIModel(ShelfCategoryServicesFitModel shelfCategoryServicesFitModel, int i2) {
        List list;
        ArrayList arrayList;
        // Each service becomes a ShelfService with its 1-based position and the category's 1-based
        // index, i2 + 1; a null list yields an empty list.
        Iterable services = shelfCategoryServicesFitModel.getServices();
        if (services == null) {
            list = kotlin.collections.CollectionsKt.emptyList();
        } else {
            arrayList = new ArrayList(CollectionUtils.sizeOf(services));
            int i3 = 0;
            for (Object obj : services) {
                int i4 = i3 + 1;
                // A negative index means the int counter wrapped past Integer.MAX_VALUE;
                // throwIndexOverflow is called, and throw null ends the loop if that call returns.
                if (i3 < 0) {
                    CloudAccountHelper.throwIndexOverflow();
                    throw null;
                }
                UniformModel uniformModel = (UniformModel) obj;
                // Example: the third service of the category at index 0 gets position 3 and
                // category position 1.
                arrayList.add(new UiService.ShelfService(uniformModel, Integer.valueOf(i4), shelfCategoryServicesFitModel.getCategory(), Integer.valueOf(i2 + 1)));
                i3 = i4;
            }
            list = arrayList;
        }
        Logger.Companion.i(this.logTag, "createShelfCategoryUIModel serviceSize = " + list.size());
        return new ChangeListCategoryModel(list, shelfCategoryServicesFitModel);
    }

    @Override
    public final int getItemLayoutType() {
        // The layout type comes from computeScore applied to the layout resource and the strings
        // "3" and "2".
        return computeScore(com.hihonor.servicecenter.feature_small_game.R.layout.item_vertical_change_batch_category, "3", "2");
    }
}
