/*
 * Immutable value pairing a nullability qualifier with a warning-only flag, with value-based
 * equals and hashCode. A static copy helper takes each field either from an existing instance or
 * from an argument.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public final class NullabilityQualifierWithMigrationStatus {
    public final boolean isForWarningOnly;
    public final NullabilityQualifier qualifier;

    public NullabilityQualifierWithMigrationStatus(NullabilityQualifier qualifier, boolean isForWarningOnly) {
        this.qualifier = qualifier;
        this.isForWarningOnly = isForWarningOnly;
    }

    // Bits of mask pick which values are taken from the given instance instead of the arguments
    public static NullabilityQualifierWithMigrationStatus copy(NullabilityQualifierWithMigrationStatus status, NullabilityQualifier qualifier, boolean isForWarningOnly, int mask) {
        // Example: mask 1 with isForWarningOnly true keeps status.qualifier and sets the flag to
        // true; mask 3 reproduces status.
        if ((mask & 1) != 0) {
            qualifier = status.qualifier;
        }
        boolean forWarningOnly = (mask & 2) != 0 ? status.isForWarningOnly : isForWarningOnly;
        // Rejects a null status even when mask is 0 and no field was read from it.
        Objects.requireNonNull(status);
        // The resulting qualifier must be non-null, whichever source it came from.
        Intrinsics.checkNotNullParameter(qualifier, "qualifier");
        return new NullabilityQualifierWithMigrationStatus(qualifier, forWarningOnly);
    }

    @Override
    public String toString() {
        return "NullabilityQualifierWithMigrationStatus(qualifier=" + this.qualifier + ", isForWarningOnly=" + this.isForWarningOnly + ')';
    }

    @Override
    public int hashCode() {
        // Qualifier hash times 31, plus 1 when warning-only.
        int hashCode = this.qualifier.hashCode() * 31;
        boolean z = this.isForWarningOnly;
        int i = z ? 1 : 0;
        return hashCode + i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NullabilityQualifierWithMigrationStatus)) {
            return false;
        }
        NullabilityQualifierWithMigrationStatus other = (NullabilityQualifierWithMigrationStatus) obj;
        // Qualifiers are compared by reference, not with equals.
        return this.qualifier == other.qualifier && this.isForWarningOnly == other.isForWarningOnly;
    }
}
