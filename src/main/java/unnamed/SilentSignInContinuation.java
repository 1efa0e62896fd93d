/*
 * Handles a sign-in result for a third-party account, given the account info and an integer result
 * code. Unless the code is 55 and a request code is set, it posts the info to
 * ThirdAccountManager's LiveData and passes it to the optional callback. Otherwise it builds a
 * sign-in intent from the stored activity, scopes, app id, request code and client id, and starts
 * it for a result.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.hihonor.servicecore.account.domain.model.ThirdAccountInfo;
import com.hihonor.servicecore.utils.LogUtils;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SilentSignInContinuation extends Lambda implements Function2 {
  public final Activity activity;
  public final Function1<ThirdAccountInfo, Unit> callback;
  public final String clientId;
  public final Integer requestCode;
  public final List<String> scopes;

  public SilentSignInContinuation(Integer num, Activity activity, List<String> list, String str, Function1<? super ThirdAccountInfo, Unit> function1) {
    super(2);
    this.requestCode = num;
    this.activity = activity;
    this.scopes = list;
    this.clientId = str;
    this.callback = (Function1<ThirdAccountInfo, Unit>) function1;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    ThirdAccountInfo thirdAccountInfo = (ThirdAccountInfo) obj;
    Integer num = (Integer) obj2;

    LogUtils.Companion.d("silentSignInForThird result %s", thirdAccountInfo);

    if (num == null || num.intValue() != 55 || this.requestCode == null) {
      ThirdAccountManager.INSTANCE.getThirdAccountInfo().postValue(thirdAccountInfo);
      Function1<ThirdAccountInfo, Unit> function1 = this.callback;
      if (function1 != null) {
        function1.invoke(thirdAccountInfo);
      }
    } else {
      ThirdAccountManager thirdAccountHolder = ThirdAccountManager.INSTANCE;
      Activity activity = this.activity;

      // Unboxing cannot throw NullPointerException here because the condition above rules out a
      // null requestCode.
      int requestCode = this.requestCode;

      LogUtils.Companion.i("getSignInIntent");
      List<String> list = this.scopes;
      // In this branch callback is never invoked, and a null scopes list means nothing further
      // happens.
      if (list != null) {
        try {
                    String[] arrayOfNulls = new String[list.size()];
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                      arrayOfNulls[i] = list.get ( i);
                    }
                    Intent signInIntent = CloudAccountHelper.getSignInIntent(activity, activity != null ? activity.getPackageName(): null, ConfigKeys.INSTANCE.getAppId(), arrayOfNulls, requestCode, this.clientId );
                    if (activity != null) {
                      // The result request code is the fixed 1002; requestCode only goes into
                      // getSignInIntent. With a null activity the intent is built but never
                      // started.
                      activity.startActivityForResult(signInIntent, 1002);
                    }

        } catch (Exception e) {
          // Any exception from building or starting the intent is logged and not rethrown.
          LogUtils.Companion.e( e);
        }
      }
    }
    return Unit.INSTANCE;
  }
}
