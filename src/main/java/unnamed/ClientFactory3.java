/*
 * Casts the untyped options argument to ei7 and builds a c79 from it and the other arguments
 * unchanged.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientFactory3 extends nf.a {
    @Override
    public final nf.e a(Context context, Looper looper, AuthRequest authRequest, Object obj, xo0 callbacks, z65 listener) {
        // A non-ei7 options object throws ClassCastException here.
        ei7 options = (ei7) obj;
        return new c79(context, looper, authRequest, options, callbacks, listener);
    }
}
