/*
 * Contract with a completion check and a KotlinType-to-KotlinType transform.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public interface OperatorBridge {
    boolean isDone();

    KotlinType transform(KotlinType type);
}
