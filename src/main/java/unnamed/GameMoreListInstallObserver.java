/*
 * Callback that takes a package name, logs it as removed and asks the activity's getGwctVm()
 * result to refresh.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.GameCardMoreListActivity;
import com.hihonor.servicecore.utils.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GameMoreListInstallObserver extends Lambda implements Function1 {
    public final GameCardMoreListActivity $activity;

    public GameMoreListInstallObserver(GameCardMoreListActivity gameCardMoreListActivity) {
        super(1);
        this.$activity = gameCardMoreListActivity;
    }

    /**
     * The argument must be a String or the cast throws ClassCastException; Unit is returned to
     * satisfy Function1.
     */
    @Override
    public final Object invoke(Object obj) {
        String packageName = (String) obj;
        Logger.Companion.d("SmallGameTag->", "appInstallStateChanged packageRemoved pkgName = " + packageName);
        this.$activity.getGwctVm().refresh();
        return Unit.INSTANCE;
    }
}
