package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public interface ZipSourceSpec extends dp7 {
    Variance getSource();

    boolean isReady();

    /**
     * Returns a ZipSourceSpec, so calls can be chained after setting the owner.
     */
    ZipSourceSpec setOwner(uv3 startFileLoadReporter);

    KotlinType getType();
}
