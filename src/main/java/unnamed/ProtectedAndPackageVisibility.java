/*
 * Visibility singleton that combines protected and package access. It normalizes to plain
 * protected, and its display name carries an inline comment naming both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProtectedAndPackageVisibility extends Visibility {
    public static final ProtectedAndPackageVisibility INSTANCE = new ProtectedAndPackageVisibility();

    public ProtectedAndPackageVisibility() {
        super("protected_and_package", true);
    }

    /**
     * Comparing with an equal visibility gives 0, and Internal is incomparable, giving null.
     * Private and PrivateToThis rank narrower, so the result is 1, and every other kind gives -1.
     */
    @Override
    public final Integer compareVisibility(Visibility visibility) {
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        if (Intrinsics.areEqual(this, visibility)) {
            return 0;
        }
        if (visibility == VisibilityKinds.Internal.INSTANCE) {
            return null;
        }
        VisibilityKinds visibilityKinds = VisibilityKinds.INSTANCE;
        boolean z = true;
        if (visibility != VisibilityKinds.Private.INSTANCE && visibility != VisibilityKinds.PrivateToThis.INSTANCE) {
            z = false;
        }
        if (z) {
            return 1;
        }
        return -1;
    }

    @Override
    public final String getName() {
        return "protected/*protected and package*/";
    }

    @Override
    public final Visibility normalize() {
        return VisibilityKinds.Protected.INSTANCE;
    }
}
