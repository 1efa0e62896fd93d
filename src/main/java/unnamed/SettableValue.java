/*
 * A Kotlin reflective property that also exposes a setter, typed as a function returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.reflect.KFunction;
import kotlin.reflect.KProperty;

public interface SettableValue<V> extends KProperty<V> {
   public interface Setter<V> extends KProperty.Accessor<V>, KFunction<Unit> {
   }
   public Setter<V> getSetter();
}
