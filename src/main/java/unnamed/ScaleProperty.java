/*
 * Float property named "scale" for animators. Setting writes one value to both the X and Y scale.
 * Getting reads only the X scale, which equals the Y scale after any set made through this
 * property.
 */
package unnamed;

import android.util.Property;
import android.view.View;

/**
 * Animates a view's scale uniformly on both axes.
 */
public final class ScaleProperty extends Property {
   public ScaleProperty() {
      super(Float.TYPE, "scale");
   }

   @Override
   public final Object get(Object target) {
      View view = (View)target;
      return view.getScaleX();
   }

   @Override
   public final void set(Object target, Object value) {
      View view = (View)target;
      float scale = ((Number)value).floatValue();
      view.setScaleX(scale);
      view.setScaleY(scale);
   }
}
