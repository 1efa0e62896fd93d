/*
 * Keeps a device token, its sign key and its level in a small in-memory map and serves copies of
 * it as exposure data. getExposureData first fills the map through loadLocalToken, which decrypts
 * values read from the MMKV instance. If the token or sign key is still blank, or a refresh is
 * forced, it calls decryptAndStoreToken. That method fetches a DeviceTokenBean remotely, derives
 * an AES-GCM key from the token to decrypt the sign key, and hands the results back to MMKV.
 * isReady reports whether an "L" level token has aged past one day.
 */
package unnamed;

import kotlin.LazyKt;

import android.util.Base64;

import com.hihonor.servicecore.utils.encrypt.EncryptionUtils;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlin.collections.MapsKt;

public final class DeviceTokenManager implements ExposureSource<Map<String, ? extends String>> {
    /**
     * 86,400,000 ms is 24 hours; isReady compares token age against it only when the level is "L".
     */
    private static final long TOKEN_EXPIRE_TIME = 86400000;
    /**
     * 5,000 ms: a requested update within five seconds of the last successful fetch is not forced,
     * so a burst of getExposureData(true) calls reaches the remote once.
     */
    private static final long TOKEN_REFRESH_TIME = 5000;
    /**
     * Set only after a successful remote fetch in decryptAndStoreToken; it starts at 0, so the
     * first getExposureData(true) counts as stale.
     */
    public long lastUpdateTime;

    public final Lazy mmkv;
    public final HosTokenUseCaseHolder tokenUseCase;
    /**
     * Holds the keys "token", "sign_key" and "token_level"; getExposureData locks on this map and
     * hands out copies of it.
     */
    public HashMap<String, String> tokenCache;

    public DeviceTokenManager(HosTokenUseCaseHolder tokenUseCase) {
        this.tokenUseCase = tokenUseCase;
        this.tokenCache = new HashMap<>();
        // The MMKV instance is not looked up until getMmkv first runs; Kotlin's default lazy
        // initializes it once under a lock.
        this.mmkv = (Lazy) LazyKt.lazy(MmkvInstanceProvider.INSTANCE);
    }

    public static final class MmkvInstanceProvider extends Lambda<MMKV> implements Function0<MMKV> {
        public static final MmkvInstanceProvider INSTANCE = new MmkvInstanceProvider();

        public MmkvInstanceProvider() {
            super(0);
        }

        @Override
        public final MMKV invoke() {
            // The lookup argument differs between debug and other builds, and the result's
            // mmKvInstance value is what gets cast to MMKV.
            Object obj = ServiceLocator.companion.lookup(DebugConfig.INSTANCE.isDebug() ? 5 : 3, HosApiClient.retrofit).mmKvInstance.getValue();
            return (MMKV) obj;
        }
    }

    public final MMKV getMmkv() {
        return (MMKV) this.mmkv.getValue();
    }

    @Override
    public void reset() {
    }

    // Returns true when a token of level "L" is older than one day.
    @Override
    public boolean isReady() {
        // The in-memory branch is taken only when token and level are both non-blank; otherwise
        // the decision uses the values read through getMmkv().
        CharSequence it = this.tokenCache.get("token");
        boolean z = true;
        if (!(it == null || StringsKt.isBlank(it))) {
            CharSequence it2 = this.tokenCache.get("token_level");
            if (!(it2 == null || StringsKt.isBlank(it2))) {
                long timeInterval = System.currentTimeMillis() - this.lastUpdateTime;
                LogUtils4.Companion.info("DeviceToken token[Level]: " + this.tokenCache.get("token_level") + ", timeInterval: " + timeInterval);
                // Example: level "L" with an interval of 90,000,000 ms gives true; any other level
                // gives false whatever the age.
                boolean isExpired = Intrinsics.areEqual(this.tokenCache.get("token_level"), "L") && timeInterval > TOKEN_EXPIRE_TIME;
                LogUtils4.Companion.info("DeviceToken isExpired: " + isExpired);
                return isExpired;
            }
        }
        String token = getMmkv().i("token", "");
        String level = getMmkv().i("token_level", "");
        // Here age is measured from the value stored under "token_update_time" rather than from
        // lastUpdateTime.
        long tokenUpdateTime = getMmkv().g("token_update_time");
        long timeInterval = System.currentTimeMillis() - tokenUpdateTime;
        LogUtils4.Companion.info("DeviceToken tokenLevel: " + level + ", timeInterval: " + timeInterval);
        // True needs all of a non-blank token, level exactly "L" and an age above one day; failing
        // any one of them gives false.
        if (token == null || StringsKt.isBlank(token) || !Intrinsics.areEqual(level, "L") || timeInterval <= TOKEN_EXPIRE_TIME) {
            z = false;
        }
        LogUtils4.Companion.info("DeviceToken isExpired: " + z);
        return z;
    }

