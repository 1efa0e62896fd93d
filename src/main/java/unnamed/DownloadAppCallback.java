package unnamed;

import android.os.Looper;

import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Callback run with the Integer result code of a download request. It logs the code, then runs a
 * DownloadToastAction for that code and the dataModel. That action runs inline on the main looper,
 * or is handed to a coroutine from any other thread.
 */
public final class DownloadAppCallback extends Lambda implements Function1 {
    public final DialogRecallInfo dataModel;

    public DownloadAppCallback(DialogRecallInfo dataModel) {
        super(1);
        this.dataModel = dataModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The code may be null; the log text then shows null, and the null is passed on to
        // DownloadToastAction unchanged.
        Integer code = (Integer) obj;
        String msg = "DownloadManager-> downloadApp callback code:" + code;
        Object[] args = new Object[0];
        LogUtils4.Companion logger = LogUtils4.Companion;
        logger.info("hos_manager_" + msg, Arrays.copyOf(args, 0));
        DownloadToastAction downloadToastAction = new DownloadToastAction(code, dataModel);
        // Comparing loopers detects the main thread. Other threads launch a
        // MainThreadLaunchCoroutine in the default scope to run the action, so this method may
        // return before the action has run.
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {

            logger.debug("MainThreadUtils launch in main looper");



            downloadToastAction.invoke();

        } else {

            logger.debug("MainThreadUtils launch in io thread, relaunch in main scope");



            BuildersKt.launch(SystemUtils2.createDefaultScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainThreadLaunchCoroutine(downloadToastAction, null));

        }
        return Unit.INSTANCE;
    }
}
