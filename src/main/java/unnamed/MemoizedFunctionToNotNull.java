/*
 * Marker interface for a one-argument Kotlin function, with no added members.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface MemoizedFunctionToNotNull<P, R> extends Function1<P, R> {
}
