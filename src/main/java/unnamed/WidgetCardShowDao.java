package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.hihonor.hosmananger.cardevent.data.database.WidgetCardShowEntity;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Room DAO of widget_card_show_info (RuleInfoDatabase.cardShowDao); WidgetCardShowDaoImpl implements it.
 */
@Dao
public interface WidgetCardShowDao {
    @Query("SELECT * FROM widget_card_show_info WHERE widgetId =:widgetId")
    Object getByWidgetId(String widgetId, Continuation<? super WidgetCardShowEntity> continuation);

    @Query("SELECT widgetProviderName FROM widget_card_show_info")
    Object getAllProviderNames(Continuation<? super List<String>> continuation);

    @Query("DELETE FROM widget_card_show_info WHERE widgetProviderName = :providerName")
    Object deleteByProviderName(String providerName, Continuation<? super Unit> continuation);

    @Query("SELECT lastNotifyTimestamp FROM widget_card_show_info WHERE widgetId =:widgetId")
    Object getLastNotifyTimestamp(String widgetId, Continuation<? super Long> continuation);

    @Query("DELETE FROM widget_card_show_info WHERE widgetId = :widgetId")
    Object deleteByWidgetId(String widgetId, Continuation<? super Unit> continuation);

    @Insert(entity = WidgetCardShowEntity.class, onConflict = 1)
    Object insert(WidgetCardShowEntity entity, Continuation<? super Unit> continuation);
}
