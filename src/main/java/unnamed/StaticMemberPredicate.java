/*
 * Provides one shared Kotlin predicate that returns whether a Java member is static, so it can
 * serve as a filter over members.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMember;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaModifierListOwner;

public final class StaticMemberPredicate extends Lambda implements Function1 {

    /**
     * It holds no state, so one instance serves every caller.
     */
    public static final StaticMemberPredicate INSTANCE = new StaticMemberPredicate();

    public StaticMemberPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Anything other than a JavaMember fails the cast, and null fails the check on the next
        // line.
        JavaModifierListOwner extendedDescriptor = (JavaMember) obj;
        Intrinsics.checkNotNullParameter(extendedDescriptor, "it");
        return Boolean.valueOf(extendedDescriptor.isStatic());
    }
}
