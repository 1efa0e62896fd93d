/*
 * Supplies the device token, sign key and token level as a map, trying a memory cache, then the
 * encrypted local store, then a remote fetch. getTokens takes the lock on the cache map, runs the
 * local load, and fetches remotely only if the token or the sign key is still blank. The remote
 * fetch blocks the calling thread, decrypts the sign key with an IV taken from the token, updates
 * the cache and writes the values back to the store. Callers receive a copy of the cache, so later
 * changes to the cache do not reach a map already returned.
 */
package unnamed;

import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.encrypt.EncryptionUtils;
import com.hihonor.servicecore.utils.encrypt.HuksUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;

public final class TokenManager2 implements TokenProvider {
    public final RemoteDeviceTokenUseCase tokenUseCase;
    /**
     * Set only after a successful remote refresh; while it is still 0 the logged interval is the
     * full current epoch time in milliseconds.
     */
    public long lastRefreshTime = 0L;
    /**
     * Shared cache and lock object; only getTokens synchronizes on it, and the other two public
     * methods take no lock.
     */
    public HashMap<String, String> tokenCache;

    public TokenManager2(RemoteDeviceTokenUseCase tokenUseCase) {
        Intrinsics.checkNotNullParameter(tokenUseCase, "tokenUseCase");
        this.tokenUseCase = tokenUseCase;
        this.tokenCache = new HashMap();
    }

    @Override
    public Map<String, String> getTokens() throws InterruptedException {
        // The lock makes concurrent callers wait, so a second caller finds what the first one
        // loaded or fetched instead of fetching again.
        synchronized (this.tokenCache) {
            LogUtils.Companion companion = LogUtils.Companion;
            String str = "update:false, timeInterval: " + (System.currentTimeMillis() - lastRefreshTime);
            Object[] objArr = new Object[0];
            companion.i("log_express->" + str, Arrays.copyOf(objArr, objArr.length));
            loadLocalTokens();
            CharSequence cachedToken = this.tokenCache.get("token");
            // A missing key and a blank string are treated alike.
            boolean isTokenNull = cachedToken == null || StringUtilsKt.isBlank(cachedToken);
            boolean isSignKeyNull = false;
            // The sign key is checked only when the token is present; a missing token alone is
            // enough to refresh.
            if (!isTokenNull) {
                CharSequence cachedSignKey = this.tokenCache.get("sign_key");
                isSignKeyNull = cachedSignKey == null || StringUtilsKt.isBlank(cachedSignKey);
            }
            // Reached even after a local load, because the store may hold only one of the two
            // values or neither.
            if (isTokenNull || isSignKeyNull) {
                String str2 = "token or signKey is null or forceUpdate:false, get from remote";
                Object[] objArr2 = new Object[0];
                companion.i("log_express->" + str2, Arrays.copyOf(objArr2, objArr2.length));
                refreshTokens();
            }
            // MapsKt.toMap returns a new map holding the cache's entries.
            Map<String, String> map = MapsKt.toMap(this.tokenCache);
            return map;
        }
    }

    /**
     * Fills the cache from the local store unless it already holds both a non-blank token and a
     * non-blank sign key.
     */
    public final void loadLocalTokens() {
        CharSequence cachedToken = this.tokenCache.get("token");
        boolean isTokenNull = cachedToken == null || StringUtilsKt.isBlank(cachedToken);
        if (!isTokenNull) {
            CharSequence cachedSignKey = this.tokenCache.get("sign_key");
            boolean isSignKeyNull = cachedSignKey == null || StringUtilsKt.isBlank(cachedSignKey);
            if (!isSignKeyNull) {
                return;
            }
        }
        MmkvManager.Companion companion = MmkvManager.Companion;
        // The store is queried with "" as the fallback, and a blank result leaves the cached token
        // as it was.
        String token = companion.getInstance().getMmkv().i("token", "");
        boolean isLocalTokenEmpty = token == null || StringUtilsKt.isBlank(token);
        if (!isLocalTokenEmpty) {
            // The stored token is encrypted under the alias used again on write, so it is
            // decrypted before caching.
            this.tokenCache.put("token", String.valueOf(EncryptionUtils.INSTANCE.decrypt("ALIAS_ACCOUNT", token)));
            Object[] objArr = new Object[0];
            LogUtils.Companion.i("log_express->token is empty, get from local", Arrays.copyOf(objArr, objArr.length));
        }
        String signKey = companion.getInstance().getMmkv().i("sign_key", "");
        boolean isLocalSignKeyEmpty = signKey == null || StringUtilsKt.isBlank(signKey);
        if (!isLocalSignKeyEmpty) {
            this.tokenCache.put("sign_key", String.valueOf(EncryptionUtils.INSTANCE.decrypt("ALIAS_ACCOUNT", signKey)));
            Object[] objArr = new Object[0];
            LogUtils.Companion.i("log_express->signKey is empty, get from local", Arrays.copyOf(objArr, objArr.length));
        }
        // The level is cached as read, with no decryption, matching the plain value written in
        // refreshTokens.
        String tokenLevel = companion.getInstance().getMmkv().i("token_level", "");
        boolean isLocalTokenLevelEmpty = tokenLevel == null || StringUtilsKt.isBlank(tokenLevel);
        if (!isLocalTokenLevelEmpty) {
            this.tokenCache.put("token_level", tokenLevel);
        }
    }

