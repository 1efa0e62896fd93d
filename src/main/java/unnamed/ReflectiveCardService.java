/*
 * Forwards each CardService call by reflection to an implementation object that is held only as
 * Object. Each method checks implObject, looks up the matching declared method on implClass once,
 * caches it in a public Method field and invokes it; reflection failures are logged under TAG and
 * return null, 0 or false. Listener arguments are wrapped in dynamic proxies that implement the
 * listener interface loaded through the implementation's class loader, and static handler classes
 * forward matching calls to the host's listener. Once destroyForUpgrade succeeds, implObject is
 * null and every method logs and returns its default.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.brivirel.card.api.AppInfo;
import org.brivirel.card.api.Card;
import org.brivirel.card.api.CardConfig;
import org.brivirel.card.api.CardInfo;
import org.brivirel.card.api.CardService;
import org.brivirel.card.api.DownloadListener;
import org.brivirel.card.api.GetAllAppsListener;
import org.brivirel.card.api.IMonitorJsThreadCallback;
import org.brivirel.card.api.IStartActivityCallback;
import org.brivirel.card.api.Inset;
import org.brivirel.card.api.InstallListener;
import org.brivirel.card.api.RuntimeErrorListener;
import org.brivirel.card.api.StatisticsListener;
import org.brivirel.card.api.UninstallListener;
import org.brivirel.card.api.debug.CardDebugController;
import org.brivirel.card.api.debug.CardDebugService;
import org.json.JSONObject;

/**
 * Wraps one implementation instance. All forwarding goes through implClass and implObject, and the
 * per-method Method fields form a lookup cache that is filled lazily; nothing in this class sets
 * those fields back to null.
 */
public final class ReflectiveCardService implements CardService {
    /**
     * Log tag shared by every error message in this class, including the proxy setup paths.
     */
    private static final String TAG = "CardServiceImplClass";
    /**
     * Runtime class of the wrapped instance. The getDeclaredMethod lookups and the class loader
     * used for the listener interfaces both come from it, and it is never cleared, even after
     * implObject is.
     */
    public Class<?> implClass;
    /**
     * Target of every reflective call. It becomes null after a successful destroyForUpgrade, and
     * each public method checks it first.
     */
    public Object implObject;
    
    /**
     * Cached Method handles, each filled on the first call of its wrapper and reused afterwards. A
     * failed lookup leaves the field null, so the next call tries the lookup again.
     */
    public Method pauseV8Method;
    public Method resumeV8Method;
    public Method setAnimationSupportedMethod;
    public Method setFrequencyDurationMethod;
    public Method setSdkVersionCodeMethod;
    
    /**
     * implInstance must be non-null because getClass is called on it straight away. The class and
     * the instance are stored together for all later lookups.
     */
    public ReflectiveCardService(Object implInstance) {
        implClass = implInstance.getClass();
        implObject = implInstance;
    }
    
    /**
     * Calls the implementation's onPauseV8 with no arguments. An implementation without the method
     * only produces a log entry, so the call becomes a no-op.
     */
    @Override
    public void onPauseV8() {
        // The null check comes before any reflection, so a destroyed service logs and returns
        // instead of passing a null target to invoke.
        if (implObject == null) {
            Log.e(TAG, "onPauseV8: cardServiceImplObject is null");
            return;
        }
        try {
            // getDeclaredMethod finds only methods declared on implClass itself, not inherited
            // ones, and setAccessible lets the call reach a non-public method. Both steps run
            // once, and the cached handle is reused on later calls.
            if (pauseV8Method == null) {
                pauseV8Method = implClass.getDeclaredMethod("onPauseV8");
                pauseV8Method.setAccessible(true);
            }
            pauseV8Method.invoke(implObject);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            // Only the exception message is logged here and nothing is rethrown. The five
            // no-argument and setter wrappers at the top use getMessage, while the methods further
            // down log the whole exception.
            Log.e(TAG, "onPauseV8 e is " + e.getMessage());
        }
    }
    
    /**
     * Mirror of onPauseV8 for onResumeV8, with its own cached handle.
     */
    @Override
    public void onResumeV8() {
        if (implObject == null) {
            Log.e(TAG, "onResumeV8: cardServiceImplObject is null");
            return;
        }
        try {
            if (resumeV8Method == null) {
                resumeV8Method = implClass.getDeclaredMethod("onResumeV8");
                resumeV8Method.setAccessible(true);
            }
            resumeV8Method.invoke(implObject);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Log.e(TAG, "onResumeV8 e is " + e.getMessage());
        }
    }
    
    @Override
    public void setAnimationSupported(boolean supported) {
        if (implObject == null) {
            Log.e(TAG, "setAnimationSupported: cardServiceImplObject is null");
            return;
        }
        try {
            if (setAnimationSupportedMethod == null) {
                // The parameter type is the primitive boolean.class, so the implementation must
                // declare setAnimationSupported(boolean) exactly; invoke unboxes the autoboxed
                // argument.
                setAnimationSupportedMethod = implClass.getDeclaredMethod("setAnimationSupported", boolean.class);
                setAnimationSupportedMethod.setAccessible(true);
            }
            setAnimationSupportedMethod.invoke(implObject, supported);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Log.e(TAG, "setAnimationSupportedMethod e is " + e.getMessage());
        }
    }
    
