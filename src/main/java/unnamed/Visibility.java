/*
 * Abstract named visibility with a flag. Its method a orders two visibilities by their rank in
 * VisibilityRegistry, b and toString give the name, and c returns the receiver.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class Visibility {
    public final String a;
    public final boolean b_4;

    public Visibility(String name, boolean primary) {
        this.a = name;
        this.b_4 = primary;
    }

    /**
     * Gives 0 for the same instance, otherwise the rank difference when both ranks exist and
     * differ, otherwise null. For example, ranks 3 and 1 give 2, while equal or missing ranks give
     * null.
     */
    public Integer a(Visibility visibility) {
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        VisibilityRegistry registry = VisibilityRegistry.INSTANCE;
        if (this == visibility) {
            return 0;
        } else {
            RankMap ranks = VisibilityRegistry.ranks;
            Integer first = (Integer) ranks.get(this);
            Integer second = (Integer) ranks.get(visibility);
            return first != null && second != null && !Intrinsics.areEqual(first, second) ? Integer.valueOf(first.intValue() - second.intValue()) : null;
        }
    }

    public String b() {
        return this.a;
    }

    public Visibility c() {
        return this;
    }

    @Override
    public final String toString() {
        return this.b();
    }

}
