package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel;
import com.hihonor.servicecardcenter.uniteshelf.ui.more.model.ShelfCategoryMoreServicesJumpParams;
import com.hihonor.servicecore.utils.MoshiUtils;
import java.time.Duration;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import unnamed.CrashHandler;
import unnamed.ShelfJumpRouter;
import unnamed.UserRecentUseCase;

/** The games tab's recently-played row: its "more" opens the full list of recently played games. */
@RunWith(RobolectricTestRunner.class)
public class RecentMoreGamesPageTest {

    private Throwable mainThreadCrash;

    @Before
    public void deviceState() {
        Thread main = Looper.getMainLooper().getThread();
        CrashHandler.defaultHandler = (thread, e) -> {
            if (thread == main) {
                mainThreadCrash = e;
            }
        };
    }

    @Test
    public void recentRowMoreListsPlayedGames() throws Exception {
        UniformModel model = MoshiUtils.INSTANCE.getMoshiBuild().adapter(UniformModel.class).fromJson(
                "{\"baseInfo\":{\"resourceType\":\"3\",\"serviceUid\":\"g1\",\"appName\":\"Game 1\"},"
                        + "\"iconInfo\":{\"iconBaseInfo\":{\"serviceId\":\"g1\"},\"presentInfo\":{\"serviceName\":\"Game 1\"}}}");
        // A game the user played, as SmallGameManager saves it after an open.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new UserRecentUseCase().saveRecentGame(new GameUniformModel("0", model), cont));
        // The row's category as CustomGameCategoryUseCase builds it; GameCategoryMoreClickListener hands it to the router.
        Category recent = new Category("-1", "recent", "-1", "3", null, null, null, null, null);
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(ShelfJumpRouter.INSTANCE.jumpToMoreServices(app,
                new ShelfCategoryMoreServicesJumpParams("SB4", "featured_game_page", recent, "MINI_GAME_SHELF", "-1", null, null, null, null, null, null), null));
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(RecentMoreGamesActivity.class.getName(), started.getComponent().getClassName());
        RecentMoreGamesActivity page = Robolectric.buildActivity(RecentMoreGamesActivity.class, started).setup().get();
        for (int i = 0; i < 50 && page.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertNull(mainThreadCrash);
        assertFalse(page.isFinishing());
        assertEquals(1, page.getAdapter().getItemCount());
    }
}
