/*
 * Keeps a process-wide cache of channel entries, read from MMKV as JSON, and opens the main screen
 * when a given channel appears in that cache. loadChannelList must run before
 * launchMainIfChannelMatch, which does nothing while the cache is null or empty. The cache is a
 * plain static field with no locking. toArrayList is a separate helper that copies an iterator's
 * remaining elements into a new ArrayList.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.hihonor.servicecardcenter.utils.bean.ChannelBean;
import com.hihonor.servicecore.utils.ActivityUtilsKt;
import com.hihonor.servicecore.utils.MoshiUtils;
import com.huawei.hms.framework.common.ContextHolder;
import com.huawei.hms.framework.common.IoUtils;
import com.huawei.hms.framework.common.Logger;
import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.net.ssl.HttpsURLConnection;
import com.squareup.moshi.Types;
import kotlin.jvm.internal.Intrinsics;

@NBSInstrumented
public class UrlConnectionHelper {
    /**
     * Null until a load succeeds; after that it is never reloaded, even if the stored JSON
     * changes.
     */
    public static List channelList;

    public static TwoArgFunction sLogger;


    /**
     * 加载频道列表
     */
    public static final void loadChannelList() {
        // A missing key leaves the cache null, so a later call tries again. A stored JSON null
        // becomes an empty list, which stops any later reload.
        if (channelList == null) {
            MMKV defaultMMKV = MMKV.mmkvWithID("APP_CONFIG_FILE");
            String channelListData = defaultMMKV.decodeString(
                    "subject_page_return_home_channel_list", null);
            if (channelListData != null) {
                try {
                    // The parameterized List of ChannelBean type tells Moshi which element class
                    // to build.
                    Type listType = Types.newParameterizedType(List.class, ChannelBean.class);
                    List channelBeanList = (List) MoshiUtils.INSTANCE.fromJson(channelListData, listType);
                    if (channelBeanList == null) {
                        channelBeanList = new ArrayList<ChannelBean>();
                    }
                    channelList = channelBeanList;
                    com.hihonor.servicecore.utils.Logger.Companion.i("DiffChannelCompare->",
                            "initChannelList-> channelList: " + channelList);
                } catch (Exception e) {
                    // A parse failure is only logged and leaves the cache null, so the next call
                    // retries.
                    com.hihonor.servicecore.utils.Logger.Companion.e("DiffChannelCompare->",
                            "channelList data conversion failed: " + e);
                }
            }
        }
    }

    /**
     * 渠道在频道列表中时启动主页面
     *
     * @param context  上下文
     * @param mChannel 渠道
     */
    public static final void launchMainIfChannelMatch(Context context, String mChannel) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mChannel, "mChannel");
        com.hihonor.servicecore.utils.Logger.Companion.d("DiffChannelCompare->", "channel = " + mChannel);
        // An empty channel string, a null cache or an empty cache each return without launching
        // anything.
        if (mChannel.length() > 0) {
            List channelData = channelList;
            if (channelData != null && !channelData.isEmpty()) {
                List channels = channelList;
                if (channels != null) {
                    Iterator iterator = channels.iterator();
                    Object matched;
                    // Linear search for the first entry whose channel equals mChannel. mChannel is
                    // non-null and non-empty here, so an entry with a null channel never matches.
                    while (true) {
                        if (!iterator.hasNext()) {
                            matched = null;
                            break;
                        }
                        matched = iterator.next();
                        if (Intrinsics.areEqual(((ChannelBean) matched).getChannel(), mChannel)) {
                            break;
                        }
                    }

                    if ((ChannelBean) matched != null) {
                        com.hihonor.servicecore.utils.Logger.Companion.d("DiffChannelCompare->", "start main Activity!");
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("servicecardcenter://com.hihonor.servicecenter/main"));
                        // Main starts in a fresh task even from a non-activity context.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityUtilsKt.startActivitySafely(context, intent);
                    }
                }
            }
        }
    }






    /**
     * 从迭代器中获取到 Arraylist
     */
    public static <E> ArrayList<E> toArrayList(Iterator<? extends E> iterator) {
        // Consumes the iterator, which is exhausted afterward; for example, an iterator over a, b,
        // c yields the list [a, b, c] in the same order. A null iterator throws
        // NullPointerException before any element is read.
        ArrayList<E> list = new ArrayList<>();
        Objects.requireNonNull(iterator);
        while (iterator.hasNext()) {
            E elem = iterator.next();
            list.add(elem);
        }
        return list;
    }



}
