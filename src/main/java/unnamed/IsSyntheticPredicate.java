/*
 * Kotlin function reference to Member.isSynthetic, usable as a one-argument predicate over
 * reflection members through one shared INSTANCE. getName, getOwner and getSignature describe the
 * referenced function. invoke casts its argument to Member and returns the boxed boolean, so any
 * argument of another type throws ClassCastException.
 */
package unnamed;

import java.lang.reflect.Member;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class IsSyntheticPredicate extends FunctionReference implements Function1 {
    public static final IsSyntheticPredicate INSTANCE = new IsSyntheticPredicate();

    public IsSyntheticPredicate() {
        super(1);
    }

    public final String getName() {
        return "isSynthetic";
    }

    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Member.class);
    }

    public final String getSignature() {
        return "isSynthetic()Z";
    }

    @Override
    public final Object invoke(Object o) {
        Member member = (Member) o;
        Intrinsics.checkNotNullParameter(member, "");
        return member.isSynthetic();
    }
}
