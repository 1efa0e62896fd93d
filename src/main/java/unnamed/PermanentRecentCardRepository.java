/*
 * Declares the contract for a source of permanent recent service cards on top of
 * IRecentServiceManager. It offers the cards as a plain list and as a MutableLiveData view, plus
 * entry points to init, bind an adapter, refresh and release.
 */
package unnamed;

import com.hihonor.servicecardcenter.contracts.person.IRecentServiceManager;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.hihonor.servicecardcenter.feature.person.domain.model.RecentCardServicePermanent;

import java.util.List;

public interface PermanentRecentCardRepository extends IRecentServiceManager {
    void bindListener(RecentCardServiceAdapter recentCardAdapter);

    List<RecentCardServicePermanent> getPermanentCards();

    MutableLiveData<List<RecentCardServicePermanent>> getPermanentCardsLiveData();

    void init(Context context, RecentCardFragment fragment);

    void refresh();

    void release();

}
