/*
 * Rebuilds a converter wrapper from a safe-parcel encoded Parcel. It reads field headers up to the
 * object's end position, then builds the instance from an int and a nested StringToIntConverter;
 * newArray supplies typed arrays of the same class.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConverterCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        StringToIntConverter stringToIntConverter = null;
        int i = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // Casting the header to char keeps its low 16 bits, which hold the field id. Id 1 is
            // the int and id 2 is the nested converter. Other ids are skipped, and a field that is
            // absent keeps 0 or null.
            char c = (char) readHeader;
            if (c != 1) {
                if (c != 2) {
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                } else {
                    stringToIntConverter = SafeParcelReader.createParcelable(parcel, readHeader, StringToIntConverter.CREATOR);
                }
            } else {
                i = SafeParcelReader.readInt(parcel, readHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new com.google.android.gms.common.server.converter.zaa(i, stringToIntConverter);
    }

    @Override
    public final Object[] newArray(int i) {
        return new com.google.android.gms.common.server.converter.zaa[i];
    }
}
