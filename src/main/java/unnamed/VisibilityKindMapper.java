/*
 * Maps protobuf visibility and member-kind enum values to their descriptor counterparts, one
 * constant to the matching constant. A null input is treated as PRIVATE or DECLARATION. So is any
 * enum constant not named in the switch, so neither method ever returns null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class VisibilityKindMapper {

    /**
     * A null argument is replaced by PRIVATE before the switch, so it yields
     * DescriptorVisibilities.PRIVATE.
     */
    public static final DescriptorVisibility toDescriptorVisibility(ProtoBuf.Visibility kotlinVisibility) {
        ProtoBuf.Visibility visibility = kotlinVisibility;
        if (visibility == null) {
            visibility = ProtoBuf.Visibility.PRIVATE;
        }
        switch (visibility) {
            case PRIVATE:
            // The default branch shares the PRIVATE body, so any visibility constant not listed
            // below also maps to PRIVATE.
            default: {
                DescriptorVisibility descriptorVisibility = DescriptorVisibilities.PRIVATE;
                // Kotlin's check throws, naming the field, if the descriptor constant were null,
                // rather than returning null.
                Intrinsics.checkNotNullExpressionValue(descriptorVisibility, "PRIVATE");
                return descriptorVisibility;
            }
            // Each listed case maps to the descriptor constant of the same name, e.g.
            // PRIVATE_TO_THIS to DescriptorVisibilities.PRIVATE_TO_THIS.
            case PRIVATE_TO_THIS: {
                DescriptorVisibility descriptorVisibility = DescriptorVisibilities.PRIVATE_TO_THIS;
                Intrinsics.checkNotNullExpressionValue(descriptorVisibility, "PRIVATE_TO_THIS");
                return descriptorVisibility;
            }
            case PROTECTED: {
                DescriptorVisibility descriptorVisibility = DescriptorVisibilities.PROTECTED;
                Intrinsics.checkNotNullExpressionValue(descriptorVisibility, "PROTECTED");
                return descriptorVisibility;
            }
            case INTERNAL: {
                DescriptorVisibility descriptorVisibility = DescriptorVisibilities.INTERNAL;
                Intrinsics.checkNotNullExpressionValue(descriptorVisibility, "INTERNAL");
                return descriptorVisibility;
            }
            case PUBLIC: {
                DescriptorVisibility descriptorVisibility = DescriptorVisibilities.PUBLIC;
                Intrinsics.checkNotNullExpressionValue(descriptorVisibility, "PUBLIC");
                return descriptorVisibility;
            }
            case LOCAL: {
                DescriptorVisibility descriptorVisibility = DescriptorVisibilities.LOCAL;
                Intrinsics.checkNotNullExpressionValue(descriptorVisibility, "LOCAL");
                return descriptorVisibility;
            }
        }
    }

    /**
     * A null kind is replaced by DECLARATION. The four named kinds map one to one to
     * CallableMemberDescriptor.Kind.
     */
    public static final CallableMemberDescriptor.Kind toCallableKind(MemberKind kotlinMemberKind) {
        MemberKind memberKind = kotlinMemberKind;
        if (memberKind == null) {
            memberKind = MemberKind.DECLARATION;
        }
        switch (memberKind) {
            case DECLARATION: {
                return CallableMemberDescriptor.Kind.DECLARATION;
            }
            case FAKE_OVERRIDE: {
                return CallableMemberDescriptor.Kind.FAKE_OVERRIDE;
            }
            case DELEGATION: {
                return CallableMemberDescriptor.Kind.DELEGATION;
            }
            case SYNTHESIZED: {
                return CallableMemberDescriptor.Kind.SYNTHESIZED;
            }
        }
        // Reached only for a MemberKind constant outside the four cases, which then also maps to
        // DECLARATION.
        return CallableMemberDescriptor.Kind.DECLARATION;
    }
}
