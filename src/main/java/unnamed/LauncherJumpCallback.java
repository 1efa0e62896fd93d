/*
 * One-argument callback that logs the captured added flag next to the Boolean it receives, then
 * returns Unit.
 */
package unnamed;

import com.hihonor.servicecore.utils.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LauncherJumpCallback extends Lambda implements Function1 {
    public final boolean $added;

    public LauncherJumpCallback(boolean z) {
        super(1);
        this.$added = z;
    }

    @Override
    public Object invoke(Object o) {
        // Unboxing means a null argument throws NullPointerException.
        boolean booleanValue = (Boolean) o;
        Logger.Companion.d("LauncherCardDialogManager", "jumpToLauncher " + this.$added + ",added:" + booleanValue);
        return Unit.INSTANCE;
    }
}
