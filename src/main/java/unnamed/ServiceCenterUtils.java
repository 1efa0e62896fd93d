/*
 * Static helpers for the service-card event-report and UI layers. Two mappers turn an
 * EventReportInfo into a database EventReportEntity or a network EventReportRequest, copying the
 * device fields and converting each event in iteration order. A family of precondition checks
 * throws IllegalArgumentException, IllegalStateException, NullPointerException or
 * IndexOutOfBoundsException, with position messages built by formatPositionMessage and
 * lenientFormat. Other helpers map a location and package to an info-map key, classify integer
 * status codes and transitions, hash files, read little-endian integers, search view trees and
 * call getBoolean by reflection.
 */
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

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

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
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.ExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"RestrictedAPI"})
public class ServiceCenterUtils {
    public static final MiscAppUtils lock = new MiscAppUtils();

    // Storage form of a report. A missing timestamp becomes the current wall-clock time in
    // milliseconds, and each event keeps its operate time unchanged in milliseconds, unlike
    // toEventReportRequest.
    public static final EventReportEntity toEventReportEntity(EventReportInfo eventReportInfo) {
        Intrinsics.checkNotNullParameter(eventReportInfo, "<this>");
        Long l = eventReportInfo.getTimeStamp();
        long longValue = l != null ? l.longValue() : System.currentTimeMillis();
        DeviceInfo deviceInfo = eventReportInfo.getDeviceInfo();
        Intrinsics.checkNotNullParameter(deviceInfo, "<this>");
        DeviceInfoEntity deviceInfoEntity = new DeviceInfoEntity(deviceInfo.getWxApiVersion(), deviceInfo.getWxOpenSdkVersion(), deviceInfo.getAndroidVersion(), deviceInfo.getOaId(), deviceInfo.getHonorOaId(), deviceInfo.getDeviceMode());
        ParamInfo paramInfo = eventReportInfo.getParamInfo();
        Intrinsics.checkNotNullParameter(paramInfo, "<this>");
        Iterable iterable = paramInfo.getEventList();
        // The list is presized from the event iterable, and events are appended in iteration
        // order, so each entity sits at the same position as its source event.
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOf(iterable));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            EventInfo eventInfo = (EventInfo) it.next();
            Intrinsics.checkNotNullParameter(eventInfo, "<this>");
            arrayList.add(new EventInfoEntity(eventInfo.getEventType(), eventInfo.getOperateTime(), eventInfo.getCategoryCode(), eventInfo.getPosCategory(), eventInfo.getPosInCategory(), eventInfo.getExposureType(), eventInfo.getTrackData()));
        }
        return new EventReportEntity(longValue, deviceInfoEntity, new ParamInfoEntity(arrayList));
    }

    // Upload form of a report. No timestamp is carried, and each event's operate time is converted
    // from milliseconds to whole seconds.
    public static final EventReportRequest toEventReportRequest(EventReportInfo eventReportInfo) {
        Intrinsics.checkNotNullParameter(eventReportInfo, "<this>");
        DeviceInfo deviceInfo = eventReportInfo.getDeviceInfo();
        Intrinsics.checkNotNullParameter(deviceInfo, "<this>");
        DeviceInfoRequest deviceInfoRequest = new DeviceInfoRequest(deviceInfo.getWxApiVersion(), deviceInfo.getWxOpenSdkVersion(), deviceInfo.getAndroidVersion(), deviceInfo.getOaId(), deviceInfo.getHonorOaId(), deviceInfo.getDeviceMode());
        ParamInfo paramInfo = eventReportInfo.getParamInfo();
        Intrinsics.checkNotNullParameter(paramInfo, "<this>");
        Iterable iterable = paramInfo.getEventList();
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOf(iterable));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            EventInfo eventInfo = (EventInfo) it.next();
            Intrinsics.checkNotNullParameter(eventInfo, "<this>");
            // toSeconds truncates, so an operate time of 1,699,999,999,999 ms is sent as
            // 1,699,999,999 s.
            arrayList.add(new EventInfoRequest(eventInfo.getEventType(), TimeUnit.MILLISECONDS.toSeconds(eventInfo.getOperateTime()), eventInfo.getCategoryCode(), eventInfo.getPosCategory(), eventInfo.getPosInCategory(), eventInfo.getExposureType(), eventInfo.getTrackData()));
        }
        return new EventReportRequest(deviceInfoRequest, new ParamInfoRequest(arrayList));
    }

    public static String combine(String str, String str2) {
        return ExecuteInsertFunction.concat(str, str2);
    }

    // Builds the message for a position outside 0..size. A negative position is reported first.
    // Otherwise the text says the position exceeds size without checking it, so callers pass only
    // out-of-range values; for example (7, 5, "index") gives "index (7) must not be greater than
    // size (5)". A negative size with a non-negative position throws IllegalArgumentException
    // instead of returning a message.
    public static String formatPositionMessage(int i, int i2, String s) {
        if (i < 0) {
            return SystemUtils2.lenientFormat("%s (%s) must not be negative", s, Integer.valueOf(i));
        } else if (i2 >= 0) {
            return SystemUtils2.lenientFormat("%s (%s) must not be greater than size (%s)", s, Integer.valueOf(i), Integer.valueOf(i2));
        } else {
            throw new IllegalArgumentException(AlgorithmHelper.buildString(26, "negative size: ", i2));
        }
    }

    // Valid element indices are 0..size-1, so an index equal to size fails here, unlike
    // checkIndex. For example (3, 3) throws "index (3) must be less than size (3)", and (-1, 3)
    // throws the negative-index message. A non-negative index with a negative size throws
    // IllegalArgumentException rather than IndexOutOfBoundsException.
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

    // Accepts start <= end with both inside 0..size, so an empty range where start == end passes.
    // On failure the start is blamed first, then the end, then their order. For example (2, 1, 5)
    // has both bounds in range and reports "end index (1) must not be less than start index (2)".
    public static void checkFromToIndex(int i, int i2, int i3) {
        if (!(i < 0 || i2 < i || i2 > i3)) {
            return;
        }
        String formatPositionMessage = i < 0 || i > i3 ? formatPositionMessage(i, i3, "start index") : (i2 < 0 || i2 > i3) ? formatPositionMessage(i2, i3, "end index") : SystemUtils2.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(i2), Integer.valueOf(i));
        throw new IndexOutOfBoundsException(formatPositionMessage);
    }

    public static ColorStateList loadColorStateList(Context context, int i) {
        return ContextCompat.getColorStateList(context, i);
    }

    public static Drawable loadDrawable(Context context, int i) {
        return AppCompatResources.getDrawable(context, i);
    }

    // Known locations map to one of three keys. The tab_ entries, kingkong,
    // launcher_icon_entrance, gesture_slide_up_entrance and hiboard_plus_entrance give
    // SC_HOME_SHELF. The other service_center_ pages give SC_FLOAT_AREA. hiboard_more and
    // hiboard_plus give SC_HIBOARD_FAST_SERVICE.
    public static final String getInfoMapKeyByLocation(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "location");
        Intrinsics.checkNotNullParameter(str2, "packageName");
        com.hihonor.servicecore.utils.Logger.Companion.i("OperationUtils", "getInfoMapKeyByLocation : location = " + str + " ;packageName =" + str2 + " ");
        // A string switch matches with equals, and str has already been checked for null above.
        // Any unknown location breaks out to the package-based fallback.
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
        // For an unknown location the caller's package decides. For example, an unknown location
        // from com.hihonor.hiboard gives SC_HIBOARD_FAST_SERVICE, from com.hihonor.servicecenter
        // gives SC_HOME_SHELF, and from any other package gives SC_ERROR_INVALID.
        return Intrinsics.areEqual(str2, "com.hihonor.hiboard") ? "SC_HIBOARD_FAST_SERVICE" : Intrinsics.areEqual(str2, "com.hihonor.servicecenter") ? "SC_HOME_SHELF" : "SC_ERROR_INVALID";
    }

    // Statuses 2, 3 and 7 count as finished. This set does not overlap isTransientStatus, which
    // covers 4, 5 and 6.
    public static boolean isFinishedStatus(int i) {
        return i == 2 || i == 7 || i == 3;
    }

    // Returns true when moving from status i to i2 is disallowed. From 5 only 5 is allowed; from 6
    // only 6 or 5; from 4 only 4. From 3 the targets 2, 7, 1 and 8 are rejected, and from 2 the
    // targets 1 and 8. Any other source allows every target. For example (6, 5) is valid, while
    // (4, 5) and (3, 2) are invalid.
    public static boolean isInvalidTransition(int i, int i2) {
        if (i == 5) {
            if (i2 != 5) {
                return true;
            }
            i = 5;
        }
        return (i == 6 && (i2 != 6 && i2 != 5)) || (i == 4 && i2 != 4) || (i == 3 && (i2 == 2 || i2 == 7 || i2 == 1 || i2 == 8)) || (i == 2 && (i2 == 1 || i2 == 8));
    }

    // When the continuation is a ContinuationImpl whose intercepted() is non-null, returns that
    // interceptor-wrapped continuation; any other continuation comes back unchanged.
    public static final Continuation unwrapIntercepted(Continuation continuation) {
        Continuation intercepted;
        Intrinsics.checkNotNullParameter(continuation, "<this>");
        ContinuationImpl baseContinuation = continuation instanceof ContinuationImpl ? (ContinuationImpl) continuation : null;
        return (baseContinuation == null || (intercepted = baseContinuation.intercepted()) == null) ? continuation : intercepted;
    }

    // Calls a method named getBoolean declared on the named class, with parameter types and
    // arguments given as parallel arrays. It returns null instead of throwing when the arrays
    // differ in length, when the class or method is missing, or when the call fails, and each
    // failure is logged under ServiceCoreReflect. getDeclaredMethod skips inherited methods.
    // Because the Class object is passed as the receiver, only a static getBoolean can be invoked.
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

    // Feeds the bytes of every file, in list order, into one SHA-256 digest, so reordering the
    // list changes the result, and an empty list hashes empty input. The 32-byte digest is encoded
    // as URL-safe Base64 without padding or line breaks, which gives 43 characters.
    public static String computeFilesDigest(List list) throws NoSuchAlgorithmException, IOException {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA256");
        byte[] buffer = new byte[8192];
        for (File file : (List<File>) list) {
            InputStream inputStream = new FileInputStream(file);
            try {
                int read;
                // read returns -1 at end of file. A zero-length read updates nothing and the loop
                // simply reads again.
                do {
                    read = inputStream.read(buffer);
                    if (read > 0) {
                        messageDigest.update(buffer, 0, read);
                    }
                } while (read != -1);
            } catch (Throwable th) {
                // On a read failure the stream is closed and any close error is attached as
                // suppressed, so the read exception is the one that propagates.
                try {
                    inputStream.close();
                } catch (Throwable th2) {
                    ExceptionsKt.addSuppressed(th, th2);
                }
                throw th;
            }
            // Each stream is closed after a full read, before the next file is opened.
            inputStream.close();
        }
        return Base64.encodeToString(messageDigest.digest(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    // Returns the value so a check can be used inline in an expression. A negative value throws
    // IllegalArgumentException with the given message.
    public static int checkNonNegativeWithMessage(int i, String str) {
        if (i < 0) {
            throw new IllegalArgumentException(str);
        }
        return i;
    }

    // The message object is turned into text with String.valueOf only when the check fails, so a
    // null message yields "null".
    public static void checkStateWithObject(boolean z, Object obj) {
        if (!z) {
            throw new IllegalStateException(String.valueOf(obj));
        }
    }

    // Reads four bytes at offset i as an unsigned little-endian value, taking the high half from
    // bytes i+2 and i+3. For example, bytes 01 00 00 80 form the negative int 0x80000001, and the
    // long mask turns it into 2147483649.
    public static long readUint32LE(byte[] bArr, int i) {
        return ((readUint16LE(bArr, i + 2) << 16) | readUint16LE(bArr, i) | 0) & 0xffffffffL;
    }

    // bArr[i] is the low byte, and & 255 removes sign extension, so bytes FF 01 give 0x01FF = 511.
    // Bytes i and i+1 must exist, or the array access throws.
    public static int readUint16LE(byte[] bArr, int i) {
        return ((bArr[i + 1] & 255) << 8) | (bArr[i] & 255) | 0;
    }

    // Searches only below the given view: the view itself is never matched, and a view that is not
    // a ViewGroup returns null. Children are tried in index order, each child's findViewById
    // covers that child and its subtree, and the first hit wins.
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

    // Statuses 4, 5 and 6 are transient. isInvalidTransition lets these sources move only among
    // themselves: 4 to 4, 5 to 5, and 6 to 6 or 5.
    public static boolean isTransientStatus(int i) {
        return i == 5 || i == 6 || i == 4;
    }

    // Throws IllegalArgumentException with no message; checkArgumentValid below behaves the same
    // way.
    public static void checkArgument(boolean z) {
        if (!z) {
            throw new IllegalArgumentException();
        }
    }

    // As with the state check above, the message is converted with String.valueOf only on failure.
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

    // Returns a non-negative value unchanged, so it can be used inline; a negative value throws
    // IllegalArgumentException without a message.
    public static int checkNonNegative(int i) {
        if (i < 0) {
            throw new IllegalArgumentException();
        }
        return i;
    }

    // Passes a non-null value through, and otherwise throws NullPointerException with the
    // String.valueOf of the message; requireNonNullWithMessage behaves the same way.
    public static Object checkNotNullWithMessage(Object obj, Object obj2) {
        if (obj != null) {
            return obj;
        }
        throw new NullPointerException(String.valueOf(obj2));
    }

    // Objects.requireNonNull throws NullPointerException with this fixed message.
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

    // Position check: size itself is allowed, so (5, 5) returns 5 while (6, 5) throws with the
    // "must not be greater than size" message.
    public static int checkIndex(int i, int i2) {
        if (i < 0 || i > i2) {
            throw new IndexOutOfBoundsException(formatPositionMessage(i, i2, "index"));
        }
        return i;
    }

    // Throws IllegalStateException with the given message when the condition is false.
    public static void checkStateWithMessage(boolean z, String str) {
        if (!z) {
            throw new IllegalStateException(str);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
