/*
 * Declares one destroy operation that takes a Kotlin callback returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface Destroyable {
    void destroy(Function0<Unit> function0);
}
