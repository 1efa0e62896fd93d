/*
 * Keeps one device UUID and its version consistent across an in-memory cache and two stores: an
 * SDK store holding the UUID and version, and a settings store that this code writes only versions
 * to. queryUuid answers from the cache, then from the SDK store, and only when neither has a UUID
 * does it call generateAndSaveUuid, which picks a version, writes both stores and refills the
 * cache. Both entry points are synchronized on the single INSTANCE, so their cache updates do not
 * interleave.
 */
package unnamed;

import android.content.Context;

import com.hihonor.hosmananger.uuid.bean.SdkData;
import com.hihonor.hosmananger.uuid.bean.SettingsData;
import com.hihonor.hosmananger.uuid.data.OutHosUuidData;

import java.util.Objects;
import java.util.UUID;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.text.StringsKt;

public final class HosUuidManager {
    public static final HosUuidManager INSTANCE = new HosUuidManager();
    /**
     * Kotlin's lazy uses synchronized initialisation by default, so each of these four values is
     * built once even under concurrent first access.
     */
    public static final Lazy contextLazy = (Lazy) LazyKt.lazy(ContextProviderFactory.INSTANCE);
    public static final Lazy uuidCacheLazy = (Lazy) LazyKt.lazy(UuidCacheFactory.INSTANCE);
    public static final Lazy sdkStoreLazy = (Lazy) LazyKt.lazy(StoreFactory.INSTANCE);
    public static final Lazy settingsStoreLazy = (Lazy) LazyKt.lazy(SettingsStoreFactory.INSTANCE);

    /**
     * The base version comes from the cache timestamp when it is non-zero, otherwise from the
     * settings store. A UUID from settings is reused only when that base version is 0 or missing.
     * Example: a cache timestamp of 5 gives the pair (null, 5), which leads to a fresh UUID saved
     * with version 6.
     */
    public final synchronized void generateAndSaveUuid() {
        Long uuidVersion = getUuidCache().timestamp;
        long j = 0L;
        String oldUuid = null;
        SettingsData settings;
        if (uuidVersion != null && uuidVersion.longValue() != 0L) {
            LogUtils4.Companion.debug("HosUUIDModule getVersion cache version=" + uuidVersion);
            settings = new SettingsData(null, uuidVersion);
        } else {
            settings = readSettings();
            LogUtils4.Companion.debug(new StringBuilder("HosUUIDModule getVersion Settings version=").append(settings != null ? settings.getVersion() : null)
                    .append(", uuidInfo=%s").toString(), settings);
        }
        Long version = settings != null ? settings.getVersion() : null;
        Pair pair;
        if (version != null && version.longValue() != 0L) {
            LogUtils4.Companion.debug("HosUUIDModule readOldSettings current Manager version=" + version);
            pair = new Pair<>(null, version);
        } else {
            SettingsData storedSettings = readSettings();
            LogUtils4.Companion.debug("HosUUIDModule readOldSettings Settings uuid info=%s", storedSettings);
            // The UUID kept here comes from the first settings read, while the version comes from
            // this second read and defaults to 0.
            if (settings != null) {
                oldUuid = settings.getUuid();
            }
            if (storedSettings != null) {
                Long storedVersion = storedSettings.getVersion();
                if (storedVersion != null) {
                    j = storedVersion;
                }
            }
            pair = new Pair<>(oldUuid, Long.valueOf(j));
        }
        String str = (String) pair.getFirst();
        if (str == null) {
            // With no UUID to reuse, a random UUID is taken with its hyphens removed, leaving 32
            // hex characters.
            String str2 = UUID.randomUUID().toString();
            str = StringsKt.replace(str2, "-", "", false);
        }
        // The saved version is one above the base, so a missing or zero base yields version 1.
        long longValue = ((Number) pair.getSecond()).longValue() + 1L;
        LogUtils4.Tree t3 = LogUtils4.forest;
        t3.info("HosUUIDModule saveUUIDAndVersion uuid=%s, version=" + longValue, str);
        t3.debug("HosUUIDModule saveUUIDToMMKV");
        SdkData target = new SdkData(str, Long.valueOf(longValue));
        ((UuidStore) sdkStoreLazy.getValue()).write(getContext(), target);
        saveUuidVersion(longValue);
        TextTimestampPair target2 = getUuidCache();
        Objects.requireNonNull(target2);
        target2.text = str;
        target2.timestamp = Long.valueOf(longValue);
        t3.debug("HosUUIDModule update uuid cache=%s", getUuidCache());
    }