    @Override
    public void setFrequencyDuration(int frequency, int duration) {
        if (implObject == null) {
            Log.e(TAG, "setFrequencyDuration: cardServiceImplObject is null");
            return;
        }
        try {
            if (setFrequencyDurationMethod == null) {
                // Looked up as (int, int), so an implementation that declares (Integer, Integer)
                // or a different order of types is not matched and the call only logs.
                setFrequencyDurationMethod = implClass.getDeclaredMethod("setFrequencyDuration", int.class, int.class);
                setFrequencyDurationMethod.setAccessible(true);
            }
            // frequency and duration are passed through unchanged and in this order, with no range
            // checks here.
            setFrequencyDurationMethod.invoke(implObject, frequency, duration);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Log.e(TAG, "setFrequencyDurationMethod e is " + e.getMessage());
        }
    }
    
    /**
     * Forwards versionCode as an int. An implementation that lacks setSdkVersionCode only produces
     * a log entry.
     */
    @Override
    public void setSdkVersionCode(int versionCode) {
        if (implObject == null) {
            Log.e(TAG, "setSdkVersionCodeMethod: cardServiceImplObject is null");
            return;
        }
        try {
            if (setSdkVersionCodeMethod == null) {
                setSdkVersionCodeMethod = implClass.getDeclaredMethod("setSdkVersionCode", int.class);
                setSdkVersionCodeMethod.setAccessible(true);
            }
            setSdkVersionCodeMethod.invoke(implObject, versionCode);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Log.e(TAG, "setSdkVersionCodeMethod e is " + e.getMessage());
        }
    }

    /**
     * Three separate caches, because the implementation's createCard is looked up by exact
     * parameter list as (Activity), (Activity, String) and (Activity, int).
     */
    public Method createCardMethod;
    public Method createCardByNameMethod;
    public Method createCardByModelMethod;

    /**
     * Creates a card for a model number, preferring the implementation's (Activity, int) overload.
     */
    @Override
    public Card createCard(Activity hostActivity, int cardModel) {
        if (implObject == null) {
            Log.e(TAG, "createCard cardModel : cardServiceImplObject is null");
            return null;
        }
        try {
            if (createCardByModelMethod == null) {
                createCardByModelMethod =
                        implClass.getDeclaredMethod("createCard", Activity.class, int.class);
                createCardByModelMethod.setAccessible(true);
            }
            Object cardImplObject = createCardByModelMethod.invoke(implObject, hostActivity, cardModel);
            // A null card from the implementation stays null. Otherwise the raw object is wrapped
            // in ReflectCardImpl, so callers see it only through the Card interface.
            return cardImplObject != null ? new ReflectCardImpl(cardImplObject) : null;
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Log.e(TAG, "createCard cardModel ", e);
            // If the model overload cannot be found or throws, the call falls back to the
            // single-argument createCard and cardModel is dropped. Because createCardByModelMethod
            // stays null after a failed lookup, every later call repeats the lookup and then falls
            // back. Example: an implementation that declares only createCard(Activity) still
            // yields a card from this method.
            return createCard(hostActivity);
        }
    }
    
    /**
     * fingerPrint is passed through as given, null included.
     */
    @Override
    public Card createCard(Activity hostActivity, String fingerPrint) {
        if (implObject == null) {
            Log.e(TAG, "createCard: cardServiceImplObject is null");
            return null;
        }
        try {
            if (createCardByNameMethod == null) {
                createCardByNameMethod =
                        implClass.getDeclaredMethod("createCard", Activity.class, String.class);
                createCardByNameMethod.setAccessible(true);
            }
            Object cardImplObject = createCardByNameMethod.invoke(implObject, hostActivity, fingerPrint);
            return cardImplObject != null ? new ReflectCardImpl(cardImplObject) : null;
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Log.e(TAG, "createCard", e);
            // Unlike the model overload, this one has no fallback and returns null on any
            // reflective failure.
            return null;
        }
    }

    @Override
    public Card createCard(Activity hostActivity) {
        if (implObject == null) {
            Log.e(TAG, "createCard: cardServiceImplObject is null");
            return null;
        }
        try {
            if (createCardMethod == null) {
                createCardMethod = implClass.getDeclaredMethod("createCard", Activity.class);
                createCardMethod.setAccessible(true);
            }
            Object cardImplObject = createCardMethod.invoke(implObject, hostActivity);
            // The same null-or-wrap rule as the other overloads. A null result and a failed call
            // both reach the caller as null.
            return cardImplObject != null ? new ReflectCardImpl(cardImplObject) : null;
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Log.e(TAG, "createCard", e);
            return null;
        }
    }

    /**
     * Caches for the two createInset overloads, (Activity) and (Activity, String), looked up
     * separately because their parameter lists differ.
     */
    public Method createInsetMethod;
    public Method createInsetByNameMethod;

