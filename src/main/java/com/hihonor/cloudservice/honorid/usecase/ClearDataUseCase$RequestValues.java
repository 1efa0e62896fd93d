/*
 * Empty request values for a use case: the object carries no data. writeToParcel writes nothing
 * and the Parcel constructor reads nothing, so any instance round-trips to a fresh empty one.
 */
package com.hihonor.cloudservice.honorid.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.hihonor.honorid.UseCase;

public final class ClearDataUseCase$RequestValues extends UseCase.RequestValues {
    public static final Parcelable.Creator<ClearDataUseCase$RequestValues> CREATOR = new Parcelable.Creator() {

        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            return new ClearDataUseCase$RequestValues(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new ClearDataUseCase$RequestValues[i];
        }
    };

    public ClearDataUseCase$RequestValues() {
    }

    /**
     * Ignores the parcel, matching writeToParcel, which writes no bytes.
     */
    public ClearDataUseCase$RequestValues(Parcel parcel) {
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
