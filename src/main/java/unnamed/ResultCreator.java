package unnamed;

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
        // n is the end position of this object's payload, and reading stops there.
        int n = ParcelHelper2.validateObjectHeader(parcel);
        String barcode = null;
        int barcodeType = 0;
        while (parcel.dataPosition() < n) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) header) {
                case 2:
                    barcodeType = ParcelHelper2.readInt(parcel, header);
                    break;
                case 3:
                    barcode = ParcelHelper2.createString(parcel, header);
                    break;
                // Unknown field ids are skipped, so extra fields do not break reading. Fields that
                // never appear keep null and 0.
                default:
                    ParcelHelper2.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks the read position against the declared end before the result is built.
        ParcelHelper2.ensureAtEnd(parcel, n);
        return new zzq(barcodeType, barcode);
    }
}
