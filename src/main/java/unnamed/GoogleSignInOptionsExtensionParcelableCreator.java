/*
 * Parcelable.Creator that rebuilds GoogleSignInOptionsExtensionParcelable from a parcel holding a
 * run of tagged fields.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;

public final class GoogleSignInOptionsExtensionParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The loop reads headers until the data position reaches this end value, as computed by
        // vm6.w from the parcel.
        int end = vm6.w(parcel);
        // Fields absent from the parcel keep these defaults: 0 for both ints and null for the
        // bundle.
        int lo = 0;
        int hi = 0;
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, and those bits select the field:
            // 1 sets lo, 2 sets hi, 3 sets bundle. Any other value is handed to vm6.v, and the
            // loop continues.
            switch ((char) header) {
                case 1:
                    lo = vm6.r(parcel, header);
                    break;
                case 2:
                    hi = vm6.r(parcel, header);
                    break;
                case 3:
                    bundle = vm6.c(parcel, header);
                    break;
                default:
                    vm6.v(parcel, header);
                    break;
            }
        }
        // Called with the end position after the loop stops.
        vm6.m(parcel, end);
        return new GoogleSignInOptionsExtensionParcelable(lo, hi, bundle);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GoogleSignInOptionsExtensionParcelable[i];
    }
}
