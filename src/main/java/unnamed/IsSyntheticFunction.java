/*
 * A Kotlin function reference to Member.isSynthetic, usable as a one-argument function: invoke
 * casts its argument to java.lang.reflect.Member, checks it is not null and returns the boxed
 * isSynthetic result. getName, getOwner and getSignature give Kotlin reflection the referenced
 * method's name, owning class and JVM signature.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;

import java.lang.reflect.Member;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class IsSyntheticFunction extends FunctionReference implements Function1 {
    /**
     * Shared instance; the class holds no state.
     */
    public static final IsSyntheticFunction instance = new IsSyntheticFunction();

    public IsSyntheticFunction() {
        super(1);
    }

    @Override
    public final String getName() {
        return "isSynthetic";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Member.class);
    }

    @Override
    public final String getSignature() {
        return "isSynthetic()Z";
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Member argument throws ClassCastException here, and a null one fails the check
        // below before isSynthetic is called.
        Member p0 = (Member) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        return p0.isSynthetic();
    }
}
