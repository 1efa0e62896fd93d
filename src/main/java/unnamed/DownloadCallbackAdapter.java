package unnamed;

import com.hihonor.hosmananger.appinstall.model.HmCustomData;
import com.hihonor.hosmananger.recall.data.bean.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Result callback of a recall download start (code, message): logs the answer and hands the code
 * to the toast callback. model, resource and customData are kept for the caller's context.
 */
public final class DownloadCallbackAdapter extends Lambda<Unit> implements Function2<Integer, String, Unit> {
    public final DialogRecallInfo model;
    public final Resource resource;
    public final HmCustomData customData;
    public final Function1<? super Integer, ?> callback;

    public DownloadCallbackAdapter(DialogRecallInfo model, Resource resource, HmCustomData customData, Function1<? super Integer, ?> callback) {
        super(2);
        this.model = model;
        this.resource = resource;
        this.customData = customData;
        this.callback = callback;
    }

    @Override
    public final Unit invoke(Integer code, String message) {
        LogUtils4.Companion.info("hos_manager_" + "DownloadManager-> downloadApp result code:" + code + " msg:" + message);
        if (callback != null) {
            callback.invoke(code);
        }
        return Unit.INSTANCE;
    }
}
