package unnamed;

import android.content.Context;

import com.hihonor.hosmananger.uuid.bean.SettingsData;
import com.hihonor.servicecore.utils.MoshiUtils;
import com.hihonor.servicecore.utils.SPUtils;

/**
 * The "settings" uuid store of HosUuidManager (its uuid version record, SettingsData). Its real
 * backing store is not in this tree; it is kept as JSON in the app's preferences (a guess).
 */
public final class SettingsStore implements UuidStore {
    private static final String FILE = "hos_uuid_settings";
    private static final String KEY = "hos_uuid_settings_key";

    @Override
    public UuidData read(Context context) {
        String json = SPUtils.INSTANCE.getString(context, FILE, KEY, null);
        return json == null ? null : (SettingsData) MoshiUtils.INSTANCE.fromJson(json, SettingsData.class);
    }

    @Override
    public boolean write(Context context, UuidData data) {
        SPUtils.INSTANCE.save(context, FILE, KEY, MoshiUtils.INSTANCE.toJson(data, SettingsData.class));
        return true;
    }
}
