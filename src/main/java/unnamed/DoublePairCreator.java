package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzvd;

public final class DoublePairCreator implements Parcelable.Creator {
    
    @Override
    public final Object createFromParcel(Parcel parcel) {
        double first = 0.0;
        double second = 0.0;
        
        int end = ParcelHelper2.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int type = parcel.readInt();
            final char fieldId = (char)type;
            if (fieldId != '\u0001') {
                if (fieldId != '\u0002') {
                    ParcelHelper2.skipUnknownField(parcel, type);
                } else {
                    second = ParcelHelper2.readDouble(parcel, type);
                }
            } else {
                first = ParcelHelper2.readDouble(parcel, type);
            }
        }
        ParcelHelper2.ensureAtEnd(parcel, end);
        
        return new zzvd(first, second);
    }

    @Override
    public final Object[] newArray(int n) {
        return new zzvd[n];
    }
}
