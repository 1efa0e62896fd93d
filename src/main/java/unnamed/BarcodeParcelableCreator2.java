/*
 * A Parcelable creator that rebuilds a zzay from SafeParcel-encoded data. It reads the object
 * header to learn where the data ends, then loops over the field headers. Each field's value is
 * read into a local chosen by its field id, and the fifteen values are finally passed to the zzay
 * constructor. newArray supplies typed arrays for the Parcelable framework.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzao;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzap;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzaq;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzar;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzas;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzau;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzav;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzaw;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzax;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzay;

/**
 * Rebuilds a zzay from tagged fields. Fields may arrive in any order, and any field that never
 * appears keeps its default of 0 or null.
 */
public final class BarcodeParcelableCreator2 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the parcel position where this object's data ends.
        // The loop below stops at that position.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        int i2 = 0;
        String str = null;
        String str2 = null;
        byte[] bytes = null;
        Point[] points = null;
        zzar zzatValue = null;
        zzau zzawValue = null;
        zzav zzaxValue = null;
        zzax zzazValue = null;
        zzaw zzayValue = null;
        zzas zzauValue = null;
        zzao zzaqValue = null;
        zzap zzarValue = null;
        zzaq zzasValue = null;
        while (parcel.dataPosition() < end) {
            // Each field starts with an int header. The SafeParcelReader helpers take that same
            // header to find the field's length, so each case must pass it on unchanged.
            int header = parcel.readInt();
            // The cast keeps the low 16 bits, which hold the field id, while the high bits hold
            // the size. Example: header 0x00040001 gives field id 1 with a size of 4 bytes.
            switch ((char) header) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    bytes = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 5:
                    // Reads an array of Points, each rebuilt through Point.CREATOR.
                    points = SafeParcelReader.createTypedArray(parcel, header, Point.CREATOR);
                    break;
                case 6:
                    i2 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    // Cases 7 to 15 each read one nested parcelable, using the CREATOR of that
                    // field's type.
                    zzatValue = SafeParcelReader.createParcelable(parcel, header, zzar.CREATOR);
                    break;
                case 8:
                    zzawValue = SafeParcelReader.createParcelable(parcel, header, zzau.CREATOR);
                    break;
                case 9:
                    zzaxValue = SafeParcelReader.createParcelable(parcel, header, zzav.CREATOR);
                    break;
                case 10:
                    zzazValue = SafeParcelReader.createParcelable(parcel, header, zzax.CREATOR);
                    break;
                case 11:
                    zzayValue = SafeParcelReader.createParcelable(parcel, header, zzaw.CREATOR);
                    break;
                case 12:
                    zzauValue = SafeParcelReader.createParcelable(parcel, header, zzas.CREATOR);
                    break;
                case 13:
                    zzaqValue = SafeParcelReader.createParcelable(parcel, header, zzao.CREATOR);
                    break;
                case 14:
                    zzarValue = SafeParcelReader.createParcelable(parcel, header, zzap.CREATOR);
                    break;
                case 15:
                    zzasValue = SafeParcelReader.createParcelable(parcel, header, zzaq.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped by their stated length, so data written with extra
                    // fields still parses.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading stopped anywhere other than the end position the header announced.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments appear in field-id order, 1 through 15. Reordering them would move values into
        // the wrong constructor slots.
        return new zzay(i, str, str2, bytes, points, i2, zzatValue, zzawValue, zzaxValue, zzazValue, zzayValue, zzauValue, zzaqValue, zzarValue, zzasValue);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns an array of the requested size whose slots are all null.
        return new zzay[i];
    }
}
