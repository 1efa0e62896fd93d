/*
 * Pairs a Kotlin type with a request builder, each retrievable separately.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public interface ResultProvider {
    KotlinType getPrimary();

    AbstractRequestBuilder getSecondary();
}
