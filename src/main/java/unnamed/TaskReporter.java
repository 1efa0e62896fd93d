/*
 * On class load, subscribes TaskAccountObserver to String events on the "ACCOUNT_EVENT" channel of
 * the live event bus. reportExpressBinding builds a report with trigger event "2" and a page id,
 * logs it, and registers an H5ReportTask with it as a login-state listener.
 */
package unnamed;

import com.hihonor.servicecore.liveeventbus.LiveEventBus;
import com.hihonor.servicecore.utils.LogUtils;

import java.util.LinkedHashMap;

public final class TaskReporter {
    public static final TaskReporter INSTANCE = new TaskReporter();

    static {
        // observeForever has no lifecycle owner, so the subscription stays for as long as the
        // process runs.
        LiveEventBus.INSTANCE.get("ACCOUNT_EVENT", String.class).observeForever(TaskAccountObserver.INSTANCE);
    }

    public final void reportExpressBinding(String pageId) {
        // LinkedHashMap keeps insertion order, so triggerEvent comes before pageId when the map is
        // logged and passed on.
        LinkedHashMap<String, String> reportMap = new LinkedHashMap<>();
        reportMap.put("triggerEvent", "2");
        reportMap.put("pageId", pageId);
        LogUtils.Companion companion = LogUtils.Companion;
        companion.d("TaskH5ReportManager  reportExpressBinding Express card binding mobile phone number reportMap = " + reportMap);
        companion.i("TaskH5ReportManager reportTaskToH5SDK ");
        AccountTypeManager.addLoginStateListener(new H5ReportTask(reportMap));
    }
}
