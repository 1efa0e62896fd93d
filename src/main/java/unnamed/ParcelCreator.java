/*
 * Rebuilds a zzq from a Parcel by reading tagged fields until the position returned by vm6.w, then
 * passes fields 1 to 4 to the zzq constructor in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.zzq;

public final class ParcelCreator implements Parcelable.Creator<zzq> {
    @Override
    public final zzq createFromParcel(Parcel parcel) {
        int end = vm6.w(parcel);
        int field4 = 0;
        int field3 = 0;
        boolean field1 = false;
        String field2 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header pick the field, so a header of 65539 (1 × 65536 + 3)
            // gives id 3; unmatched ids go to vm6.v, and absent fields keep false, null or 0.
            char fieldId = (char) header;
            switch (fieldId) {
                case 1:
                    field1 = vm6.n(parcel, header);
                    break;
                case 2:
                    field2 = vm6.h(parcel, header);
                    break;
                case 3:
                    field3 = vm6.r(parcel, header);
                    break;
                case 4:
                    field4 = vm6.r(parcel, header);
                    break;
                default:
                    vm6.v(parcel, header);
                    break;
            }
        }
        vm6.m(parcel, end);
        return new zzq(field1, field2, field3, field4);
    }

    @Override
    public final zzq[] newArray(int size) {
        return new zzq[size];
    }
}
