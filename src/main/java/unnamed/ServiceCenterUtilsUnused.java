// Members moved verbatim out of ServiceCenterUtils.java (uncalled library-copy code whose helper classes are absent, plus the original loadColorStateList body); this file stays out of the build.
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.hihonor.framework.common.PackageUtils;
import com.hihonor.framework.network.grs.GrsApi;
import com.hihonor.framework.network.grs.GrsBaseInfo;
import com.hihonor.framework.network.grs.local.model.CountryCodeBean;
import com.hihonor.servicecardcenter.eventreport.data.database.model.DeviceInfoEntity;
import com.hihonor.servicecardcenter.eventreport.data.database.model.EventInfoEntity;
import com.hihonor.servicecardcenter.eventreport.data.database.model.EventReportEntity;
import com.hihonor.servicecardcenter.eventreport.data.database.model.ParamInfoEntity;
import com.hihonor.servicecardcenter.eventreport.data.network.model.DeviceInfoRequest;
import com.hihonor.servicecardcenter.eventreport.data.network.model.EventInfoRequest;
import com.hihonor.servicecardcenter.eventreport.data.network.model.EventReportRequest;
import com.hihonor.servicecardcenter.eventreport.data.network.model.ParamInfoRequest;
import com.hihonor.servicecardcenter.eventreport.domain.model.DeviceInfo;
import com.hihonor.servicecardcenter.eventreport.domain.model.EventInfo;
import com.hihonor.servicecardcenter.eventreport.domain.model.EventReportInfo;
import com.hihonor.servicecardcenter.eventreport.domain.model.ParamInfo;
import com.huawei.hms.framework.common.ExceptionCode;
import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.common.StringUtils;
import com.huawei.hms.framework.common.hianalytics.LinkedHashMapPack;
import com.networkbench.agent.impl.NBSAppAgent;

import io.reactivex.Observer;
import io.reactivex.ObservableSource;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Static helpers for component lookup, blocking subscription, report mapping, argument checks and
 * resource loading. Each method stands alone; the class keeps only the lazily created component.
 */
class ServiceCenterUtilsUnused {
    public static AppComponent2 sharedInstance;

    // Creates the shared component on first call and returns the same instance afterwards. It is
    // built from the application context where one exists, so no short-lived context is held.
    public static synchronized AppComponent2 getInstance(Context context) {
        AppComponent2 appComponent2;
        synchronized (ServiceCenterUtils.class) {
            if (sharedInstance == null) {
                Context applicationContext = context.getApplicationContext();
                if (applicationContext != null) {
                    // Falls back to the given context only when it reports no application context.
                    context = applicationContext;
                }
                LocalTestingDirReader localTestingDirReader = new LocalTestingDirReader(context);
                sharedInstance = new AppComponent2(localTestingDirReader);
            }
            appComponent2 = sharedInstance;
        }
        return appComponent2;
    }

    // All three callbacks are checked before subscribing, so a null one fails at once rather than
    // at the first event.
    public static void subscribe(ObservableSource observableSource, ThrowingConsumer throwingConsumer, ThrowingConsumer throwingConsumer2, ThrowingRunnable throwingRunnable) {
        Objects.requireNonNull(throwingConsumer, "onNext is null");
        Objects.requireNonNull(throwingConsumer2, "onError is null");
        Objects.requireNonNull(throwingRunnable, "onComplete is null");
        blockingSubscribe(observableSource, new LambdaObserver(throwingConsumer, throwingConsumer2, throwingRunnable, Functions.EMPTY_CONSUMER));
    }

