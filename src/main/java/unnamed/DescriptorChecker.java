/*
 * Decides whether a callable member descriptor is a builtin special member. It checks the name
 * first, then a direct lookup, and otherwise recurses into the members the descriptor overrides.
 * The two url callbacks only reject a null url and do nothing else.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class DescriptorChecker implements br0 {
    public static final vf7 CONDITION_FALSE = new vf7("CONDITION_FALSE");
    public static final vf7 LIST_EMPTY = new vf7("LIST_EMPTY");

    public static final boolean isBuiltinSpecialMember(n00 callableMemberDescriptor) {
        Intrinsics.checkNotNullParameter(callableMemberDescriptor, "callableMemberDescriptor");
        ny builtinSpecialMembers = ny.a_4;
        boolean contains = ny.e.contains(callableMemberDescriptor.getName());
        if (!contains) {
            return false;
        }
        // A direct hit needs the y71.c result to be listed in ny.d and f() to be empty. If either
        // fails, the member qualifies only when xu3.B passes and one of its overridden members
        // qualifies.
        if (!CollectionsKt.contains(ny.d, y71.c(callableMemberDescriptor)) || !callableMemberDescriptor.f().isEmpty()) {
            if (!xu3.B(callableMemberDescriptor)) {
                return false;
            }
            Collection overriddenDescriptors = callableMemberDescriptor.e();
            Intrinsics.checkNotNullExpressionValue(overriddenDescriptors, "overriddenDescriptors");
            // With nothing overridden there is nothing to inherit the status from, so the result
            // is false. Recursion stops here or at the name check.
            if (overriddenDescriptors.isEmpty()) {
                return false;
            }
            Iterator it = overriddenDescriptors.iterator();
            n00 callableMemberDescriptor2;
            // true as soon as one overridden descriptor is itself a builtin special member
            do {
                if (!it.hasNext()) {
                    return false;
                }
                callableMemberDescriptor2 = (n00) it.next();
                Intrinsics.checkNotNullExpressionValue(callableMemberDescriptor2, "it");
            } while (!isBuiltinSpecialMember(callableMemberDescriptor2));
        }
        return true;
    }

    @Override
    public void a(sz2 httpUrl, List list) {
        Intrinsics.checkNotNullParameter(httpUrl, "url");
    }

    @Override
    public void b(sz2 httpUrl) {
        Intrinsics.checkNotNullParameter(httpUrl, "url");
    }
}
