/*
 * Defines storage and synchronisation for records of e-books that have been read, and exposes
 * those records as LiveData lists of RecentServiceRecord. Every method except the observable
 * getter is a Kotlin suspend function: it takes a Continuation and returns Object.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import com.hihonor.servicecardcenter.feature.person.domain.model.RecentCardServicePermanent;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface EBookRecordRepository {
    Object deleteHaveReadEBook(String str, Continuation<? super Unit> continuation);

    LiveData<List<RecentServiceRecord>> getEBookRecordObservable();

    Object getSpOrSaveSpAndSynchronize(Continuation<? super Unit> continuation);

    Object synchronizeClickRecord(Continuation<? super Unit> continuation);

    Object synchronizeExternalRecord(Continuation<? super Unit> continuation);

    Object updateHaveReadEBook(RecentCardServicePermanent recentCardServicePermanent, Continuation<? super Unit> continuation);
}
