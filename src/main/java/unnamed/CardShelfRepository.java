/*
 * Declares the card shelf data operations as Kotlin suspend functions and hands out one shared
 * implementation. Each function takes a Continuation and returns either its result or the
 * coroutine suspension marker. Reads from local storage and fetches from the server are separate
 * methods.
 */
package unnamed;

import com.hihonor.hos.api.operation.ResourceLoadedListener;
import com.hihonor.servicecardcenter.bean.SpaceInfo;
import com.hihonor.servicecardcenter.feature.cardshelf.domain.model.ServiceNewCategory;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CardShelfRepository {
    /** The one repository the card list pages share. */
    static CardShelfRepository getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * This is the holder idiom. The JVM creates INSTANCE only when Holder is first used, which
     * getInstance does. Creation is therefore lazy and happens once, even across threads.
     */
    final class Holder {
        static final CardShelfRepository INSTANCE = new com.hihonor.servicecardcenter.feature.cardshelf.data.CardShelfRepositoryImpl();
    }

    Object getHosData(String key, ArrayList<SpaceInfo> spaceInfoList, ResourceLoadedListener resourceLoadedListener, Continuation<? super Unit> continuation);

    Object getSpaceInfoList(int type, Continuation<? super List<SpaceInfo>> continuation);

    Object localCardShelf(Continuation<? super List<CardShelfServiceCategory>> continuation);

    Object localCardShelfMoreList(String id, Continuation<? super List<ServiceModel>> continuation);

    Object remoteCardShelfData(int type, String id, List<ServiceNewCategory> categories, String extra, Continuation<? super GuideResponse> continuation);

    Object remoteCardShelfMoreAsync(String id, String param, Continuation<? super ServiceResult> continuation);

    Object remoteCategoryListAsync(String id, Continuation<? super CategoryResponse> continuation);
}
