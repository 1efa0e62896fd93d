/*
 * Reacts to each new phone-number state on the bind-phone screen by setting the phone field's
 * error text and enabling or disabling the get-verification and bind buttons. State -1 clears the
 * error and disables both buttons. State 0 clears the error, enables get-verification, and enables
 * bind only when the view model's verification error value is 0. States 1 and 2 show a length
 * error or a same-number error, disable both buttons and stop a countdown that is running. A null
 * or any other value leaves the screen as it is.
 */
package unnamed;

import android.os.CountDownTimer;
import android.view.View;

import androidx.lifecycle.Observer;

import com.hihonor.express.R$string;
import com.hihonor.express.presentation.ui.activity.BindPhoneActivity;
import com.hihonor.express.presentation.viewmodel.BindPhoneViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * 观察电话号码状态
 */
public final class BindPhoneObserver implements Observer {
    public final BindPhoneActivity activity;

    public BindPhoneObserver(BindPhoneActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onChanged(Object obj) {
        BindPhoneActivity activity = this.activity;
        Integer state = (Integer) obj;
        Intrinsics.checkParameterIsNotNull(activity, "this$0");
        // Stays false for state -1, so the shared setEnabled at the end disables the bind button;
        // only state 0 can make it true.
        boolean enabled = false;
        View bindButton;
        if (state == null || state.intValue() != -1) {
            if (state == null || state.intValue() != 0) {
                BindPhoneActivity.CountDownTimerUtils countDownTimerUtils;
                if (state == null || state.intValue() != 1) {
                    if (state == null || state.intValue() != 2) {
                        // Null and every state outside -1 to 2 end here with no view changed.
                        return;
                    }
                    activity.getDataBinding().btnGetVerification.setEnabled(false);
                    activity.getDataBinding().btnVerificationBindPhone.setEnabled(false);
                    activity.getDataBinding().tlPhoneNum.setError(activity.getString(R$string.express_phone_same_error));
                    BindPhoneActivity.CountDownTimerUtils runningTimer = activity.getBaseViewModel().getCountDownTimerUtils();
                    // Only a timer that is counting needs stopping; with an idle or missing timer
                    // the error and disabled buttons are all that change.
                    if (!(runningTimer != null && runningTimer.isCounting())) {
                        return;
                    }
                    // cancel only stops further ticks and does not run onFinish, so onFinish is
                    // called directly after it.
                    CountDownTimer timer = activity.getBaseViewModel().getCountDownTimerUtils();
                    if (timer != null) {
                        timer.cancel();
                    }
                    countDownTimerUtils = activity.getBaseViewModel().getCountDownTimerUtils();
                    if (countDownTimerUtils == null) {
                        return;
                    }
                } else {
                    activity.getDataBinding().btnGetVerification.setEnabled(false);
                    activity.getDataBinding().tlPhoneNum.setError(activity.getString(R$string.express_phone_length_error));
                    activity.getDataBinding().btnVerificationBindPhone.setEnabled(false);
                    BindPhoneActivity.CountDownTimerUtils runningTimer = activity.getBaseViewModel().getCountDownTimerUtils();
                    // Same stop sequence as for state 2: cancel a counting timer, then run its
                    // onFinish.
                    if (!(runningTimer != null && runningTimer.isCounting())) {
                        return;
                    }
                    CountDownTimer timer = activity.getBaseViewModel().getCountDownTimerUtils();
                    if (timer != null) {
                        timer.cancel();
                    }
                    countDownTimerUtils = activity.getBaseViewModel().getCountDownTimerUtils();
                    if (countDownTimerUtils == null) {
                        return;
                    }
                }
                // Stop the running countdown right away.
                countDownTimerUtils.onFinish();
                return;
            }
            activity.getDataBinding().tlPhoneNum.setError("");
            activity.getDataBinding().btnGetVerification.setEnabled(true);
            bindButton = activity.getDataBinding().btnVerificationBindPhone;
            // A null verification value leaves enabled false, so the bind button stays disabled
            // until the value is exactly 0.
            Integer value = (Integer) ((BindPhoneViewModel) activity.getBaseViewModel()).getVerificationIsError().getValue();
            if (value != null && value.intValue() == 0) {
                enabled = true;
            }
        } else {
            activity.getDataBinding().tlPhoneNum.setError("");
            activity.getDataBinding().btnGetVerification.setEnabled(false);
            bindButton = activity.getDataBinding().btnVerificationBindPhone;
        }
        bindButton.setEnabled(enabled);
    }
}
