/*
 * Builds the spoken description for one banner page and attaches it to that page's image view.
 * When invoked, it reads the banner at its position from the adapter and formats a localized
 * string from the banner's subject name, its one-based position and the banner count. It sets that
 * string as the view's content description and installs an accessibility delegate that runs
 * ActivateBarrierFreeAction over the node info each time that info is built.
 */
package unnamed;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import android.view.View;

import com.hihonor.servicecardcenter.feature.banner.domain.model.Banner;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BannerAccessibilityAction extends Lambda implements Function0 {
    public final HwImageView imageView;
    public final int position;
    public final BannerPagerAdapter owner;

    @Override
    public final Object invoke() {
        Banner item = (Banner) this.owner.getBanners().get(this.position);
        // Positions are zero-based, so the banner at position 2 of 5 is read out with the values
        // "3" and "5".
        String total = String.valueOf(this.position + 1);
        String total2 = String.valueOf(this.owner.getBanners().size());
        String description = this.owner.getContext().getString(com.hihonor.servicecenter.R.string.str_barrier_free_banner, item.getSubjectName(), total, total2);
        Intrinsics.checkNotNullExpressionValue(description, "context.getString(\n     \u2026, total\n                )");
        AccessibilityHelper helper = AccessibilityHelper.INSTANCE;
        View target = this.imageView;
        // If the image view is null, nothing is set or installed, but the call still returns Unit.
        if (target != null) {
            target.setContentDescription(description);
            final View host = target;
            ViewCompat.setAccessibilityDelegate(host, new AccessibilityDelegateCompat() {
                @Override
                public void onInitializeAccessibilityNodeInfo(View v, AccessibilityNodeInfoCompat info) {
                    // The base call fills in the default node info first, and the extra action is
                    // applied on top of it.
                    super.onInitializeAccessibilityNodeInfo(v, info);
                    new ActivateBarrierFreeAction(host).invoke(info);
                }
            });
        }
        return Unit.INSTANCE;
    }

    public BannerAccessibilityAction(BannerPagerAdapter bannerPagerAdapter, int i, HwImageView hwImageView) {
        super(0);
        this.owner = bannerPagerAdapter;
        this.position = i;
        this.imageView = hwImageView;
    }
}
