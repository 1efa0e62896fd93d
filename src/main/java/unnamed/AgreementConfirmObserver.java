/*
 * Listens for string events; on the agreement-confirm value it has the owning widget manager
 * reload its data, then detaches the manager's agreement observer from the agreement-activity
 * event channel.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecore.liveeventbus.LiveEventBus;
import com.hihonor.servicecore.utils.LogUtils;
import kotlin.jvm.internal.Intrinsics;

// 事件Event 处理
public final class AgreementConfirmObserver implements Observer {

    public final WeiboWidgetManager owner;

    public AgreementConfirmObserver(WeiboWidgetManager weiboWidgetManager) {
        this.owner = weiboWidgetManager;
    }

    @Override
    public final void onChanged(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        if (str.equals("AGREEMENT_CONFIRM")) {
            // 数据的更新
            LogUtils.Companion companion = LogUtils.Companion;
            companion.i("weibo news: agreement confirm");
            this.owner.refreshData();
            // After this removal, later events on that channel no longer reach that observer.
            LiveEventBus.INSTANCE.get("AGREEMENT_ACTIVITY_EVENT", String.class).removeObserver((Observer) this.owner.getAgreementObserver());
        }
    }

}
