/*
 * Int property named outlineRadius that applies its value as a corner radius to a
 * RadiusFrameLayout or RadiusImageView and then redraws the view.
 */
package unnamed;

import android.util.Property;
import android.view.View;

import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.widget.RadiusFrameLayout;
import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.widget.RadiusImageView;

public final class OutlineRadiusProperty extends Property {

    public static final OutlineRadiusProperty INSTANCE = new OutlineRadiusProperty();

    public OutlineRadiusProperty() {
        super(Integer.TYPE, "outlineRadius");
    }

    @Override
    public final Object get(Object object) {
        // Always reads as 0, so an animator that takes its start value from the property starts at
        // radius 0.
        return 0;
    }

    @Override
    public final void set(Object object, Object value) {
        View view = (View) object;
        // The value arrives boxed; reading it through Number accepts any numeric box.
        int intValue = ((Number) value).intValue();
        float radius = (float) intValue;
        if (view instanceof RadiusFrameLayout) {
            ((RadiusFrameLayout) view).setRadius(radius);
        } else if (view instanceof RadiusImageView) {
            ((RadiusImageView) view).setRadius(radius);
        } else {
            // Any other kind of view is left unchanged and is not invalidated.
            return;
        }
        view.invalidate();
    }
}
