/*
 * Resolves the account app id the first time ConfigKeys.appId is read. The checked host package
 * gets its own fixed id. Otherwise, unless the BuildConfigEx flag is set, the id comes from a
 * system property, which is then saved to the "account" MMKV store. If the property is empty, the
 * store's last saved value is used instead. A blank result falls back to the default id, which
 * LoginChannelProvider and ReqClientTypeProvider compare against to pick their codes.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.hihonor.servicecore.utils.FrameworkUtils;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.config.BuildConfigEx;
import com.tencent.mmkv.MMKV;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class AppIdProvider extends Lambda implements Function0 {
    public static final AppIdProvider INSTANCE = new AppIdProvider();
    
    
    public AppIdProvider() {
        super(0);
    }
    
    @Override
    public final Object invoke() {
        String str;
        String appId;
        Context context = AppContext.getContext();
        ApplicationInfo appInfo;
        String packageName;
        if (context != null && (appInfo = context.getApplicationInfo()) != null) {
            packageName = appInfo.packageName;
        } else {
            packageName = null;
        }
        if (Intrinsics.areEqual(packageName, "com.hihonor.hiboard")) {
            appId = "YOUR_HIBOARD_ACCOUNT_APP_ID";
        } else {
            // When isSSLSafe1 is true, both the property and the store are skipped, so the id ends
            // up as the default fallback below.
            if (BuildConfigEx.INSTANCE.isSSLSafe1()) {
                appId = "";
            } else {
                String property = FrameworkUtils.INSTANCE.getSystemProperty("servicecenter.appid", null);
                // A missing property is treated like an empty one and sends control to the stored
                // value.
                if (property == null) {
                    property = "";
                }
                if (property.length() == 0) {
                    MMKV mMKV;
                    try {
                        // MMKVHolder.instance is created on first use and reused by later calls; a
                        // failure opening the store is logged and the store is treated as absent,
                        // giving an empty id.
                        if (MMKVHolder.instance == null) {
                            MMKVHolder.instance = MMKV.mmkvWithID("account");
                        }
                        mMKV = MMKVHolder.instance;
                    } catch (Exception e) {
                        LogUtils.Companion.e(e);
                        mMKV = null;
                    }
                    if (mMKV != null) {
                        str = mMKV.decodeString("servicecenter.appid");
                    } else {
                        str = null;
                    }
                    if (str != null) {
                        appId = str;
                    } else {
                        appId = "";
                    }
                } else {
                    MMKV mMKV2;
                    try {
                        if (MMKVHolder.instance == null) {
                            MMKVHolder.instance = MMKV.mmkvWithID("account");
                        }
                        mMKV2 = MMKVHolder.instance;
                    } catch (Exception e2) {
                        LogUtils.Companion.e(e2);
                        mMKV2 = null;
                    }
                    if (mMKV2 != null) {
                        // Saving the property lets a later run without the property still read the
                        // same id from the store.
                        mMKV2.encode("servicecenter.appid", property);
                    }
                    appId = property;
                }
            }
            // isBlank also catches whitespace-only values: a property of "  " is stored as is, but
            // the returned id becomes the default.
            if (StringsKt.isBlank(appId)) {
                appId = "YOUR_ACCOUNT_APP_ID";
            }
            LogUtils.Companion.d("account appid :%s", appId);
        }
        return appId;
    }
}
