/*
 * Applies one fixed setup to a WebView. It turns on JavaScript and DOM storage, turns off caching,
 * file and content access, forced dark and geolocation, and hides the scroll bars. It also removes
 * three named JavaScript interfaces and installs LongClickIgnorer. Dark mode is read from the
 * system setting, with the resource configuration as a fallback, but the result is only logged.
 * Loading the class creates a synchronized lazy over ServerAddressProvider and an empty cache.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.provider.Settings;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.hihonor.servicecore.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

/**
 * WebView配置工具类
 */
@SuppressLint("StaticFieldLeak")
public final class WebViewConfigurator {

    /**
     * Always null, since every member is static and callers use the class directly.
     */
    public static final WebViewConfigurator INSTANCE = null;

    public static ArrayList<String> loadedUrls = new ArrayList<String>();

    public static final HashMap cache;

    public static JsBridge sharedConfig;

    static {
        Pattern pattern = Pattern.compile("\\s*|\t|\r|\n");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(\"\\\\s*|\\t|\\r|\\n\")");
        // The lazy runs ServerAddressProvider.invoke once, on first access to its value, not
        // during class loading.
        LazyFactory.createSynchronizedLazy(ServerAddressProvider.INSTANCE);
        cache = new HashMap();
    }

    @SuppressLint({"NewApi", "SetJavaScriptEnabled"})
    public static final void configureWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        // Guards only the settings calls, while the view-level calls below run either way.
        if (settings != null) {
            settings.setDomStorageEnabled(true);
            settings.setLoadWithOverviewMode(true);
            settings.setJavaScriptEnabled(true);
            settings.setNeedInitialFocus(false);
            settings.setCacheMode(2);// LOAD_NO_CACHE 不使用缓存，只从网络获取数据。
            settings.setSavePassword(false);
            settings.setPluginState(WebSettings.PluginState.ON);
            settings.setAllowFileAccess(false);
            settings.setAllowContentAccess(false);
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
            // 2 is MIXED_CONTENT_COMPATIBILITY_MODE.
            settings.setMixedContentMode(2);
            settings.setSavePassword(false);
        }
        // Logs null when the view has no settings.
        AppLogger.defaultLogger.debug("webSettings?.forceDark = " + (settings != null ? Integer.valueOf(settings.getForceDark()) : null), new Object[0]);
        int blurFlag = BlurSupport.FLAG_NONE;
        boolean isDarkModeEnable = false;
        try {
            // Masking with 48 (0x30) keeps the night-mode bits, and 32 means night. For example,
            // 33 & 48 = 32 reads as dark, while 17 & 48 = 16 does not.
            if ((Settings.System.getInt(AppContext.getContext().getContentResolver(), "global_current_uimode") & 48) == 32) {
                isDarkModeEnable = true;
            }
        } catch (Settings.SettingNotFoundException unused) {
            Resources resources = AppContext.getContext().getResources();
            if (resources != null) {
                Configuration configuration = resources.getConfiguration();
                if (configuration != null && (configuration.uiMode & 48) == 32) {
                    isDarkModeEnable = true;
                }
            }
        } catch (Exception unused2) {
            Resources resources2 = AppContext.getContext().getResources();
            if (resources2 != null) {
                Configuration configuration2 = resources2.getConfiguration();
                if (configuration2 != null && (configuration2.uiMode & 48) == 32) {
                    isDarkModeEnable = true;
                }
            }
        }
        // On the perfection theme with dark mode off, the log line still says true.
        // isDarkModeEnable itself is unchanged and is used only for logging.
        if (DeviceUtils.INSTANCE.isPerfectionTheme() && !isDarkModeEnable) {
            AppLogger.Companion.info("com.hihonor.servicecardcenter.utils.isDarkMode: true");
        } else {
            AppLogger.Companion.info(BoolFormatter.format("com.hihonor.servicecardcenter.utils.isDarkMode: ", isDarkModeEnable));
        }

        WebActivityHelper webActivityHelper = WebActivityHelper.INSTANCE;

        if (settings != null) {
            // 关闭 WebView 强制深色化
            settings.setForceDark(0);
            // A second null guard, because the dark-mode detection above runs between the two
            // settings blocks.
            settings.setGeolocationEnabled(false);
            settings.setUseWideViewPort(true);
            // SINGLE_COLUMN lays content out to fit the view width.
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        }
        // 33554432 is 0x02000000, View.SCROLLBARS_OUTSIDE_OVERLAY.
        webView.setScrollBarStyle(33554432);
        webView.requestFocusFromTouch();
        webView.setFocusable(true);
        webView.setLongClickable(true);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setOnLongClickListener(LongClickIgnorer.instance);
        // Removing these names drops any objects registered under them, so page scripts can no
        // longer reach them.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        boolean isBridgeWebView = webView instanceof JsBridgeHost;
    }
}
