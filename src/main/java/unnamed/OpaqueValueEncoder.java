/*
 * A singleton encoder for the iz4 interface whose static block calls j01.a once, when the class is
 * initialised, with a nested chain of me.d and lr2.b calls. Its a method casts the value to fp9
 * and the sink to jz4, so arguments of other types fail with ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class OpaqueValueEncoder implements iz4 {

    public static final OpaqueValueEncoder INSTANCE = new OpaqueValueEncoder();

    static {
        // Static initialisers run in source order, so INSTANCE already exists when this call runs;
        // the innermost me.d call is evaluated first.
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
        final fp9 value = (fp9) ($value);
        final jz4 out = (jz4) ($out);
        throw null;
    }

}
