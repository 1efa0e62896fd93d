/*
 * Rebuilds a zzj object from a Parcel written in the SafeParcelable field-header layout, and makes
 * arrays of that type. createFromParcel first reads the object header to learn where this object's
 * data ends. It then reads field headers until that offset, storing field ids 1 to 8 in locals and
 * skipping any other id. Finally it checks that reading stopped exactly at the end before calling
 * the eight-argument constructor.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzj;

public final class BarcodeParcelableCreator3 implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzj[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the end offset of this object's data, and it bounds the loop
        // below.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        int i2 = 0;
        // A parcel that lacks some fields still yields an object: absent fields keep these
        // defaults of 0, false and null.
        int i3 = 0;
        int i4 = 0;
        int i5 = 0;
        int i6 = 0;
        boolean z = false;
        String str = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // The cast to char keeps the low 16 bits of the header, which hold the field id. The
            // full header is still passed to the reader so it can find the field's size.
            switch ((char) readInt) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    continue;
                case 2:
                    i2 = SafeParcelReader.readInt(parcel, readInt);
                    continue;
                case 3:
                    i3 = SafeParcelReader.readInt(parcel, readInt);
                    continue;
                case 4:
                    i4 = SafeParcelReader.readInt(parcel, readInt);
                    continue;
                case 5:
                    i5 = SafeParcelReader.readInt(parcel, readInt);
                    continue;
                case 6:
                    i6 = SafeParcelReader.readInt(parcel, readInt);
                    continue;
                case 7:
                    z = SafeParcelReader.readBoolean(parcel, readInt);
                    continue;
                case 8:
                    str = SafeParcelReader.createString(parcel, readInt);
                    continue;
                default:
                    // An unknown id is skipped by its declared size, so the next readInt lands on
                    // the next field header.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    continue;
            }
        }
        // Throws if the position is anywhere other than the end offset, for example when a field
        // was read with the wrong size.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new zzj(i, i2, i3, i4, i5, i6, z, str);
    }
}
