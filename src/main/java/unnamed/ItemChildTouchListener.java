/*
 * Touch listener for one child view: it looks up a callback stored under the child's view id in a
 * SparseArray and forwards each touch event to it. Any exception from the lookup or the callback
 * is logged and swallowed. The method returns false in every case, so the touch is never reported
 * as consumed and normal handling continues.
 */
package unnamed;

import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import com.hihonor.servicecore.utils.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class ItemChildTouchListener implements View.OnTouchListener {

    public final SparseArray listeners;
    public final View childView;

    public ItemChildTouchListener(SparseArray listeners, View childView) {
        this.listeners = listeners;
        this.childView = childView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        SparseArray listeners = this.listeners;
        View childView = this.childView;
        Intrinsics.checkNotNullParameter(listeners, "$it");
        Intrinsics.checkNotNullParameter(childView, "$childView");
        try {
            // An id with no entry is a no-op; a stored value of another type fails the cast and
            // lands in the Throwable handler.
            BinderLazyProvider.ChildTouchCallback listener = (BinderLazyProvider.ChildTouchCallback) listeners.get(childView.getId());
            if (listener != null) {
                Intrinsics.checkNotNullExpressionValue(event, "event");
                listener.onChildTouch(childView, event);
            }
        } catch (IndexOutOfBoundsException e) {
            Logger.Companion.e("ItemListenerHelper onItemChildrenTouch IndexOutOfBoundsException");
        } catch (Throwable e) {
            Logger.Companion.e("ItemListenerHelper onItemChildrenTouch Throwable");
        }
        return false;
    }
}
