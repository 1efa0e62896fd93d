package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzas;

public final class ParcelableStringsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // readHeader returns the end position of this object's data, and the loop reads fields
        // until it reaches that position.
        int headerVerifyDataHeader = ParcelHelper2.readHeader(parcel);
        String strReadString = null;
        String strReadString2 = null;
        String strReadString3 = null;
        String strReadString4 = null;
        String strReadString5 = null;
        String strReadString6 = null;
        String strReadString7 = null;
        String strReadString8 = null;
        String strReadString9 = null;
        String strReadString10 = null;
        String strReadString11 = null;
        String strReadString12 = null;
        String strReadString13 = null;
        String strReadString14 = null;
        while (parcel.dataPosition() < headerVerifyDataHeader) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of the header, taken by the char cast, and ids 1 to
            // 14 map in order to the constructor arguments.
            switch ((char) header) {
                case 1:
                    // A field id that appears twice keeps the value read last, and a field that is
                    // absent stays null.
                    strReadString = ParcelHelper2.readString(parcel, header);
                    break;
                case 2:
                    strReadString2 = ParcelHelper2.readString(parcel, header);
                    break;
                case 3:
                    strReadString3 = ParcelHelper2.readString(parcel, header);
                    break;
                case 4:
                    strReadString4 = ParcelHelper2.readString(parcel, header);
                    break;
                case 5:
                    strReadString5 = ParcelHelper2.readString(parcel, header);
                    break;
                case 6:
                    strReadString6 = ParcelHelper2.readString(parcel, header);
                    break;
                case 7:
                    strReadString7 = ParcelHelper2.readString(parcel, header);
                    break;
                case '\b':
                    strReadString8 = ParcelHelper2.readString(parcel, header);
                    break;
                case '\t':
                    strReadString9 = ParcelHelper2.readString(parcel, header);
                    break;
                case '\n':
                    strReadString10 = ParcelHelper2.readString(parcel, header);
                    break;
                case 11:
                    strReadString11 = ParcelHelper2.readString(parcel, header);
                    break;
                case '\f':
                    strReadString12 = ParcelHelper2.readString(parcel, header);
                    break;
                case '\r':
                    strReadString13 = ParcelHelper2.readString(parcel, header);
                    break;
                case 14:
                    strReadString14 = ParcelHelper2.readString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their length, so data that contains extra fields
                    // still parses.
                    ParcelHelper2.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading did not end exactly at the position given by the header.
        ParcelHelper2.validateEnd(parcel, headerVerifyDataHeader);
        return new zzas(strReadString, strReadString2, strReadString3, strReadString4, strReadString5, strReadString6, strReadString7, strReadString8, strReadString9, strReadString10, strReadString11, strReadString12, strReadString13, strReadString14);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzas[i];
    }
}
