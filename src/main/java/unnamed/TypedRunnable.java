/*
 * Implementation of c3 whose run picks its action from an int chosen at construction.
 */
package unnamed;

import java.util.List;

public final class TypedRunnable implements com.hihonor.hianalytics.hnha.c3 {

    public final int type;

    public final Object target;

    public TypedRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // com.hihonor.hianalytics.hnha.c3
    public final void run() {
        switch (this.type) {
            // With type 0, the target must be a List, which is passed to r2.i.
            case 0:
                com.hihonor.hianalytics.hnha.r2.i((List) this.target);
                return;
            // Any type other than 0 casts the target to policy a and calls c, so a wrong target
            // type throws ClassCastException.
            default:
                ((com.hihonor.hianalytics.mid.policy.a) this.target).c();
                return;
        }
    }
}
