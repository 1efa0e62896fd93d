package unnamed;

import java.lang.reflect.Member;

public final class IsSyntheticPredicate extends rg2 implements ef2 {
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
        id3.g(member, "");
        return member.isSynthetic();
    }
}
