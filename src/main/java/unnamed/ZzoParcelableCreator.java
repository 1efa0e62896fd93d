/*
 * Parcelable creator that rebuilds a zzo from its safe-parcel form. validateObjectHeader gives the
 * end position of the object, and the loop reads one field header at a time until that position.
 * Each known id fills a local that is later passed to the zzo constructor; fields not present keep
 * null or false.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.zzo;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ZzoParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String stringField = null;
        IBinder binder = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            int fieldId = (char) header;
            if (fieldId == 1) {
                stringField = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 2) {
                firstFlag = SafeParcelReader.readBoolean(parcel, header);
            } else if (fieldId == 3) {
                secondFlag = SafeParcelReader.readBoolean(parcel, header);
            } else if (fieldId == 4) {
                binder = SafeParcelReader.readIBinder(parcel, header);
            } else if (fieldId != 5) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                thirdFlag = SafeParcelReader.readBoolean(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field-id order, 1 through 5.
        return new zzo(stringField, firstFlag, secondFlag, binder, thirdFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzo[size];
    }
}
