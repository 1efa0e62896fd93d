/*
 * Handles a long press on a small-game item. It snapshots the holder's description view into a
 * bitmap and passes it, together with the category and the game at this position, to the adapter's
 * long-click listener. The bitmap is null when drawing fails. The category and game are null when
 * the adapter has no data or no newData list, and the game is also null when the position is out
 * of range. The listener also receives the description view, the scroll view found for it and its
 * bottom padding; returning true consumes the press.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel;
import com.hihonor.servicecore.utils.LogUtils;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ImageViewLongClickListener implements View.OnLongClickListener {
    public final SmallGameAdapter adapter;
    public final SmallGameAdapter.GameViewHolder holder;
    public final int position;

    public ImageViewLongClickListener(SmallGameAdapter smallGameAdapter, SmallGameAdapter.GameViewHolder gameViewHolder, int i) {
        this.adapter = smallGameAdapter;
        this.holder = gameViewHolder;
        this.position = i;
    }

    @Override
    public final boolean onLongClick(View view) {
        GameUniformModel gameUniformModel;
        SmallGameAdapter this_binders = this.adapter;
        SmallGameAdapter.GameViewHolder holder2 = this.holder;
        int i = this.position;
        Intrinsics.checkNotNullParameter(this_binders, "this$0");
        Intrinsics.checkNotNullParameter(holder2, "$holder");
        kotlin.jvm.functions.Function6<Bitmap, Category, GameUniformModel, View, ViewGroup, Integer, Unit> listener = this_binders.getGameItemLongClickListener();
        View view2 = holder2.getAnimationLayout().getPollingBackgroundRootViews().getDescRootView();
        Intrinsics.checkNotNullParameter(view2, "view");
        // Render the view into a bitmap; null when that fails
        Bitmap bitmap = null;
        try {
            // createBitmap throws for a zero width or height, as with a view not yet laid out; the
            // catch then leaves bitmap null.
            Bitmap createBitmap = Bitmap.createBitmap(view2.getWidth(), view2.getHeight(), Bitmap.Config.ARGB_8888);
            view2.draw(new Canvas(createBitmap));
            bitmap = createBitmap;
        } catch (Exception e) {
            LogUtils.Companion.e("viewToBitmap(), Exception = " + e);
        }
        Bitmap bitmap2 = bitmap;
        GameGroupChange gameListData = this_binders.getData();
        Category category = gameListData != null ? gameListData.category : null;
        List<GameUniformModel> newData;
        if (gameListData != null && (newData = gameListData.newData) != null) {
            // getOrNull returns null rather than throwing when the position falls outside newData.
            gameUniformModel = CollectionsKt.getOrNull(newData, i);
        } else {
            gameUniformModel = null;
        }
        // The description view is looked up again for each of three arguments instead of reusing
        // view2.
        listener.invoke(bitmap2, category, gameUniformModel, holder2.getAnimationLayout().getPollingBackgroundRootViews().getDescRootView(), this_binders.findScrollView(holder2.getAnimationLayout().getPollingBackgroundRootViews().getDescRootView()), holder2.getAnimationLayout().getPollingBackgroundRootViews().getDescRootView().getPaddingBottom());
        return true;
    }
}
