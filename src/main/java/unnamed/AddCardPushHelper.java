/*
 * Singleton helper for card push notifications. It builds the PendingIntent a notification opens,
 * parses push JSON into InsertCardBean, and reports tracking events. Each report runs as a
 * coroutine launched from this object, whose context is the shared AppConstants dispatcher, a
 * supervisor job and the logging exception handler. trackEvent lets the caller fill a fresh map;
 * trackErrorEvent adds error fields to a caller's map. Both return at once, and the map is read
 * only when the coroutine runs.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.hihonor.servicecardcenter.feature.servicecard.domain.model.desktopmodel.ServiceCardInfo;
import com.hihonor.servicecardcenter.feature.servicecard.presentation.push.InsertCardBean;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.MoshiUtils;

import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class AddCardPushHelper implements CoroutineScope {
   public static final AddCardPushHelper INSTANCE = new AddCardPushHelper();

   @Override
   public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
      // A new SupervisorJob is created on every read, and launch reads the context each time.
      // Launches from this scope therefore share no parent, and one failed report does not cancel
      // the others.
      kotlinx.coroutines.CompletableJob job = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
      kotlinx.coroutines.CoroutineDispatcher dispatcher = AppConstants.dispatcher;
      return job.plus(dispatcher).plus(new AddCardExceptionHandler());
   }

   public final PendingIntent createPendingIntent(int notifyId, String serviceKey, String batchId, ServiceCardInfo serviceData, int jumpType) {
      int flag;
      // API 31 起需声明 FLAG_IMMUTABLE
      if (Build.VERSION.SDK_INT >= 31) {
         flag = 1275068416;
      } else {
         flag = 1207959552;
      }

      // PendingIntents that differ only in request code are kept apart, so each jump type of one
      // notification gets its own intent. For example, notifyId 100 with jumpType 2 gives 102.
      int requestCode = notifyId + jumpType;
      Context context = AppContext.getAppContext();
      // Named by class name so this helper does not need the activity class at compile time.
      Intent intent = new Intent().setClassName(context, "com.hihonor.servicecardcenter.feature.servicecard.presentation.ui.PushTransitionActivity");
      intent.putExtra("serviceData", serviceData);
      intent.putExtra("batchId", batchId);
      intent.putExtra("serviceKey", serviceKey);
      intent.putExtra("notifyId", notifyId);
      intent.putExtra("jumpType", jumpType);
      // The five extras travel with the intent, so the activity receives the notification's card,
      // batch, key, id and jump type when it is opened.
      return PendingIntent.getActivity(context, requestCode, intent, flag);
   }

   public static final void trackErrorCode(LinkedHashMap eventMap, String errorCode) {
      // Shortcut with an empty error message; the report is still sent asynchronously.
      INSTANCE.trackErrorEvent(eventMap, errorCode, "");
   }

   public final void trackErrorEvent(LinkedHashMap<String, String> eventMap, String errorCode, String errorMsg) {
      // Returns before the event is sent. The coroutine copies eventMap only when it runs.
      BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TrackErrorEventCoroutine(eventMap, errorCode, errorMsg, null));
   }

   public final void trackEvent(Function1<? super LinkedHashMap<String, String>, Unit> block) {
      // The block runs later on the dispatcher, not on the calling thread.
      BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TrackEventCoroutine(block, null));
   }

   public final InsertCardBean parsePushData(String data) {
      try {
         // The type token supplies the InsertCardBean type for the Moshi adapter.
         return (InsertCardBean) MoshiUtils.INSTANCE.getMoshiBuild().adapter(new InsertCardTypeToken().getType()).fromJson(data);
      } catch (Exception e) {
         LogUtils.Companion.e("parse push data error: " + e.getMessage());
         // Any parse exception is logged and turned into null, so callers must handle a null bean.
         return null;
      }
   }
}
