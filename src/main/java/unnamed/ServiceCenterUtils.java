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
@SuppressLint({"RestrictedAPI"})
public class ServiceCenterUtils {
    public static final MiscAppUtils lock = new MiscAppUtils();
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

    // Maps the domain report to its stored form. Event times stay in milliseconds.
    public static final EventReportEntity toEventReportEntity(EventReportInfo eventReportInfo) {
        Intrinsics.checkNotNullParameter(eventReportInfo, "<this>");
        Long l = eventReportInfo.timeStamp;
        // A missing timestamp is replaced by the current time, so a stored entity always has one.
        long longValue = l != null ? l.longValue() : System.currentTimeMillis();
        DeviceInfo deviceInfo = eventReportInfo.deviceInfo;
        Intrinsics.checkNotNullParameter(deviceInfo, "<this>");
        DeviceInfoEntity deviceInfoEntity = new DeviceInfoEntity(deviceInfo.wxApiVersion, deviceInfo.wxOpenSdkVersion, deviceInfo.androidVersion, deviceInfo.oaId, deviceInfo.honorOaId, deviceInfo.deviceMode);
        ParamInfo paramInfo = eventReportInfo.paramInfo;
        Intrinsics.checkNotNullParameter(paramInfo, "<this>");
        Iterable iterable = paramInfo.eventList;
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOf(iterable));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            EventInfo eventInfo = (EventInfo) it.next();
            Intrinsics.checkNotNullParameter(eventInfo, "<this>");
            arrayList.add(new EventInfoEntity(eventInfo.eventType, eventInfo.operateTime, eventInfo.categoryCode, eventInfo.posCategory, eventInfo.posInCategory, eventInfo.exposureType, eventInfo.trackData));
        }
        return new EventReportEntity(longValue, deviceInfoEntity, new ParamInfoEntity(arrayList));
    }

    // Maps the domain report to the network request. It carries no timestamp and sends event times
    // in whole seconds.
    public static final EventReportRequest toEventReportRequest(EventReportInfo eventReportInfo) {
        Intrinsics.checkNotNullParameter(eventReportInfo, "<this>");
        DeviceInfo deviceInfo = eventReportInfo.deviceInfo;
        Intrinsics.checkNotNullParameter(deviceInfo, "<this>");
        DeviceInfoRequest deviceInfoRequest = new DeviceInfoRequest(deviceInfo.wxApiVersion, deviceInfo.wxOpenSdkVersion, deviceInfo.androidVersion, deviceInfo.oaId, deviceInfo.honorOaId, deviceInfo.deviceMode);
        ParamInfo paramInfo = eventReportInfo.paramInfo;
        Intrinsics.checkNotNullParameter(paramInfo, "<this>");
        Iterable iterable = paramInfo.eventList;
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOf(iterable));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            EventInfo eventInfo = (EventInfo) it.next();
            Intrinsics.checkNotNullParameter(eventInfo, "<this>");
            // Truncates rather than rounds: operateTime 1699 ms becomes 1 s.
            arrayList.add(new EventInfoRequest(eventInfo.eventType, TimeUnit.MILLISECONDS.toSeconds(eventInfo.operateTime), eventInfo.categoryCode, eventInfo.posCategory, eventInfo.posInCategory, eventInfo.exposureType, eventInfo.trackData));
        }
        return new EventReportRequest(deviceInfoRequest, new ParamInfoRequest(arrayList));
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

    public static String combine(String str, String str2) {
        return ExecuteInsertFunction.concat(str, str2);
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

    // Builds the message for an out-of-range position. It assumes the index is already known to be
    // invalid: when it is not negative, it is reported as above size. A negative size throws
    // IllegalArgumentException instead.
    public static String formatPositionMessage(int i, int i2, String s) {
        if (i < 0) {
            return SystemUtils2.lenientFormat("%s (%s) must not be negative", s, Integer.valueOf(i));
        } else if (i2 >= 0) {
            return SystemUtils2.lenientFormat("%s (%s) must not be greater than size (%s)", s, Integer.valueOf(i), Integer.valueOf(i2));
        } else {
            throw new IllegalArgumentException(AlgorithmHelper.buildString(26, "negative size: ", i2));
        }
    }

    // Valid element indexes are 0 to size - 1. With size 3, index 3 fails and index 2 passes. A
    // negative size throws IllegalArgumentException.
    public static int checkElementIndex(int i, int i2) {
        String str;
        if (i < 0 || i >= i2) {
            if (i >= 0) {
                if (i2 >= 0) {
                    str = SystemUtils2.lenientFormat("%s (%s) must be less than size (%s)", "index", Integer.valueOf(i), Integer.valueOf(i2));
                } else {
                    throw new IllegalArgumentException(AlgorithmHelper.buildString(26, "negative size: ", i2));
                }
            } else {
                str = SystemUtils2.lenientFormat("%s (%s) must not be negative", "index", Integer.valueOf(i));
            }
            throw new IndexOutOfBoundsException(str);
        }
        return i;
    }

    // Requires 0 <= start <= end <= size. The start is checked before the end, so the message
    // names the first bound that fails.
    public static void checkFromToIndex(int i, int i2, int i3) {
        if (!(i < 0 || i2 < i || i2 > i3)) {
            return;
        }
        String formatPositionMessage = i < 0 || i > i3 ? formatPositionMessage(i, i3, "start index") : (i2 < 0 || i2 > i3) ? formatPositionMessage(i2, i3, "end index") : SystemUtils2.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(i2), Integer.valueOf(i));
        throw new IndexOutOfBoundsException(formatPositionMessage);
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

    public static Drawable loadDrawable(Context context, int i) {
        return DrawableProvider.instance().loadDrawable(context, i);
    }

    // Maps an entry location to its info-map key. Unknown locations fall back to the calling
    // package. Any other package yields "SC_ERROR_INVALID".
    public static final String getInfoMapKeyByLocation(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "location");
        Intrinsics.checkNotNullParameter(str2, "packageName");
        com.hihonor.servicecore.utils.Logger.Companion.i("OperationUtils", "getInfoMapKeyByLocation : location = " + str + " ;packageName =" + str2 + " ");
        switch (str) {
            case "service_center_tab_minigame":
                return "SC_HOME_SHELF";
            case "hiboard_more":
                return "SC_HIBOARD_FAST_SERVICE";
            case "hiboard_plus":
                return "SC_HIBOARD_FAST_SERVICE";
            case "service_center_tab_cardservice":
                return "SC_HOME_SHELF";
            case "service_center_tab_homepage":
                return "SC_HOME_SHELF";
            case "service_center_minigame":
                return "SC_FLOAT_AREA";
            case "gesture_slide_up_entrance":
                return "SC_HOME_SHELF";
            case "service_center_fastservice":
                return "SC_FLOAT_AREA";
            case "service_center_tab_mine":
                return "SC_HOME_SHELF";
            case "hiboard_plus_entrance":
                return "SC_HOME_SHELF";
            case "service_center_kingkong":
                return "SC_HOME_SHELF";
            case "service_center_homepage":
                return "SC_FLOAT_AREA";
            case "service_center_cardservice":
                return "SC_FLOAT_AREA";
            case "launcher_icon_entrance":
                return "SC_HOME_SHELF";
            case "service_center_mine":
                return "SC_FLOAT_AREA";
            case "service_center_tab_fastservice":
                return "SC_HOME_SHELF";
            default:
                break;
        }
        return Intrinsics.areEqual(str2, "com.hihonor.hiboard") ? "SC_HIBOARD_FAST_SERVICE" : Intrinsics.areEqual(str2, "com.hihonor.servicecenter") ? "SC_HOME_SHELF" : "SC_ERROR_INVALID";
    }

    // Status codes 2, 3 and 7 count as finished.
    public static boolean isFinishedStatus(int i) {
        return i == 2 || i == 7 || i == 3;
    }

    // Returns true for a disallowed status change. From 5, any target but 5 is disallowed. From 6,
    // only 6 or 5 is allowed. From 4, only 4 is allowed. From 3, the targets 1, 2, 7 and 8 are
    // disallowed. From 2, the targets 1 and 8 are disallowed. Every other pair is allowed.
    public static boolean isInvalidTransition(int i, int i2) {
        if (i == 5) {
            if (i2 != 5) {
                return true;
            }
            i = 5;
        }
        return (i == 6 && (i2 != 6 && i2 != 5)) || (i == 4 && i2 != 4) || (i == 3 && (i2 == 2 || i2 == 7 || i2 == 1 || i2 == 8)) || (i == 2 && (i2 == 1 || i2 == 8));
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

    // Returns the intercepted continuation when one exists, else the given continuation itself.
    public static final Continuation unwrapIntercepted(Continuation continuation) {
        Continuation intercepted;
        Intrinsics.checkNotNullParameter(continuation, "<this>");
        BaseContinuation baseContinuation = continuation instanceof BaseContinuation ? (BaseContinuation) continuation : null;
        return (baseContinuation == null || (intercepted = baseContinuation.intercepted()) == null) ? continuation : intercepted;
    }

    // Invokes the static getBoolean of the named class. Returns null when the type and argument
    // counts differ, or when the class, method or call fails.
    public static final Object reflectGetBoolean(String str, Class[] clsArr, Object[] objArr) {
        Intrinsics.checkNotNullParameter(str, "className");
        if (clsArr.length != objArr.length) {
            return null;
        }
        Method method = null;
        try {
            Class<?> cls2 = Class.forName(str);
            if (cls2 == null) {
                return null;
            }
            try {
                method = cls2.getDeclaredMethod("getBoolean", (Class[]) Arrays.copyOf(clsArr, clsArr.length));
            } catch (NoSuchMethodException e) {
                Log.e("ServiceCoreReflect", String.valueOf(e));
            }
            if (method != null) {
                try {
                    // The class object is passed as the receiver, which a static method ignores.
                    return method.invoke(cls2, Arrays.copyOf(objArr, objArr.length));
                } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e2) {
                    Log.e("ServiceCoreReflect", String.valueOf(e2));
                    return null;
                }
            }
            return null;
        } catch (ClassNotFoundException e3) {
            Log.e("ServiceCoreReflect", String.valueOf(e3));
            return null;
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

    // Hashes all files in list order as one continuous stream, so reordering the list changes the
    // digest. An empty list hashes empty input.
    public static String computeFilesDigest(List list) throws NoSuchAlgorithmException, IOException {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA256");
        byte[] buffer = new byte[8192];
        for (File file : (List<File>) list) {
            InputStream inputStream = new FileInputStream(file);
            try {
                int read;
                do {
                    read = inputStream.read(buffer);
                    // A zero-length read adds nothing, so the loop ends only at end of stream.
                    if (read > 0) {
                        messageDigest.update(buffer, 0, read);
                    }
                } while (read != -1);
            } catch (Throwable th) {
                try {
                    inputStream.close();
                } catch (Throwable th2) {
                    // A close failure is attached to the read failure, so the original error is
                    // the one thrown.
                    ThrowableHelper.addSuppressed(th, th2);
                }
                throw th;
            }
            inputStream.close();
        }
        // URL_SAFE | NO_WRAP | NO_PADDING
        return Base64.encodeToString(messageDigest.digest(), 11);
    }

    public static int checkNonNegativeWithMessage(int i, String str) {
        if (i < 0) {
            throw new IllegalArgumentException(str);
        }
        return i;
    }

    public static void checkStateWithObject(boolean z, Object obj) {
        if (!z) {
            throw new IllegalStateException(String.valueOf(obj));
        }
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

    // Reads four little-endian bytes from i to i + 3. Bytes 01 00 00 80 give 0x80000001, which is
    // 2147483649. The mask removes the sign extension of the int shift, so the result is never
    // negative.
    public static long readUint32LE(byte[] bArr, int i) {
        return ((readUint16LE(bArr, i + 2) << 16) | readUint16LE(bArr, i) | 0) & 0xffffffffL;
    }

    // Reads two little-endian bytes from i and i + 1. Bytes 34 12 give 0x1234.
    public static int readUint16LE(byte[] bArr, int i) {
        return ((bArr[i + 1] & 255) << 8) | (bArr[i] & 255) | 0;
    }

    // Searches only the children's subtrees, never the given view itself. The first match in child
    // order wins. A non-group view yields null.
    public static View findViewByIdRecursive(View view, int i) {
        View findViewById;
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        for (int i2 = 0; i2 < childCount; i2++) {
            View childAt = viewGroup.getChildAt(i2);
            if ((findViewById = childAt.findViewById(i)) != null) {
                return findViewById;
            }
        }
        return null;
    }

    // Status codes 4, 5 and 6 count as transient.
    public static boolean isTransientStatus(int i) {
        return i == 5 || i == 6 || i == 4;
    }

    public static void checkArgument(boolean z) {
        if (!z) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgumentWithObject(boolean z, Object obj) {
        if (!z) {
            throw new IllegalArgumentException(String.valueOf(obj));
        }
    }

    public static void checkArgumentWithMessage(boolean z, String str) {
        if (!z) {
            throw new IllegalArgumentException(str);
        }
    }

    public static void checkArgumentValid(boolean z) {
        if (!z) {
            throw new IllegalArgumentException();
        }
    }

    public static int checkNonNegative(int i) {
        if (i < 0) {
            throw new IllegalArgumentException();
        }
        return i;
    }

    // Throws with the message's string form, so a null message gives "null".
    public static Object checkNotNullWithMessage(Object obj, Object obj2) {
        if (obj != null) {
            return obj;
        }
        throw new NullPointerException(String.valueOf(obj2));
    }

    public static Object checkNotNull(Object obj) {
        Objects.requireNonNull(obj, "Argument must not be null");
        return obj;
    }

    public static Object requireNonNullWithMessage(Object obj, Object obj2) {
        if (obj == null) {
            throw new NullPointerException(String.valueOf(obj2));
        }
        return obj;
    }

    // Position check that accepts index == size. With size 3, index 3 passes and index 4 fails.
    public static int checkIndex(int i, int i2) {
        if (i < 0 || i > i2) {
            throw new IndexOutOfBoundsException(formatPositionMessage(i, i2, "index"));
        }
        return i;
    }

    public static void checkStateWithMessage(boolean z, String str) {
        if (!z) {
            throw new IllegalStateException(str);
        }
    }

    // Throws any throwable unchecked. The return type lets callers write "throw rethrow(t)" so the
    // compiler sees the branch end; it never returns.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