    @Override
    public Inset createInset(Activity hostActivity, String fingerPrint) {
        if (implObject == null) {
            Log.e(TAG, "createInset: cardServiceImplObject is null");
            return null;
        }
        try {
            if (createInsetByNameMethod == null) {
                createInsetByNameMethod =
                        implClass.getDeclaredMethod("createInset", Activity.class, String.class);
                createInsetByNameMethod.setAccessible(true);
            }
            Object insetImplObject = createInsetByNameMethod.invoke(implObject, hostActivity, fingerPrint);
            // A non-null inset is wrapped in CardInsetDelegate; null passes through unchanged.
            return insetImplObject != null ? new CardInsetDelegate(insetImplObject) : null;
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Log.e(TAG, "createInset", e);
            return null;
        }
    }

    @Override
    public Inset createInset(Activity hostActivity) {
        if (implObject == null) {
            Log.e(TAG, "createInset: cardServiceImplObject is null");
            return null;
        }
        try {
            if (createInsetMethod == null) {
                createInsetMethod = implClass.getDeclaredMethod("createInset", Activity.class);
                createInsetMethod.setAccessible(true);
            }
            Object insetImplObject = createInsetMethod.invoke(implObject, hostActivity);
            return insetImplObject != null ? new CardInsetDelegate(insetImplObject) : null;
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Log.e(TAG, "createInset", e);
            return null;
        }
    }

    public Method destroyForUpgradeMethod;

    /**
     * destroyForUpgrade is the only method here that changes implObject.
     */
    @Override
    public void destroyForUpgrade() {
        if (implObject == null) {
            Log.e(TAG, "destroyForUpgrade: cardServiceImplObject is null");
            return;
        }
        try {
            if (destroyForUpgradeMethod == null) {
                destroyForUpgradeMethod = implClass.getDeclaredMethod("destroyForUpgrade");
                destroyForUpgradeMethod.setAccessible(true);
            }
            destroyForUpgradeMethod.invoke(implObject);
            // Cleared only after the implementation's destroyForUpgrade returns normally, so a
            // failing call leaves the service usable. Once it is cleared, every wrapper returns
            // its default before reaching the cached Method fields.
            implObject = null;
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Log.e(TAG, "destroyForUpgrade", e);
        }
    }

    public Method downloadMethod;

    @Override
    public void download(String fingerprint, int priority, DownloadListener listener) {
        if (implObject == null) {
            Log.e(TAG, "download: cardServiceImplObject is null");
            return;
        }

        try {
            ClassLoader classLoader = implClass.getClassLoader();
            // The listener interface is loaded through the implementation's class loader, not
            // taken from this file's import. The implementation's download is declared against its
            // own DownloadListener, which may be a different Class object. Passing true makes
            // forName initialise it.
            final Class<?> downloadListenerClass =
                    Class.forName("org.brivirel.card.api.DownloadListener", true, classLoader);

            // The lookup needs the loaded interface as its third parameter type, so it must come
            // after the forName call.
            if (downloadMethod == null) {
                downloadMethod =
                        implClass.getDeclaredMethod(
                                "download", String.class, int.class, downloadListenerClass);
                downloadMethod.setAccessible(true);
            }

            if (listener == null) {
                // A null listener is passed on as null rather than wrapped, so the implementation
                // receives no callback object.
                downloadMethod.invoke(implObject, fingerprint, priority, null);
            } else {
                // The proxy implements the implementation-side interface and routes every call on
                // it into DownloadHandler, which forwards to the host's listener.
                Object downloadListenerImpl =
                        Proxy.newProxyInstance(
                                classLoader,
                                new Class<?>[] {downloadListenerClass},
                                new DownloadHandler(listener));
                downloadMethod.invoke(implObject, fingerprint, priority, downloadListenerImpl);
            }
        } catch (NoSuchMethodException
                | IllegalAccessException
                | InvocationTargetException
                | ClassNotFoundException e) {
            Log.e(TAG, "download", e);
        }
    }

    /**
     * Bridges calls on the proxy to a host-side DownloadListener. It matches by method name and
     * argument shape rather than by Method identity, because the Method it receives belongs to the
     * implementation's copy of the interface.
     */
    public static final class DownloadHandler implements InvocationHandler {
        public final DownloadListener listener;

        public DownloadHandler(DownloadListener listener) {
            this.listener = listener;
        }

        @Override
        public Object invoke(Object o, Method method, Object[] args) throws Throwable {
            // 参数不对，就不让调用了
            if (listener != null
                    && "onDownloadResult".equals(method.getName())
                    && args != null
                    && args.length == 3
                    && (args[0] == null || args[0] instanceof String)
                    && args[1] instanceof Integer
                    && args[2] instanceof Integer) {
                // Example: a proxied onDownloadResult("fp", 0, 100) arrives as args {"fp", Integer
                // 0, Integer 100} and is unboxed into the listener's int parameters. A call with a
                // Long in either number slot, or with a fourth argument, is not forwarded.
                listener.onDownloadResult(
                        (String) args[0],
                        ((Integer) args[1]).intValue(),
                        ((Integer) args[2]).intValue());
            }
            // Every proxied call returns null, whether it was forwarded or not, so this proxy can
            // only answer interface methods that return void or an object.
            return null;
        }
    }

    public Method getAllAppsMethod;

