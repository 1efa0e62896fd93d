/*
 * Controls the zoom of the header picture on the mixed list's RecyclerView.
 * refreshTouchAndOverScroll resets the scroll offset and schedules a zoom on the picture in the
 * first item. It then does one of two things: when isTahitiAndOpenState or isPad holds, it hands
 * the list back to its built-in fling and over-scroll; otherwise it installs lazily created touch
 * and over-scroll listeners, both constructed with this controller. invoke records the view width
 * and height. applyOverScrollScale uses them as its baseline and does nothing until both are
 * positive.
 */
package unnamed;

import android.content.res.Configuration;
import kotlin.LazyKt;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.feature.kingkong.databinding.ActivityKkMixListBinding;
import com.hihonor.servicecore.utils.DeviceUtils;
import com.hihonor.servicecore.utils.extension.ContextExtendsKt;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

@SuppressLint("ClickableViewAccessibility")
public final class KkMixListController implements TwoArgFunction {
    public Function0<Unit> onScrollEnd;
    public Function0<Unit> onFlingStart;
    public Function0<Unit> onFlingEnd;
    public float scrollOffset;
    public int viewHeight;
    public int viewWidth;
    public boolean scaling;
    public final ActivityKkMixListBinding binding;
    /**
     * Created on first use and then reused, so repeated refreshes attach the same listener
     * instance rather than a new one.
     */
    public final Lazy overScrollListener = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            return new HeaderOverScrollListener(KkMixListController.this);
        }
    });
    public final Lazy touchListener = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            KkMixListController kkMixListController = KkMixListController.this;
            return new HeaderPicZoomTouchListener(kkMixListController);
        }
    });

    public final void refreshTouchAndOverScroll() {
        // Clears the stored offset before the listeners are chosen and attached again.
        this.scrollOffset = 0.0f;
        RecyclerView.LayoutManager layoutManager = this.binding.rvKkMixContent.getLayoutManager();
        LinearLayoutManager linearLayoutManager = null;
        // Only a LinearLayoutManager is used to find item 0. With any other manager, or when item
        // 0 is not laid out (findViewByPosition returns null), no zoom is scheduled.
        if (layoutManager instanceof LinearLayoutManager) {
            linearLayoutManager = (LinearLayoutManager) layoutManager;
        }
        if (linearLayoutManager != null) {
            View findViewByPosition = linearLayoutManager.findViewByPosition(0);
            if (findViewByPosition != null) {
                View findViewById = findViewByPosition.findViewById(com.hihonor.servicecenter.feature_kingkong.R.id.iv_header_pic);
                if (findViewById != null) {
                    scheduleHeaderAnimation(this, findViewById);
                }
            }
        }
        Resources resources = this.binding.getRoot().getContext().getResources();
        DeviceUtils utils = DeviceUtils.INSTANCE;
        // On these devices, passing null detaches any custom listeners set by an earlier refresh,
        // and the list's own fling and over-scroll are turned back on.
        if (utils.isTahitiAndOpenState() || (utils.isPad() && resources.getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) || utils.isPad()) {
            this.binding.rvKkMixContent.setOnTouchListener(null);
            this.binding.rvKkMixContent.setOverScrollListener(null);
            this.binding.rvKkMixContent.enablePhysicalFling(true);
            this.binding.rvKkMixContent.enableOverScroll(true);
            return;
        }
        HiboardUtils hiboardUtils = HiboardUtils.INSTANCE;
        (hiboardUtils.isCardModeThree() ? this.binding.rvKkMixContent : this.binding.rvKkMixContent)
                .setOnTouchListener((View.OnTouchListener) touchListener.getValue());
        // Otherwise the custom listeners are attached, and the built-in fling and over-scroll are
        // switched off while they are in place.
        this.binding.rvKkMixContent.setOverScrollListener((HeaderOverScrollListener) overScrollListener.getValue());
        this.binding.rvKkMixContent.enablePhysicalFling(false);
        this.binding.rvKkMixContent.enableOverScroll(false);
    }

    @Override
    public final Object invoke(Object width, Object height) {
        // Both arguments arrive as Number objects through the two-argument function interface.
        // They are stored as the baseline size that applyOverScrollScale multiplies.
        int intValue = ((Number) width).intValue();
        int intValue2 = ((Number) height).intValue();
        this.viewWidth = intValue;
        this.viewHeight = intValue2;
        return Unit.INSTANCE;
    }

    public KkMixListController(ActivityKkMixListBinding activityKkMixListBinding) {
        this.binding = activityKkMixListBinding;
    }

    public static final void applyOverScrollScale(KkMixListController kkMixListController, View view, float offset) {
        // Without a recorded positive size there is nothing to scale from, so the call returns
        // early and leaves scaling untouched.
        if (kkMixListController.viewWidth <= 0 || kkMixListController.viewHeight <= 0) {
            return;
        }
        kkMixListController.scaling = true;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Grows with the over-scroll distance, never below the original size.
        float scale = 1.0f + (offset / ContextExtendsKt.getPoint().x / 1.848f);
        // For example, if getPoint().x is 1080, an offset of 199.584 gives 1 + 199.584 / 1080 /
        // 1.848 = 1.1, so a 300×200 baseline becomes 330×220. Negative offsets are clamped to a
        // factor of 1.
        float factor = 1.0f < scale ? scale : 1.0f;
        // The int casts truncate, so fractional pixels are dropped rather than rounded.
        layoutParams.height = (int) (kkMixListController.viewHeight * factor);
        layoutParams.width = (int) (kkMixListController.viewWidth * factor);
        view.setLayoutParams(layoutParams);
    }

    public static void scheduleHeaderAnimation(KkMixListController kkMixListController, final View view) {
        Objects.requireNonNull(kkMixListController);
        DeviceUtils utils = DeviceUtils.INSTANCE;
        // No zoom is posted when isOpenTahitiOrPad holds.
        if (utils.isOpenTahitiOrPad()) {
            return;
        }
        // Posting defers the runnable until the view's thread handles its message queue, instead
        // of running it inside the refresh call. The value 160 is passed through to
        // KkMixListZoomRunnable.
        view.post(new KkMixListZoomRunnable(view, kkMixListController, 160L));
    }
}
