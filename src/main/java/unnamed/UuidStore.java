package unnamed;

import android.content.Context;

/**
 * One place HosUuidManager keeps its uuid record in (MmkvUuidStore: SdkData; SettingsStore:
 * SettingsData). read gives null when nothing is stored; write returns whether it was stored.
 */
public interface UuidStore {
    UuidData read(Context context);

    boolean write(Context context, UuidData data);
}
