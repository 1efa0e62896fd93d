/*
 * Rebuilds a ConnectionTelemetryConfiguration from a parcel in the SafeParcel layout. It reads the
 * object header to learn where the object's data ends, then reads tagged fields until that point
 * and passes them to the constructor. Fields may arrive in any order, unknown ids are skipped, and
 * missing ones keep their defaults of null, false or zero.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionTelemetryConfigurationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end position of this object's data; the loop below must stop there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        RootTelemetryConfiguration rootConfiguration = null;
        int[] firstIntArray = null;
        int[] secondIntArray = null;
        int intValue = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        while (parcel.dataPosition() < end) {
            // The header is passed to each read call, which uses it to find the field's length.
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) header) {
                case 1:
                    rootConfiguration = SafeParcelReader.createParcelable(parcel, header, RootTelemetryConfiguration.CREATOR);
                    break;
                case 2:
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    firstIntArray = SafeParcelReader.createIntArray(parcel, header);
                    break;
                case 5:
                    intValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    secondIntArray = SafeParcelReader.createIntArray(parcel, header);
                    break;
                default:
                    // Skipping by the length in the header keeps the parcel aligned, so data
                    // carrying extra field ids still parses.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading stopped anywhere other than exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor order differs from id order: the two flags (ids 2 and 3) come before the
        // first array (id 4).
        return new ConnectionTelemetryConfiguration(rootConfiguration, firstFlag, secondFlag, firstIntArray, intValue, secondIntArray);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ConnectionTelemetryConfiguration[i];
    }
}
