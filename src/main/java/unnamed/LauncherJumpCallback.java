package unnamed;

import com.hihonor.servicecore.utils.Logger;

public final class LauncherJumpCallback extends BaseLambda implements Callback1 {
    public final boolean $added;

    public LauncherJumpCallback(boolean z) {
        super(1);
        this.$added = z;
    }

    @Override
    public Object invoke(Object o) {
        boolean booleanValue = (Boolean) o;
        Logger.Companion.d("LauncherCardDialogManager", "jumpToLauncher " + this.$added + ",added:" + booleanValue);
        return UnitValue.INSTANCE;
    }
}
