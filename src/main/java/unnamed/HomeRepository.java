/*
 * Room data access interface for two cached home-page tables, one of king-kong models and one of
 * shelf models, each with a clear, a load and an insert operation. Every method takes a
 * Continuation, so each is a Kotlin suspend function called from a coroutine.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeKingKongModel;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeShelfModel;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Dao
public interface HomeRepository {
    @Query("DELETE FROM home_kingkong_model")
    Object clearKingKongModels(Continuation<? super Unit> continuation);

    @Query("DELETE FROM home_shelf_model")
    Object clearShelfModels(Continuation<? super Unit> continuation);

    /**
     * Selects every row but returns one model, so Room maps only the first row and gives null when
     * the table is empty.
     */
    @Query("SELECT * FROM home_kingkong_model")
    Object loadKingKongModel(Continuation<? super HomeKingKongModel> continuation);

    @Query("SELECT * FROM home_shelf_model")
    Object loadShelfModels(Continuation<? super List<HomeShelfModel>> continuation);

    @Insert(entity = HomeKingKongModel.class, onConflict = 1)
    Object insertKingKongModel(HomeKingKongModel homeKingKongModel, Continuation<? super Unit> continuation);

    @Insert(entity = HomeShelfModel.class, onConflict = 1)
    Object insertShelfModels(List<HomeShelfModel> list, Continuation<? super Unit> continuation);
}