    @Override
    public void getAllApps(GetAllAppsListener listener) {
        // A null listener returns at once, before the implObject check, so nothing is logged and
        // the implementation is not called. download and install pass a null listener through
        // instead.
        if (listener == null) {
            return;
        }

        if (implObject == null) {
            Log.e(TAG, "getAllApps: cardServiceImplObject is null");
            return;
        }

        try {
            ClassLoader classLoader = implClass.getClassLoader();
            final Class<?> getAllAppsListenerClass =
                    Class.forName("org.brivirel.card.api.GetAllAppsListener", true, classLoader);

            if (getAllAppsMethod == null) {
                getAllAppsMethod =
                        implClass.getDeclaredMethod("getAllApps", getAllAppsListenerClass);
                getAllAppsMethod.setAccessible(true);
            }

            // No null branch is needed here because the early return guarantees a listener.
            Object getAllAppsListenerImpl =
                    Proxy.newProxyInstance(
                            classLoader,
                            new Class<?>[] {getAllAppsListenerClass},
                            new AllAppsHandler(listener));
            getAllAppsMethod.invoke(implObject, getAllAppsListenerImpl);
        } catch (NoSuchMethodException
                | IllegalAccessException
                | InvocationTargetException
                | ClassNotFoundException e) {
            Log.e(TAG, "getAllApps", e);
        }
    }

    /**
     * Forwards onAllApps and converts each element of the implementation's list into a host
     * AppInfo.
     */
    public static final class AllAppsHandler implements InvocationHandler {
        public final GetAllAppsListener listener;

        public AllAppsHandler(GetAllAppsListener listener) {
            this.listener = listener;
        }

        @Override
        public Object invoke(Object o, Method method, Object[] args) throws Throwable {
            // 参数不对，就不让调用了
            if (listener != null
                    && "onAllApps".equals(method.getName())
                    && args != null
                    && args.length == 1
                    && args[0] instanceof List) {
                // A new host-side list is built instead of casting the incoming one, because its
                // elements are implementation objects and not AppInfo instances.
                List<AppInfo> apps = new ArrayList<>();
                List<?> originApps = (List<?>) args[0];
                for (Object originApp : originApps) {
                    // Null elements are skipped and every other element goes through
                    // ModuleUtils.toAppInfo. Example: an incoming list [a, null, b] gives the
                    // listener a two-element list.
                    if (originApp != null) {
                        apps.add(ModuleUtils.toAppInfo(originApp));
                    }
                }

                listener.onAllApps(apps);
            }
            return null;
        }
    }

    public Method getAppInfoMethod;

    @Override
    public AppInfo getAppInfo(String fingerprint) {
        if (implObject == null) {
            Log.e(TAG, "getAppInfo: cardServiceImplObject is null");
            return null;
        }

        try {
            if (getAppInfoMethod == null) {
                getAppInfoMethod = implClass.getDeclaredMethod("getAppInfo", String.class);
                getAppInfoMethod.setAccessible(true);
            }
            Object appInfoImplObject = getAppInfoMethod.invoke(implObject, fingerprint);

            // Uses the same ModuleUtils.toAppInfo conversion as each entry in AllAppsHandler. A
            // null result and a failed call both come back as null.
            return appInfoImplObject != null ? ModuleUtils.toAppInfo(appInfoImplObject) : null;
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Log.e(TAG, "getAppInfo", e);
            return null;
        }
    }

    public Method getCardDebugControllerMethod;

    @Override
    public CardDebugController getCardDebugController() {
        if (implObject == null) {
            Log.e(TAG, "getCardDebugController: cardServiceImplObject is null");
            return null;
        }

        try {
            if (getCardDebugControllerMethod == null) {
                getCardDebugControllerMethod = implClass.getDeclaredMethod("getCardDebugController");
                getCardDebugControllerMethod.setAccessible(true);
            }
            Object cardDebugControllerImplObject = getCardDebugControllerMethod.invoke(implObject);

            // A non-null controller is wrapped in ReflectiveCardDebugController; null stays null.
            return cardDebugControllerImplObject != null
                    ? new ReflectiveCardDebugController(cardDebugControllerImplObject)
                    : null;
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Log.e(TAG, "getCardDebugController", e);
            return null;
        }
    }

    public Method getCardDebugServiceMethod;

    @Override
    public CardDebugService getCardDebugService() {
        if (implObject == null) {
            Log.e(TAG, "getCardDebugService: cardServiceImplObject is null");
            return null;
        }

        try {
            if (getCardDebugServiceMethod == null) {
                getCardDebugServiceMethod = implClass.getDeclaredMethod("getCardDebugService");
                getCardDebugServiceMethod.setAccessible(true);
            }
            Object cardDebugServiceImplObject = getCardDebugServiceMethod.invoke(implObject);
            // A non-null service is wrapped in ReflectiveCardDebugService; null stays null.
            return cardDebugServiceImplObject != null
                    ? new ReflectiveCardDebugService(cardDebugServiceImplObject)
                    : null;
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Log.e(TAG, "getCardDebugService", e);
            return null;
        }
    }

    public Method getCardInfoMethod;

    @Override
    public CardInfo getCardInfo(String fingerprint) {
        if (implObject == null) {
            Log.e(TAG, "getCardInfo: cardServiceImplObject is null");
            return null;
        }

        try {
            if (getCardInfoMethod == null) {
                getCardInfoMethod = implClass.getDeclaredMethod("getCardInfo", String.class);
                getCardInfoMethod.setAccessible(true);
            }
            Object cardInfoImplObject = getCardInfoMethod.invoke(implObject, fingerprint);

            // A non-null result is wrapped in ReflectedCardInfo. A null from the implementation
            // and any reflective failure both give null, so callers cannot tell the two apart.
            return cardInfoImplObject != null ? new ReflectedCardInfo(cardInfoImplObject) : null;
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Log.e(TAG, "getCardInfo", e);
            return null;
        }
    }

