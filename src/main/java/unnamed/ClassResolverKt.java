/*
 * Converts a visibility to its mapped form, looking it up in the shared visibility table first.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ClassResolverKt {
	public static final MappedVisibility toDescriptorVisibility(BaseVisibility visibility) {
		Intrinsics.checkNotNullParameter(visibility, "<this>");
		MappedVisibility km = (MappedVisibility) VisibilityMapping.visibilityMap.get(visibility);
		// When the table has no entry, the result is computed by
		// MappedVisibilities.fromVisibility.
		return km == null ? MappedVisibilities.fromVisibility(visibility) : km;
	}
}
