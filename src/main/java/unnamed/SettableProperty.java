/*
 * A Kotlin property of a receiver type that can also be written, either through its setter or
 * through assign.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface SettableProperty<T, V> extends KProperty1<T, V>, SettableValue<V> {

    interface Setter<T, V> extends SettableValue.Setter<V>, Function2<T, V, Unit> {
    }

    SettableProperty.Setter<T, V> getSetter();

    void assign(T t, V value);
}
