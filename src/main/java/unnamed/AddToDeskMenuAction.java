/*
 * Handles a card's menu selection. When the menu type is "2", it snapshots the holder's item view
 * into a bitmap and passes the bitmap and the card's model to the add-to-desk helper. It then
 * reports an icon tracking event built from the model, the holder's page info, page name, trace id
 * and one-based adapter position. Any other menu type does nothing, and the callback returns Unit.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddToDeskMenuAction extends Lambda<Unit> implements Function1<String, Unit> {
    public final UniformCardHolder holder;
    public final UniformModel model;

    public AddToDeskMenuAction(UniformCardHolder uniformCardHolder, UniformModel uniformModel) {
        super(1);
        this.holder = uniformCardHolder;
        this.model = uniformModel;
    }

    @Override
    public Unit invoke(String str) {
        String menuType = str;
        Intrinsics.checkNotNullParameter(menuType, "menuType");
        // Only menu type "2" is acted on; every other value goes straight to the Unit return with
        // no side effects.
        if (Intrinsics.areEqual(menuType, "2")) {
            Logger.Companion.d("MiniGameServiceVH->", "menuType click add to desk");
            AddToDeskUtils addToDeskUtils = AddToDeskUtils.INSTANCE;
            UniformCardHolder uniformCardHolder = this.holder;
            View value = uniformCardHolder.itemView;
            Intrinsics.checkNotNullParameter(value, "view");
            // Snapshot of the card view used as the desktop icon; null if it cannot be drawn
            Bitmap bitmap;
            try {
                // The bitmap takes the view's current size. A view that has not been laid out has
                // zero width or height, which makes createBitmap throw, and the catch below turns
                // that into a null snapshot.
                bitmap = Bitmap.createBitmap(value.getWidth(), value.getHeight(), Bitmap.Config.ARGB_8888);
                value.draw(new Canvas(bitmap));
            } catch (Exception e) {
                LogUtils.Companion.e("viewToBitmap(), Exception = " + e);
                bitmap = null;
            }
            // A null bitmap is still passed on, so the helper always receives the model even when
            // the snapshot failed.
            addToDeskUtils.uniformModeAddToDesk(bitmap, this.model, null);
            KKServiceTrackUtils kKServiceTrackUtils = KKServiceTrackUtils.INSTANCE;
            UniformModel uniformModel = this.model;
            PageInfo2 pageInfo2 = this.holder.pageInfo;
            // Adapter positions start at zero, so the reported position is one higher; for
            // example, the first card reports 1.
            int absoluteAdapterPosition = this.holder.getAbsoluteAdapterPosition() + 1;
            UniformCardHolder uniformCardHolder2 = this.holder;
            kKServiceTrackUtils.reportIconItemTrack(kKServiceTrackUtils.buildIconTrackParams(uniformModel, 7, pageInfo2, absoluteAdapterPosition, uniformCardHolder2.pageName, uniformCardHolder2.traceId));
        }
        return Unit.INSTANCE;
    }
}
