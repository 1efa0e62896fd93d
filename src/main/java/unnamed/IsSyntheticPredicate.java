package unnamed;

import java.lang.reflect.Member;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IsSyntheticPredicate extends rg2 implements Function1 {
    public static final IsSyntheticPredicate INSTANCE = new IsSyntheticPredicate();

    public IsSyntheticPredicate() {
        super(1);
    }

    public final String getName() {
        return "isSynthetic";
    }

    public final kl3 getOwner() {
        return ReflectionProvider.getClassInfo(Member.class);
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
