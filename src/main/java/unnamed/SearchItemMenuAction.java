/*
 * Menu callback for a search result item. Only menu type "2" acts: it adds the item's UniformModel
 * to the desk with a snapshot of its image view. It then reports an icon service event through the
 * SearchResultItemHandler that owns the item. Other values are ignored, and Unit is returned every
 * time.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.feature.search.data.network.model.UniformModelExtKt;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;

import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchItemMenuAction extends Lambda implements Function1 {
    public final HwImageView $imageView;
    public final UniformModel $model;
    public final int $position;
    public final SearchResultItemHandler this$0;

    public SearchItemMenuAction(HwImageView imageView, UniformModel uniformModel, SearchResultItemHandler searchResultItemHandler, int i) {
        super(1);
        this.$imageView = imageView;
        this.$model = uniformModel;
        this.this$0 = searchResultItemHandler;
        this.$position = i;
    }

    @Override
    public final Object invoke(Object obj) {
        String menuType = (String) obj;
        Intrinsics.checkNotNullParameter(menuType, "menuType");
        if (Intrinsics.areEqual(menuType, "2")) {
            Logger.Companion.d("SearchItemHelper", "menuType click add to desk");
            AddToDeskUtils addToDeskUtils = AddToDeskUtils.INSTANCE;
            View imageView = this.$imageView;
            Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
            Bitmap bitmapCreateBitmap = null;
            try {
                // A zero-sized or not yet laid out view makes createBitmap throw
                // IllegalArgumentException. The exception is logged, and the desk request still
                // runs with a null bitmap.
                Bitmap bitmapCreateBitmap2 = Bitmap.createBitmap(imageView.getWidth(), imageView.getHeight(), Bitmap.Config.ARGB_8888);
                imageView.draw(new Canvas(bitmapCreateBitmap2));
                bitmapCreateBitmap = bitmapCreateBitmap2;
            } catch (Exception e) {
                LogUtils.Companion.e("viewToBitmap(), Exception = " + e);
            }
            addToDeskUtils.uniformModeAddToDesk(bitmapCreateBitmap, this.$model, null);
            // The event is reported after the add-to-desk request; its item type and map come from
            // the same model.
            String strItemType = UniformModelExtKt.itemType(this.$model);
            UniformModel uniformModel = this.$model;
            SearchResultItemHandler searchResultItemHandler = this.this$0;
            // The map combines the model with the handler's fromId, fromTag, tabId and pageFloor,
            // the position given at construction and the fixed value 7.
            LinkedHashMap<String, String> eventMap = UniformModelExtKt.createIconServiceEventMap(uniformModel, 7, searchResultItemHandler.fromId, searchResultItemHandler.fromTag, this.$position, searchResultItemHandler.tabId, searchResultItemHandler.pageFloor);
            this.this$0.reportEvent(eventMap, strItemType);
        }
        return Unit.INSTANCE;
    }
}
