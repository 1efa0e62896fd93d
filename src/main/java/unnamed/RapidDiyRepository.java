/*
 * Kotlin suspend-style contract (each method takes a Continuation) for fast-app DIY data. It loads
 * local entities, fetches the remote FastAppGroup, saves FastApp lists with a Context, and saves
 * FastApp lists reporting a Boolean.
 */
package unnamed;

import android.content.Context;

import com.hihonor.servicecardcenter.feature.fastapp.data.database.model.RapidFastAppEntity;
import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastApp;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface RapidDiyRepository {
    Object localRapidDiy(Continuation<? super List<RapidFastAppEntity>> continuation);

    Object remoteRapidDiy(Continuation<? super FastAppGroup> continuation);

    Object saveFastDiyApp(Context context, List<FastApp> list, Continuation<? super Unit> continuation);

    Object saveRapidDiy(List<FastApp> list, Continuation<? super Boolean> continuation);
}
