/*
 * Predicate over Java members that returns true for instance members and false for static ones. An
 * argument that is not a JavaMember throws ClassCastException at the cast.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMember;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaModifierListOwner;

public final class NonStaticMemberFilter extends Lambda implements Function1 {
    public static final NonStaticMemberFilter INSTANCE = new NonStaticMemberFilter();

    public NonStaticMemberFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        JavaModifierListOwner it = (JavaMember) obj;
        return Boolean.valueOf(!it.isStatic());
    }
}
