/*
 * Runs as a one-argument Kotlin function when refreshing the header fails: it logs needRetry and,
 * only when it is true, registers a ScopeLauncher for the fragment as a login state listener. The
 * string argument is cast but not otherwise used.
 */
package unnamed;

import com.hihonor.servicecore.utils.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HeadRefreshErrorHandler extends Lambda implements Function1 {
    public final boolean needRetry;
    public final MineFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Logger.Companion.i("MineFragment->", "refreshHead error needRetry : " + this.needRetry);
        if (this.needRetry) {
            ScopeLauncher listener = new ScopeLauncher(this.fragment);
            AccountTypeManager.addLoginStateListener(listener);
        }
        return Unit.INSTANCE;
    }

    public HeadRefreshErrorHandler(boolean needRetry, MineFragment fragment) {
        super(1);
        this.needRetry = needRetry;
        this.fragment = fragment;
    }
}
