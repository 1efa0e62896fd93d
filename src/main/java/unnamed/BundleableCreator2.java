/*
 * Serves as two things: a creator that rebuilds objects from a Bundle through c, and an st1 whose
 * e method returns the same array as a(). The kind passed to the constructor selects only the
 * branch in c. Kind 0 rebuilds a ws2, and every other kind, including both the instances with kind
 * 1 and 2, rebuilds an hk7.d from thirteen keyed entries. a() and e ignore kind.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.util.Map;

// One class serving several creator roles; the role is picked by kind
public final class BundleableCreator2 implements py.a, st1 {
    public static final BundleableCreator2 ratingCreator = new BundleableCreator2(0);
    public static final BundleableCreator2 playbackStateCreator = new BundleableCreator2(1);
    public static final BundleableCreator2 sessionCreator = new BundleableCreator2(2);
    public final int kind;

    public final nt1[] a() {
        // Each call allocates a new one-element array.
        return new nt1[]{new z8(0)};
    }

    @Override
    public final py c(Bundle bundle) {
        switch (kind) {
            case 0:
                // A missing key reads as -1, so jd8.I receives false unless key 0 is present and
                // equal to 0.
                jd8.I(bundle.getInt(ws2.b(0), -1) == 0);
                // The two-argument form is used only when key 1 is true, and it passes the boolean
                // under key 2. Otherwise the no-argument ws2 is built.
                return bundle.getBoolean(ws2.b(1), false) ? new ws2(bundle.getBoolean(ws2.b(2), false)) : new ws2();
            default:
                {
                    Bundle itemBundle = bundle.getBundle(hk7.d.e(1));
                    // A nested bundle is decoded only when its key is present, otherwise the value
                    // is null. The config under key 7 follows the same rule.
                    la4 item = itemBundle != null ? (la4) la4.h.c(itemBundle) : null;
                    // Keys 2, 3, 4 and 10 fall back to -9223372036854775807 when absent, while
                    // keys 9 and 13 fall back to 0.
                    long time2 = bundle.getLong(hk7.d.e(2), -9223372036854775807L);
                    long time3 = bundle.getLong(hk7.d.e(3), -9223372036854775807L);
                    long time4 = bundle.getLong(hk7.d.e(4), -9223372036854775807L);
                    boolean flag5 = bundle.getBoolean(hk7.d.e(5), false);
                    boolean flag6 = bundle.getBoolean(hk7.d.e(6), false);
                    Bundle configBundle = bundle.getBundle(hk7.d.e(7));
                    la4.f config = configBundle != null ? (la4.f) la4.f.g.c(configBundle) : null;
                    boolean flag8 = bundle.getBoolean(hk7.d.e(8), false);
                    long value9 = bundle.getLong(hk7.d.e(9), 0L);
                    long time10 = bundle.getLong(hk7.d.e(10), -9223372036854775807L);
                    int index11 = bundle.getInt(hk7.d.e(11), 0);
                    int index12 = bundle.getInt(hk7.d.e(12), 0);
                    long value13 = bundle.getLong(hk7.d.e(13), 0L);
                    hk7.d result = new hk7.d();
                    // The values go to f in key order with null in the third slot. Key 8 is not
                    // passed to f and is set on l afterwards instead.
                    result.f(hk7.d.s, item, null, time2, time3, time4, flag5, flag6, config, value9, time10, index11,
                            index12, value13);
                    result.l = flag8;
                    return result;
                }
        }
    }

    public BundleableCreator2(int kind) {
        this.kind = kind;
    }

    @Override
    public final nt1[] e(Uri uri, Map map) {
        int ignored = rt1.a;
        return a();
    }
}
