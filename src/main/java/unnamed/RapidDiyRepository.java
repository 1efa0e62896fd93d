package unnamed;

import android.content.Context;

import com.hihonor.servicecardcenter.feature.fastapp.data.database.model.RapidFastAppEntity;
import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastApp;

import java.util.List;

/**
 * Each method delivers its result through the last parameter's type argument: entities, a group,
 * completion or a success flag.
 */
public interface RapidDiyRepository {
    Object localRapidDiy(vq0<? super List<RapidFastAppEntity>> continuation);

    Object remoteRapidDiy(vq0<? super FastAppGroup> continuation);

    Object saveFastDiyApp(Context context, List<FastApp> list, vq0<? super ct7> continuation);

    Object saveRapidDiy(List<FastApp> list, vq0<? super Boolean> continuation);
}
