/*
 * Reads a StringToIntConverter back from a safe-parcelable parcel, looping over field headers up
 * to the end offset that validateObjectHeader returns.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zac;

import java.util.ArrayList;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringToIntConverterCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
    int intField = 0;
    ArrayList items = null;
    while (parcel.dataPosition() < validateObjectHeader) {
      int readHeader = parcel.readInt();
      // The char cast keeps the low 16 bits of the header, which hold the field id. Field 1 is an
      // int and field 2 is a typed list of zac entries. Any other id is stepped over.
      char fieldId = (char) readHeader;
      if (fieldId == 1) {
        intField = SafeParcelReader.readInt(parcel, readHeader);
      } else if (fieldId != 2) {
        SafeParcelReader.skipUnknownField(parcel, readHeader);
      } else {
        items = SafeParcelReader.createTypedList(parcel, readHeader, zac.CREATOR);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
    // If field 2 is absent, the converter is built with a null list.
    return new StringToIntConverter(intField, items);
  }

  @Override
  public final Object[] newArray(int i) {
    return new StringToIntConverter[i];
  }
}
