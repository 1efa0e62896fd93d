// The account SDK's user-info request line of HonorAccountLogin.onLogin, moved verbatim: GetUserInfoUseCase needs SDK request internals (RequestManager, GetUserInfoRequest, ServiceTokenAuthRequest) that do not compile; this file stays out of the build.
package unnamed;

import android.content.Context;

import com.hihonor.cloudservice.honorid.usecase.GetUserInfoUseCase;
import com.hihonor.honorid.core.data.HonorAccount;

final class HonorAccountLoginUnused {
    static void requestUserInfo(Context appContext, HonorAccount honorAccount, HonorAccountLogin.UserInfoCallback userInfoCallback) {
                                new com.hihonor.honorid.a(com.hihonor.honorid.d.a()).a(new GetUserInfoUseCase(appContext, honorAccount, userInfoCallback), new GetUserInfoUseCase.RequestValues(), null);
    }
}
