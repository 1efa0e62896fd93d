/*
 * Named Function0 subtype returning T; it adds no members.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface TypedCallback<T> extends Function0<T> {
}
