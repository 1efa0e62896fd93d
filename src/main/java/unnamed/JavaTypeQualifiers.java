/*
 * Holds a nullability qualifier, an AccessMode and two flags, all set at construction. The
 * two-argument constructor leaves the AccessMode null and the last flag false. NONE uses that
 * constructor with every value null or false.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public final class JavaTypeQualifiers {

    public final NullabilityQualifier dataSource;
    public final AccessMode fallback;
    public final boolean loadingEnabled;
    public final boolean cancelled;

    public JavaTypeQualifiers(NullabilityQualifier nullabilityQualifier, AccessMode accessMode, boolean loadingEnabled, boolean cancelled) {
        this.dataSource = nullabilityQualifier;
        this.fallback = accessMode;
        this.loadingEnabled = loadingEnabled;
        this.cancelled = cancelled;
    }

    public JavaTypeQualifiers(NullabilityQualifier nullabilityQualifier, boolean loadingEnabled) {
        this(nullabilityQualifier, (AccessMode) null, loadingEnabled, false);
    }

    /**
     * Builder declares no members, so BUILDER carries no state.
     */
    public static final Builder BUILDER = new Builder();

    public static final JavaTypeQualifiers NONE = new JavaTypeQualifiers((NullabilityQualifier) null, false);

    public static final class Builder {
    }
}
