/*
 * Room data access for the widget card rule table: it looks up the media rule list for one
 * package, fingerprint and widget class, inserts rules with replacement, and clears the table.
 * Each method takes a Continuation, so it is called as a suspend function.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.hihonor.hosmananger.cardevent.data.database.WidgetCardRuleEntity;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

@Dao
public interface WidgetCardRuleDao {
    @Query("SELECT mediaRuleList FROM widget_card_rule_info WHERE pkgName =:packageName AND fingerPrint =:fingerPrint AND className =:widgetClassName")
    Object getMediaRuleList(String packageName, String fingerPrint, String widgetClassName, Continuation<? super String> continuation);

    /**
     * onConflict 1 is Room's REPLACE strategy, so a row with a conflicting key is overwritten.
     */
    @Insert(entity = WidgetCardRuleEntity.class, onConflict = 1)
    Object insert(List<WidgetCardRuleEntity> list, Continuation<? super Unit> continuation);

    @Query("DELETE FROM widget_card_rule_info")
    Object deleteAll(Continuation<? super Unit> continuation);
}
