/*
 * Parcelable creator that rebuilds zzi objects from safe-parcel data. It reads the header to find
 * the end offset, walks field headers up to that offset, then checks that reading stopped exactly
 * there.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzi;

public final class ZzuxCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String[] strArr = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of each header hold the field id: id 1 is an int and id 2 a string
            // array. Unknown ids are skipped, and absent fields keep 0 and null.
            char c = (char) readInt;
            if (c == 1) {
                i = SafeParcelReader.readInt(parcel, readInt);
            } else if (c != 2) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                strArr = SafeParcelReader.createStringArray(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzi(i, strArr);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzi[i];
    }
}
