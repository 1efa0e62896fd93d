/*
 * A singleton encoder for the iz4 interface whose static block calls j01.a once, when the class is
 * initialised, with a nested chain of me.d and lr2.b calls. Its a method casts the value to gq9
 * and the sink to jz4, so arguments of other types fail with ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class UnsupportedIdentityEncoder implements iz4 {

    public static final UnsupportedIdentityEncoder INSTANCE = new UnsupportedIdentityEncoder();

    static {
        // Static initialisers run in source order, so INSTANCE is already assigned when this runs;
        // the nested calls are evaluated from the innermost me.d outward.
        j01.a(me.d(qm9.class,
                lr2.b(
                        me.d(qm9.class,
                                lr2.b(
                                        me.d(qm9.class,
                                                lr2.b(me.d(
                                                        qm9.class, new cm9(1)), 2)),
                                        3)),
                        4)));
    }

    @Override
    public final void a(Object $value, Object $out) throws IOException {
        final gq9 value = (gq9) ($value);
        final jz4 out = (jz4) ($out);
        throw null;
    }

}
