/*
 * Reacts to integer state values pushed through LiveData by updating one of two activities. The
 * kind given at construction decides which activity the observer casts to and which state table it
 * applies. In the phone-binding table, states switch the verification field's error display, the
 * error button and the bind button. In the quick-bind table, states set the notice view's state,
 * start follow-up screens, report the page id, or register network, retry and account handling.
 * Each handled state returns right after its updates, and unmatched values fall to a default
 * branch.
 */
package unnamed

import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import com.hihonor.servicecenter.R
import com.hihonor.express.presentation.ui.activity.BindPhoneActivity
import com.hihonor.express.presentation.ui.activity.ExpressListActivity
import com.hihonor.express.presentation.ui.activity.MvvmBaseActivity
import com.hihonor.express.presentation.ui.activity.MyPhoneActivity
import com.hihonor.express.presentation.ui.activity.QuickBindNoticeAccountErrorAction
import com.hihonor.express.presentation.ui.activity.QuickBindNoticeRetryAction
import com.hihonor.express.presentation.ui.activity.QuickBindNoticeServiceErrorAction
import com.hihonor.express.presentation.ui.activity.QuickBindPhoneActivity
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.LogUtils
import unnamed.ActivityLauncher2 as ActivityLauncher

// kind 0 observes the verification code state of BindPhoneActivity,
// any other kind observes the notice view state of QuickBindPhoneActivity
class ActivityStateObserver(
    val activity: MvvmBaseActivity<*, *>,
    val kind: Int
) : Observer<Int?> {
    /**
     * The activity must match the kind: for kind 0 it has to be a BindPhoneActivity and otherwise
     * a QuickBindPhoneActivity, or the cast below throws ClassCastException on the first change.
     */
    override fun onChanged(any: Int?) {
        when (kind) {
            0 -> {
                val bindPhoneBaseActivity = activity as BindPhoneActivity
                // A null value, or any value other than -1, 0 and 1, is ignored and leaves the
                // verification views as they are.
                when (any) {
                    -1 -> {
                        // Value -1 shows the error button and keeps binding disabled until a later
                        // 0 or 1 arrives.
                        bindPhoneBaseActivity.dataBinding.tlVerification.setError("")
                        bindPhoneBaseActivity.dataBinding.btnVerificationError.visibility = View.VISIBLE
                        bindPhoneBaseActivity.dataBinding.btnVerificationBindPhone.setEnabled(false)
                        return
                    }

                    0 -> {
                        bindPhoneBaseActivity.dataBinding.tlVerification.setError("")
                        bindPhoneBaseActivity.dataBinding.btnVerificationError.visibility = View.GONE
                        // Binding is enabled only when the phone state and this verification state
                        // are both 0; for example, verification 0 with phone state 1 keeps the
                        // button disabled.
                        bindPhoneBaseActivity.dataBinding.btnVerificationBindPhone.setEnabled(
                            bindPhoneBaseActivity.baseViewModel.phoneState.value == 0
                        )
                        return
                    }

                    1 -> {
                        // Value 1 marks the entered code as rejected: focus, the soft keyboard and
                        // select-all let the user type straight over the whole code, and the field
                        // shows the verification error text.
                        bindPhoneBaseActivity.dataBinding.btnVerificationBindPhone.setEnabled(false)
                        bindPhoneBaseActivity.dataBinding.edVerification.requestFocus()
                        ((bindPhoneBaseActivity.getSystemService("input_method")) as InputMethodManager).showSoftInput(
                            bindPhoneBaseActivity.dataBinding.edVerification, 0
                        )
                        bindPhoneBaseActivity.dataBinding.edVerification.selectAll()
                        bindPhoneBaseActivity.dataBinding.tlVerification.setError(bindPhoneBaseActivity.getString(R.string.express_verification_error))
                        return
                    }
                    else -> return
                }
            }
            else -> {
                val quickBindBaseActivity = activity as QuickBindPhoneActivity
                when (any) {
                    1 -> {
                        LogUtils.i(
                            "log_express->noticeViewState is NOT_NEED_BIND isClickToPhone:%s",
                            quickBindBaseActivity.isClickToPhone
                        )
                        // When resolveAgeGroup(false) returns 1 the observer stops here, so no
                        // screen is started and no page id is reported.
                        if (AccountTypeManager.resolveAgeGroup(false) == 1) {
                            return
                        }
                        // pageId stays null only on the isTextMagic path, which returns before
                        // reporting, so the report below always receives the id set by the branch
                        // that started a screen.
                        var pageId: String? = null
                        // isClickToPhone is checked first, so when both flags are true the phone
                        // screen opens and isTextMagic is ignored.
                        when {
                            (quickBindBaseActivity.isClickToPhone) -> {
                                ActivityLauncher.startIntent(
                                    quickBindBaseActivity,
                                    Intent(
                                        quickBindBaseActivity,
                                        MyPhoneActivity::class.java
                                    ).also {
                                        it.putExtra(
                                            "isClickToPhone",
                                            quickBindBaseActivity.isClickToPhone
                                        )
                                    })
                                pageId = "SC0"
                                LogUtils.d("reportExpressBinding PageTag.EXPRESS_PHONE_MGR_PAGE_ID")
                            }
                            (quickBindBaseActivity.isTextMagic) -> {
                                // In the text-magic flow no screen is started; only the loading
                                // indicator is shown and nothing is reported.
                                quickBindBaseActivity.statusBarHelper.showLoading(
                                    quickBindBaseActivity
                                )
                                return
                            }
                            else -> {
                                ActivityLauncher.startIntent(
                                    quickBindBaseActivity,
                                    Intent(quickBindBaseActivity, ExpressListActivity::class.java)
                                )
                                pageId = "S90"
                                LogUtils.d("reportExpressBinding PageTag.EXPRESS_LIST_PAGE_ID")
                            }
                        }
                        TaskReporter.INSTANCE.reportExpressBinding(pageId)
                        return
                    }

                    0 -> {
                        LogUtils.i("log_express->noticeViewState is NEED_BIND")
                        // Value 0 resets the notice view to state 0 and reveals the quick bind
                        // layout.
                        quickBindBaseActivity.dataBinding.nvQuickBind.state = 0
                        quickBindBaseActivity.dataBinding.llQuickBindView.visibility =
                            View.VISIBLE
                        return
                    }

                    2, 4 -> {
                        LogUtils.i("log_express->noticeViewState is NET_FAIL")
                        // Values 2 and 4 share notice state 2; the activity's networkObserver is
                        // registered so connectivity changes can reach it, and tapping the notice
                        // runs QuickBindNoticeRetryAction.
                        quickBindBaseActivity.dataBinding.nvQuickBind.state = 2
                        NetworkStateManager2.observeNetworkChange(quickBindBaseActivity.networkObserver, null)
                        quickBindBaseActivity.dataBinding.nvQuickBind.clickListener = (
                            QuickBindNoticeRetryAction(
                                quickBindBaseActivity
                            )
                        )
                        return
                    }

                    3 -> {
                        LogUtils.i("log_express->noticeViewState is SERVICE_ERROR")
                        // Values 3 and 5 both use notice state 4 and differ only in the click
                        // action and, for 5, the account handling that follows.
                        quickBindBaseActivity.dataBinding.nvQuickBind.state = 4
                        quickBindBaseActivity.dataBinding.nvQuickBind.clickListener = (
                            QuickBindNoticeServiceErrorAction(
                                quickBindBaseActivity
                            )
                        )
                        return
                    }

                    5 -> {
                        LogUtils.i("log_express->noticeViewState is ACCOUNT_ERROR")
                        quickBindBaseActivity.dataBinding.nvQuickBind.state = 4
                        quickBindBaseActivity.dataBinding.nvQuickBind.clickListener = (
                            QuickBindNoticeAccountErrorAction(
                                quickBindBaseActivity
                            )
                        )
                        // For an account error the login flow is started and ACCOUNT_EVENT strings
                        // are observed with the activity as lifecycle owner, so
                        // AccountInitObserver receives them tied to that activity's lifecycle.
                        AccountInfoManager.handleLoginClick(quickBindBaseActivity, false)
                        LiveEventBus.get(
                            "ACCOUNT_EVENT",
                            String::class.java
                        ).observe(
                            quickBindBaseActivity, AccountInitObserver(quickBindBaseActivity)
                        )
                        return
                    }

                    6 -> {
                        LogUtils.i("log_express->noticeViewState is ACCOUNT_PHONE_EMPTY,jump to verification bind")
                        // Value 6 switches to the manual bind screen through startClearTask,
                        // passing the current isTextMagic flag on as an extra.
                        val startIntent = Intent(
                            quickBindBaseActivity, BindPhoneActivity::class.java
                        )
                        startIntent.putExtra(
                            "isTextMagic", quickBindBaseActivity.isTextMagic
                        )
                        ActivityLauncher.startClearTask(
                            quickBindBaseActivity,
                            startIntent,
                            "",
                            ""
                        )
                        return
                    }

                    else -> {
                        // Any other value, null included, is logged with its value, so 7 gives
                        // "log_express->network connect fail unKnow 7", and the notice view falls
                        // back to state 1.
                        val sb = StringBuilder()
                        sb.append("network connect fail unKnow ")
                        sb.append(any)
                        LogUtils.i("log_express->$sb")
                        quickBindBaseActivity.dataBinding.nvQuickBind.state = 1
                        return
                    }
                }
            }
        }
    }
}
