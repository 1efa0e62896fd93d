package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzap;

public final class BarcodeParcelCreator implements Parcelable.Creator {
    /**
     * Each field starts with a header int whose low 16 bits, taken by the char cast, give the
     * field id.
     */
    public final Object createFromParcel(Parcel parcel) {
        int i = 0;
        int w = ParcelHelper2.validateObjectHeader(parcel);
        String str = null;
        boolean z = false;
        // Fields missing from the parcel keep these defaults: 0, false and null.
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        int i5 = 0;
        int i6 = 0;
        while (parcel.dataPosition() < w) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    i = ParcelHelper2.readInt(parcel, readInt);
                    break;
                case 2:
                    i2 = ParcelHelper2.readInt(parcel, readInt);
                    break;
                case 3:
                    i3 = ParcelHelper2.readInt(parcel, readInt);
                    break;
                case 4:
                    i4 = ParcelHelper2.readInt(parcel, readInt);
                    break;
                case 5:
                    i5 = ParcelHelper2.readInt(parcel, readInt);
                    break;
                case 6:
                    i6 = ParcelHelper2.readInt(parcel, readInt);
                    break;
                case 7:
                    z = ParcelHelper2.readBoolean(parcel, readInt);
                    break;
                case 8:
                    str = ParcelHelper2.createString(parcel, readInt);
                    break;
                default:
                    // Unknown ids are stepped over, so parcels with extra fields still read.
                    ParcelHelper2.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Throws unless the loop stopped exactly at the end offset w.
        ParcelHelper2.ensureAtEnd(parcel, w);
        // Argument order follows the ids 1 to 8.
        return new zzap(i, i2, i3, i4, i5, i6, z, str);
    }

    public final Object[] newArray(int i) {
        return new zzap[i];
    }
}