    @Override
    public Map<String, String> getExposureData(boolean update) {
        Map<String, String> copyOf;
        // Locking on the map serializes callers, so when called from here loadLocalToken and
        // decryptAndStoreToken run under this lock.
        synchronized (this.tokenCache) {
            long timeInterval = System.currentTimeMillis() - this.lastUpdateTime;
            // A negative interval, as after the system clock moves back, also forces a refresh;
            // e.g. update true with 6,000 ms since the last fetch forces it, while 3,000 ms does
            // not.
            boolean isForceUpdate = update && (timeInterval < 0 || timeInterval > TOKEN_REFRESH_TIME);
            LogUtils4.Companion companion = LogUtils4.Companion;
            companion.info("update:" + isForceUpdate + ", timeInterval: " + timeInterval);
            // Local values are tried first, so the remote is reached only when token or sign key
            // is still blank afterwards, or when a refresh is forced.
            loadLocalToken();
            if (this.tokenCache.get("token") == null || StringsKt.isBlank(this.tokenCache.get("token"))
                    || this.tokenCache.get("sign_key") == null || StringsKt.isBlank(this.tokenCache.get("sign_key"))
                    || isForceUpdate) {
                companion.info("token or signKey is null or forceUpdate:" + isForceUpdate + ", get from remote");
                decryptAndStoreToken();
            }
            // Returning a new map keeps later writes to the cache out of what callers hold.
            copyOf = MapsKt.toMutableMap(this.tokenCache);
        }
        return copyOf;
    }

