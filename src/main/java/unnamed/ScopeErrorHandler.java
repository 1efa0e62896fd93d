/*
 * Handles a failure in the fragment's load scope: if the card shelf is refreshing, it reports
 * loading as stopped with notifyLoadState(false), then logs the error. The check keeps a shelf
 * that is not refreshing from getting a load-state update.
 */
package unnamed;

import com.hihonor.servicecore.utils.LogUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScopeErrorHandler extends Lambda implements Function1 {
    public final AllServiceFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Throwable it = (Throwable) obj;
        CardShelfManager cardShelfManager = this.fragment.cardShelfManager;
        if (cardShelfManager.isRefreshing) {
            cardShelfManager.notifyLoadState(false);
        }
        LogUtils.Companion companion = LogUtils.Companion;
        companion.e("load info currentScope has error: " + it);
        return Unit.INSTANCE;
    }

    public ScopeErrorHandler(AllServiceFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
