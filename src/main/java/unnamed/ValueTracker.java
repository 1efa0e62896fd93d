/*
 * Holds a raw list of value holders. collectValues calls getValue on each one and discards the
 * results; an entry of another type throws ClassCastException.
 */
package unnamed;

import java.util.ArrayList;

public final class ValueTracker {
   public final ArrayList entries = new ArrayList<>();

   public final void collectValues() {
      for (ValueHolder3 holder : (ArrayList<ValueHolder3>) entries) {
         holder.getValue();
      }
   }
}
