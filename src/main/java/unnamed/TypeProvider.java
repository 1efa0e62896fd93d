package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

// Interface for providing a Kotlin type.
public interface TypeProvider {
    /**
     * Implementations return the KotlinType they stand for.
     */
    KotlinType getType();
}
