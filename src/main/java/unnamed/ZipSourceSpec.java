/*
 * Type argument contract that exposes its variance through getSource, its KotlinType, a readiness
 * flag, and setOwner, which takes a KotlinTypeRefiner and returns another ZipSourceSpec.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker;

public interface ZipSourceSpec extends TypeArgumentMarker {
    Variance getSource();

    boolean isReady();

    ZipSourceSpec setOwner(KotlinTypeRefiner startFileLoadReporter);

    KotlinType getType();
}