    // Blocks the calling thread until the source ends, the subscriber is disposed, or the thread
    // is interrupted. Events are delivered to the observer on this thread, in queue order.
    public static void blockingSubscribe(ObservableSource observableSource, Observer observer) {
        LinkedBlockingQueue queue = new LinkedBlockingQueue();
        QueueSubscriber queueSubscriber = new QueueSubscriber(queue);
        int i = 0;
        observer.onSubscribe(queueSubscriber);
        // The observer is given the subscriber before the source starts, so it can dispose before
        // any event arrives.
        observableSource.subscribe(queueSubscriber);
        while (true) {
            boolean z = queueSubscriber.get() == DisposableHelper2.DISPOSED;
            if (!z) {
                // A non-blocking poll is tried first; take() is used only when the queue is empty.
                Object poll = queue.poll();
                if (poll == null) {
                    try {
                        poll = queue.take();
                    } catch (InterruptedException e) {
                        // On interruption the upstream is disposed before the error is reported,
                        // so no further events are queued.
                        queueSubscriber.dispose();
                        observer.onError(e);
                        return;
                    }
                }
                // Once disposal is seen, the loop ends after this item and never blocks again.
                if (queueSubscriber.get() == DisposableHelper2.DISPOSED) {
                    i = 1;
                }
                // accept() returns true for a terminal notification, which ends the loop.
                if (i != 0 || poll == QueueSubscriber.DISPOSED || NotificationLite.accept(poll, observer)) {
                    return;
                }
            } else {
                return;
            }
        }
    }

    // Returns the registered InstallLauncher, or null when none is registered or the entry has
    // another type.
    public static Object getRegisteredService() {
        ConcurrentHashMap concurrentHashMap = RegistryHolder.registry;
        Object obj = concurrentHashMap.get(InstallLauncher.class);
        if (!(obj != null && InstallLauncher.class.isAssignableFrom(obj.getClass()))) {
            obj = null;
        }
        if (obj != null && InstallLauncher.class.isAssignableFrom(obj.getClass())) {
            return obj;
        }
        return null;
    }

    // Builds report fields in insertion order. A present exception takes precedence over the
    // stored error code and name.
    public static LinkedHashMap buildReportParams(NetworkReport networkReport) {
        LinkedHashMapPack linkedHashMapPack = new LinkedHashMapPack();
        Exception exception = networkReport.exception;
        if (exception != null) {
            linkedHashMapPack.put("error_code", ExceptionCode.getErrorCodeFromException(exception));
            linkedHashMapPack.put("exception_name", exception.getClass().getSimpleName());
            // The exception message is anonymized before it is reported.
            linkedHashMapPack.put("message", StringUtils.anonymizeMessage(exception.getMessage()));
        } else {
            linkedHashMapPack.put("error_code", networkReport.errorCode);
            linkedHashMapPack.put("exception_name", networkReport.exceptionName);
        }
        try {
            // Only the host is reported. A malformed URL leaves out the domain key but still
            // reports the timings.
            linkedHashMapPack.put("domain", new URL(networkReport.url).getHost());
        } catch (MalformedURLException e) {
            Logger.w("HaReportHelper", "report host MalformedURLException", e);
        }
        linkedHashMapPack.put("req_start_time", networkReport.requestStartTime);
        linkedHashMapPack.put("req_end_time", networkReport.requestEndTime);
        linkedHashMapPack.put("req_total_time", networkReport.requestTotalTime);
        return linkedHashMapPack.getAll();
    }

