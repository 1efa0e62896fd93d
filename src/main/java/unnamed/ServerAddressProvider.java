/*
 * Supplies the service-center backend address as a string and takes no arguments. In debug builds
 * it reads the key "servicecenter.address" first through LazyProvider3 and then through
 * ConditionalInvoker. A non-empty result is saved to the "mock_address_file" preferences, and an
 * empty one falls back to the value saved there before. In every other case, and whenever the
 * result is blank, it returns "api-prd".
 */
package unnamed;

import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.SPUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 服务中心后台地址
 */
public final class ServerAddressProvider extends Lambda implements Function0 {

    /**
     * Shared instance that WebViewConfigurator wraps in a synchronized lazy.
     */
    public static final ServerAddressProvider INSTANCE = new ServerAddressProvider();

    @Override
    public final Object invoke() {
        String str = "servicecenter.address";
        String str2 = "";
        if (AppContext.isDebug) {
            CacheKeyWrapper key = new CacheKeyWrapper(str, null);
            // 依次尝试两种方式读取地址，出错时记录日志并视为未取到
            LazyProvider3 provider = new LazyProvider3(key);
            Object result;
            try {
                result = provider.invoke();
            } catch (Exception e) {
                LogUtils.Companion.i("toDoActionSafely->%s->e:%s", str, e.getMessage());
                LogUtils.Companion.e(e);
                result = null;
            }
            // Only a null result reaches the second source, so an empty string from the first
            // skips it.
            if (result == null) {
                ConditionalInvoker invoker = new ConditionalInvoker(key);
                try {
                    result = invoker.invoke();
                } catch (Exception e) {
                    LogUtils.Companion.i("toDoActionSafely->%s->e:%s", str, e.getMessage());
                    LogUtils.Companion.e(e);
                    result = null;
                }
            }
            // This cast sits outside the try blocks, so a non-String result throws
            // ClassCastException here.
            String str3 = (String) result;
            String str4 = str3 != null ? str3 : "";
            // 取不到时使用已保存的地址，取到则保存
            if (str4.length() == 0) {
                String string = SPUtils.INSTANCE.getString(AppContext.getContext(), "mock_address_file", str, "");
                if (string != null) {
                    str2 = string;
                }
            } else {
                SPUtils.INSTANCE.save(AppContext.getContext(), "mock_address_file", str, str4);
                str2 = str4;
            }
        }
        // Covers non-debug builds, where str2 stays empty, and saved values that are only
        // whitespace.
        if (StringUtilsKt.isBlank(str2)) {
            str2 = "api-prd";
        }
        AppLogger.Companion.debug("ams mode:%s", str2);
        return str2;
    }

    public ServerAddressProvider() {
        // Arity 0 matches Function0.
        super(0);
    }
}
