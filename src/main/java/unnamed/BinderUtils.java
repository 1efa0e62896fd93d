/*
 * Writes a binder interface into a parcel as a strong binder reference, taken from its asBinder
 * call.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

/**
 * Parcel helpers for binder interfaces.
 */
public final class BinderUtils {
    static {
        BinderUtils.class.getClassLoader();
    }

    public static void writeBinder(Parcel parcel, IInterface iInterface) {
        parcel.writeStrongBinder(iInterface.asBinder());
    }
}
