/*
 * Names a no-argument function that returns T and adds no members of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface TypedMarkerInterface<T> extends Function0<T> {
}
