/*
 * Handles a menu choice made on a search result item, where the choice arrives as a menu-type
 * string. Type "3" starts a coroutine on the IO dispatcher, in the activity's lifecycle scope,
 * that passes the model to FastServiceManager.addToHiboard. Type "2" snapshots the item's icon
 * view into a bitmap and hands it with the model to AddToDeskUtils. It then reports an event built
 * from the model, the handler's from, tab and floor fields, and the item position. Any other value
 * does nothing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.lifecycle.LifecycleOwnerKt;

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
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SearchItemMenuListener extends Lambda<Unit> implements Function1<String, Unit> {
    public final SearchResultItemHandler handler;
    public final HwImageView imageView;
    public final UniformModel model;
    /**
     * Position of the item in its list, passed into the reported event map.
     */
    public final int position;

    public SearchItemMenuListener(SearchResultItemHandler searchResultItemHandler, HwImageView hwImageView, UniformModel uniformModel, int i) {
        // Arity 1 for the Kotlin Lambda base, matching the single menuType argument of Function1.
        super(1);
        this.handler = searchResultItemHandler;
        this.imageView = hwImageView;
        this.model = uniformModel;
        this.position = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(String str) {
        String str2 = str;
        Intrinsics.checkNotNullParameter(str2, "menuType");
        if (Intrinsics.areEqual(str2, "3")) {
            // The coroutine is tied to the activity's lifecycle scope, so it is cancelled if the
            // activity is destroyed before the add finishes.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.handler.activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> FastServiceManager.INSTANCE.addToHiboard(this.handler.activity, this.model, null, (kotlin.coroutines.Continuation) continuation));
        } else if (Intrinsics.areEqual(str2, "2")) {
            Logger.Companion.d("SearchItemHelper", "menuType click add to desk");
            AddToDeskUtils addToDeskUtils = AddToDeskUtils.INSTANCE;
            HwImageView hwImageView = this.imageView;
            Intrinsics.checkNotNullExpressionValue(hwImageView, "imageView");
            // Snapshot the icon view; a failed snapshot leaves the bitmap null
            Bitmap createBitmap;
            try {
                // createBitmap throws when the view's width or height is 0, for example before
                // layout; the catch below turns that into a null bitmap.
                createBitmap = Bitmap.createBitmap(hwImageView.getWidth(), hwImageView.getHeight(), Bitmap.Config.ARGB_8888);
                hwImageView.draw(new Canvas(createBitmap));
            } catch (Exception e) {
                LogUtils.Companion.e("viewToBitmap(), Exception = " + e);
                createBitmap = null;
            }
            // Called even when the snapshot failed and the bitmap is null.
            addToDeskUtils.uniformModeAddToDesk(createBitmap, this.model, null);
            String itemType = UniformModelExtKt.itemType(this.model);
            UniformModel uniformModel = this.model;
            SearchResultItemHandler searchResultItemHandler = this.handler;
            // The constant 7, the handler's source, tab and floor fields and the item position go
            // into the map as given; itemType is passed separately to reportEvent.
            LinkedHashMap<String, String> createIconServiceEventMap = UniformModelExtKt.createIconServiceEventMap(uniformModel, 7, searchResultItemHandler.fromId, searchResultItemHandler.fromTag, this.position, searchResultItemHandler.tabId, searchResultItemHandler.pageFloor);
            this.handler.reportEvent(createIconServiceEventMap, itemType);
        }
        // Unit is returned for every menu type, including ones not matched above.
        return Unit.INSTANCE;
    }
}
