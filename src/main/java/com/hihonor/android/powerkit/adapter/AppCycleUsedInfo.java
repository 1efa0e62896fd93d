/*
 * Carries one app's package name, used duration and launch count across a Parcel. The constructor
 * reads the fields in the same order that writeToParcel writes them. CREATOR lets the platform
 * rebuild single instances and arrays.
 */
package com.hihonor.android.powerkit.adapter;

import android.os.Parcel;
import android.os.Parcelable;

public class AppCycleUsedInfo implements Parcelable {

    public static final Parcelable.Creator<AppCycleUsedInfo> CREATOR =
            new Parcelable.Creator() {
                @Override
                public final Object createFromParcel(Parcel parcel) {
                    return new AppCycleUsedInfo(parcel);
                }

                @Override
                public final Object[] newArray(int size) {
                    return new AppCycleUsedInfo[size];
                }
            };

    public String packageName;

    public long usedDuration = 0;

    public int launchCount = 0;

    @Override
    public final int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * <p>Constructor.</p>
     *
     * @param in Parcel
     */
    public AppCycleUsedInfo(Parcel in) {
        // Reads must follow the write order below (string, long, int); swapping any pair would
        // misread every later field.
        packageName = in.readString();
        usedDuration = in.readLong();
        launchCount = in.readInt();
    }

    /**
     * writeToParcel
     *
     * @param out   parcel
     * @param flags flags
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(this.packageName);
        out.writeLong(this.usedDuration);
        out.writeInt(this.launchCount);
    }
}
