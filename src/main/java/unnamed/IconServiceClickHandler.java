/*
 * Drives the long-press menus of an icon item and the press feedback on it. showPopMenu converts
 * the model to JSON, hands it to the blur host to show a preview, and sets menuShown.
 * startIconAnimation opens the small-game menu, whose callback adds the item to the desktop for
 * menu type "2". The inner touch listener shares menuShown with showPopMenu: it clears the flag on
 * ACTION_DOWN and ACTION_UP, releases the blur host on ACTION_UP, and on ACTION_CANCEL releases it
 * only while a menu is marked shown.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.hihonor.servicecardcenter.click.AnimatorHelper;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.servicecore.utils.MoshiUtilsKtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ClickableViewAccessibility")
public final class IconServiceClickHandler {

    /**
     * The blur preview host: opened by showPopMenu and released by the touch listener.
     */
    public final BlurFragmentHost fastAppManager;

    public final SmallGameManager smallGameManager;

    /**
     * Set only by showPopMenu and cleared by ACTION_DOWN and ACTION_UP; read on ACTION_CANCEL to
     * decide whether the preview must be released.
     */
    public boolean menuShown;

    public IconServiceClickHandler(BlurFragmentHost blurManager, SmallGameManager gameManager) {
        Intrinsics.checkNotNullParameter(blurManager, "fastAppManager");
        Intrinsics.checkNotNullParameter(gameManager, "smallGameManager");
        fastAppManager = blurManager;
        smallGameManager = gameManager;
    }

    public final void showPopMenu(Bitmap previewBitmap, View mainView, ViewGroup container, UniformModel refData, FragmentActivity activity, Float realScaleValue, final Function2<? super Boolean, ? super Integer, Unit> function2) {
        Intrinsics.checkNotNullParameter(mainView, "prominentView");
        Intrinsics.checkNotNullParameter(container, "rootRV");
        Intrinsics.checkNotNullParameter(refData, "data");
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The model crosses into the host as a JSON string, and function2 is forwarded as a method
        // reference, so the host reports back through the caller's callback.
        fastAppManager.showBlurPreview(previewBitmap, mainView, container, MoshiUtilsKtKt.toJson(refData, UniformModel.class), activity, realScaleValue, function2::invoke);
        Logger.Companion.d("IconServiceClickHandler", "show pop menu");
        menuShown = true;
    }

    public final void startIconAnimation(Bitmap previewBitmap, View mainView, ViewGroup container, UniformModel refData, Float realScaleValue, Function0<Unit> bf) {
        Intrinsics.checkNotNullParameter(mainView, "prominentView");
        Intrinsics.checkNotNullParameter(container, "rootRV");
        Intrinsics.checkNotNullParameter(refData, "data");
        // The bottom padding of the view is passed along with the scale, and the callback receives
        // the chosen menu type as a string.
        smallGameManager.showMoreMenu(mainView, container, mainView.getPaddingBottom(), realScaleValue, new Function1<String, Unit>() {

            @Override
            public final Unit invoke(String str) {
                Intrinsics.checkNotNullParameter(str, "it");
                // Only menu type "2" does anything. Any other value is ignored and still returns
                // Unit.
                if (Intrinsics.areEqual(str, "2")) {
                    Logger.Companion.d("IconServiceClickHandler", "menuType click add to desk");
                    AddToDeskUtils.INSTANCE.uniformModeAddToDesk(previewBitmap, refData, null);
                    // bf runs only after the add-to-desk request has been issued.
                    bf.invoke();
                }
                return Unit.INSTANCE;
            }
        });
    }

    public final class ClickAnimTouchListener implements View.OnTouchListener {
        public final View view;

        public final boolean animated;

        @Override
        public final boolean onTouch(View touchedView, MotionEvent event) {
            Intrinsics.checkNotNullParameter(touchedView, "v");
            Intrinsics.checkNotNullParameter(event, "event");

            switch (event.getAction()) {
                default:
                    break;
                case MotionEvent.ACTION_DOWN:
                    // A fresh press clears any flag left by an earlier gesture, so a later cancel
                    // does not release a preview from that earlier gesture.
                    menuShown = false;
                    if (animated) {
                        AnimatorHelper helper = AnimatorHelper.INSTANCE;
                        Context context = touchedView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "v.context");
                        helper.startItemClickAnim(context, view);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (animated) {
                        AnimatorHelper helper = AnimatorHelper.INSTANCE;
                        Context context = touchedView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "v.context");
                        helper.stopItemClickAnim(context, view);
                    }
                    // Each ACTION_UP releases the blur host whether or not a menu was shown.
                    fastAppManager.release();
                    menuShown = false;
                    break;
                case MotionEvent.ACTION_CANCEL:
                    // On cancel the press animation is cleared, and the host is released only if
                    // showPopMenu ran during this gesture.
                    view.clearAnimation();
                    if (menuShown) {
                        fastAppManager.release();
                    }
                    break;
            }
            // Returning false leaves the event unconsumed, so the view's own click and long-click
            // handling still runs.
            return false;
        }

        public ClickAnimTouchListener(View smallGameSmallFrame) {
            view = smallGameSmallFrame;
            animated = false;
        }
    }
}
