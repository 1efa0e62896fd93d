/*
 * Reads and writes GetServiceRequest in the safe-parcel layout: a header, then each field tagged
 * with a numeric id, then a closing call that completes the header. writeRequest emits ids 1 to 15
 * except 9, and createFromParcel reads the same ids back into constructor arguments. Each field
 * must therefore keep the same id on both sides. The reader skips unknown ids, so it also accepts
 * parcels carrying fields it does not handle.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GetServiceRequestCreator implements Parcelable.Creator {

    public static void writeRequest(GetServiceRequest requestCreator, Parcel parcel, int i) {
        // The returned header position is passed to the closing call at the end, so every field
        // must be written between the two.
        int header = yy0.N(parcel, 20293);
        yy0.D(parcel, 1, requestCreator.a_4);
        yy0.D(parcel, 2, requestCreator.b_4);
        yy0.D(parcel, 3, requestCreator.c);
        yy0.I(parcel, 4, requestCreator.d);
        yy0.C(parcel, 5, requestCreator.e);
        yy0.L(parcel, 6, requestCreator.f, i);
        yy0.z(parcel, 7, requestCreator.g);
        yy0.H(parcel, 8, requestCreator.h, i);
        yy0.L(parcel, 10, requestCreator.i, i);
        yy0.L(parcel, 11, requestCreator.j, i);
        yy0.y(parcel, 12, requestCreator.k);
        yy0.D(parcel, 13, requestCreator.l);
        yy0.y(parcel, 14, requestCreator.m);
        yy0.I(parcel, 15, requestCreator.n);
        yy0.O(parcel, header);
    }


    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the position where this object's data ends; the loop stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults: the class's default scope and feature
        // arrays, an empty bundle, nulls, zeros and false.
        Scope[] scopeArr = GetServiceRequest.o;
        Bundle bundle = new Bundle();
        Feature[] featureArr = GetServiceRequest.p;
        Feature[] featureArr2 = featureArr;
        IBinder iBinder = null;
        Account account = null;
        String str = null;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        boolean z = false;
        int i4 = 0;
        boolean z2 = false;
        String str2 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the field header are the field id, hence the char cast. Ids 10,
            // 12 and 13 appear as the newline, form-feed and carriage-return char literals.
            switch ((char) header) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    i2 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    i3 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    iBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 6:
                    scopeArr = (Scope[]) SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                    break;
                case 7:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 8:
                    account = (Account) SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    break;
                case '\n':
                    // Id 10 fills the first feature array and id 11 the second; both start from
                    // the same default.
                    featureArr = (Feature[]) SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    break;
                case 11:
                    featureArr2 = (Feature[]) SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    break;
                case '\f':
                    z = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case '\r':
                    i4 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 14:
                    z2 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 15:
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails if reading did not stop exactly at the end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GetServiceRequest(i, i2, i3, str, iBinder, scopeArr, bundle, account, featureArr, featureArr2, z, i4, z2, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        // Array factory required by Parcelable.Creator; elements start null.
        return new GetServiceRequest[i];
    }
}