    // Synchronously resolves the download URL through GRS and runs the request. Returns true only
    // for HTTP 200 with result code 0. It must run off the main thread.
    public static boolean syncDownloadGlobal(Context context) {
        String countrySerInfo;
        AppUtils2.logWhen("GlobalDownloadUtil", "Start syn download global.", true);
        GrsInfoHolder grsInfoHolder = StringFormatter.defaultGrsInfoHolder;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalThreadStateException("must not be called on the UI thread");
        }
        try {
            // The GRS base info is built once and kept on the shared holder. Later calls reuse it
            // unchanged.
            if (grsInfoHolder.grsInfo == null) {
                CountryCodeBean countryCode = GrsApi.getCountryCode(context, false);
                String countryCode2 = countryCode.getCountryCode();
                countryCode.getCountrySource();
                GrsBaseInfo grsBaseInfo = new GrsBaseInfo(context);
                grsInfoHolder.grsInfo = grsBaseInfo;
                grsBaseInfo.setAppName("idHonor");
                // The literal is never empty, so the service country is always "CN" and the
                // detected code is not used.
                grsInfoHolder.grsInfo.setSerCountry(TextUtils.isEmpty("CN") ? countryCode2 : "CN");
                grsInfoHolder.grsInfo.setAndroidVersion(Build.VERSION.RELEASE);
                grsInfoHolder.grsInfo.setDeviceModel(Build.MODEL);
                grsInfoHolder.grsInfo.setRomVersion(MagicUiVersion.MAGIC_UI_VERSION);
                grsInfoHolder.grsInfo.setVersionName(PackageUtils.getVersionName(context));
            }
            GrsBaseInfo grsBaseInfo2 = grsInfoHolder.grsInfo;
            StringBuilder sb = new StringBuilder("Query GRS service: ");
            sb.append("com.dorbebex.cloud.id");
            sb.append(", key: ");
            sb.append("RootHONOR");
            sb.append(" params: ");
            if (grsBaseInfo2 == null) {
                countrySerInfo = "";
            } else {
                StringBuilder sb2 = new StringBuilder();
                sb2.append("AppName: ");
                sb2.append(grsBaseInfo2.getAppName());
                sb2.append(", AndroidVersion: ");
                sb2.append(grsBaseInfo2.getAndroidVersion());
                sb2.append(", IssueCountry  : ");
                sb2.append(grsBaseInfo2.getIssueCountry());
                sb2.append(", RegCountry    : ");
                sb2.append(grsBaseInfo2.getRegCountry());
                sb2.append(", CountrySource : ");
                sb2.append(grsBaseInfo2.getCountrySource());
                sb2.append(", SerCountry    : ");
                sb2.append(grsBaseInfo2.getSerCountry());
                sb2.append(", VersionName   : ");
                sb2.append(grsBaseInfo2.getVersionName());
                countrySerInfo = sb2.toString();
            }
            sb.append(countrySerInfo);
            AppUtils2.logWhen("GRSApiImpl", sb.toString(), false);
            // Checked again right before the SDK calls, which block on network.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw new IllegalThreadStateException("must not be called on the UI thread");
            }
            TextUtils.isEmpty("com.dorbebex.cloud.id");
            GrsApi.grsSdkInit(context, grsBaseInfo2);
            String synGetGrsUrl = GrsApi.synGetGrsUrl("com.dorbebex.cloud.id", "RootHONOR");
            AppUtils2.logWhen("GlobalDownloadUtil", "asUrl from Grs::=" + synGetGrsUrl, false);
            if (!TextUtils.isEmpty(synGetGrsUrl)) {
                GlobalDownloadRequest globalDownloadRequest = new GlobalDownloadRequest(context, synGetGrsUrl);
                RequestManager.requestAndGetBundle(context, globalDownloadRequest, null);
                if (200 == globalDownloadRequest.responseCode && globalDownloadRequest.resultCode == 0) {
                    AppUtils2.logWhen("GlobalDownloadUtil", "downloadGlobalCountrySiteBackgroundImmediately Succ", true);
                    return true;
                }
                return false;
            }
            AppUtils2.logWhen("GlobalDownloadUtil", "globalHost is null", true);
            // An empty URL is an error rather than a false result, so callers can tell lookup
            // failure from request failure.
            throw new IOException("globalHost is null");
        } catch (Throwable throwable) {
            // Rethrows any throwable unchanged, including checked ones, without wrapping.
            throw rethrow(throwable);
        }
    }

    // Returns a cached list when its stored Configuration still matches. Otherwise it inflates XML
    // and caches the result, or defers to the framework.
    public static ColorStateList loadColorStateList(Context context, int i) {
        Object contextLock = ActivityLauncher.lock;
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ThreadLocal<TypedValue> threadLocal = FontResourceLoader.typedValueHolder;
        FontResourceLoader.ResourceKey resourceKey = new FontResourceLoader.ResourceKey(resources, theme);
        Object obj = FontResourceLoader.cacheLock;
        ColorStateList cachedList = null;
        synchronized (obj) {
            // The cache is keyed by Resources and Theme, then by resource id.
            SparseArray<FontResourceLoader.ResourceEntry> sparseArray = FontResourceLoader.colorStateListCache.get(resourceKey);
            if (sparseArray != null && sparseArray.size() > 0) {
                FontResourceLoader.ResourceEntry resourceEntry = sparseArray.get(i);
                if (resourceEntry != null) {
                    if (resourceEntry.configuration.equals(resources.getConfiguration())) {
                        cachedList = resourceEntry.colorStateList;
                    } else {
                        // An entry from another configuration is dropped, so it is not compared
                        // again.
                        sparseArray.remove(i);
                    }
                }
            }
        }
        if (cachedList != null) {
            return cachedList;
        }
        ThreadLocal<TypedValue> threadLocal2 = FontResourceLoader.typedValueHolder;
        // One TypedValue is reused per thread to avoid allocating on every lookup.
        TypedValue typedValue = threadLocal2.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            threadLocal2.set(typedValue);
        }
        resources.getValue(i, typedValue, true);
        int i3 = typedValue.type;
        // Color ints are left to the framework; only XML resources are inflated here
        boolean z = i3 >= 28 && i3 <= 31;
        ColorStateList colorStateList = null;
        if (!z) {
            XmlResourceParser xml = resources.getXml(i);
            try {
                colorStateList = ColorStateListInflater.inflate(resources, xml, theme);
            } catch (Exception e) {
                // An inflation failure is not fatal; the framework call at the end loads the list
                // instead.
                Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
            } finally {
                xml.close();
            }
        }
        if (colorStateList != null) {
            synchronized (FontResourceLoader.cacheLock) {
                WeakHashMap<FontResourceLoader.ResourceKey, SparseArray<FontResourceLoader.ResourceEntry>> weakHashMap = FontResourceLoader.colorStateListCache;
                SparseArray<FontResourceLoader.ResourceEntry> sparseArray2 = weakHashMap.get(resourceKey);
                if (sparseArray2 == null) {
                    sparseArray2 = new SparseArray<>();
                    // The outer map is weak, so per-theme caches go when their key is no longer
                    // reachable.
                    weakHashMap.put(resourceKey, sparseArray2);
                }
                sparseArray2.append(i, new FontResourceLoader.ResourceEntry(colorStateList, resourceKey.resources.getConfiguration()));
            }
            return colorStateList;
        }
        return resources.getColorStateList(i, theme);
    }

    public static final void initTingYunAgent() {
        try {
            // Flag 128 is PackageManager.GET_META_DATA, needed for metaData to be filled in.
            ApplicationInfo applicationInfo = AppContext.getGlobalContext().getPackageManager().getApplicationInfo(AppContext.getGlobalContext().getPackageName(), 128);
            Intrinsics.checkNotNullExpressionValue(applicationInfo, "globalContext.packageMan\u2026T_META_DATA\n            )");
            String string = applicationInfo.metaData.getString("TingYun_Key_Release");
            if (string == null) {
                // A missing key or host is passed on as an empty string rather than null.
                string = "";
            }
            String str = string;
            String string2 = applicationInfo.metaData.getString("TingYun_Host_Release");
            NBSAppAgent.setLicenseKey(str).setRedirectHost(string2 != null ? string2 : "").setStartOption(13).startInApplication(AppContext.getGlobalContext());
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // True only for a final class that is not an enum.
    public static final boolean isFinalNonEnum(ComparatorContext comparatorContext) {
        Intrinsics.checkNotNullParameter(comparatorContext, "<this>");
        if (comparatorContext.getModality() == Modality.FINAL) {
            ClassKind kind = comparatorContext.getKind();
            return kind != ClassKind.ENUM_CLASS;
        }
        return false;
    }

    // A function that can create its own continuation is used directly. Otherwise it is wrapped,
    // with a lighter wrapper when the completion has the empty context.
    public static final Continuation createCoroutine(TwoArgFunction twoArgFunction, Object obj, Continuation continuation) {
        ContextContinuation contextContinuation;
        Intrinsics.checkNotNullParameter(twoArgFunction, "<this>");
        Intrinsics.checkNotNullParameter(continuation, "completion");
        if (twoArgFunction instanceof CreatableContinuation) {
            return ((CreatableContinuation) twoArgFunction).create(obj, continuation);
        }
        CoroutineContext context = continuation.getContext();
        if (context == EmptyContext.INSTANCE) {
            return new EmptyContextContinuation(continuation, twoArgFunction, obj);
        }
        contextContinuation = new ContextContinuation(continuation, context, twoArgFunction, obj);
        return contextContinuation;
    }
}
