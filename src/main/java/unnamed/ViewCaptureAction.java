/*
 * Menu action that captures the card's view as a bitmap and passes it, with the chosen id, the
 * card model and the extra parameters, to the owner's listener.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecore.utils.LogUtils;

import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewCaptureAction extends Lambda implements Function1 {
    public final MenuPopHelper owner;
    public final View view;
    public final UniformModel cardModel;
    public final LinkedHashMap<String, String> extraParams;

    public ViewCaptureAction(MenuPopHelper owner, View view, UniformModel cardModel, LinkedHashMap<String, String> extraParams) {
        super(1);
        this.owner = owner;
        this.view = view;
        this.cardModel = cardModel;
        this.extraParams = extraParams;
    }

    @Override
    public final Object invoke(Object obj) {
        String pId = (String) obj;
        // The id argument must be a non-null String.
        Intrinsics.checkNotNullParameter(pId, "it");
        MenuPopHelper.Listener reporter = owner.reporter;
        View currentView = view;

        // 卡片截屏（用于上报事件）
        Intrinsics.checkNotNullParameter(currentView, "view");
        Bitmap bitmap;
        try {
            // The bitmap matches the view's current width and height. If creating or drawing it
            // throws, for example for a zero size, the error is logged and the listener gets a
            // null bitmap instead of the action failing.
            bitmap = Bitmap.createBitmap(currentView.getWidth(), currentView.getHeight(), Bitmap.Config.ARGB_8888);
            currentView.draw(new Canvas(bitmap));
        } catch (Exception e) {
            LogUtils.Companion.e("viewToBitmap(), Exception = " + e);
            bitmap = null;
        }
        // The listener is taken from owner at invocation and called only after the capture attempt
        // has finished.
        reporter.onMenuClick(bitmap, pId, cardModel, extraParams);
        return Unit.INSTANCE;
    }
}
