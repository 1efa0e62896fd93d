/*
 * Property adapter that reads and writes a View's translationY, for use with property animations.
 */
package unnamed;

import android.util.Property;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

/**
 * Animates the translationY of a view.
 */
public final class TranslationYProperty extends Property {

    public TranslationYProperty() {
        // Float.TYPE declares primitive float values, so get boxes the float it reads.
        super(Float.TYPE, "translationY");
    }

    @Override
    public Object get(Object target) {
        View view = (View) target;
        Intrinsics.checkNotNullParameter(view, "view");
        return view.getTranslationY();
    }

    @Override
    public void set(Object target, Object value) {
        // The value must be a Number; a null or non-numeric value throws before the view is
        // touched.
        float translation = ((Number) value).floatValue();
        View view = (View) target;
        Intrinsics.checkNotNullParameter(view, "view");
        view.setTranslationY(translation);
    }
}
