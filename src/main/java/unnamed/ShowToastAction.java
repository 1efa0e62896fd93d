package unnamed;

import android.content.Context;

import com.hihonor.servicecore.utils.ToastUtils;

import java.lang.ref.Reference;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Toast action for a string resource, run by RecallDownloadManager.showToast. It takes the context
 * from contextRef and falls back to the application context only when contextRef itself is null.
 */
public final class ShowToastAction extends Lambda implements Function0 {
    public final int resId;

    public ShowToastAction(int resId) {
        super(0);
        this.resId = resId;
    }

    @Override
    public final Object invoke() {
        Reference ref = RecallDownloadManager.contextRef;
        // A non-null but cleared reference yields a null context, and then the toast is skipped.
        Context ctx = ref != null ? (Context) ref.get() : AppContext.getAppContext();
        if (ctx != null) {
            String strResId = ctx.getResources().getString(resId);
            Intrinsics.checkNotNullExpressionValue(strResId, "ctx.resources.getString(strId)");
            ToastUtils.INSTANCE.showMessage(ctx, strResId, 0);
        }
        return Unit.INSTANCE;
    }
}
