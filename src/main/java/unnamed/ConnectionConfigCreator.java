/*
 * Rebuilds a zax from a Parcel: vm6.w gives the end offset, tagged fields are read in a loop until
 * dataPosition reaches that end, and vm6.m is then called with the end. Fields absent from the
 * parcel keep 0 or null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.zax;

public final class ConnectionConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = vm6.w(parcel);
        int first = 0;
        Scope[] scopes = null;
        int third = 0;
        int second = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, so a header of 0x00080002 gives
            // field id 2; ids 1 to 3 fill the ints passed to zax in that order, id 4 the Scope
            // array, and any other id goes to vm6.v.
            char fieldId = (char) header;
            if (fieldId == 1) {
                first = vm6.r(parcel, header);
            } else if (fieldId == 2) {
                second = vm6.r(parcel, header);
            } else if (fieldId == 3) {
                third = vm6.r(parcel, header);
            } else if (fieldId != 4) {
                vm6.v(parcel, header);
            } else {
                scopes = vm6.k(parcel, header, Scope.CREATOR);
            }
        }
        vm6.m(parcel, end);
        return new zax(first, second, third, scopes);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zax[size];
    }
}
