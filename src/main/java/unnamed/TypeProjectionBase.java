/*
 * Base for ZipSourceSpec implementations, giving equality, hashing and text form from isReady,
 * getSource and getType.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeUtils;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class TypeProjectionBase implements ZipSourceSpec {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZipSourceSpec)) {
            return false;
        }
        ZipSourceSpec zipSourceSpec = (ZipSourceSpec) obj;
        // Sources are compared by reference with != rather than equals.
        if (isReady() != zipSourceSpec.isReady() || getSource() != zipSourceSpec.getSource() || !getType().equals(zipSourceSpec.getType())) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Source hash * 31, plus 19 when TypeUtils.noExpectedType holds for the type, else 17 when
        // ready, else the type's hash; e.g. source hash 2 and ready gives 79.
        int hashCode = getSource().hashCode();
        boolean isCaptured = TypeUtils.noExpectedType(getType());
        int result = hashCode * 31;
        if (isCaptured) {
            result += 19;
        } else if (isReady()) {
            result += 17;
        } else {
            result += getType().hashCode();
        }
        return result;
    }

    public final String toString() {
        // Ready specs print as "*"; an INVARIANT source prints only the type, any other source
        // prints the source, a space and the type.
        if (isReady()) {
            return "*";
        }
        if (getSource() == Variance.INVARIANT) {
            return getType().toString();
        }
        return getSource() + " " + getType();
    }
}
