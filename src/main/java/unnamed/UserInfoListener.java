package unnamed;

import android.os.Bundle;

import com.hihonor.honorid.core.helper.handler.ErrorStatus;

/**
 * Answer of an account user-info request: the result bundle ("userAccountInfo", "userInfo", ...) or
 * an error.
 */
public interface UserInfoListener {
    void onSuccess(Bundle bundle);

    void onError(ErrorStatus errorStatus);
}
