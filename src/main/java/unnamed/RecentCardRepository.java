/*
 * Suspending data access for recently used cards and fast apps, drawn from HiBoard, the launcher,
 * an external database and a service. Every method takes a Continuation and returns Object, the
 * Java form of a Kotlin suspend function: the return is either the result or the suspension
 * marker, and a suspended call delivers its result to the continuation. The methods split into
 * deletes by id or package name, reads of recent lists, and saves of lists or single records.
 */
package unnamed;

import android.content.Context;

import com.hihonor.servicecardcenter.feature.person.domain.model.RecentCardServicePermanent;
import com.hihonor.servicecardcenter.feature.person.domain.model.RecentFastApp;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface RecentCardRepository {
    Object deleteHiBoardRecentCard(Context context, String packageName, Continuation<? super Unit> continuation);

    /**
     * The launcher delete alone reports an Integer instead of Unit.
     */
    Object deleteLauncherCard(Context context, String packageName, String className, Continuation<? super Integer> continuation);

    Object deleteRecentCardServiceById(String packageName, Continuation<? super Unit> continuation);

    Object deleteRecentExternalDBById(String id, Continuation<? super Unit> continuation);

    Object deleteRecentFastAppById(String packageName, Continuation<? super Unit> continuation);

    /**
     * The limit is a boxed Integer, so callers may pass null.
     */
    Object getHiBoardRecentCardList(Context context, Integer limit, String packageName, Continuation<? super List<RecentCardServicePermanent>> continuation);

    Object getLauncherRecentCardList(Context context, Integer limit, String packageName, Continuation<? super List<RecentCardServicePermanent>> continuation);

    Object getRecentCardExternalDB(Continuation<? super List<RecentCardServicePermanent>> continuation);

    Object getRecentFastAppsFromHiboard(Context context, Continuation<? super List<RecentFastApp>> continuation);

    Object getRecentFastAppsFromService(Continuation<? super List<RecentFastApp>> continuation);

    Object getRecentRealCardServices(Continuation<? super List<RecentCardServicePermanent>> continuation);

    Object getServiceRecentFastAppActionById(String packageName, Continuation<? super String> continuation);

    Object isHiboardProtocolAgree(Context context, Continuation<? super Boolean> continuation);

    Object saveRecentCardExternalDB(List<RecentCardServicePermanent> list, Continuation<? super Unit> continuation);

    Object saveRecentFastApp(RecentFastApp recentFastApp, Continuation<? super Unit> continuation);

    Object saveRecentRealCardService(List<RecentCardServicePermanent> list, Continuation<? super Unit> continuation);
}
