/*
 * LiveData observer whose behaviour is fixed by kind at construction. Kind 0 casts target to
 * AccountBindDispatchPresenter and reacts to account initialization; every other kind casts target
 * to a Function1 and passes each value straight to it. A kind that does not match the target's
 * type fails with ClassCastException on the first change.
 */
package unnamed;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.person.presentation.dispatcher.presenter.AccountBindDispatchPresenter;
import com.hihonor.servicecore.utils.LogUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class TaggedObserver3 implements Observer {
    public final int kind;
    public final Object target;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        switch (this.kind) {
            case 0:
                AccountBindDispatchPresenter accountBindDispatchPresenter = (AccountBindDispatchPresenter) this.target;
                String str = (String) t;
                // Only the exact string ACCOUNT_INIT_SUCCESS acts; other values, null included,
                // are ignored. With account info present it starts dispatch with the presenter's
                // activity, server id and intent; without it, the activity is finished if there is
                // one.
                if (Intrinsics.areEqual(str, "ACCOUNT_INIT_SUCCESS")) {
                    LogUtils.Companion.i("accountObserver start");
                    if (AccountInfoManager.INSTANCE.getAccountInfo() != null) {
                        accountBindDispatchPresenter.startDispatch(accountBindDispatchPresenter.getActivity(), accountBindDispatchPresenter.serverId, accountBindDispatchPresenter.getMIntent());
                        return;
                    }
                    Activity activity = accountBindDispatchPresenter.getActivity();
                    if (activity != null) {
                        activity.finish();
                        return;
                    }
                    return;
                }
                return;
            default:
                Function1 function1 = (Function1) this.target;
                // KProperty<Object>[] delegatedProperties = MineFragment.delegatedProperties;
                function1.invoke(t);
                return;
        }
    }

    /**
     * Arguments arrive target first and kind second.
     */
    public TaggedObserver3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
