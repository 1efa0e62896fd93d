package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzba;

/**
 * Rebuilds a zzba from a SafeParcel. Field 1 is the int and field 2 the boolean. Other field ids
 * are skipped, so parcels with extra fields still read.
 */
public final class BarcodeParamsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int intField = 0;
        int parcelHeader = SafeParcelReader.validateObjectHeader(parcel);
        boolean booleanField = false;
        // readHeader returns the object's end offset. Fields that never appear keep their defaults
        // of 0 and false.
        while (parcel.dataPosition() < parcelHeader) {
            int fieldHeader = parcel.readInt();
            // The low 16 bits of the field header hold the field id
            char fragmentId = (char) fieldHeader;
            if (fragmentId == 1) {
                intField = SafeParcelReader.readInt(parcel, fieldHeader);
            } else if (fragmentId != 2) {
                SafeParcelReader.skipUnknownField(parcel, fieldHeader);
            } else {
                booleanField = SafeParcelReader.readBoolean(parcel, fieldHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, parcelHeader);
        return new zzba(intField, booleanField);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzba[i];
    }
}
