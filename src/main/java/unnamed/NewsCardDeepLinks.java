/*
 * Sets up click actions on news home-screen widget views. Each bind method builds an explicit
 * Intent to a news card activity, wraps it in an immutable activity PendingIntent and attaches it
 * to one RemoteViews view. The request code adds a URL hash to the widget id, so links on
 * different widgets get distinct PendingIntents unless the sums happen to match.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;

import com.hihonor.servicecardcenter.feature.news.presentation.ui.NewsCardEmptyActivity;
import com.hihonor.servicecardcenter.feature.news.presentation.ui.NewsCardJumpActivity;
import com.hihonor.servicecenter.R;
import com.hihonor.servicecore.utils.LogUtils;
import kotlin.jvm.internal.Intrinsics;

public class NewsCardDeepLinks {

    public static boolean showRemoteCard = true;
    public static boolean showEmptyCard = true;

    public void bindRemoteViewDeepLinkClick(RemoteViews remoteViews, String str, Context context, int viewId, int appWidgetId) {
        Intrinsics.checkNotNullParameter(context, "context");
        LogUtils.Companion.d("news_card ->setRemoteViewDeepLinkClick url = %s", String.valueOf(str));
        // A null URL leaves the view's existing click action in place.
        if (str != null) {
            Intent intent = new Intent();
            intent.setClass(context, NewsCardJumpActivity.class);
            intent.putExtra("url", str);
            // The package extra is fixed here, whereas bindRemoteViewJumpClick takes it from its
            // str argument.
            intent.putExtra("PACKAGENAME", "com.huawei.fastapp");
            intent.putExtra("appWidgetId", String.valueOf(appWidgetId));
            LogUtils.Companion.d("news_card ->setRemoteViewDeepLinkClick appWidgetId = " + appWidgetId);
            // Request code is str.hashCode() + appWidgetId, and int addition wraps on overflow.
            // Example: hash 100 with widget 5 gives 105, the same as hash 101 with widget 4.
            remoteViews.setOnClickPendingIntent(viewId, PendingIntent.getActivity(context, str.hashCode() + appWidgetId, intent, PendingIntent.FLAG_IMMUTABLE));
        }
    }

    public void bindRemoteViewJumpClick(RemoteViews remoteViews, String str, String str2, String str3, Context context, int viewId, String str4, int appWidgetId) {
        Intrinsics.checkNotNullParameter(context, "context");
        LogUtils.Companion.d("news_card ->setRemoteViewDeepLinkClick jumpType = %s", str4);
        Intent intent = new Intent();
        intent.setClass(context, NewsCardJumpActivity.class);
        intent.putExtra("nativeUrl", str2);
        intent.putExtra("PACKAGENAME", str);
        intent.putExtra("webUrl", str3);
        intent.putExtra("jumpType", str4);
        intent.putExtra("appWidgetId", String.valueOf(appWidgetId));
        LogUtils.Companion.d("news_card ->setRemoteViewDeepLinkClick appWidgetId = " + appWidgetId);
        // A null native URL contributes 0, so the request code is then just appWidgetId.
        remoteViews.setOnClickPendingIntent(viewId, PendingIntent.getActivity(context, (str2 != null ? str2.hashCode() : 0) + appWidgetId, intent, PendingIntent.FLAG_IMMUTABLE));
    }

    public void bindEmptyViewDeepLinkClick(RemoteViews remoteViews, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        LogUtils.Companion.d("news_card ->setEmptyViewDeepLinkClick bind");
        Intent intent = new Intent();
        intent.setClass(context, NewsCardEmptyActivity.class);
        // The data URI sets this intent apart from other intents aimed at the same activity;
        // request code 0 is shared by every empty-card binding.
        intent.setData(Uri.parse("news_card://com.hihonor.servicecenter/refresh"));
        remoteViews.setOnClickPendingIntent(R.id.news_card, PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE));
    }
}