    public Method getPlatformVersionMethod;

    @Override
    public int getPlatformVersion() {
        if (implObject == null) {
            Log.e(TAG, "getPlatformVersion: cardServiceImplObject is null");
            return 0;
        }

        try {
            if (getPlatformVersionMethod == null) {
                getPlatformVersionMethod = implClass.getDeclaredMethod("getPlatformVersion");
                getPlatformVersionMethod.setAccessible(true);
            }

            // The boxed Integer from invoke is unboxed by the cast. 0 is returned both when the
            // service is destroyed and when the call fails.
            return (int) getPlatformVersionMethod.invoke(implObject);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Log.e(TAG, "getPlatformVersion", e);
            return 0;
        }
    }

    public Method grantPermissionsMethod;

    @Override
    public boolean grantPermissions(String fingerprint) {
        if (implObject == null) {
            Log.e(TAG, "grantPermissions: cardServiceImplObject is null");
            return false;
        }

        try {
            if (grantPermissionsMethod == null) {
                grantPermissionsMethod = implClass.getDeclaredMethod("grantPermissions", String.class);
                grantPermissionsMethod.setAccessible(true);
            }

            // The Boolean result is unboxed. false covers both a refused grant and any failure to
            // reach the implementation.
            return (boolean) grantPermissionsMethod.invoke(implObject, fingerprint);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Log.e(TAG, "grantPermissions", e);
            return false;
        }
    }

    public Method initMethod;

    @Override
    public void init(Context context, String packageName) {
        if (implObject == null) {
            Log.e(TAG, "init: cardServiceImplObject is null");
            return;
        }

        try {
            if (initMethod == null) {
                // Context and String are used directly as parameter types. Only the card API types
                // in this class go through the implementation's class loader.
                initMethod = implClass.getDeclaredMethod("init", Context.class, String.class);
                initMethod.setAccessible(true);
            }

            initMethod.invoke(implObject, context, packageName);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Log.e(TAG, "init", e);
        }
    }

    /**
     * Two caches for the overloaded install. One takes a fingerprint String and the other an int
     * version code as its second argument.
     */
    public Method installByNameMethod;
    public Method installByCodeMethod;

    @Override
    public void install(String packageName, String fingerPrint, InstallListener listener) {
        if (implObject == null) {
            Log.e(TAG, "install: cardServiceImplObject is null");
            return;
        }

        try {
            ClassLoader classLoader = implClass.getClassLoader();
            final Class<?> installListenerClass =
                    Class.forName("org.brivirel.card.api.InstallListener", true, classLoader);

            if (installByNameMethod == null) {
                installByNameMethod =
                        implClass.getDeclaredMethod(
                                "install", String.class, String.class, installListenerClass);
                installByNameMethod.setAccessible(true);
            }

            if (listener == null) {
                installByNameMethod.invoke(implObject, packageName, fingerPrint, null);
            } else {
                // Both install overloads share InstallHandler, which accepts either the two- or
                // the three-argument onInstallResult.
                Object installListenerImpl =
                        Proxy.newProxyInstance(
                                classLoader,
                                new Class<?>[] {installListenerClass},
                                new InstallHandler(listener));
                installByNameMethod.invoke(implObject, packageName, fingerPrint, installListenerImpl);
            }
        } catch (NoSuchMethodException
                | IllegalAccessException
                | InvocationTargetException
                | ClassNotFoundException e) {
            Log.e(TAG, "install", e);
        }
    }

    /**
     * Same flow as the fingerprint overload, but with its own cached Method because the two differ
     * in their second parameter type.
     */
    @Override
    public void install(String packageName, int versionCode, InstallListener listener) {
        if (implObject == null) {
            Log.e(TAG, "install: cardServiceImplObject is null");
            return;
        }

        try {
            ClassLoader classLoader = implClass.getClassLoader();
            final Class<?> installListenerClass =
                    Class.forName("org.brivirel.card.api.InstallListener", true, classLoader);

            if (installByCodeMethod == null) {
                installByCodeMethod =
                        implClass.getDeclaredMethod(
                                "install", String.class, int.class, installListenerClass);
                installByCodeMethod.setAccessible(true);
            }

            if (listener == null) {
                installByCodeMethod.invoke(implObject, packageName, versionCode, null);
            } else {
                Object installListenerImpl =
                        Proxy.newProxyInstance(
                                classLoader,
                                new Class<?>[] {installListenerClass},
                                new InstallHandler(listener));
                installByCodeMethod.invoke(implObject, packageName, versionCode, installListenerImpl);
            }
        } catch (NoSuchMethodException
                | IllegalAccessException
                | InvocationTargetException
                | ClassNotFoundException e) {
            Log.e(TAG, "install", e);
        }
    }

    /**
     * Forwards both shapes of onInstallResult. (String, Integer) goes to the two-argument listener
     * method and (String, Integer, Integer) to the three-argument one; any other argument count or
     * type is not forwarded.
     */
    public static final class InstallHandler implements InvocationHandler {
        public final InstallListener listener;

