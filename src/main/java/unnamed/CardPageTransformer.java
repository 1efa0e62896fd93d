/*
 * Gives each pager page a 3D card effect. Every transform callback scales the page's first child,
 * shifts the page sideways by an amount derived from card width, padding and the signed offset,
 * and rotates it about a vertical axis at one card edge. Neighbours of the view model's current
 * position get an animated shift, and that animator is recorded in the view model. Two view tags
 * carry state between calls: one stops a page from being animated again, and the other blocks
 * direct moves while an animation is marked as running.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.res.Resources;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import com.hihonor.servicecardcenter.feature.servicecard.presentation.model.ServiceCardViewModel;
import com.hihonor.servicecenter.feature_service_card.R;
import com.hihonor.servicecore.utils.DeviceUtils;
import com.hihonor.servicecore.utils.LanguageUtilsKt;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.servicecore.utils.NumberUtils;
import com.hihonor.uikit.hwviewpager.widget.HwViewPager;
import kotlin.jvm.internal.Intrinsics;

public final class CardPageTransformer implements HwViewPager.ZEffectListener {
    public final ServiceCardViewModel viewModel;

    public CardPageTransformer(ServiceCardViewModel serviceCardViewModel) {
        this.viewModel = serviceCardViewModel;
    }

    @Override // com.hihonor.uikit.hwviewpager.widget.HwViewPager.ZEffectListener
    public final void onPageTransform(View view, float f, float f2, int i) {
        String str;
        ServiceCardViewModel serviceCardViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(serviceCardViewModel, "");
        Intrinsics.checkNotNullExpressionValue(view, "view");
        Logger.Companion companion = Logger.Companion;
        // The card must be child 0 of a ViewGroup. Any other page, or one with no children, is
        // skipped after a debug log.
        if (!(view instanceof ViewGroup)) {
            companion.d("view is not viewGroup");
            return;
        }
        View childAt = ((ViewGroup) view).getChildAt(0);
        if (childAt == null) {
            companion.d("child is null");
            return;
        }
        NumberUtils numberUtils = NumberUtils.INSTANCE;
        Object tag = childAt.getTag(R.id.card_preview_card_size);
        if (tag != null) {
            str = tag.toString();
        } else {
            str = null;
        }
        Integer intSafely = numberUtils.toIntSafely(str);
        if (childAt.getScaleX() != f || childAt.getScaleY() != f) {
            childAt.setScaleY(f);
            childAt.setScaleX(f);
        }
        int width = childAt.getWidth();
        // Before layout, getWidth returns 0, so the layout-params width is used instead. That
        // value can itself be a negative MATCH_PARENT or WRAP_CONTENT constant.
        if (width <= 0) {
            width = childAt.getLayoutParams().width;
        }
        DeviceUtils deviceUtils = DeviceUtils.INSTANCE;
        Resources resources;
        int paddingDimenId;
        // Phones outside full-display mode use the large card padding. Tablets and full-display
        // mode use the extra-large one.
        if (!deviceUtils.isTablet() && !deviceUtils.isFullDisplayMode()) {
            resources = AppContext.getContext().getResources();
            paddingDimenId = R.dimen.card_padding_l;
        } else {
            resources = AppContext.getContext().getResources();
            paddingDimenId = R.dimen.card_padding_xl;
        }
        int dimensionPixelSize = resources.getDimensionPixelSize(paddingDimenId);
        float width2 = view.getWidth();
        // f3 is the gap on each side between the page and the scaled card. For a 1000 px page, an
        // 800 px card and scale 0.9, it is (1000 - 720) / 2 = 140.
        float f3 = (width2 - (width * f)) / 2;
        float f4 = 0 - f3;
        // Subtracting f4 adds f3 back. With a child left padding of 20, a 24 px dimen and f2 =
        // 0.5, this gives (18 + 24 + 140) * -0.5 = -91. The shift always opposes the sign of f2
        // and is mirrored in RTL.
        float paddingLeft = (((childAt.getPaddingLeft() * f) + dimensionPixelSize) - f4) * (-f2);
        boolean isRTL = LanguageUtilsKt.isRTL();
        if (isRTL) {
            paddingLeft = -paddingLeft;
        }
        Object tag2 = view.getTag(R.id.card_preview_not_need_anim);
        boolean parseBoolean = Boolean.parseBoolean(tag2 != null ? tag2.toString() : null);
        int i2 = serviceCardViewModel.currentPosition;
        // Only the two neighbours of currentPosition are animated, and only while the
        // not-need-anim tag is unset. Every other page, including the current one, is positioned
        // immediately.
        if (i != i2 - 1 && i != i2 + 1 || parseBoolean) {
            Object tag3 = view.getTag(R.id.card_preview_has_anim);
            boolean parseBoolean2 = Boolean.parseBoolean(tag3 != null ? tag3.toString() : null);
            // While the has-anim tag is true, the direct write is skipped and the page's
            // translation is left to the animator.
            if (paddingLeft != view.getTranslationX() && !parseBoolean2) {
                view.setTranslationX(paddingLeft);
            }
        } else {
            // The tags are set before the animator starts. Later callbacks for this page therefore
            // take the direct branch, but they write nothing while has-anim stays true.
            view.setTag(R.id.card_preview_not_need_anim, Boolean.TRUE);
            view.setTag(R.id.card_preview_has_anim, Boolean.TRUE);
            Interpolator loadInterpolator = AnimationUtils.loadInterpolator(AppContext.getContext(), R.interpolator.cubic_bezier_interpolator_type_20_80);
            Property property = View.TRANSLATION_X;
            // The animation starts from the current translation, so a page that is already shifted
            // moves on to the new target over 300 ms.
            Animator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(property, view.getTranslationX(), paddingLeft));
            Intrinsics.checkNotNullExpressionValue(ofPropertyValuesHolder, "ofPropertyValuesHolder(view, scaleXHolder)");
            ofPropertyValuesHolder.setInterpolator(loadInterpolator);
            ofPropertyValuesHolder.setDuration(300L);
            ofPropertyValuesHolder.addListener(new CardPreviewAnimatorListener(view));
            if (ofPropertyValuesHolder.getDuration() == 0) {
                view.setTag(R.id.card_preview_has_anim, Boolean.FALSE);
            } else {
                ofPropertyValuesHolder.start();
            }
            // The animator is added to the view model's list whether or not it was started.
            serviceCardViewModel.animators.add(ofPropertyValuesHolder);
        }
        // The rotation depth is four page widths, or five in full-display mode when the size tag
        // parses to 2. A larger depth gives a smaller angle for the same shift.
        float f5 = 4.0f * width2;
        if (deviceUtils.isFullDisplayMode() && intSafely != null && intSafely.intValue() == 2) {
            f5 = width2 * 5.0f;
        }
        // The sign of abs records whether shift and offset point the same way. In the example, a
        // shift of -91 and f2 = 0.5 differ in sign, so abs = -91 and the angle is atan((-91 +
        // 1000) * 0.5 / 4000), about 6.5 degrees.
        int i3 = paddingLeft * f2 > 0.0f ? 1 : 0;
        float abs = Math.abs(paddingLeft);
        if (i3 == 0) {
            abs = -abs;
        }
        float tan = (float) Math.toDegrees(Math.atan(((abs + width2) * Math.abs(f2)) / f5));
        if (isRTL) {
            tan = -tan;
        }
        float pivotX;
        if (f2 < 0.0f) {
            // For a negative offset the angle becomes 360 minus itself. The pivot goes to the
            // scaled card's right edge (left in RTL), inset by the child's unscaled right padding.
            // A non-negative offset uses the opposite edge.
            tan = 360 - tan;
            if (isRTL) {
                pivotX = f3 + childAt.getPaddingRight();
            } else {
                pivotX = width2 - f3 - childAt.getPaddingRight();
            }
        } else if (!isRTL) {
            pivotX = f3 + childAt.getPaddingRight();
        } else {
            pivotX = width2 - f3 - childAt.getPaddingRight();
        }
        // Pivot Y is the vertical centre, so the card turns about a vertical line through the
        // chosen edge.
        float height = view.getHeight() / 2.0f;
        view.setPivotX(pivotX);
        view.setPivotY(height);
        view.setRotationY(tan);
    }
}
