package unnamed;

/**
 * Wraps another hk7 and forwards every call to it. The final methods always delegate. Subclasses
 * may override only d, i, o and q.
 */
public abstract class xc2 extends hk7 {
    public final hk7 timeline;

    public xc2(hk7 timeline) {
        this.timeline = timeline;
    }

    @Override
    public final int c(boolean z) {
        return this.timeline.c(z);
    }

    @Override
    public int d(Object obj) {
        return this.timeline.d(obj);
    }

    @Override
    public final int e(boolean z) {
        return this.timeline.e(z);
    }

    @Override
    public final int g(int i, int i2, boolean z) {
        return this.timeline.g(i, i2, z);
    }

    @Override
    public hk7.b i(int i, hk7.b info, boolean z) {
        return this.timeline.i(i, info, z);
    }

    @Override
    public final int k() {
        return this.timeline.k();
    }

    @Override
    public final int n(int i, int i2, boolean z) {
        return this.timeline.n(i, i2, z);
    }

    @Override
    public Object o(int i) {
        return this.timeline.o(i);
    }

    @Override
    public hk7.d q(int i, hk7.d window, long j) {
        return this.timeline.q(i, window, j);
    }

    @Override
    public final int r() {
        return this.timeline.r();
    }
}
