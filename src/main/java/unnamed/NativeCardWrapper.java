package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;

import com.hihonor.hos.api.operation.OperationResource;
import com.hihonor.hos.api.operation.model.NativeParamModel;

/**
 * Wraps one object, used in two ways. Built from a View, it holds that view's ViewOverlay, and
 * removeDrawable removes a drawable from it. Built from any object, getNativeCardType reads that
 * object as a NativeParamModel.
 */
public final class NativeCardWrapper implements OperationResource.ICardInfo.INativeInfo {
    public final Object target;

    public NativeCardWrapper(View view) {
        this.target = view.getOverlay();
    }

    public NativeCardWrapper(Object obj) {
        this.target = obj;
    }

    public final void removeDrawable(Drawable drawable) {
        ((ViewOverlay) this.target).remove(drawable);
    }

    @Override // com.hihonor.hos.api.operation.OperationResource.ICardInfo.INativeInfo
    public final String getNativeCardType() {
        String str;
        NativeParamModel nativeParamModel = (NativeParamModel) this.target;
        // A null target or a null service key yields an empty string. A target of another type
        // makes the cast throw.
        return (nativeParamModel == null || (str = nativeParamModel.getServiceKey()) == null) ? "" : str;
    }
}
