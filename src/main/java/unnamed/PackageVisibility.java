package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implements {@code public/*package*}.
 */
public final class PackageVisibility extends Visibility {
    public static final PackageVisibility INSTANCE = new PackageVisibility();

    public PackageVisibility() {
        super("package", false);
    }

    @Override
    public String getName() {
        return "public/*package*/";
    }

    @Override
    public Integer compareVisibility(Visibility visibility) {
        // A null argument throws before any comparison.
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        // Yields 0 for itself, 1 against private, and -1 against every other
        // visibility.
        if (this == visibility) {
            return Integer.valueOf(0);
        }
        VisibilityConstants constants = VisibilityConstants.INSTANCE;
        // Compared by identity, so only that exact PRIVATE instance counts as lower.
        if (visibility == VisibilityConstants.PRIVATE.value) {
            return Integer.valueOf(1);
        }
        return Integer.valueOf(-1);
    }

    @Override
    public Visibility normalize() {
        return VisibilityConstants.PUBLIC.value;
    }
}
