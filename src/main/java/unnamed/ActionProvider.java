/*
 * Supplies a Function1 that callers retrieve through getAction and invoke as an action.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ActionProvider {

    Function1 getAction();
}
