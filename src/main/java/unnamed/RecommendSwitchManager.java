/*
 * Shared manager for the recommendation switches. It lazily opens a Room database of switch
 * states, keeps a LiveData snapshot of them and writes integer system settings. isRecommendEnabled
 * reads the snapshot first and falls back to the database only when the snapshot has no value for
 * the key. context must be assigned before the store is first read or a setting is written, since
 * both use it.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import androidx.lifecycle.MutableLiveData;
import androidx.room.Room;

import com.hihonor.servicecardcenter.feature.person.data.database.SwitchesDao;
import com.hihonor.servicecardcenter.switches.data.database.SwitchesDatabase;

import com.hihonor.servicecore.utils.LogUtils;

import java.util.Objects;

import retrofit2.Retrofit;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendSwitchManager {
    // Created here, not in Companion: Companion reads it, so whichever class is loaded first both
    // fields end up holding the one instance (the other way round, loading Companion first left
    // these null).
    public static final RecommendSwitchManager instance = new RecommendSwitchManager();
    /**
     * EMPTY is an alias of the same instance, not a separate blank manager.
     */
    public static final RecommendSwitchManager EMPTY = instance;
    public Context context;
    public final Lazy lazyStore;
    public Retrofit retrofit;
    public Function0<Retrofit> retrofitProvider;
    public final MutableLiveData<SwitchStates> switchState;

    public RecommendSwitchManager() {
        // The database is created lazily, under synchronization, the first time getStore reads it.
        this.lazyStore = kotlin.LazyKt.lazy(() -> Room.databaseBuilder(this.context, SwitchesDatabase.class, "Switches.db").fallbackToDestructiveMigration().build());
        this.switchState = new MutableLiveData<>();
    }

    /**
     * Acts only for the exact pair service_center_recommend and off, and then fetches the icon
     * through the lazily created provider. The manager argument is only null-checked.
     */
    public static final void updateUuidOnSwitch(RecommendSwitchManager recommendSwitchManager, Context context, String str, String str2) {
        Objects.requireNonNull(recommendSwitchManager);
        if (Intrinsics.areEqual(str, "service_center_recommend") && Intrinsics.areEqual(str2, "off")) {
            LogUtils.Companion.d("UUIDCheck do updateUuid");
            ServiceInfoHolder serviceInfoHolder = ServiceInfoHolder.INSTANCE;
            Intrinsics.checkNotNullParameter(context, "context");
            ((ServiceInfoProvider) ServiceInfoHolder.serviceInfoLazy.getValue()).getIcon(context);
        }
    }

    /**
     * Returns the stored value for key, or null when there is no value. A failure getting the DAO
     * also returns null, without logging. A failure in the query is logged and returns null. A
     * failure inside getStore itself is not caught here.
     */
    public final String readSetting(String key) {
        SwitchesDatabase store = getStore();
        Objects.requireNonNull(store);
        try {
            SwitchesDao repository = store.switchDao();
            Objects.requireNonNull(repository);
            try {
                SwitchesDao dao = repository;
                if (dao != null) {
                    return dao.getSwitchState(key);
                }
                return null;
            } catch (Throwable th) {
                LogUtils.Companion.e(th);
                return null;
            }
        } catch (Throwable th2) {
            return null;
        }
    }

    public final SwitchesDatabase getStore() {
        return (SwitchesDatabase) this.lazyStore.getValue();
    }

    /**
     * Returns a three-state result: TRUE when the snapshot or the database says on, FALSE when
     * either holds any other value, and null when neither has one. For example, a snapshot without
     * the key and a database value of off give FALSE.
     */
    public final Boolean isRecommendEnabled() {
        SwitchStates value = this.switchState.getValue();
        String string = null;
        if (value != null) {
            string = value.get("service_center_recommend");
        }
        if (!Intrinsics.areEqual(string, "on")) {
            // A snapshot value other than on is final, so the database is not consulted.
            if (string != null) {
                return Boolean.FALSE;
            }
            String key = readSetting("service_center_recommend");
            if (!Intrinsics.areEqual(key, "on")) {
                if (key != null) {
                    return Boolean.FALSE;
                }
                return null;
            }
        }
        return Boolean.TRUE;
    }

    /**
     * Writes an integer system setting. Any exception, such as a missing write-settings
     * permission, is logged with the key and not rethrown.
     */
    public final void updateSettingStatus(String switchKey, int switchValue) {
        Intrinsics.checkNotNullParameter(switchKey, "switchKey");
        try {
            Context context = this.context;
            ContentResolver contentResolver = null;
            if (context != null) {
                contentResolver = context.getContentResolver();
            }
            Settings.System.putInt(contentResolver, switchKey, switchValue);
        } catch (Exception e) {
            LogUtils.Companion.d("updateSettingStatus for switchKey=%S : %S", switchKey, e.getMessage());
        }
    }

    /**
     * Opens the lazy database on first use, so context must already be set.
     */
    public final SwitchesDao getSwitchStore() {
        return getStore().switchDao();
    }

    /**
     * Returns the same object as the instance field, through Companion.
     */
    public static RecommendSwitchManager getInstance() {
        return Companion.INSTANCE;
    }

    public static final class Companion {
        /**
         * Both of these Companion fields are null; only INSTANCE refers to a manager.
         */
        public static final Companion EMPTY = null;
        public static final Companion COMPANION = null;
        public static final RecommendSwitchManager INSTANCE = RecommendSwitchManager.instance;
    }
}
