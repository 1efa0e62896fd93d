/*
 * Applies card operations to a CardView$a by keeping a wj6 drawable in the delegate's field a and
 * reading radius, elevation and color back from it. Setup through l must come first, because every
 * other method except h and k reaches the background through getCardBackground's cast. View
 * elevation is read and written on the card view itself, while n stores an elevation and two flags
 * on the background and then recomputes padding through d.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.cardview.widget.CardView$a;

public final class ElevationCardImpl implements rd0 {
    @Override // unnamed.rd0
    public final void d(qd0 card) {
        // Without compat padding, all four paddings are zero. Otherwise the horizontal and
        // vertical paddings come from xj6 using the stored elevation and radius, rounded up with
        // Math.ceil, so a result of 3.2 becomes 4.
        if (!((CardView$a) card).this$0.getUseCompatPadding()) {
            ((CardView$a) card).b(0, 0, 0, 0);
            return;
        }
        float shadowSize = i(card);
        float radius = e(card);
        CardView$a delegate = (CardView$a) card;
        int horizontalPadding = (int) Math.ceil(xj6.a(shadowSize, radius, delegate.a()));
        int verticalPadding = (int) Math.ceil(xj6.b(shadowSize, radius, delegate.a()));
        delegate.b(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }

    @Override // unnamed.rd0
    public final void h(qd0 card, float elevation) {
        ((CardView$a) card).this$0.setElevation(elevation);
    }

    @Override // unnamed.rd0
    public final float k(qd0 card) {
        return ((CardView$a) card).this$0.getElevation();
    }

    @Override // unnamed.rd0
    public final void l(qd0 card, Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation) {
        wj6 background = new wj6(backgroundColor, radius);
        CardView$a delegate = (CardView$a) card;
        // The drawable is stored before anything else reads it, because getCardBackground casts
        // this field back to wj6.
        delegate.a = background;
        delegate.this$0.setBackgroundDrawable(background);
        View view = delegate.this$0;
        // Outline clipping and the starting elevation go on the view, while maxElevation is passed
        // to n and stored only on the background.
        view.setClipToOutline(true);
        view.setElevation(elevation);
        n(card, maxElevation);
    }

    @Override // unnamed.rd0
    public final void n(qd0 card, float elevation) {
        wj6 cardBackground = getCardBackground(card);
        boolean useCompatPadding = ((CardView$a) card).this$0.getUseCompatPadding();
        boolean delegateState = ((CardView$a) card).a();
        // The background is reset and redrawn only when the elevation or one of the two flags
        // differs from its stored value, but padding is recomputed on every call.
        if (elevation != cardBackground.e || cardBackground.f != useCompatPadding || cardBackground.g != delegateState) {
            cardBackground.e = elevation;
            cardBackground.f = useCompatPadding;
            cardBackground.g = delegateState;
            cardBackground.c(null);
            cardBackground.invalidateSelf();
        }
        d(card);
    }

    public final wj6 getCardBackground(qd0 card) {
        return (wj6) ((CardView$a) card).a;
    }

    @Override // unnamed.rd0
    public final void a(qd0 card, float radius) {
        wj6 cardBackground = getCardBackground(card);
        // An unchanged radius skips the reset and the redraw.
        if (radius != cardBackground.a) {
            cardBackground.a = radius;
            cardBackground.c(null);
            cardBackground.invalidateSelf();
        }
    }

    @Override // unnamed.rd0
    public final float b(qd0 card) {
        // Twice the radius, so a radius of 8 gives 16; g returns the same value.
        return e(card) * 2.0f;
    }

    @Override // unnamed.rd0
    public final void c(qd0 card) {
        // Reapplies the stored elevation so the background flags and padding follow the current
        // compat-padding and delegate state; j does the same.
        n(card, i(card));
    }

    @Override // unnamed.rd0
    public final float e(qd0 card) {
        return getCardBackground(card).a;
    }

    @Override // unnamed.rd0
    public final ColorStateList f(qd0 card) {
        return getCardBackground(card).h;
    }

    @Override // unnamed.rd0
    public final float g(qd0 card) {
        return e(card) * 2.0f;
    }

    @Override // unnamed.rd0
    public final float i(qd0 card) {
        return getCardBackground(card).e;
    }

    @Override // unnamed.rd0
    public final void j(qd0 card) {
        n(card, i(card));
    }

    @Override // unnamed.rd0
    public final void m(qd0 card, ColorStateList color) {
        wj6 cardBackground = getCardBackground(card);
        // A color change only updates and redraws the background and leaves padding as it is.
        cardBackground.b(color);
        cardBackground.invalidateSelf();
    }
}
