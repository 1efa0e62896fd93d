/*
 * Parcelable creator that reads a zzq from a safe-parcel encoded Parcel. Field 2 is read as an
 * int, field 3 as a string, and any other field is skipped. A field absent from the parcel stays
 * at 0 or null.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzq;

public final class ResultCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zzq[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // n is the position where this object's data ends, so the loop stops there and not at the
        // end of the whole parcel.
        int n = SafeParcelReader.validateObjectHeader(parcel);
        String barcode = null;
        int barcodeType = 0;
        while (parcel.dataPosition() < n) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) header) {
                case 2:
                    barcodeType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    barcode = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at n.
        SafeParcelReader.ensureAtEnd(parcel, n);
        return new zzq(barcodeType, barcode);
    }
}
