package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzux;

public final class ZzuxCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields are read until the end offset returned here; a field that never appears keeps its
        // default of 0 or null.
        int end = ParcelHelper2.validateHeader(parcel);
        String[] strArr = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The header's low 16 bits hold the field id.
            char c = (char) readInt;
            if (c == 1) {
                i = ParcelHelper2.readInt(parcel, readInt);
            } else if (c != 2) {
                // Unknown field ids are skipped.
                ParcelHelper2.skipField(parcel, readInt);
            } else {
                strArr = ParcelHelper2.readStringArray(parcel, readInt);
            }
        }
        ParcelHelper2.ensureEnd(parcel, end);
        return new zzux(i, strArr);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzux[i];
    }
}
