package unnamed;

import java.util.List;

public interface tp0 extends ng2 {
    boolean A();

    bj0 B();

    zj0 b();

    tp0 c(rq7 p0);

    @Override
    pv3 getReturnType();

    @Override
    List<aq7> getTypeParameters();
}
