package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VisibilityKindMapper {

    /**
     * Null and any constant not listed both map to PRIVATE, because null is replaced first and the
     * default branch shares the PRIVATE case.
     */
    public static final c81 toDescriptorVisibility(DeclarationVisibility kotlinVisibility) {
        DeclarationVisibility visibility = kotlinVisibility;
        if (visibility == null) {
            visibility = DeclarationVisibility.PRIVATE;
        }
        switch (visibility) {
            case PRIVATE:
            default: {
                i61 descriptorVisibility = b81.a_4;
                Intrinsics.checkNotNullExpressionValue(descriptorVisibility, "PRIVATE");
                return descriptorVisibility;
            }
            case PRIVATE_TO_THIS: {
                i61 descriptorVisibility = b81.b_4;
                Intrinsics.checkNotNullExpressionValue(descriptorVisibility, "PRIVATE_TO_THIS");
                return descriptorVisibility;
            }
            case PROTECTED: {
                i61 descriptorVisibility = b81.c_3;
                Intrinsics.checkNotNullExpressionValue(descriptorVisibility, "PROTECTED");
                return descriptorVisibility;
            }
            case INTERNAL: {
                i61 descriptorVisibility = b81.d_3;
                Intrinsics.checkNotNullExpressionValue(descriptorVisibility, "INTERNAL");
                return descriptorVisibility;
            }
            case PUBLIC: {
                i61 descriptorVisibility = b81.e_3;
                Intrinsics.checkNotNullExpressionValue(descriptorVisibility, "PUBLIC");
                return descriptorVisibility;
            }
            case LOCAL: {
                i61 descriptorVisibility = b81.f_3;
                Intrinsics.checkNotNullExpressionValue(descriptorVisibility, "LOCAL");
                return descriptorVisibility;
            }
        }
    }

    /**
     * Null becomes DECLARATION up front. The return after the switch also yields DECLARATION, so
     * every input gets a result.
     */
    public static final n00.a toCallableKind(MemberKind kotlinMemberKind) {
        MemberKind memberKind = kotlinMemberKind;
        if (memberKind == null) {
            memberKind = MemberKind.DECLARATION;
        }
        switch (memberKind) {
            case DECLARATION: {
                return n00.a.DECLARATION;
            }
            case FAKE_OVERRIDE: {
                return n00.a.FAKE_OVERRIDE;
            }
            case DELEGATION: {
                return n00.a.DELEGATION;
            }
            case SYNTHESIZED: {
                return n00.a.SYNTHESIZED;
            }
        }
        return n00.a.DECLARATION;
    }
}
