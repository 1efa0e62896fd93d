/*
 * A contract for subject items: a suspending load, a refresh trigger, saving one entity, and a
 * LiveData stream of the list.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;
import kotlin.coroutines.Continuation;

public interface SubjectRepository {
    Object loadItems(Continuation<? super List<? extends FastServiceEntity>> continuation);

    void refresh();

    void save(FastServiceEntity fastServiceEntity);

    LiveData<List<FastServiceEntity>> observeItems();
}
