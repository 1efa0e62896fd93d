/*
 * Obtains the WebView provider factory that the androidx webkit layer talks to, by reflection into
 * the installed WebView package. ProviderHolder resolves it once, on first use of that class, and
 * WebkitConverterHolder builds a converter from it on its own first use, so reaching the converter
 * resolves the provider first. A missing glue class yields an
 * IncompatibleApkWebViewProviderFactory; other reflection failures become RuntimeException, which
 * during class initialization surfaces as ExceptionInInitializerError.
 */
package unnamed;

import android.os.Build;
import android.webkit.WebView;
import androidx.webkit.internal.IncompatibleApkWebViewProviderFactory;
import androidx.webkit.internal.WebViewProviderFactory;
import androidx.webkit.internal.WebViewProviderFactoryAdapter;
import androidx.webkit.internal.WebkitToCompatConverter;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public final class WebViewProviderLoader {

    public static final class WebkitConverterHolder {
        public static final WebkitToCompatConverter converter =
                new WebkitToCompatConverter(ProviderHolder.provider.getWebkitToCompatConverter());
    }

    public static final class ProviderHolder {

        public static final WebViewProviderFactory provider;

        static {
            WebViewProviderFactory resolvedProvider;
            try {
                InvocationHandler providerFactory = webViewProviderFactory();
                // The invocation handler is turned into a boundary interface object by
                // newProxyOrNull and then wrapped in the adapter.
                resolvedProvider = new WebViewProviderFactoryAdapter((WebViewProviderFactoryBoundaryInterface)
                        RedDotEventHelper.newProxyOrNull(WebViewProviderFactoryBoundaryInterface.class, providerFactory));
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e);
            } catch (ClassNotFoundException e) {
                // The WebView package does not ship the support library glue
                resolvedProvider = new IncompatibleApkWebViewProviderFactory();
            } catch (NoSuchMethodException e) {
                throw new RuntimeException(e);
            }
            provider = resolvedProvider;
        }
    }


    public static InvocationHandler webViewProviderFactory() throws IllegalAccessException, InvocationTargetException, ClassNotFoundException, NoSuchMethodException {
        Method getFactoryMethod;
        Object webViewProviderFactory; ClassLoader loader;
        // From API 28 the platform exposes the WebView class loader directly; earlier releases
        // take it from the provider factory's class, reached by invoking the non-public static
        // WebView.getFactory through reflection.
        if (Build.VERSION.SDK_INT >= 28) {
            loader = WebView.getWebViewClassLoader();
        } else {
            try {
                getFactoryMethod = WebView.class.getDeclaredMethod("getFactory");
                getFactoryMethod.setAccessible(true);
                webViewProviderFactory = getFactoryMethod.invoke(null);
            } catch (NoSuchMethodException e2) {
                throw new RuntimeException(e2);
            } catch (InvocationTargetException e3) {
                throw new RuntimeException(e3);
            } catch (IllegalAccessException e4) {
                throw new RuntimeException(e4);
            }
            loader = webViewProviderFactory.getClass().getClassLoader();
        }
        // The glue class is loaded without being initialized, and its static no-argument
        // createWebViewProviderFactory is invoked; if the class is absent, ClassNotFoundException
        // propagates to ProviderHolder, which handles it.
        Object w = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, loader).getDeclaredMethod("createWebViewProviderFactory", new Class[0]).invoke(null, new Object[0]);
        return (InvocationHandler) w;
    }
}
