package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.stats.WakeLockEvent;

import java.util.ArrayList;

/**
 * Reads a WakeLockEvent from a parcel laid out as tagged fields, each a header followed by its
 * value.
 */
public final class WakeLockEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the parcel position where this object ends; fields are read until that point.
        int end = ParcelHelper2.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults: zero, false or null.
        long timeMillis = 0L;
        long elapsedRealtime = 0L;
        long timeout = 0L;
        int versionCode = 0;
        int eventType = 0;
        int wakeLockType = 0;
        int deviceState = 0;
        boolean heldAtRelease = false;
        String wakeLockName = null;
        ArrayList<String> callingPackages = null;
        String eventKey = null;
        String secondaryWakeLockName = null;
        String hostPackageName = null;
        String codePackage = null;
        float beginPowerPercentage = 0.0f;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id, so fields are accepted in any
            // order.
            switch ((char) header) {
                case 1:
                    versionCode = ParcelHelper2.readInt(parcel, header);
                    break;
                case 2:
                    timeMillis = ParcelHelper2.readLong(parcel, header);
                    break;
                case 4:
                    wakeLockName = ParcelHelper2.createString(parcel, header);
                    break;
                case 5:
                    wakeLockType = ParcelHelper2.readInt(parcel, header);
                    break;
                case 6:
                    callingPackages = ParcelHelper2.createStringList(parcel, header);
                    break;
                case 8:
                    elapsedRealtime = ParcelHelper2.readLong(parcel, header);
                    break;
                case 10:
                    secondaryWakeLockName = ParcelHelper2.createString(parcel, header);
                    break;
                case 11:
                    eventType = ParcelHelper2.readInt(parcel, header);
                    break;
                case 12:
                    eventKey = ParcelHelper2.createString(parcel, header);
                    break;
                case 13:
                    hostPackageName = ParcelHelper2.createString(parcel, header);
                    break;
                case 14:
                    deviceState = ParcelHelper2.readInt(parcel, header);
                    break;
                case 15:
                    beginPowerPercentage = ParcelHelper2.readFloat(parcel, header);
                    break;
                case 16:
                    timeout = ParcelHelper2.readLong(parcel, header);
                    break;
                case 17:
                    codePackage = ParcelHelper2.createString(parcel, header);
                    break;
                case 18:
                    heldAtRelease = ParcelHelper2.readBoolean(parcel, header);
                    break;
                default:
                    // Ids not listed here, including 3, 7 and 9, go to skipUnknownField instead of
                    // failing the read.
                    ParcelHelper2.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelHelper2.ensureAtEnd(parcel, end);
        // The constructor argument order differs from the field id order, so match the two by
        // name, not by position.
        return new WakeLockEvent(versionCode, timeMillis, eventType, wakeLockName, wakeLockType, callingPackages, eventKey, elapsedRealtime, deviceState, secondaryWakeLockName, hostPackageName, beginPowerPercentage, timeout, codePackage, heldAtRelease);
    }

    @Override
    public final Object[] newArray(int size) {
        return new WakeLockEvent[size];
    }
}