        public InstallHandler(InstallListener listener) {
            this.listener = listener;
        }

        @Override
        public Object invoke(Object o, Method method, Object[] args) throws Throwable {
            // 参数不对，就不让调用了
            if (listener != null && "onInstallResult".equals(method.getName())) {
                if (args != null
                        && args.length == 2
                        && (args[0] == null || args[0] instanceof String)
                        && args[1] instanceof Integer) {
                    // Example: args {null, Integer 0} pass the first branch, since a null first
                    // argument is allowed, and reach onInstallResult(null, 0).
                    listener.onInstallResult((String) args[0], ((Integer) args[1]).intValue());
                } else if (args != null
                        && args.length == 3
                        && (args[0] == null || args[0] instanceof String)
                        && args[1] instanceof Integer
                        && args[2] instanceof Integer) {
                    listener.onInstallResult(
                            (String) args[0],
                            ((Integer) args[1]).intValue(),
                            ((Integer) args[2]).intValue());
                }
            }
            return null;
        }
    }

    public Method registerMonitorMethod;

    @Override
    public void registerMonitor(
            Context context, boolean reset, IMonitorJsThreadCallback callback) {
        if (implObject == null) {
            Log.e(TAG, "registerMonitor: cardServiceImplObject is null");
            return;
        }

        try {
            ClassLoader classLoader = implClass.getClassLoader();
            final Class<?> monitorJsThreadCallbackClass =
                    Class.forName("org.brivirel.card.api.IMonitorJsThreadCallback", true, classLoader);

            // The lookup uses the primitive boolean.class for reset together with the loaded
            // callback interface, so the implementation must declare exactly that signature.
            if (registerMonitorMethod == null) {
                registerMonitorMethod =
                        implClass.getDeclaredMethod(
                                "registerMonitor",
                                Context.class,
                                boolean.class,
                                monitorJsThreadCallbackClass);
                registerMonitorMethod.setAccessible(true);
            }

            // The proxy is built only for a non-null callback; otherwise null is forwarded with
            // the same context and reset flag.
            if (callback != null) {
                Object monitorCallbackImpl =
                        Proxy.newProxyInstance(
                                classLoader,
                                new Class<?>[] {monitorJsThreadCallbackClass},
                                new MonitorHandler(callback));
                registerMonitorMethod.invoke(implObject, context, reset, monitorCallbackImpl);
            } else {
                registerMonitorMethod.invoke(implObject, context, reset, null);
            }
        } catch (NoSuchMethodException
                | IllegalAccessException
                | InvocationTargetException
                | ClassNotFoundException e) {
            Log.e(TAG, "registerMonitor", e);
        }
    }

    /**
     * Forwards onMonitorException(String, int) to the host callback. The first argument may be
     * null and the second must arrive as an Integer.
     */
    public static final class MonitorHandler implements InvocationHandler {
        public final IMonitorJsThreadCallback listener;

        public MonitorHandler(IMonitorJsThreadCallback listener) {
            this.listener = listener;
        }

        @Override
        public Object invoke(Object o, Method method, Object[] args) throws Throwable {
            // 参数不对，就不让调用了
            if (listener != null
                    && "onMonitorException".equals(method.getName())
                    && args != null
                    && args.length == 2
                    && (args[0] == null || args[0] instanceof String)
                    && args[1] instanceof Integer) {
                listener.onMonitorException(
                        (String) args[0], ((Integer) args[1]).intValue());
            }
            return null;
        }
    }

    public Method registerStartActivityCallbackMethod;

    @Override
    public void registerStartActivityCallback(IStartActivityCallback startActivityCallback) {
        if (implObject == null) {
            Log.e(TAG, "registerStartActivityCallback: cardServiceImplObject is null");
            return;
        }

        try {
            ClassLoader classLoader = implClass.getClassLoader();
            final Class<?> startActivityCallbackClass =
                    Class.forName("org.brivirel.card.api.IStartActivityCallback", true, classLoader);

            if (registerStartActivityCallbackMethod == null) {
                registerStartActivityCallbackMethod =
                        implClass.getDeclaredMethod("registerStartActivityCallback", startActivityCallbackClass);
                registerStartActivityCallbackMethod.setAccessible(true);
            }

            // The proxy is only built for a non-null callback, mirroring registerMonitor.
            if (startActivityCallback != null) {
                Object monitorCallbackImpl =
                        Proxy.newProxyInstance(
                                classLoader,
                                new Class<?>[] {startActivityCallbackClass},
                                new StartActivityHandler(startActivityCallback));
                registerStartActivityCallbackMethod.invoke(implObject, monitorCallbackImpl);
            } else {
                // The cast to Object is needed because invoke takes Object varargs. A bare null
                // would be read as a null argument array, meaning zero arguments, and the
                // one-parameter method would reject the call. The multi-argument calls elsewhere
                // need no cast, because there null is just one element of the array.
                registerStartActivityCallbackMethod.invoke(implObject, (Object) null);
            }
        } catch (NoSuchMethodException
                | IllegalAccessException
                | InvocationTargetException
                | ClassNotFoundException e) {
            Log.e(TAG, "registerStartActivityCallback", e);
        }
    }