    public final Context getContext() {
        return (Context) contextLazy.getValue();
    }

    public final TextTimestampPair getUuidCache() {
        return (TextTimestampPair) uuidCacheLazy.getValue();
    }

    public final SettingsData readSettings() {
        return (SettingsData) ((UuidStore) settingsStoreLazy.getValue()).read(getContext());
    }

    /**
     * The argument is only logged. Every path returns OutHosUuidData JSON built from the cached
     * UUID, with an empty second value.
     */
    public final synchronized String queryUuid(String str) {
        LogUtils4.Tree t = LogUtils4.forest;
        t.debug("HosUUIDModule query params=%s", str);
        if (getUuidCache().text != null) {
            t.debug("HosUUIDModule query result from cache:%s", getUuidCache());
            return new OutHosUuidData(getUuidCache().text, "").toJson2();
        }
        t.debug("HosUUIDModule readUUIDFromMMKV");
        SdkData data = (SdkData) ((UuidStore) sdkStoreLazy.getValue()).read(getContext());
        t.debug(new StringBuilder("HosUUIDModule uuid=%s, version=").append(data != null ? data.getVersion() : null).toString(), data != null ? data.getUuid() : null);
        // A UUID already in the SDK store is restored into the cache instead of generating a new
        // one.
        if ((data != null ? data.getUuid() : null) != null) {
            Long version = data.getVersion();
            SettingsData readSettings = readSettings();
            Long version2 = readSettings != null ? readSettings.getVersion() : null;
            if (readSettings == null || version2 == null) {
                t.info("HosUUIDModule Settings version is null");
            }
            // Missing versions count as 0 on both sides. When the SDK version is higher, for
            // example 3 against a settings value of 2, the settings store is rewritten to 3.
            Long valueOf = Long.valueOf(version2 != null ? version2.longValue() : 0L);
            Long valueOf2 = Long.valueOf(version != null ? version.longValue() : 0L);
            if (valueOf2.longValue() > valueOf.longValue()) {
                t.info("HosUUIDModule Exception Settings version=" + valueOf + " less than MMKV version=" + valueOf2);
                saveUuidVersion(valueOf2.longValue());
            }
            t.info("HosUUIDModule mmkv uuid not null, version=" + valueOf);
            // The cache takes the UUID from the SDK store and the settings-side version read
            // above.
            TextTimestampPair target = getUuidCache();
            String uuid = data.getUuid();
            Objects.requireNonNull(target);
            target.text = uuid;
            target.timestamp = valueOf;
            return new OutHosUuidData(getUuidCache().text, "").toJson2();
        }
        // Reached only when the SDK store has no UUID; generateAndSaveUuid fills the cache that
        // supplies the returned value.
        generateAndSaveUuid();
        return new OutHosUuidData(getUuidCache().text, "").toJson2();
    }

    /**
     * Writes only the version, with a null UUID, to the settings store and returns the store's
     * write result.
     */
    public final boolean saveUuidVersion(long j) {
        LogUtils4.Companion.debug("HosUUIDModule writeUUIDVersion version=" + j);
        SettingsData data = new SettingsData(null, Long.valueOf(j));
        return ((UuidStore) settingsStoreLazy.getValue()).write(getContext(), data);
    }
}
