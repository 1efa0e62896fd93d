/*
 * Reads the account status string from the first row of a content provider query. The result, or
 * null when nothing could be read, is put into a Bundle under "accountstatus", and that bundle is
 * passed to b.a. The request values carry no data and are only cast.
 */
package com.hihonor.cloudservice.honorid.usecase;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.hihonor.honorid.UseCase;

import unnamed.AppUtils2;

public final class GetAccountStatusUseCase extends UseCase {
    public Context context;

    public GetAccountStatusUseCase(Context context) {
        this.context = context;
    }

    @Override
    public final void a(UseCase.RequestValues requestValues) {
        RequestValues statusValues = (RequestValues) requestValues;
        AppUtils2.logWhen("GetAccountStatusUseCase", "GetAccountStatusUseCase", true);
        Bundle bundle = new Bundle();
        String str = null;
        Cursor cursor = null;
        try {
            cursor = this.context.getContentResolver().query(Uri.parse("content://com.hihonor.id.api.provider/honor_id_account_status"), null, null, null, null);
            // Only the first row is read. A null or empty cursor leaves str as null.
            if (cursor != null && cursor.moveToFirst()) {
                str = cursor.getString(cursor.getColumnIndex("accountstatus"));
            }
        } catch (RuntimeException e) {
            AppUtils2.reportError("GetAccountStatusUseCase", "RuntimeException");
        } catch (Exception e) {
            AppUtils2.reportError("GetAccountStatusUseCase", "Exception");
        } finally {
            // Closes the cursor on success, on an empty result and after a caught exception alike.
            if (cursor != null) {
                cursor.close();
            }
        }
        // The bundle is delivered even when str is null, so a failed query and a missing row both
        // reach the receiver as a null status.
        bundle.putString("accountstatus", str);
        b.a(bundle);
    }

    /**
     * Request values with no fields. Both parcel methods are empty, so nothing is written or read.
     */
    public static final class RequestValues extends UseCase.RequestValues {
        public static final Parcelable.Creator<RequestValues> CREATOR = new Parcelable.Creator() {

            @Override // android.os.Parcelable.Creator
            public final Object createFromParcel(Parcel parcel) {
                return new RequestValues(parcel);
            }

            @Override // android.os.Parcelable.Creator
            public final Object[] newArray(int i) {
                return new RequestValues[i];
            }
        };

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int i) {
        }

        public RequestValues(Parcel parcel) {
        }

        public RequestValues() {
        }
    }
}