    /**
     * Forwards startActivity only when both arguments have the right types. Unlike the other
     * handlers, a null first argument is refused, because null is not an instance of View.
     */
    public static final class StartActivityHandler implements InvocationHandler {
        public final IStartActivityCallback listener;

        public StartActivityHandler(IStartActivityCallback listener) {
            this.listener = listener;
        }

        @Override
        public Object invoke(Object o, Method method, Object[] args) throws Throwable {
            // 参数不对，就不让调用了
            if (listener != null
                    && "startActivity".equals(method.getName())
                    && args != null
                    && args.length == 2
                    && args[0] instanceof View
                    && args[1] instanceof Intent) {
                listener.startActivity((View) args[0], (Intent) args[1]);
            }
            return null;
        }
    }

    public Method setConfigMethod;

    /**
     * Rebuilds the host CardConfig as an instance of the implementation's own CardConfig class,
     * because the implementation's setConfig is declared against that class. It reads the host
     * config's mConfigs map by reflection, creates an empty implementation-side config, copies
     * selected entries through set(String, Object), and only then looks up and calls setConfig.
     */
    @Override
    public void setConfig(CardConfig config) {
        // A null config returns silently, before the implObject check.
        if (config == null) {
            return;
        }
        if (implObject == null) {
            Log.e(TAG, "setConfig: cardServiceImplObject is null");
            return;
        }

        try {
            Field field = config.getClass().getDeclaredField("mConfigs");
            field.setAccessible(true);
            // Unchecked cast: mConfigs is read as a map from String keys to arbitrary values.
            Map<String, Object> configs = (Map<String, Object>) field.get(config);
            Class configClass =
                    Class.forName("org.brivirel.card.api.CardConfig", true, implClass.getClassLoader());
            Method setMethod =
                    configClass.getDeclaredMethod("set", String.class, Object.class);
            setMethod.setAccessible(true);

            // newInstance needs an accessible no-argument constructor. Failures surface as
            // InstantiationException or IllegalAccessException and are logged below.
            Object newConfig = configClass.newInstance();
            for (Map.Entry<String, Object> entry : configs.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                // Only boxed primitives and JSONObject values are copied; anything else, such as a
                // String or a nested map, is dropped without a log. Example: entries {"a": true,
                // "b": "x", "c": 5} give a config that holds only a and c.
                if (value instanceof Boolean
                        || value instanceof Byte
                        || value instanceof Character
                        || value instanceof Short
                        || value instanceof Integer
                        || value instanceof Long
                        || value instanceof Float
                        || value instanceof Double
                        || value instanceof JSONObject) {
                    setMethod.invoke(newConfig, key, value);
                }
            }

            // setConfig is looked up after the copy loop, because its parameter type is the loaded
            // configClass.
            if (setConfigMethod == null) {
                setConfigMethod = implClass.getDeclaredMethod("setConfig", configClass);
                setConfigMethod.setAccessible(true);
            }

            setConfigMethod.invoke(implObject, newConfig);
        } catch (IllegalAccessException
                | ClassNotFoundException
                | InstantiationException
                | NoSuchFieldException
                | NoSuchMethodException
                | InvocationTargetException e) {
            Log.e(TAG, "setConfig", e);
        }
    }

    public Method setRuntimeErrorListenerMethod;

    @Override
    public void setRuntimeErrorListener(RuntimeErrorListener listener) {
        // A null listener returns at once, so any listener already set on the implementation is
        // left in place rather than cleared.
        if (listener == null) {
            return;
        }

        if (implObject == null) {
            Log.e(TAG, "setRuntimeErrorListener: cardServiceImplObject is null");
            return;
        }

        try {
            ClassLoader classLoader = implClass.getClassLoader();
            final Class<?> runtimeErrorListenerClass =
                    Class.forName("org.brivirel.card.api.RuntimeErrorListener", true, classLoader);

            if (setRuntimeErrorListenerMethod == null) {
                setRuntimeErrorListenerMethod =
                        implClass.getDeclaredMethod("setRuntimeErrorListener", runtimeErrorListenerClass);
                setRuntimeErrorListenerMethod.setAccessible(true);
            }

            // The proxy is always created, because the early return guarantees a listener.
            Object errorListenerImpl =
                    Proxy.newProxyInstance(
                            classLoader,
                            new Class<?>[] {runtimeErrorListenerClass},
                            new RuntimeErrorHandler(listener));
            setRuntimeErrorListenerMethod.invoke(implObject, errorListenerImpl);
        } catch (NoSuchMethodException
                | IllegalAccessException
                | InvocationTargetException
                | ClassNotFoundException e) {
            Log.e(TAG, "setRuntimeErrorListener", e);
        }
    }

    /**
     * Unlike the other handlers, it returns the listener's onError result to the implementation as
     * the proxy's result. When the call is not forwarded, null is returned instead.
     */
    public static final class RuntimeErrorHandler implements InvocationHandler {
        public final RuntimeErrorListener listener;

        public RuntimeErrorHandler(RuntimeErrorListener listener) {
            this.listener = listener;
        }

