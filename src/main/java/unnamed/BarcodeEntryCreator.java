package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzan;

public final class BarcodeEntryCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int j = ParcelHelper2.readHeader(parcel);
      int prefix = 0;
      int typeId = 0;
      int valueFormat = 0;
      int signal = 0;

      long creationTime = 0;
      while (parcel.dataPosition() < j) {
         int i = parcel.readInt();
         switch ((char)i) {
            case '\u0002':
               prefix = ParcelHelper2.readIntField(parcel, i);
               break;
            case '\u0003':
               typeId = ParcelHelper2.readIntField(parcel, i);
               break;
            case '\u0004':
               valueFormat = ParcelHelper2.readIntField(parcel, i);
               break;
            case '\u0005':
               creationTime = ParcelHelper2.readLongField(parcel, i);
               break;
            case '\u0006':
               signal = ParcelHelper2.readIntField(parcel, i);
               break;
            default:
               ParcelHelper2.skipField(parcel, i);
         }
      }

      ParcelHelper2.checkEndOfHeader(parcel, j);
      return new zzan(prefix, typeId, valueFormat, creationTime, signal);
   }

   @Override
   public final Object[] newArray(int size) {
      return new zzan[size];
   }
}
