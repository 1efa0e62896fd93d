package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzo;

public final class DoublePairCreator implements Parcelable.Creator {
    
    @Override
    public final Object createFromParcel(Parcel parcel) {
        double first = 0.0;
        double second = 0.0;
        
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int type = parcel.readInt();
            final char fieldId = (char)type;
            if (fieldId != '\u0001') {
                if (fieldId != '\u0002') {
                    SafeParcelReader.skipUnknownField(parcel, type);
                } else {
                    second = SafeParcelReader.readDouble(parcel, type);
                }
            } else {
                first = SafeParcelReader.readDouble(parcel, type);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        
        return new zzo(first, second);
    }

    @Override
    public final Object[] newArray(int n) {
        return new zzo[n];
    }
}
