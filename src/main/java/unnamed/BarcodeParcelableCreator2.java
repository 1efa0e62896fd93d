package unnamed;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzaq;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzar;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzas;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzat;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzau;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzaw;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzax;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzay;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzaz;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzba;

/**
 * Rebuilds a zzba from tagged fields. Fields may arrive in any order, and any field that never
 * appears keeps its default of 0 or null.
 */
public final class BarcodeParcelableCreator2 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned position marks where this object's fields end. The loop reads only up to
        // it.
        int end = ParcelHelper2.validateObjectHeader(parcel);
        int i = 0;
        int i2 = 0;
        String str = null;
        String str2 = null;
        byte[] bytes = null;
        Point[] points = null;
        zzat zzatValue = null;
        zzaw zzawValue = null;
        zzax zzaxValue = null;
        zzaz zzazValue = null;
        zzay zzayValue = null;
        zzau zzauValue = null;
        zzaq zzaqValue = null;
        zzar zzarValue = null;
        zzas zzasValue = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast to char keeps only the low 16 bits, which select the field. Each reader
            // still gets the full header.
            switch ((char) header) {
                case 1:
                    i = ParcelHelper2.readInt(parcel, header);
                    break;
                case 2:
                    str = ParcelHelper2.createString(parcel, header);
                    break;
                case 3:
                    str2 = ParcelHelper2.createString(parcel, header);
                    break;
                case 4:
                    bytes = ParcelHelper2.createByteArray(parcel, header);
                    break;
                case 5:
                    points = ParcelHelper2.createTypedArray(parcel, header, Point.CREATOR);
                    break;
                case 6:
                    i2 = ParcelHelper2.readInt(parcel, header);
                    break;
                case 7:
                    zzatValue = ParcelHelper2.createParcelable(parcel, header, zzat.CREATOR);
                    break;
                case 8:
                    zzawValue = ParcelHelper2.createParcelable(parcel, header, zzaw.CREATOR);
                    break;
                case 9:
                    zzaxValue = ParcelHelper2.createParcelable(parcel, header, zzax.CREATOR);
                    break;
                case 10:
                    zzazValue = ParcelHelper2.createParcelable(parcel, header, zzaz.CREATOR);
                    break;
                case 11:
                    zzayValue = ParcelHelper2.createParcelable(parcel, header, zzay.CREATOR);
                    break;
                case 12:
                    zzauValue = ParcelHelper2.createParcelable(parcel, header, zzau.CREATOR);
                    break;
                case 13:
                    zzaqValue = ParcelHelper2.createParcelable(parcel, header, zzaq.CREATOR);
                    break;
                case 14:
                    zzarValue = ParcelHelper2.createParcelable(parcel, header, zzar.CREATOR);
                    break;
                case 15:
                    zzasValue = ParcelHelper2.createParcelable(parcel, header, zzas.CREATOR);
                    break;
                // Field numbers not listed here go to skipUnknownField, and the loop carries on
                // with the next field.
                default:
                    ParcelHelper2.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the object's end position.
        ParcelHelper2.ensureAtEnd(parcel, end);
        // Arguments follow field numbers 1 to 15 in order. Keep them aligned when adding or moving
        // a field.
        return new zzba(i, str, str2, bytes, points, i2, zzatValue, zzawValue, zzaxValue, zzazValue, zzayValue, zzauValue, zzaqValue, zzarValue, zzasValue);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzba[i];
    }
}
