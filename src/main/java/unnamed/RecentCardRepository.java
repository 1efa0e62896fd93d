package unnamed;

import android.content.Context;

import com.hihonor.servicecardcenter.feature.person.domain.model.RecentCardServicePermanent;
import com.hihonor.servicecardcenter.feature.person.domain.model.RecentFastApp;

import java.util.List;

public interface RecentCardRepository {
    Object deleteHiBoardRecentCard(Context context, String packageName, CoroutineContinuation<? super UnitResult> continuation);

    Object deleteLauncherCard(Context context, String packageName, String className, CoroutineContinuation<? super Integer> continuation);

    Object deleteRecentCardServiceById(String packageName, CoroutineContinuation<? super UnitResult> continuation);

    Object deleteRecentExternalDBById(String id, CoroutineContinuation<? super UnitResult> continuation);

    Object deleteRecentFastAppById(String packageName, CoroutineContinuation<? super UnitResult> continuation);

    Object getHiBoardRecentCardList(Context context, Integer limit, String packageName, CoroutineContinuation<? super List<RecentCardServicePermanent>> continuation);

    Object getLauncherRecentCardList(Context context, Integer limit, String packageName, CoroutineContinuation<? super List<RecentCardServicePermanent>> continuation);

    Object getRecentCardExternalDB(CoroutineContinuation<? super List<RecentCardServicePermanent>> continuation);

    Object getRecentFastAppsFromHiboard(Context context, CoroutineContinuation<? super List<RecentFastApp>> continuation);

    Object getRecentFastAppsFromService(CoroutineContinuation<? super List<RecentFastApp>> continuation);

    Object getRecentRealCardServices(CoroutineContinuation<? super List<RecentCardServicePermanent>> continuation);

    Object getServiceRecentFastAppActionById(String packageName, CoroutineContinuation<? super String> continuation);

    Object isHiboardProtocolAgree(Context context, CoroutineContinuation<? super Boolean> continuation);

    Object saveRecentCardExternalDB(List<RecentCardServicePermanent> list, CoroutineContinuation<? super UnitResult> continuation);

    Object saveRecentFastApp(RecentFastApp recentFastApp, CoroutineContinuation<? super UnitResult> continuation);

    Object saveRecentRealCardService(List<RecentCardServicePermanent> list, CoroutineContinuation<? super UnitResult> continuation);
}
