/*
 * Rebuilds RootTelemetryConfiguration objects from a Parcel written in the SafeParcel layout. It
 * reads five numbered fields and skips any others.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RootTelemetryConfigurationCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end position of this object's data; the loop reads field headers until that
        // position is reached.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        boolean z = false;
        boolean z2 = false;
        int i2 = 0;
        int i3 = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // The low 16 bits of each header are the field id, and the full header is passed on so
            // the readers can find the field's size.
            char remove = (char) (readInt & 65535);
            if (remove == 1) {
                i = SafeParcelReader.readInt(parcel, readInt);
            } else if (remove == 2) {
                z = SafeParcelReader.readBoolean(parcel, readInt);
            } else if (remove == 3) {
                z2 = SafeParcelReader.readBoolean(parcel, readInt);
            } else if (remove == 4) {
                i2 = SafeParcelReader.readInt(parcel, readInt);
            } else if (remove != 5) {
                // Unknown ids are skipped rather than rejected, so a parcel with extra fields
                // still parses.
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                i3 = SafeParcelReader.readInt(parcel, readInt);
            }
        }
        // Throws if reading did not stop exactly at the recorded end position.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Fields absent from the parcel keep their defaults of 0 or false.
        return new RootTelemetryConfiguration(i, z, z2, i2, i3);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new RootTelemetryConfiguration[i];
    }
}
