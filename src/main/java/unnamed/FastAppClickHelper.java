/*
 * Drives the press effect for a fast-app item: onPress asks BlurFragmentHost to apply a blur layer
 * and supplies a callback that snapshots the item view into a bitmap for the listener.
 * TouchListener follows the gesture and releases the blur layer when the finger lifts or the
 * gesture is cancelled. The two share the animating flag: onPress sets it, ACTION_DOWN and
 * ACTION_UP clear it, and ACTION_CANCEL releases only while it is set.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.hihonor.servicecardcenter.click.AnimatorHelper;
import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastApp;
import com.hihonor.servicecore.utils.LogUtils;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@SuppressLint("ClickableViewAccessibility")
public final class FastAppClickHelper {
    public final BlurFragmentHost fastAppManager;
    public final Callback2 listener;
    /**
     * True from onPress until the next down or up event; it guards the release on cancel.
     */
    public boolean animating;

    public FastAppClickHelper(BlurFragmentHost fastAppManager, Callback2 listener) {
        Intrinsics.checkNotNullParameter(fastAppManager, "fastAppManager");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.fastAppManager = fastAppManager;
        this.listener = listener;
    }

    public final void onPress(View itemView, ViewGroup group, FastApp data, LinkedHashMap<String, String> params, boolean flag) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Runs when the host calls it back with an id, capturing the item view as drawn at that
        // moment.
        final class BitmapCapture extends Lambda implements Function1 {

            @Override
            public final Object invoke(Object i) {
                String id = (String) i;
                Intrinsics.checkNotNullParameter(id, "it");
                Callback2 callback = FastAppClickHelper.this.listener;
                View view = itemView;
                Intrinsics.checkNotNullParameter(view, "view");

                Bitmap t;
                try {
                    // createBitmap throws for a zero width or height, such as a view not yet laid
                    // out; the catch turns that into a null bitmap, which is still passed to the
                    // listener.
                    t = Bitmap.createBitmap(
                            view.getWidth(),
                            view.getHeight(),
                            Bitmap.Config.ARGB_8888
                    );
                    view.draw(new Canvas(t));
                } catch (Exception e) {
                    LogUtils.Companion.e("viewToBitmap(), Exception = " + e);
                    t = null;
                }

                callback.onBitmapReady(t, id, data, params);
                return Unit.INSTANCE;
            }

            BitmapCapture() {
                super(1);
            }
        }
        // The flag is set after a blur layer has been requested, so a later cancel knows there is
        // something to release.
        fastAppManager.applyBlurLayer(itemView, group, itemView.getPaddingBottom(), flag, new BitmapCapture());
        this.animating = true;
    }

    public final class TouchListener implements View.OnTouchListener {
        public final View view;
        public final boolean enableAnimation;

        @Override
        public final boolean onTouch(View v, MotionEvent event) {
            // Nothing sets this to true, so onTouch returns false and the event still reaches the
            // view's other handlers, such as its click listener.
            boolean handled = false;
            Intrinsics.checkNotNullParameter(v, "v");
            Intrinsics.checkNotNullParameter(event, "event");
            // Moves and other actions fall through untouched.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    FastAppClickHelper.this.animating = false;
                    if (this.enableAnimation) {
                        AnimatorHelper helper = AnimatorHelper.INSTANCE;
                        Context context = v.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "v.context");
                        helper.startItemClickAnim(context, this.view);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (this.enableAnimation) {
                        AnimatorHelper helper = AnimatorHelper.INSTANCE;
                        Context context = v.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "v.context");
                        helper.stopItemClickAnim(context, this.view);
                    }

                    // Released on every up, whether or not onPress ran.
                    FastAppClickHelper.this.fastAppManager.release();
                    FastAppClickHelper.this.animating = false;
                    break;
                case MotionEvent.ACTION_CANCEL:
                    // On cancel the blur layer is released only if onPress set animating after the
                    // last down.
                    this.view.clearAnimation();
                    if (FastAppClickHelper.this.animating) {
                        FastAppClickHelper.this.fastAppManager.release();
                    }
            }

            return handled;
        }

        public TouchListener(View view) {
            this.view = view;
            this.enableAnimation = false;
        }
    }

    /**
     * Receives the snapshot, null when capture failed, together with the id from the host and the
     * app and params given to onPress.
     */
    public interface Callback2 {
        void onBitmapReady(Bitmap bitmap, String id, FastApp data, LinkedHashMap<String, String> params);
    }
}
