/*
 * Implements b3 by storing three untyped arguments and a kind, and a() performs one of two static
 * calls with them.
 */
package unnamed;

import android.content.ContentValues;
import android.util.Pair;

public final class HnhaTaskWrapper implements com.hihonor.hianalytics.hnha.b3 {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public HnhaTaskWrapper(Object obj, Object obj2, Object obj3, int kind) {
        this.kind = kind;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
    }

    @Override
    public final Object a() {
        // Kind 0 calls a0.h with arg1, arg2 and arg3 cast to a0, String and String; every other
        // kind calls y.o with casts to y, ContentValues and Pair, so mismatched arguments throw
        // ClassCastException.
        switch (kind) {
            case 0:
                return com.hihonor.hianalytics.hnha.a0.h((com.hihonor.hianalytics.hnha.a0) arg1, (String) arg2, (String) arg3);
            default:
                return com.hihonor.hianalytics.hnha.y.o((com.hihonor.hianalytics.hnha.y) arg1, (ContentValues) arg2, (Pair) arg3);
        }
    }
}
