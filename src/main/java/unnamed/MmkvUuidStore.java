/*
 * Stores UUID data as a Moshi JSON string under one fixed key in the default MMKV instance, and
 * reads it back by that key. The context is only null-checked.
 */
package unnamed;

import android.content.Context;

import com.hihonor.hosmananger.uuid.bean.SdkData;
import com.hihonor.servicecore.utils.MoshiUtils;
import com.tencent.mmkv.MMKV;
import kotlin.jvm.internal.Intrinsics;

/**
 * @des UUID信息缓存MMKV
 */

public final class MmkvUuidStore implements UuidStore {
    private final String MANAGER_HOS_UUID_KEY = "manager_hos_uuid_key";

    @Override
    public final boolean write(Context context, UuidData uuidData) {
        // The cast throws if the UuidData passed in is not SdkData.
        SdkData data = (SdkData) uuidData;
        Intrinsics.checkNotNullParameter(context, "context");
        MMKV mmkv = MMKV.defaultMMKV();
        String json = MoshiUtils.INSTANCE.toJson(data, SdkData.class);
        // A null JSON result is stored as an empty string, so the key is still written.
        if (json == null) {
            json = "";
        }
        return mmkv.encode(MANAGER_HOS_UUID_KEY, json);
    }

    @Override
    public final UuidData read(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        MMKV mmkv = MMKV.defaultMMKV();
        // An absent key decodes to null, and read then returns null.
        String string = mmkv.decodeString(MANAGER_HOS_UUID_KEY, null);
        if (string != null) {
            return (SdkData) MoshiUtils.INSTANCE.fromJson(string, SdkData.class);
        } else return null;
    }
}
