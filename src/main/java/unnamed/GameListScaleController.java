/*
 * Keeps a base width and height, delivered through the two-argument invoke, and enlarges a view
 * relative to them. scaleView grows the view's layout size in proportion to a distance measured
 * against the screen width. It never goes below the base size, and it marks the controller as
 * scaled. Two helpers bound to this controller are created lazily. applyPhoneLayout posts a
 * GameListZoomRunnable unless DeviceUtils.isOpenTahitiOrPad() is true.
 */
package unnamed;

import kotlin.LazyKt;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import com.hihonor.servicecardcenter.feature.smallgame.databinding.ActivityGameMoreListWithbgBinding;
import com.hihonor.servicecore.utils.DeviceUtils;
import com.hihonor.servicecore.utils.extension.ContextExtendsKt;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@SuppressLint({"ClickableViewAccessibility"})
public final class GameListScaleController implements TwoArgFunction {
    public final ActivityGameMoreListWithbgBinding binding;
    // Each helper is built on the first access of its Lazy and receives this controller, so it
    // works on the same size state.
    public final Lazy pullHelper;
    public final Lazy bounceHelper;
    // Base size that scaleView multiplies. It stays 0 until invoke supplies it, and scaleView does
    // nothing while either value is 0.
    public int width;
    public int height;
    public float ratio;
    public boolean scaled;
    public Function0<Unit> onScaleStart;
    public Function0<Unit> onScaleEnd;
    public Function0<Unit> onReset;

    public GameListScaleController(ActivityGameMoreListWithbgBinding binding) {
        this.binding = binding;
        final class CreatePullHelper extends Lambda implements Function0 {
            public CreatePullHelper() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new MoreGameBannerZoomListener(GameListScaleController.this);
            }
        }
        this.pullHelper = LazyKt.lazy(new CreatePullHelper());
        final class CreateBounceHelper extends Lambda implements Function0 {
            public CreateBounceHelper() {
                super(0);
            }

            @Override
            public final Object invoke() {
                GameListScaleController controller = GameListScaleController.this;
                return new TouchHandler(controller, 0);
            }
        }
        this.bounceHelper = LazyKt.lazy(new CreateBounceHelper());
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        int num = ((Number) object1).intValue();
        int num2 = ((Number) object2).intValue();
        this.width = num;
        this.height = num2;
        return Unit.INSTANCE;
    }

    public static final void scaleView(GameListScaleController controller, View view, float f) {
        if (controller.width > 0 && controller.height > 0) {
            controller.scaled = true;
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            int num = controller.height;
            int num2 = controller.width;
            // Converts the distance f into a fraction of the screen width from getPoint().x. For
            // example, f = 540 on a 1080-px-wide screen gives 0.5, so the factor is 0.5 / 1.848 +
            // 1 ≈ 1.27.
            float imgContentScale = f / ContextExtendsKt.getPoint().x;
            float i = imgContentScale / 1.848f + 1.0f;
            // Clamps the factor to at least 1, so a negative f never shrinks the view. The negated
            // comparison also maps NaN to 1.
            if (!(1.0f < i)) {
                i = 1.0f;
            }
            // Sizes are truncated to int; for example, base height 300 times 1.27 gives 381.
            layoutParams.height = (int) (num * i);
            layoutParams.width = (int) (num2 * i);
            view.setLayoutParams(layoutParams);
        }
    }

    public static void applyPhoneLayout(GameListScaleController controller, View view) {
        DeviceUtils deviceUtil0 = DeviceUtils.INSTANCE;
        if (!deviceUtil0.isOpenTahitiOrPad()) {
            // Posting defers the zoom runnable until the view's message queue runs it. The view,
            // the controller and 160L are passed through unchanged.
            view.post(new GameListZoomRunnable(view, controller, 160L));
        }
    }
}
