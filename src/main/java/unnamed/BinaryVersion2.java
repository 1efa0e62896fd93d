/*
 * Holds a version given as an array of integers, taking the first three entries as major, minor
 * and patch and keeping the rest as a separate list. A missing leading entry becomes -1; toString
 * treats -1 as the end of the known parts, and isAtLeast compares it like any other number.
 * Equality requires the same concrete subclass plus equal major, minor, patch and extra parts. The
 * array itself is stored as the same reference that was passed in.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

public abstract class BinaryVersion2 {
    public final int major;
    public final int minor;
    public final int patch;
    public final int[] components;
    public final List<Integer> extraComponents;

    /**
     * For example, (1, 4, 0, 7) gives major 1, minor 4, patch 0 and extra [7], while (2) gives 2,
     * -1, -1 and no extra parts.
     */
    public BinaryVersion2(int... version) {
        Intrinsics.checkNotNullParameter(version, "numbers");
        this.components = version;
        Integer major;
        this.major = (major = ArraysKt.getOrNull(version, 0)) != null ? major : -1;
        Integer minor;
        this.minor = (minor = ArraysKt.getOrNull(version, 1)) != null ? minor : -1;
        Integer patch;
        this.patch = (patch = ArraysKt.getOrNull(version, 2)) != null ? patch : -1;

        List list;
        if (version.length > 3) {
            // Arrays longer than 1024 are rejected with IllegalArgumentException; arrays of length
            // 3 or less never reach this check.
            if (version.length > 1024) {
                throw new IllegalArgumentException("BinaryVersion with length more than 1024 are not supported. Provided length " + version.length + '.');
            }
            list = CollectionsKt.toList(ArraysKt.asList(version).subList(3, version.length));
        } else {
            list = EmptyList.INSTANCE;
        }
        this.extraComponents = list;
    }

    @Override
    public final String toString() {
        // Only the components before the first unset (-1) one are printed.
        List<Integer> knownComponents = new ArrayList<>();
        //noinspection ForLoopReplaceableByForEach
        for (int index = 0; index < this.components.length; index++) {
            int value;
            if ((value = this.components[index]) == -1) break;
            knownComponents.add(value);
        }

        return knownComponents.isEmpty()
                ? "unknown"
                : CollectionsKt.joinToString(knownComponents, ".", "", "", -1, "...", null);
    }

    /**
     * Compares in order: major decides first, then minor, then patch, and extra parts are ignored.
     * For example, version 1.4.0 checked against (1, 3, 9) returns true at the minor step.
     */
    public final boolean isAtLeast(int major, int minor, int patch) {
        if (this.major > major) {
            return true;
        }

        if (this.major < major) {
            return false;
        }

        if (this.minor > minor) {
            return true;
        }

        if (this.minor < minor) {
            return false;
        }

        return this.patch >= patch;
    }

    @Override
    public final boolean equals(Object other) {
        return other != null && Intrinsics.areEqual(this.getClass(), other.getClass()) && this.major == ((BinaryVersion2) other).major && this.minor == ((BinaryVersion2) other).minor && this.patch == ((BinaryVersion2) other).patch && Intrinsics.areEqual(this.extraComponents, ((BinaryVersion2) other).extraComponents);

    }

    @Override
    public final int hashCode() {
        return ((major * 31 + minor + major) * 31 + patch + (major * 31 + minor + major)) * 31 + this.extraComponents.hashCode() + ((major * 31 + minor + major) * 31 + patch + (major * 31 + minor + major));
    }
}
