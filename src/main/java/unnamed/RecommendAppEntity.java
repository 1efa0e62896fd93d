/*
 * Combines a Room entity mapped to the recommendapp table, which also acts as a sync and failure
 * callback, with a set of unrelated static helpers. The helpers check permissions through app ops,
 * format text with %s placeholders, read streams, convert maps and query parameters, report
 * network status and do small numeric checks. The only state that is both written and read here is
 * a lazily cached ConnectivityManager used by the network check. The helpers are independent of
 * each other and need no particular call order.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.Build;

import androidx.room.Entity;

import com.hihonor.hosmananger.recall.data.bean.AppInfoForAGSdk;
import com.hihonor.hosmananger.recall.data.bean.AppInfoForPreloadInfo;
import com.hihonor.hosmananger.recall.data.bean.AppInfoForUpdaterInfo;
import com.hihonor.hosmananger.recall.data.bean.DeepLinkInfo;
import com.hihonor.hosmananger.recall.data.bean.ParamEntity;
import com.hihonor.hosmananger.recall.data.bean.QueryParamsInfo;
import com.hihonor.hosmananger.recall.data.bean.RecallInfo;
import com.hihonor.hosmananger.recall.data.bean.RecallListInfo;
import com.hihonor.hosmananger.recall.data.bean.Resource;
import com.hihonor.hosmananger.recall.data.bean.SpaceEntity;
import com.hihonor.hosmananger.recall.data.bean.SpaceInfo;
import com.hihonor.hosmananger.recall.data.bean.SwitchInfo;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

@Entity(tableName = "recommendapp")
public class RecommendAppEntity implements SyncCallback, OnFailureListener {
    public static final RecommendAppEntity Companion = new RecommendAppEntity();
    public static final RecommendAppEntity placeholder = new RecommendAppEntity();
    /**
     * Filled on the first getConnectivityManager call that finds the service and reused after
     * that. Nothing here resets it.
     */
    public static ConnectivityManager connectivityManager = null;
    public static AppScope recallState;

    public static final void transferRecallModel(DialogRecallInfo hmInnerModel) {
        RecallModelTransfer.transferRecallModel(hmInnerModel);
    }

    /**
     * Returns 0 when the permission is granted, -1 when the runtime check denies it or no package
     * can be found for the uid, and -2 when the permission is granted but its app op is not
     * allowed.
     */
    public static int checkAppPermission(Context context, String permission) {
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        // Only a result of -1 from checkPermission counts as denied. Any other result is carried
        // forward as 0.
        byte permissionResult = context.checkPermission(permission, myPid, myUid) == -1 ? (byte) -1 : (byte) 0;
        if (permissionResult != ((byte) -1)) {
            String permissionToOp = AppOpsManager.permissionToOp(permission);
            // A permission with no matching app op is decided by the runtime check alone.
            if (permissionToOp == null) {
                return permissionResult;
            }

            // With no package name, the first package registered for this uid is used, and an
            // empty lookup returns -1.
            if (packageName == null) {
                String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
                if (packagesForUid == null || packagesForUid.length <= 0) {
                    return -1;
                }
                packageName = packagesForUid[0];
            }

            // This branch runs when packageName is the context's own package. Otherwise the op is
            // noted by package name alone at the end.
            if (android.os.Process.myUid() == myUid && Objects.equals(context.getPackageName(), packageName)) {
                // On API 29 and later, the op is noted first for the calling uid and then for this
                // process under its op package name. Any non-zero mode from either call gives -2.
                if (Build.VERSION.SDK_INT >= 29) {
                    AppOpsManager appOpsManager = AppOpsCompat.getAppOpsManager(context);
                    int noteProxyOp = AppOpsCompat.noteProxyOp(appOpsManager, permissionToOp, Binder.getCallingUid(), packageName);
                    // Mode 0 means allowed, so the second check runs only when the first one
                    // passes.
                    if (noteProxyOp == 0) {
                        noteProxyOp = AppOpsCompat.noteProxyOp(appOpsManager, permissionToOp, myUid, AppOpsCompat.getOpPackageName(context));
                    }
                    return noteProxyOp != 0 ? -2 : 0;
                }
                // Before API 29, a single noteProxyOpNoThrow call decides the result.
                AppOpsManager appOpsManager2 = context.getSystemService(AppOpsManager.class);
                return appOpsManager2.noteProxyOpNoThrow(permissionToOp, packageName) != 0 ? -2 : 0;
            }
            AppOpsManager appOpsManager3 = context.getSystemService(AppOpsManager.class);
            return appOpsManager3.noteProxyOpNoThrow(permissionToOp, packageName) != 0 ? -2 : 0;
        }
        return permissionResult;
    }

    /**
     * Builds an immutable one-entry map from the pair's first and second values.
     */
    public static final Map singletonMapOf(Pair pair) {
        Intrinsics.checkNotNullParameter(pair, "pair");
        Map singletonMap = Collections.singletonMap(pair.first, pair.second);
        Intrinsics.checkNotNullExpressionValue(singletonMap, "singletonMap(pair.first, pair.second)");
        return singletonMap;
    }

    /**
     * Copies the reader in chunks of 8192 chars until read returns a negative count. An empty
     * stream gives an empty string, and the reader is left open for the caller.
     */
    public static final String readText(Reader reader) throws IOException {
        StringWriter stringWriter = new StringWriter();
        char[] buffer = new char[8192];
        while (true) {
            int read = reader.read(buffer);
            if (read < 0) {
                break;
            }
            stringWriter.write(buffer, 0, read);
        }
        String text = stringWriter.toString();
        Intrinsics.checkNotNullExpressionValue(text, "buffer.toString()");
        return text;
    }

    /**
     * A null spaceInfo list stays null in the result rather than becoming empty. The switches and
     * mediaExtParam values are passed through unchanged.
     */
    public static final ParamEntity toParamEntity(QueryParamsInfo queryParamsInfo) {
        ArrayList arrayList;
        List<SpaceInfo> list = queryParamsInfo.spaceInfo;
        if (list == null) {
            arrayList = null;
        } else {
            int sizeOf = CollectionUtils.sizeOf(list);
            ArrayList entities = new ArrayList(sizeOf);
            for (SpaceInfo spaceInfo : list) {
                entities.add(new SpaceEntity(spaceInfo.boothId, spaceInfo.boothWidth, spaceInfo.boothHeight, spaceInfo.specTransCount));
            }
            arrayList = entities;
        }
        List<SwitchInfo> switches = queryParamsInfo.switches;
        return new ParamEntity(arrayList, switches, queryParamsInfo.mediaExtParam);
    }

    // Replaces each "%s" with the next argument in order; arguments left over are appended in square brackets.
    public static String lenientFormat(String template, Object... args) {
        // The first pass turns every argument into a string in place, which overwrites the
        // caller's varargs array. A null argument becomes the text "null".
        int argCount = args.length;
        for (int index = 0; index < argCount; index++) {
            Object arg = args[index];
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    String objectToString = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for ".concat(objectToString), e);
                    arg = new StringBuilder().append("<").append(objectToString).append(" threw ")
                            .append(e.getClass().getName()).append(">").toString();
                }
            }
            args[index] = arg;
        }
        // Presizes the builder for the template plus about 16 chars per argument. The builder
        // grows beyond that if needed.
        StringBuilder builder = new StringBuilder(template.length() + argCount * 16);
        int templateStart = 0;
        int argIndex = 0;
        // Stops at the first template with no further %s or when the arguments run out. The rest
        // of the template is then copied as is.
        while (argIndex < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[argIndex]);
            templateStart = placeholderStart + 2;
            argIndex++;
        }
        builder.append(template, templateStart, template.length());
        // Example: template "a%sb" with args 1, 2, 3 fills one slot to give "a1b" and then appends
        // " [2, 3]". With no args, the template comes back unchanged.
        if (argIndex < args.length) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int rest = argIndex + 1; rest < args.length; rest++) {
                builder.append(", ");
                builder.append(args[rest]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    @Override
    public void onFailure(Exception exc) {
        // A sync failure is only logged with the exception's text and is not rethrown.
        AssetPackManager.LOGGER.log(5, String.format("Could not sync active asset packs. %s", exc), new Object[0]);
    }

    public static final boolean isDownloadType(DialogRecallInfo hmInnerModel) {
        return RecallModelTransfer.isDownloadType(hmInnerModel);
    }

    /**
     * With a transform, its result is appended. Without one, a Character is appended as a single
     * char, other non-text objects go through String.valueOf, and a CharSequence or null is
     * appended as is.
     */
    public static final void appendElement(Appendable appendable, Object obj, Function1 function1) throws IOException {
        Intrinsics.checkNotNullParameter(appendable, "<this>");

        CharSequence charSequence;
        if (function1 != null) {
            charSequence = (CharSequence) function1.invoke(obj);
        } else if (obj != null && !(obj instanceof CharSequence)) {
            if (obj instanceof Character) {
                appendable.append(((Character) obj).charValue());
                return;
            }
            charSequence = String.valueOf(obj);
        } else {
            charSequence = (CharSequence) obj;
        }
        appendable.append(charSequence);
    }

    /**
     * Fetches the service from the application context, not the caller's context. A null result is
     * not cached, so the lookup repeats on the next call, and after a successful lookup the
     * context argument is ignored.
     */
    public static ConnectivityManager getConnectivityManager(Context context) {
        if (connectivityManager == null) {
            Context applicationContext = context.getApplicationContext();
            ConnectivityManager manager = (ConnectivityManager) applicationContext.getSystemService("connectivity");
            connectivityManager = manager;
        }

        return connectivityManager;
    }

    /**
     * Returns false for a null context, a missing service, no active network, or an active network
     * that is not connected.
     */
    public static boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager manager = getConnectivityManager(context);
            if (manager != null) {
                NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * True when the unwrapped type is a DefinitelyNotNullType, or a DelegatingSimpleType whose
     * delegate is one.
     */
    public static final boolean isSpecialType(KotlinType kotlinType) {
        Intrinsics.checkNotNullParameter(kotlinType, "<this>");
        KotlinType unwrap = kotlinType.unwrap();

        return (unwrap instanceof DefinitelyNotNullType) ||
                ((unwrap instanceof DelegatingSimpleType) && (((DelegatingSimpleType) unwrap).getDelegate() instanceof DefinitelyNotNullType));
    }

    /**
     * A negative count is returned unchanged, and counts below 3 get one added. Counts below 2^30
     * become count / 0.75 + 1 so that many entries stay under the default load factor, and larger
     * counts cap at Integer.MAX_VALUE. Example: 12 gives 12 / 0.75 + 1 = 17.
     */
    public static final int hashMapCapacity(int i) {
        if (i >= 0) {
            if (i < 3) {
                i++;
            } else if (i < 1073741824) {
                i = (int) ((i / 0.75f) + 1.0f);
            } else {
                i = Integer.MAX_VALUE;
            }
        }

        return i;
    }

    public static final boolean isNotCancelled(int i) {
        Intrinsics.checkNotNullParameter(i, "<this>");

        // Only the value 3 gives false, and every other int gives true.
        return i != 3;
    }

    /**
     * Copies the first entry from the map's iterator into a one-entry map. An empty map makes
     * next() throw NoSuchElementException.
     */
    public static final Map firstEntryToMap(Map map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Iterator it = map.entrySet().iterator();

        Map.Entry entry = (Map.Entry) it.next();
        Map singletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
        Intrinsics.checkNotNullExpressionValue(singletonMap, "with(entries.iterator().\u2026ingletonMap(key, value) }");

        return singletonMap;
    }

    /**
     * Maps each value from 0 through 13 to the next integer, so 13 gives 14. Any other input,
     * including 14 and negative numbers, gives 0.
     */
    public static int nextValue(int i) {
        switch (i) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            case 8:
                return 9;
            case 9:
                return 10;
            case 10:
                return 11;
            case 11:
                return 12;
            case 12:
                return 13;
            case 13:
                return 14;
        }
        return 0;
    }

    /**
     * Signed bytes at or below -65, which are 0x80 through 0xBF unsigned, are UTF-8 continuation
     * bytes. Every other byte returns true, including ASCII and lead bytes.
     */
    public static boolean isNotUtf8Continuation(byte b) {
        return b > -65;
    }
}