    public final void decryptAndStoreToken() {
        try {
            List split = null;
            // A null result leaves the cache, the MMKV values and lastUpdateTime untouched, so the
            // next getExposureData call tries the remote again.
            DeviceTokenBean deviceTokenBean = (DeviceTokenBean) CoroutineBuilders.runBlockingDefault(new DeviceTokenRemoteFetchContinuation(this, null));
            if (deviceTokenBean != null) {
                // Token and sign key must both be non-blank and differ from "NULL" in any letter
                // case; otherwise nothing is written.
                boolean z = !(deviceTokenBean.deviceToken == null || StringsKt.isBlank(deviceTokenBean.deviceToken)) && !StringsKt.equals(deviceTokenBean.deviceToken, "NULL", true);
                boolean r2 = !(deviceTokenBean.signKey == null || StringsKt.isBlank(deviceTokenBean.signKey)) && !StringsKt.equals(deviceTokenBean.signKey, "NULL", true);
                if (z && r2) {
                    this.tokenCache.put("token", deviceTokenBean.deviceToken == null ? "" : deviceTokenBean.deviceToken);
                    String deviceToken = deviceTokenBean.deviceToken;
                    String encryptData = deviceTokenBean.signKey;
                    if (deviceToken != null) {
                        split = StringParts.split(deviceToken, new String[]{"-"});
                    }
                    String signKey;
                    // With two or fewer parts there is no key source, and the sign key is stored
                    // as empty.
                    if (split != null && split.size() > 2) {
                        // The AES key is the first 32 characters of the third "-" separated part of the token.
                        String encryptKey = StringParts.substring((String) split.get(2), IntRanges.range(0, 32));
                        if (!StringsKt.isBlank(encryptKey) && !(encryptData == null || StringsKt.isBlank(encryptData))) {
                            try {
                                long start = System.currentTimeMillis();
                                // If the 32 characters are single-byte, the key is 32 bytes long,
                                // which selects AES-256.
                                byte[] byteKeySecret = encryptKey.getBytes(Charsets.UTF_8);
                                SecretKeySpec key = new SecretKeySpec(byteKeySecret, "AES");
                                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                                byte[] encryptedData = Base64.decode(encryptData, 0);
                                if (encryptedData.length >= 8) {
                                    // The first 12 bytes are the GCM IV, the rest is the cipher text.
                                    cipher.init(2, key, new GCMParameterSpec(128, encryptedData, 0, 12));
                                    // The 128-bit tag sits at the end: for 60 decoded bytes, 48 go
                                    // to doFinal and 32 bytes of plain text come out.
                                    byte[] decryptData = cipher.doFinal(encryptedData, 12, encryptedData.length - 12);
                                    LogUtils4.Companion.debug("decrypt cost : " + (System.currentTimeMillis() - start) + "ms", new Object[0]);
                                    signKey = new String(decryptData, Charsets.UTF_8);
                                } else {
                                    LogUtils4.Companion.error("decrypt error size", new Object[0]);
                                    signKey = "";
                                }
                            } catch (Exception e) {
                                LogUtils4.Companion.error("decrypt error : " + e, new Object[0]);
                                signKey = "";
                            }
                        } else {
                            LogUtils4.Companion.error("decrypt: secret or data is NullOrBlank, encrypt failed", new Object[0]);
                            signKey = "";
                        }
                        LogUtils4.Companion.debug("DeviceToken decryptSignKey: " + (signKey.isEmpty() ? "" : "******"));
                    } else {
                        signKey = "";
                    }
                    // On a decryption failure the sign key is stored as empty while the token is
                    // still stored and lastUpdateTime is bumped, so the next getExposureData call
                    // sees a blank sign key and fetches again.
                    this.tokenCache.put("sign_key", signKey);
                    this.tokenCache.put("token_level", deviceTokenBean.level == null ? "" : deviceTokenBean.level);
                    // Token and sign key go through EncryptionUtils with alias "ALIAS_ACCOUNT",
                    // the same alias loadLocalToken decrypts with; the level is passed as plain
                    // text.
                    getMmkv().m("token", EncryptionUtils.INSTANCE.encrypt("ALIAS_ACCOUNT", this.tokenCache.get("token") == null ? "" : this.tokenCache.get("token")));
                    getMmkv().m("sign_key", EncryptionUtils.INSTANCE.encrypt("ALIAS_ACCOUNT", this.tokenCache.get("sign_key") == null ? "" : this.tokenCache.get("sign_key")));
                    getMmkv().m("token_level", this.tokenCache.get("token_level") == null ? "" : this.tokenCache.get("token_level"));
                    getMmkv().l("token_update_time", System.currentTimeMillis());
                    // This timestamp drives the five-second window in getExposureData and the
                    // in-memory age check in isReady.
                    this.lastUpdateTime = System.currentTimeMillis();
                }
            }
        } catch (Throwable throwable) {
            // Any throwable from the fetch, checked or not, propagates unchanged even though the
            // signature declares none.
            throw sneakyThrow(throwable);
        }
    }

    public final void loadLocalToken() {
        // Nothing is read when token and sign key are both cached; if either is missing, all three
        // keys are reread, and blank stored values leave existing entries in place.
        CharSequence cachedToken = this.tokenCache.get("token");
        if (!(cachedToken == null || StringsKt.isBlank(cachedToken))) {
            CharSequence cachedSignKey = this.tokenCache.get("sign_key");
            if (!(cachedSignKey == null || StringsKt.isBlank(cachedSignKey))) {
                return;
            }
        }
        String token = getMmkv().i("token", "");
        if (!(token == null || StringsKt.isBlank(token))) {
            this.tokenCache.put("token", String.valueOf(EncryptionUtils.INSTANCE.decrypt("ALIAS_ACCOUNT", token)));
            LogUtils4.Companion.info("token is empty, get from local");
        }
        String signKey = getMmkv().i("sign_key", "");
        if (!(signKey == null || StringsKt.isBlank(signKey))) {
            this.tokenCache.put("sign_key", String.valueOf(EncryptionUtils.INSTANCE.decrypt("ALIAS_ACCOUNT", signKey)));
            LogUtils4.Companion.info("signKey is empty, get from local");
        }
        String level = getMmkv().i("token_level", "");
        if (!(level == null || StringsKt.isBlank(level))) {
            this.tokenCache.put("token_level", level);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it cannot fail and the original throwable is
        // what propagates.
        throw (T) thrown;
    }
}
