/*
 * Fetches user info for honorAccount and reports the outcome to the listener. If the account cache
 * holds no cookie for the account, a service-token auth request is sent first. Its callback,
 * ServiceTokenAuthCallback, then starts the user-info request on success, or forwards the error to
 * the listener. With a cookie present, the user-info request is sent at once. requestUserInfo
 * reads appId from the request values, so a must already hold them when it runs.
 */
package com.hihonor.cloudservice.honorid.usecase;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.hihonor.honorid.UseCase;
import com.hihonor.honorid.core.data.HonorAccount;
import com.hihonor.honorid.core.helper.handler.ErrorStatus;

import unnamed.AccountCache;
import unnamed.AppUtils2;
import unnamed.GetUserInfoRequest;
import unnamed.RequestManager;
import unnamed.ServiceRequest2;
import unnamed.ServiceTokenAuthRequest;
import unnamed.UserInfoListener;

public final class GetUserInfoUseCase extends UseCase {
    public Context context;
    public HonorAccount honorAccount;
    public UserInfoListener listener;

    public GetUserInfoUseCase(Context context, HonorAccount honorAccount, UserInfoListener userInfoListener) {
        this.context = context;
        this.honorAccount = honorAccount;
        this.listener = userInfoListener;
    }

    @Override
    public final void a(UseCase.RequestValues requestValues) {
        RequestValues userInfoValues = (RequestValues) requestValues;
        AppUtils2.logWhen("GetUserInfoUseCase", "GetUserInfoUseCase", true);
        // With a null account the method only logs, and the listener is never called.
        if (this.honorAccount != null) {
            // A null or empty cookie both count as missing and route through the token auth step.
            if (TextUtils.isEmpty(AccountCache.getInstance(this.context).getCookie(this.honorAccount.e))) {
                AppUtils2.logWhen("GetUserInfoUseCase", "memery has no cookie,need stauth", true);
                ServiceRequest2 serviceTokenAuthRequest = new ServiceTokenAuthRequest(this.context, this.honorAccount.b, this.honorAccount.c, this.honorAccount.f, this.honorAccount.h, this.honorAccount.j);
                // The auth request is asynchronous. The method returns here so that the user-info
                // request waits for ServiceTokenAuthCallback instead of running without a cookie.
                RequestManager.sendRequestAsync(this.context, serviceTokenAuthRequest, this.honorAccount.d, serviceTokenAuthRequest.bindHandler(new ServiceTokenAuthRequest.ResponseHandler(this.context, new ServiceTokenAuthCallback())));
                return;
            }
            AppUtils2.logWhen("GetUserInfoUseCase", "start getUserInfoRequest", true);
            requestUserInfo();
            return;
        }
        AppUtils2.logWhen("GetUserInfoUseCase", "mHnAccount is null", true);
    }

    /**
     * Bridges the auth step back into this use case. Errors go straight to the outer listener, and
     * success continues with requestUserInfo.
     */
    public final class ServiceTokenAuthCallback implements UserInfoListener {

        @Override
        public final void onError(ErrorStatus errorStatus) {
            AppUtils2.logWhen("GetUserInfoUseCase", "ServiceTokenAuthRequest error", true);
            int errorCode = errorStatus.a;
            AppUtils2.logWhen("GetUserInfoUseCase", "service token error:" + errorCode, true);
            // The two codes 70002016 and 70002015 are both replaced by an ErrorStatus with code
            // 4099 and the message "token invalid". Any other code is forwarded unchanged, so
            // 70002016 reaches the listener as 4099, while any other code arrives as it was.
            if (70002016 == errorCode || 70002015 == errorCode) {
                GetUserInfoUseCase.this.listener.onError(new ErrorStatus(4099, "token invalid"));
            } else {
                GetUserInfoUseCase.this.listener.onError(errorStatus);
            }
        }

        @Override
        public final void onSuccess(Bundle bundle) {
            AppUtils2.logWhen("GetUserInfoUseCase", "finish ServiceTokenAuthRequest", true);
            GetUserInfoUseCase.this.requestUserInfo();
        }
    }

    public final void requestUserInfo() {
        // The cast requires a to be this class's RequestValues; any other type throws
        // ClassCastException here.
        GetUserInfoRequest request = new GetUserInfoRequest(this.context, this.honorAccount.e, ((RequestValues) a).appId, this.honorAccount.f);
        // The listener is handed to the response handler directly, so success and failure of this
        // request reach the caller without passing back through this class.
        RequestManager.sendRequestAsync(this.context, request, this.honorAccount.d, request.bindHandler(new GetUserInfoRequest.ResponseHandler(this.context, this.listener, request.requestTag)));
    }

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
        /**
         * Application id sent with the user-info request. The no-argument constructor defaults it
         * to "1001", and the Parcel constructor restores whatever string was written, which may be
         * null.
         */
        public String appId;

        public RequestValues() {
            this.appId = "1001";
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int i) {
            // Writes the only field. It must stay in step with the Parcel constructor, which reads
            // one string.
            parcel.writeString(this.appId);
        }

        public RequestValues(Parcel parcel) {
            this.appId = parcel.readString();
        }
    }
}
