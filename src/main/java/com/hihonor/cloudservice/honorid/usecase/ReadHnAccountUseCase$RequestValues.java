/*
 * Request values holding a single needRefresh flag. The flag is written to a Parcel as one byte
 * and restored by the Parcel constructor.
 */
package com.hihonor.cloudservice.honorid.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.hihonor.honorid.UseCase;

public final class ReadHnAccountUseCase$RequestValues extends UseCase.RequestValues {
    public static final Parcelable.Creator<ReadHnAccountUseCase$RequestValues> CREATOR = new Parcelable.Creator<ReadHnAccountUseCase$RequestValues>() {

        @Override // android.os.Parcelable.Creator
        public final ReadHnAccountUseCase$RequestValues createFromParcel(Parcel parcel) {
            return new ReadHnAccountUseCase$RequestValues(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final ReadHnAccountUseCase$RequestValues[] newArray(int i) {
            return new ReadHnAccountUseCase$RequestValues[i];
        }
    };
    /**
     * Set only from a parcel by the constructor shown. It can also be assigned directly, since it
     * is public.
     */
    public boolean needRefresh;

    public ReadHnAccountUseCase$RequestValues(Parcel parcel) {
        // Only a byte of 1 reads as true, and any other value reads as false. This matches
        // writeToParcel, which writes 1 for true and 0 for false.
        this.needRefresh = parcel.readByte() == 1;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte(this.needRefresh ? (byte) 1 : 0);
    }
}