    /**
     * Fetches a token bean remotely and changes the cache and the store only when both the token
     * and the sign key are usable; otherwise nothing is changed.
     */
    public final void refreshTokens() throws InterruptedException {
        List tokenParts = null;
        // runBlocking holds the calling thread, here under the cache lock, until the fetch task
        // returns.
        DeviceTokenBean3 tokenBean = (DeviceTokenBean3) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new FetchTokenTask(this, null));
        if (tokenBean != null) {
            String deviceToken = tokenBean.deviceToken;
            // Besides null and blank, the literal "NULL" in any letter case is treated as no
            // value.
            boolean isTokenNotNull = deviceToken != null && !StringUtilsKt.isBlank(deviceToken)
                    && !StringUtilsKt.equalsIgnoring(tokenBean.deviceToken, "NULL", true);
            String encryptedSignKey = tokenBean.signKey;
            boolean isSignKeyNotNull = encryptedSignKey != null && !StringUtilsKt.isBlank(encryptedSignKey)
                    && !StringUtilsKt.equalsIgnoring(tokenBean.signKey, "NULL", true);
            String str = "refreshToken isTokenNotNull" + isTokenNotNull + ", isSignKeyNotNull" + isSignKeyNotNull;
            Object[] argsVarargs = new Object[0];
            LogUtils.Companion.d("log_express->" + str, Arrays.copyOf(argsVarargs, argsVarargs.length));

            if (isTokenNotNull && isSignKeyNotNull) {
                HashMap<String, String> cache = tokenCache;
                String it = tokenBean.deviceToken;
                cache.put("token", it == null ? "" : it);

                String encryptSignKey = tokenBean.signKey;
                String token = tokenBean.deviceToken;
                String decryptSignKey;

                // Splitting on "-" turns "a-b-c" into three parts, and part index 2 is the third
                // part.
                if (token != null) {
                    tokenParts = StringSplitKt.split(token, new String[]{"-"});
                }

                // the third part of the device token carries the IV for the sign key
                if (tokenParts != null && tokenParts.size() > 2) {
                    // The IV is the first 32 characters of that part.
                    String iv = StringSplitKt.substring((String) tokenParts.get(2), SystemUtils2.rangeUntil(0, 32));
                    decryptSignKey = HuksUtils.INSTANCE.decryptByAesGcm(iv, encryptSignKey);
                    String str1 = "DeviceToken decryptSignKey: ***";
                    Object[] argsVarargs2 = new Object[0];
                    LogUtils.Companion.d("log_express->" + str1, Arrays.copyOf(argsVarargs2, argsVarargs2.length));
                } else {
                    // With fewer than three parts the sign key is cached as an empty string, so
                    // the next getTokens call sees it blank and refreshes again.
                    decryptSignKey = "";
                }

                cache.put("sign_key", decryptSignKey);
                it = tokenBean.level;
                cache.put("token_level", it == null ? "" : it);
                // The token and the decrypted sign key are encrypted again under the same alias
                // before being passed to the store.
                MmkvManager.Companion.getInstance().getMmkv().m("token", EncryptionUtils.INSTANCE.encrypt("ALIAS_ACCOUNT", tokenCache.get("token") == null ? "" : this.tokenCache.get("token")));
                MmkvManager.Companion.getInstance().getMmkv().m("sign_key", EncryptionUtils.INSTANCE.encrypt("ALIAS_ACCOUNT", tokenCache.get("sign_key") == null ? "" : this.tokenCache.get("sign_key")));
                // The level goes to the store unencrypted, and the update time is stored as epoch
                // milliseconds.
                MmkvManager.Companion.getInstance().getMmkv().m("token_level", tokenCache.get("token_level") == null ? "" : this.tokenCache.get("token_level"));
                MmkvManager.Companion.getInstance().getMmkv().l("token_update_time", System.currentTimeMillis());
                // Updated only on this success path, so failed refreshes leave the logged interval
                // growing.
                lastRefreshTime = System.currentTimeMillis();
            }
        }
    }

    @Override
    public void clearToken() {
    }
}