        @Override
        public Object invoke(Object o, Method method, Object[] args) throws Throwable {
            // 参数不对，就不让调用了
            if (listener != null
                    && "onError".equals(method.getName())
                    && args != null
                    && args.length == 2
                    && (args[0] == null || args[0] instanceof String)
                    && args[1] instanceof Throwable) {
                return listener.onError((String) args[0], (Throwable) args[1]);
            }
            return null;
        }
    }

    public Method setStatisticsListenerMethod;

    @Override
    public void setStatisticsListener(StatisticsListener listener) {
        // As with setRuntimeErrorListener, a null listener leaves the implementation untouched and
        // logs nothing.
        if (listener == null) {
            return;
        }

        if (implObject == null) {
            Log.e(TAG, "setStatisticsListener: cardServiceImplObject is null");
            return;
        }

        try {
            ClassLoader classLoader = implClass.getClassLoader();
            final Class<?> statisticsListenerClass =
                    Class.forName("org.brivirel.card.api.StatisticsListener", true, classLoader);

            if (setStatisticsListenerMethod == null) {
                setStatisticsListenerMethod =
                        implClass.getDeclaredMethod("setStatisticsListener", statisticsListenerClass);
                setStatisticsListenerMethod.setAccessible(true);
            }

            Object statisticsListenerImpl =
                    Proxy.newProxyInstance(
                            classLoader,
                            new Class<?>[] {statisticsListenerClass},
                            new StatisticsHandler(listener));
            setStatisticsListenerMethod.invoke(implObject, statisticsListenerImpl);
        } catch (NoSuchMethodException
                | IllegalAccessException
                | InvocationTargetException
                | ClassNotFoundException e) {
            Log.e(TAG, "setStatisticsListener", e);
        }
    }

    /**
     * Forwards onClickEvent with three String arguments, each of which may be null; any other
     * shape is not forwarded.
     */
    public static final class StatisticsHandler implements InvocationHandler {
        public final StatisticsListener listener;

        public StatisticsHandler(StatisticsListener listener) {
            this.listener = listener;
        }

        @Override
        public Object invoke(Object o, Method method, Object[] args) throws Throwable {
            // 参数不对，就不让调用了
            if (listener != null
                    && "onClickEvent".equals(method.getName())
                    && args != null
                    && args.length == 3
                    && (args[0] == null || args[0] instanceof String)
                    && (args[1] == null || args[1] instanceof String)
                    && (args[2] == null || args[2] instanceof String)) {
                listener.onClickEvent((String) args[0], (String) args[1], (String) args[2]);
            }
            return null;
        }
    }

    public Method setThemeMethod;

    @Override
    public void setTheme(Context context, String theme) {
        if (implObject == null) {
            Log.e(TAG, "setTheme: cardServiceImplObject is null");
            return;
        }

        try {
            if (setThemeMethod == null) {
                // Both parameter types are used directly, so no class-loader lookup is needed
                // before this call.
                setThemeMethod = implClass.getDeclaredMethod("setTheme", Context.class, String.class);
                setThemeMethod.setAccessible(true);
            }

            setThemeMethod.invoke(implObject, context, theme);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Log.e(TAG, "setTheme", e);
        }
    }

    public Method uninstallMethod;

    @Override
    public void uninstall(String fingerprint, UninstallListener listener) {
        if (implObject == null) {
            Log.e(TAG, "uninstall: cardServiceImplObject is null");
            return;
        }

        try {
            ClassLoader classLoader = implClass.getClassLoader();
            // Loaded through the implementation's class loader for the same reason as in download.
            final Class<?> uninstallListenerClass =
                    Class.forName("org.brivirel.card.api.UninstallListener", true, classLoader);

            if (uninstallMethod == null) {
                uninstallMethod =
                        implClass.getDeclaredMethod("uninstall", String.class, uninstallListenerClass);
                uninstallMethod.setAccessible(true);
            }

            if (listener == null) {
                // A null listener travels as one null element of the two-argument call, so no
                // Object cast is needed here.
                uninstallMethod.invoke(implObject, fingerprint, null);
            } else {
                Object uninstallListenerImpl =
                        Proxy.newProxyInstance(
                                classLoader,
                                new Class<?>[] {uninstallListenerClass},
                                new UninstallHandler(listener));
                uninstallMethod.invoke(implObject, fingerprint, uninstallListenerImpl);
            }
        } catch (NoSuchMethodException
                | IllegalAccessException
                | InvocationTargetException
                | ClassNotFoundException e) {
            Log.e(TAG, "uninstall", e);
        }
    }

    /**
     * Forwards onUninstallResult(String, Integer, Integer). The two Integer arguments are unboxed
     * implicitly when they are passed to the listener.
     */
    public static final class UninstallHandler implements InvocationHandler {
        public final UninstallListener listener;

        public UninstallHandler(UninstallListener listener) {
            this.listener = listener;
        }

        @Override
        public Object invoke(Object o, Method method, Object[] args)
                throws Throwable {
            // 参数不对，就不让调用了
            if (listener != null && "onUninstallResult".equals(method.getName())
                    && args != null && args.length == 3
                    && (args[0] == null || args[0] instanceof String)
                    && args[1] instanceof Integer
                    && args[2] instanceof Integer) {
                listener.onUninstallResult((String) args[0],
                        (Integer) args[1],
                        (Integer) args[2]);
            }
            return null;
        }
    }
}
