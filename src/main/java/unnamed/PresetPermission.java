/*
 * Immutable pair of a label and a description, with value-based equality, hash code and text form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PresetPermission {
    public final String label;
    public final String description;

    public PresetPermission(String str, String str2) {
        this.label = str;
        this.description = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PresetPermission)) {
            return false;
        }
        PresetPermission presetPermission = (PresetPermission) obj;
        // The comparison is null-safe, so two instances with null fields can still be equal.
        return Intrinsics.areEqual(this.label, presetPermission.label) && Intrinsics.areEqual(this.description, presetPermission.description);
    }

    public final int hashCode() {
        // The hash is label*31 + description. For example, hashes of 2 and 5 give 67. Both fields
        // must be non-null here, even though equals accepts nulls.
        return this.description.hashCode() + (this.label.hashCode() * 31);
    }

    public final String toString() {
        return "PresetPermission(label=" + this.label + ", description=" + this.description + ")";
    }
}
