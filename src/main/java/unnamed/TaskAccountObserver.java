/*
 * Single shared observer that clears stored task data when an account event reports a phone number
 * change, a logout or a user change.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecore.utils.LogUtils;

// 功能描述：用户登入登出
public final class TaskAccountObserver implements Observer {
    public static final TaskAccountObserver INSTANCE = new TaskAccountObserver();

    @Override
    public final void onChanged(Object o) {
        String type = (String) o;
        TaskReporter reporter = TaskReporter.INSTANCE;
        // Each hash code check is confirmed with equals on the exact string; null or any other
        // event does nothing.
        if (type != null && (type.hashCode() == -2085731778 ? type.equals("ACCOUNT_PHONE_NUMBER_CHANGE_EVENT")
                : (type.hashCode() == 130756998 ? type.equals("ACCOUNT_LOGIN_OUT")
                        : type.hashCode() == 544022386 && type.equals("ACCOUNT_USER_CHANGE")))) {
            LogUtils.Companion.i("TaskH5ReportManager,  user log out or change,clearTaskData");
            LogUtils.Companion.i("TaskH5ReportManager,  clearTaskData H5SDK");
            TaskReportManager.INSTANCE.clearTaskData();
        }
    }
}
