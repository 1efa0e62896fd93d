/*
 * Deferred refresh step for floor content, run through invoke. Without a network it only finishes
 * the refresh. With a network it reloads every floor when the launcher-screen flag is set or the
 * manager reports that a refresh is needed. Otherwise it starts a coroutine refresh if the last
 * refresh has expired, or refreshes host data in place. The completion callback reaches only
 * finishRefresh and loadClients.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import com.hihonor.servicecore.utils.Logger;

import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FloorRefreshTask extends Lambda implements Function0 {
    public final FloorViewModel manager;
    public final Context context;
    public final List<AdViewBridge> floors;
    /**
     * The only constructor sets this to false, so the refresh is never data-only and the
     * timeRecord log always runs.
     */
    public final boolean dataOnly;
    public final Function1<Boolean, Unit> callback;

    @Override
    public final Object invoke() {
        FloorViewModel manager = this.manager;
        Context context = this.context;
        List<AdViewBridge> floors = this.floors;
        boolean dataOnly = this.dataOnly;
        Function1<Boolean, Unit> callback = this.callback;
        // Throws a NullPointerException here if manager is null, before any network check.
        Objects.requireNonNull(manager);
        boolean isNetworkAvailable2 = NetworkMonitor.INSTANCE.isNetworkAvailable2();
        if (!isNetworkAvailable2) {
            Logger.Companion companion = Logger.Companion;
            StringBuilder sb = new StringBuilder("dataOnly:");
            sb.append(isNetworkAvailable2);
            companion.d("FloorManager", sb.toString());
            manager.finishRefresh(dataOnly, callback);
        } else {
            if (!dataOnly) {
                Logger.Companion companion2 = Logger.Companion;
                StringBuilder sb2 = new StringBuilder("dataOnly:");
                sb2.append(dataOnly);
                sb2.append(", update timeRecord");
                companion2.d("FloorManager", sb2.toString());
            }
            if (StateFormatter.isLauncherScreenUpdate) {
                Logger.Companion.i("FloorManager", "GestureControl.isLauncherScreenUpdate=true");
                // loadClients receives the full floor list, with its size as the count.
                manager.loadClients(floors, floors.size(), dataOnly, callback);
            } else {
                Logger.Companion companion3 = Logger.Companion;
                StringBuilder sb3 = new StringBuilder("GestureControl.isLauncherScreenUpdate=false,isNeedRefreshFloor:");
                sb3.append(manager.needsRefresh());
                companion3.i("FloorManager", sb3.toString());
                if (manager.needsRefresh()) {
                    manager.loadClients(floors, floors.size(), dataOnly, callback);
                } else {
                    // True when no refresh was recorded or the last one is two hours old or more.
                    boolean refreshExpired = !(manager.lastRefreshTime > 0 && SystemClock.elapsedRealtime() - manager.lastRefreshTime < 7200000);
                    if (refreshExpired) {
                        // Launched in GlobalScope on AppConstants.handler, so it runs beyond this
                        // call and never receives callback.
                        BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, AppConstants.handler, CoroutineStart.DEFAULT, new RefreshClientsContinuation(manager, context, floors, null));
                    } else {
                        manager.refreshHostData(context, floors);
                    }
                }
            }
        }
        // Function0 must return a value, so Unit is returned on every path.
        return Unit.INSTANCE;
    }

    public FloorRefreshTask(FloorViewModel manager, Context context, List<AdViewBridge> floors, Function1<Boolean, Unit> callback) {
        super(0);
        this.manager = manager;
        this.context = context;
        this.floors = floors;
        this.dataOnly = false;
        this.callback = callback;
    }
}
