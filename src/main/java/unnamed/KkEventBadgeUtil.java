/*
 * Hides the icon and text badges of a client-show item and plays a four-step scale pulse on the
 * floor container. ScaleProperty writes one float to both scaleX and scaleY, so every animator in
 * the pulse scales the container uniformly. Before the pulse, the list scrolls to the top when it
 * is the phone HwRecyclerView. The container's size at start is handed to LayoutAnimListener.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.util.Property;
import android.view.View;
import android.view.animation.PathInterpolator;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.feature.kingkong.databinding.KingkongClientshowItemBinding;
import com.hihonor.servicecardcenter.feature.kingkong.databinding.KingkongFloorEnterBinding;
import com.hihonor.servicecenter.R;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.uikit.hwrecyclerview.widget.HwRecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class KkEventBadgeUtil {

    /**
     * Shared instance; both helpers are instance methods and keep no state between calls.
     */
    public static final KkEventBadgeUtil INSTANCE = new KkEventBadgeUtil();

    public static final ScaleProperty SCALE_PROPERTY = new ScaleProperty();

    /** Animates scaleX and scaleY together. */
    public static final class ScaleProperty extends Property<View, Float> {

        public ScaleProperty() {
            super(Float.TYPE, "scale");
        }

        @Override
        public final Float get(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            // Reads only scaleX; this matches scaleY as long as the scale is written through set.
            return Float.valueOf(view.getScaleX());
        }

        @Override
        public final void set(View view, Float value) {
            float scale = value.floatValue();
            Intrinsics.checkNotNullParameter(view, "view");
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
    }

    /**
     * Leaves both badge views GONE; calling it on badges that are already hidden changes nothing
     * visible and only logs again.
     */
    public final void removeKkBadges(KingkongClientshowItemBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // With GONE, hidden badges also give up their layout space.
        binding.hweventbadgeImageView.setVisibility(View.GONE);
        binding.tvTextBadge.setVisibility(View.GONE);
        Logger.Companion companion = Logger.Companion;
        companion.d("KKEventBadgeUtil", "KKEventBadgeUtil-> removeKKIconBadgeDot executed!");
        binding.hweventbadgeImageView.setVisibility(View.GONE);
        binding.tvTextBadge.setVisibility(View.GONE);
        companion.d("KKEventBadgeUtil", "KKEventBadgeUtil-> removeKKIconBadgeText executed!");
    }

    public final void startKkLayoutAnimator(KingkongFloorEnterBinding binding, RecyclerView view) {
        HwRecyclerView hwRecyclerView;
        // Only the phone HwRecyclerView subclass is scrolled to the top; any other RecyclerView,
        // or null, skips the scroll.
        if (view instanceof com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView) {
            hwRecyclerView = (com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView) view;
        } else {
            hwRecyclerView = null;
        }
        if (hwRecyclerView != null) {
            hwRecyclerView.scrollToTop();
        }
        int i2 = 0;
        // Size is captured before the pulse starts so the listener can write it back if the
        // animation is cancelled.
        int height = binding.flRvContainer.getHeight();
        int width = binding.flRvContainer.getWidth();
        PathInterpolator pathInterpolator = new PathInterpolator(0.4f, 0.0f, 0.4f, 1.0f);
        float width2 = binding.flRvContainer.getWidth();
        Resources resources = AppContext.getContext().getResources();
        // Scale-up factor is (width + ui_12_dip) / width, e.g. width 1000 px and a 36 px dimen
        // give 1.036, and the scale-down below gives 964 / 1000 = 0.964. With no resources the
        // offset is 0 and both factors are 1. The container must already be laid out, because its
        // width is the divisor.
        float dimensionPixelSize = (width2 + ((float) (resources != null ? resources.getDimensionPixelSize(R.dimen.ui_12_dip) : 0))) / ((float) binding.flRvContainer.getWidth());
        float width3 = (float) binding.flRvContainer.getWidth();
        Resources resources2 = AppContext.getContext().getResources();
        if (resources2 != null) {
            i2 = resources2.getDimensionPixelSize(R.dimen.ui_12_dip);
        }
        float width4 = (width3 - ((float) i2)) / ((float) binding.flRvContainer.getWidth());
        FrameLayout frameLayout = binding.flRvContainer;
        ScaleProperty scaleProperty = SCALE_PROPERTY;
        // Sequence is 1 to up, up to down, down to up, up to 1, each 500 ms on the same ease
        // curve, about 2000 ms in total. Because it scales rather than resizing, layout size stays
        // unchanged.
        Animator duration = ObjectAnimator.ofFloat(frameLayout, scaleProperty, 1.0f, dimensionPixelSize).setDuration(500L);
        duration.setInterpolator(pathInterpolator);
        Animator duration2 = ObjectAnimator.ofFloat(binding.flRvContainer, scaleProperty, dimensionPixelSize, width4).setDuration(500L);
        duration2.setInterpolator(pathInterpolator);
        Animator duration3 = ObjectAnimator.ofFloat(binding.flRvContainer, scaleProperty, width4, dimensionPixelSize).setDuration(500L);
        duration3.setInterpolator(pathInterpolator);
        Animator duration4 = ObjectAnimator.ofFloat(binding.flRvContainer, scaleProperty, dimensionPixelSize, 1.0f).setDuration(500L);
        duration4.setInterpolator(pathInterpolator);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(duration, duration2, duration3, duration4);
        animatorSet.addListener(new LayoutAnimListener(binding, width, height));
        animatorSet.start();
    }
}
