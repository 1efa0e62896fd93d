/*
 * On a long press of a recent-service item, draws the item view into an ARGB_8888 bitmap. It then
 * passes that bitmap, the view and the FastServiceEntity from the view's tag to the holder's click
 * controller.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.Logger;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final /* synthetic */ RecentServiceHolder owner;

    @Override
    public final boolean onLongClick(View view) {
        RecentServiceHolder holder = this.owner;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Object tag = view.getTag();
        Object result = null;
        // A null tag, or a tag of any other type, skips the snapshot and logs an error instead.
        FastServiceEntity entity = tag instanceof FastServiceEntity ? (FastServiceEntity) tag : null;
        if (entity != null) {
            FastAppClickController value = (FastAppClickController) holder.clickControllerLiveData.getValue();
            View itemView = holder.itemView;
            Intrinsics.checkNotNullParameter(itemView, "view");
            Bitmap bitmap = null;
            // If creating or drawing the bitmap throws, for example for a zero width or height,
            // the failure is logged and a null bitmap is still passed on.
            try {
                Bitmap createBitmap = Bitmap.createBitmap(itemView.getWidth(), itemView.getHeight(), Bitmap.Config.ARGB_8888);
                itemView.draw(new Canvas(createBitmap));
                bitmap = createBitmap;
            } catch (Exception e) {
                LogUtils.Companion.e("viewToBitmap(), Exception = " + e);
            }
            // The controller is taken from the LiveData without a null check, so the LiveData must
            // hold a value when the long press happens.
            value.onImageReady(bitmap, holder.itemView, entity, true);
            result = Unit.INSTANCE;
        }
        if (result == null) {
            Logger.Companion.e(holder.logTag, "handle fast service click failure ,itemView tag is unknown type");
        }
        // The long press is always consumed, even when the tag is of an unknown type.
        return true;
    }

    public ItemLongClickListener(RecentServiceHolder recentServiceHolder) {
        this.owner = recentServiceHolder;
    }
}
