/*
 * Gives a view a rounded-rectangle outline whose size and radius come from the MetaBgLayout, not
 * from the view passed in.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.hihonor.servicecardcenter.cardfactory.widget.MetaBgLayout;
import kotlin.jvm.internal.Intrinsics;

public final class RoundedOutlineProvider extends ViewOutlineProvider {
    public final MetaBgLayout layout;

    public RoundedOutlineProvider(MetaBgLayout metaBgLayout) {
        this.layout = metaBgLayout;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        float alpha;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(outline, "outline");
        outline.setRoundRect(0, 0, this.layout.getWidth(), this.layout.getHeight(), this.layout.getRadius());
        if (view.getBackground() != null) {
            // The outline alpha follows the background's alpha, e.g. 128 gives about 0.5; a view
            // with no background gets 0.
            alpha = view.getBackground().getAlpha() / 255.0f;
        } else {
            alpha = 0.0f;
        }
        outline.setAlpha(alpha);
    }
}
