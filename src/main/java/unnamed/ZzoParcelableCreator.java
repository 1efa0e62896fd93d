package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.zzo;

/**
 * Rebuilds zzo from a parcel with fields read by id in any order. Ids not present keep null or
 * false, and unknown ids are skipped.
 */
public final class ZzoParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String stringField = null;
        IBinder binder = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        int end = ParcelHelper2.readHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            int fieldId = (char) header;
            if (fieldId == 1) {
                stringField = ParcelHelper2.readString(parcel, header);
            } else if (fieldId == 2) {
                firstFlag = ParcelHelper2.readBoolean(parcel, header);
            } else if (fieldId == 3) {
                secondFlag = ParcelHelper2.readBoolean(parcel, header);
            } else if (fieldId == 4) {
                binder = ParcelHelper2.readBinder(parcel, header);
            } else if (fieldId != 5) {
                ParcelHelper2.skipField(parcel, header);
            } else {
                thirdFlag = ParcelHelper2.readBoolean(parcel, header);
            }
        }
        ParcelHelper2.checkEnd(parcel, end);
        // Constructor order differs from field ids: string (1), flag 2, flag 3, binder (4), flag
        // 5.
        return new zzo(stringField, firstFlag, secondFlag, binder, thirdFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzo[size];
    }
}
