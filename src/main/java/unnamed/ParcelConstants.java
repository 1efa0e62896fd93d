/*
 * Reads an optional Bundle from a parcel, where a leading int flag tells whether a Bundle follows.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelConstants {
	public static final int NULL_FLAG;

	static {
		NULL_FLAG = 0;
		ParcelConstants.class.getClassLoader();
	}

	public static Parcelable readParcelable(Parcel parcel) {
		Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
		// A flag equal to NULL_FLAG returns null without reading further; any other value is
		// followed by the Bundle's data.
		if (parcel.readInt() == NULL_FLAG) return null;
		Object obj = creator.createFromParcel(parcel);
		return (Parcelable) obj;
	}
}
