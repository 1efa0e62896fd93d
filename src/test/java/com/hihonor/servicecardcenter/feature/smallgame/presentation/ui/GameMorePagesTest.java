package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.commonmodel.model.category.SubCategory;
import com.hihonor.servicecardcenter.commonmodel.model.category.layout.LayoutInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.uniteshelf.ui.more.model.ShelfCategoryMoreServicesJumpParams;
import com.hihonor.servicecenter.R;
import com.hihonor.servicecore.utils.MoshiUtils;
import com.squareup.moshi.JsonAdapter;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import unnamed.CrashHandler;
import unnamed.LoadState;
import unnamed.NetworkStateManager;
import unnamed.ShelfJumpRouter;
import unnamed.SmallGameManager;
import com.hihonor.servicecardcenter.feature.smallgame.presentation.wxgame.WXGameSubjectMoreServicesActivity;

/** The games tab's "more" pages as the shelf's router opens them for a category. */
@RunWith(RobolectricTestRunner.class)
public class GameMorePagesTest {

    /** What the app's crash handler hands on from the main thread (on a device: the app dies). */
    private Throwable mainThreadCrash;

    /**
     * Plays the device's part: with a network, the registered callback's onAvailable comes right after start.
     * Records what the app's crash handler hands on from the main thread.
     */
    @Before
    public void deviceState() {
        NetworkStateManager.INSTANCE.refreshAvailability();
        Thread main = Looper.getMainLooper().getThread();
        CrashHandler.defaultHandler = (thread, e) -> {
            if (thread == main) {
                mainThreadCrash = e;
            }
        };
    }

    /** The shelf's own items travel along as default data and are listed at once, before any request. */
    @Test
    public void miniGameCategoryOpensDefaultPage() throws IOException {
        JsonAdapter<UniformModel> json = MoshiUtils.INSTANCE.getMoshiBuild().adapter(UniformModel.class);
        List<UniformModel> games = Arrays.asList(
                json.fromJson("{\"baseInfo\":{\"resourceType\":\"3\",\"serviceUid\":\"g1\",\"appName\":\"Game 1\"}}"),
                json.fromJson("{\"baseInfo\":{\"resourceType\":\"3\",\"serviceUid\":\"g2\",\"appName\":\"Game 2\"}}"));
        Category category = new Category("c1", "Puzzles", "1", "3", null, null, null, null, null);
        Activity page = jump(new ShelfCategoryMoreServicesJumpParams("sp1", "games", category, "game", "c1", games, null, null, null, null, null),
                GameDefaultMoreActivity.class);
        assertEquals("Puzzles", ((TextView) page.findViewById(R.id.game_category_name)).getText().toString());
        RecyclerView list = page.findViewById(R.id.rv_more_services);
        int shown = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            shown += list.getChildAt(i).findViewById(R.id.exposure_layout) != null ? 1 : 0;
        }
        assertEquals(2, shown);
    }

    @Test
    public void materialLayoutOpensMaterialPage() {
        jump(params("3", "8", null), GameMaterialMoreActivity.class);
    }

    @Test
    public void cardGroupOpensCardListPage() {
        Activity page = jump(params("2", "1", null), GameCardMoreListActivity.class);
        assertEquals("Puzzles", ((TextView) page.findViewById(R.id.game_category_name)).getText().toString());
    }

    /** An app installed on the device (the system's broadcast to the receiver registered at start) makes the card list fetch again. */
    @Test
    public void installedPackageRefetchesCardList() {
        GameCardMoreListActivity page = (GameCardMoreListActivity) jump(params("2", "1", null), GameCardMoreListActivity.class);
        List<Object> refreshes = new ArrayList<>();
        page.getViewModel().getUiState().observeForever(s -> {
            if (s.getLoadingState() == LoadState.Refreshing.INSTANCE) refreshes.add(s);
        });
        refreshes.clear();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.game")));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, refreshes.size());
    }

    @Test
    public void subCategoryOpensRankingPage() {
        Activity page = jump(params("3", "1", new SubCategory("s1", "Top", null)), GameRankingMoreActivity.class);
        assertEquals("Top", ((TextView) page.findViewById(R.id.game_category_name)).getText().toString());
    }

    /** A mini-game subject card (layout "10"): the games manager opens the subject's more page, which lists the card's games. */
    @Test
    public void subjectCardOpensSubjectPage() throws IOException {
        JsonAdapter<UniformModel> json = MoshiUtils.INSTANCE.getMoshiBuild().adapter(UniformModel.class);
        List<UniformModel> games = Arrays.asList(
                json.fromJson("{\"baseInfo\":{\"resourceType\":\"3\",\"serviceUid\":\"g1\",\"appName\":\"Game 1\"}}"));
        ShelfCategoryMoreServicesJumpParams subject = params("3", "10", null);
        subject = new ShelfCategoryMoreServicesJumpParams("SB7", "home_new_page", subject.getCategory(), "WX_MINI_GAME_SHELF", "c1", games, null, "30", null, null, null);
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(true, SmallGameManager.Companion.getInstance().jumpToMoreServices(app, subject, null));
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(WXGameSubjectMoreServicesActivity.class.getName(), started.getComponent().getClassName());
        WXGameSubjectMoreServicesActivity page = Robolectric.buildActivity(WXGameSubjectMoreServicesActivity.class, started).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(mainThreadCrash);
        assertFalse(page.isFinishing());
        assertEquals(1, page.getProxyAdapter().getItemCount());
    }

    /** A category that is neither a mini game nor a card group has no more page: nothing starts. */
    @Test
    public void otherResourceTypeOpensNothing() {
        Application app = RuntimeEnvironment.getApplication();
        assertFalse(ShelfJumpRouter.INSTANCE.jumpToMoreServices(app, params("1", "1", null), null));
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
    }

    static ShelfCategoryMoreServicesJumpParams params(String resourceType, String layoutType, SubCategory sub) {
        Category category = new Category("c1", "Puzzles", "1", resourceType, null, null,
                new LayoutInfo(layoutType, null, null, null, null, null), null, null);
        return new ShelfCategoryMoreServicesJumpParams("sp1", "games", category, "game", "c1", null, null, null, sub, null, null);
    }

    /** Calls the router from the application, then creates the page it started; the page must stay open. */
    Activity jump(ShelfCategoryMoreServicesJumpParams params, Class<? extends Activity> expected) {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(true, ShelfJumpRouter.INSTANCE.jumpToMoreServices(app, params, null));
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(expected, started).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(mainThreadCrash);
        assertFalse(page.isFinishing());
        return page;
    }
}
