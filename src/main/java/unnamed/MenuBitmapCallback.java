/*
 * Kotlin lambda that runs with a String. It takes a snapshot of the pressed card's logo view as a
 * bitmap. It then calls the adapter's long-click listener with that bitmap, the shelf category (if
 * any), the model, the position and the string. A failed snapshot still calls the listener,
 * passing a null bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel;
import com.hihonor.servicecore.utils.LogUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MenuBitmapCallback extends Lambda implements Function1 {
    public final GameVideoItemAdapter adapter;
    /**
     * Must be a GameImageViewHolder or a GameVideoViewHolder; any other holder fails the cast when
     * invoke runs.
     */
    public final BaseGameViewHolder holder;
    public final UniformModel model;
    /**
     * Passed to the listener unchanged, as an Integer.
     */
    public final int position;

    public MenuBitmapCallback(GameVideoItemAdapter gameVideoItemAdapter, BaseGameViewHolder baseGameViewHolder, UniformModel uniformModel, int i2) {
        super(1);
        this.adapter = gameVideoItemAdapter;
        this.holder = baseGameViewHolder;
        this.model = uniformModel;
        this.position = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        Bitmap bitmap;
        String str2 = (String) obj;
        // The listener is read on every call, so the one the adapter's callback holds at click
        // time is used.
        kotlin.jvm.functions.Function5<Bitmap, Category, UniformModel, Integer, String, Unit> onMenuClick = this.adapter.getItemCallback().itemLongClickListener;
        // Video and image cards share the bottom bar, so the logo is taken from whichever card was pressed.
        View imageView = this.holder instanceof GameImageViewHolder ? ((GameImageViewHolder) this.holder).binding.wxGameBottomContainer.ivLogo
                : ((GameVideoViewHolder) this.holder).binding.wxGameBottomContainer.ivLogo;
        try {
            // The bitmap uses the view's current size. If the view has zero width or height,
            // createBitmap throws and the catch below produces a null bitmap.
            bitmap = Bitmap.createBitmap(imageView.getWidth(), imageView.getHeight(), Bitmap.Config.ARGB_8888);
            imageView.draw(new Canvas(bitmap));
        } catch (Exception e2) {
            LogUtils.Companion companion = LogUtils.Companion;
            companion.e("viewToBitmap(), Exception = " + e2);
            bitmap = null;
        }
        ShelfCategoryServicesFitModel shelfCategoryServicesFitModel = this.adapter.getShelfModel();
        // The category is null when the adapter has no shelf model.
        onMenuClick.invoke(bitmap, shelfCategoryServicesFitModel != null ? shelfCategoryServicesFitModel.getCategory() : null, this.model, this.position, str2);
        return Unit.INSTANCE;
    }
}
