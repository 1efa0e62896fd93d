/*
 * Reads a SafeParcel object of fourteen string fields from a Parcel and builds a zzaq from them.
 * The loop reads one field header at a time and stores a string for field ids 1 to 14, skipping
 * any other id. It stops at the end position returned by validateObjectHeader, and ensureAtEnd
 * then checks that the parcel finished exactly there.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzaq;

public final class ParcelableStringsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the parcel position where this object's data ends, and the loop
        // condition compares against it.
        int headerVerifyDataHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Each string stays null unless its field id appears, so fields that were never written
        // reach the constructor as null.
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
            // The char cast keeps the low 16 bits of the header, where SafeParcel stores the field
            // id. If the same id appears twice, the later string overwrites the earlier one.
            switch ((char) header) {
                case 1:
                    strReadString = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    strReadString2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    strReadString3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    strReadString4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    strReadString5 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    strReadString6 = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    strReadString7 = SafeParcelReader.createString(parcel, header);
                    break;
                // The char literals '\b', '\t', '\n', '\f' and '\r' are ids 8, 9, 10, 12 and 13.
                case '\b':
                    strReadString8 = SafeParcelReader.createString(parcel, header);
                    break;
                case '\t':
                    strReadString9 = SafeParcelReader.createString(parcel, header);
                    break;
                case '\n':
                    strReadString10 = SafeParcelReader.createString(parcel, header);
                    break;
                case 11:
                    strReadString11 = SafeParcelReader.createString(parcel, header);
                    break;
                case '\f':
                    strReadString12 = SafeParcelReader.createString(parcel, header);
                    break;
                case '\r':
                    strReadString13 = SafeParcelReader.createString(parcel, header);
                    break;
                case 14:
                    strReadString14 = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped using the size in their header, so extra fields do
                    // not break reading the known ones.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, headerVerifyDataHeader);
        // Arguments are passed in field-id order, from 1 to 14.
        return new zzaq(strReadString, strReadString2, strReadString3, strReadString4, strReadString5, strReadString6, strReadString7, strReadString8, strReadString9, strReadString10, strReadString11, strReadString12, strReadString13, strReadString14);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Builds an array of length i with every slot null.
        return new zzaq[i];
    }
}
