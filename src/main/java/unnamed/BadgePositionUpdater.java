/*
 * Computes where a triangular badge drawable sits over a bottom navigation item and applies it
 * when run as a no-argument Kotlin function. The horizontal position comes from the icon, offset
 * by the item's left edge, plus the label's left edge when the badge is not anchored to the icon.
 * The vertical position is the top of the icon or label minus a small spacing. The drawable's
 * bounds are replaced, the old and new bounds are logged, and the navigation view is redrawn only
 * when the bounds changed or a forced redraw was requested.
 */
package unnamed;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.hihonor.servicecardcenter.weiget.EventBadgeBottomNavigationView;
import com.hihonor.servicecore.utils.Logger;

import java.util.Locale;
import java.util.Objects;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BadgePositionUpdater extends Lambda implements Function0 {
    public final EventBadgeBottomNavigationView navigationView;
    public final boolean anchorToIcon;
    public final ViewGroup itemView;
    public final ImageView iconView;
    public final int triangularBadgeWidth;
    public final ViewGroup labelView;
    public final int triangularBadgeHeight;
    public final BadgeDrawable triangularBadgeDrawable;
    public final boolean forceInvalidate;

    public BadgePositionUpdater(EventBadgeBottomNavigationView navigationView, boolean anchorToIcon, ViewGroup itemView,
            ImageView iconView, int triangularBadgeWidth, ViewGroup labelView, int triangularBadgeHeight,
            BadgeDrawable triangularBadgeDrawable, boolean forceInvalidate) {
        super(0);
        this.navigationView = navigationView;
        this.anchorToIcon = anchorToIcon;
        this.itemView = itemView;
        this.iconView = iconView;
        this.triangularBadgeWidth = triangularBadgeWidth;
        this.labelView = labelView;
        this.triangularBadgeHeight = triangularBadgeHeight;
        this.triangularBadgeDrawable = triangularBadgeDrawable;
        this.forceInvalidate = forceInvalidate;
    }

    @Override
    public final Object invoke() {
        EventBadgeBottomNavigationView view = this.navigationView;
        Objects.requireNonNull(view);
        Locale locale = Locale.getDefault();
        // TextUtils.getLayoutDirectionFromLocale returns 1 (View.LAYOUT_DIRECTION_RTL) for
        // right-to-left locales. The direction comes from the default locale, not from the view
        // itself.
        boolean isRTL = TextUtils.getLayoutDirectionFromLocale(locale) == 1;
        // The badge is centred on the anchor's left edge in RTL and on its right edge otherwise.
        int left;
        if (this.anchorToIcon) {
            if (isRTL) {
                left = this.iconView.getLeft() + this.itemView.getLeft() - this.triangularBadgeWidth / 2 + 0;
            } else {
                // Example in LTR: icon left 20, icon width 48, item left 100 and badge width 16
                // give left = 48 + 20 + 100 - 8 = 160, so the badge straddles the icon's right
                // edge.
                left = this.iconView.getMeasuredWidth() + this.iconView.getLeft() + this.itemView.getLeft()
                        - this.triangularBadgeWidth / 2 + 0;
            }
        } else {
            if (this.anchorToIcon) {
                throw new NoWhenBranchMatchedException();
            }
            // In the label branch the anchor offset adds the label's left edge, but the icon's
            // left and measured width are still used on top of it.
            int anchorLeft = this.labelView.getLeft() + this.itemView.getLeft();
            if (isRTL) {
                left = this.iconView.getLeft() + anchorLeft - this.triangularBadgeWidth / 2 + 0;
            } else {
                left = this.iconView.getMeasuredWidth() + anchorLeft - this.triangularBadgeWidth / 2 + 0;
            }
        }
        int right = this.triangularBadgeWidth + left;
        // ui_2_dip is converted to whole pixels, and the badge top is raised by that amount above
        // the anchor's top.
        int spacing = this.itemView.getContext().getResources()
                .getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.ui_2_dip);
        int parentTop;
        View anchor;
        if (this.anchorToIcon) {
            parentTop = this.itemView.getTop();
            anchor = this.iconView;
        } else {
            if (this.anchorToIcon) {
                throw new NoWhenBranchMatchedException();
            }
            parentTop = this.itemView.getTop();
            anchor = this.labelView;
        }
        // Example: item top 0, anchor top 12 and spacing 4 give top 8. With badge height 10,
        // bottom is 18.
        int top = anchor.getTop() + parentTop - spacing + 0;
        int bottom = this.triangularBadgeHeight + top;
        // The old bounds are copied before setBounds, so the later comparison is not made against
        // a rectangle that setBounds may update in place.
        Rect oldBounds = new Rect(this.triangularBadgeDrawable.getBounds());
        this.triangularBadgeDrawable.setBounds(left, top, right, bottom);
        Rect newBounds = new Rect(this.triangularBadgeDrawable.getBounds());
        Logger.Companion.d("EventBadgeBottomNavigationView", "oldBounds=" + oldBounds + "  newBounds=" + newBounds);
        // Without forceInvalidate, an unchanged rectangle skips the redraw. Intrinsics.areEqual
        // compares the two rectangles with Rect.equals.
        if (this.forceInvalidate || !Intrinsics.areEqual(newBounds, oldBounds)) {
            this.navigationView.invalidate();
        }
        return Unit.INSTANCE;
    }
}
