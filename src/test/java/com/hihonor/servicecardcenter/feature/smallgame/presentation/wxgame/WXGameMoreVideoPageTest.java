package com.hihonor.servicecardcenter.feature.smallgame.presentation.wxgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.commonmodel.model.category.layout.LayoutInfo;
import com.hihonor.servicecardcenter.uniteshelf.ui.more.model.ShelfCategoryMoreServicesJumpParams;
import com.hihonor.servicecenter.R;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import unnamed.CrashHandler;
import unnamed.NetworkStateManager;
import unnamed.ShelfJumpRouter;

/** The WX games shelf's video row (layout type 9) opens the video more-page through the shelf's router. */
@RunWith(RobolectricTestRunner.class)
public class WXGameMoreVideoPageTest {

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

    @Test
    public void videoRowOpensVideoPage() {
        Application app = RuntimeEnvironment.getApplication();
        Category category = new Category("c9", "Videos", "1", "3", null, null,
                new LayoutInfo("9", null, null, null, null, null), null, null);
        assertEquals(true, ShelfJumpRouter.INSTANCE.jumpToMoreServices(app,
                new ShelfCategoryMoreServicesJumpParams("sp1", "games", category, "game", "c9", null, null, null, null, null, null), null));
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(WXGameMoreVideoActivity.class.getName(), started.getComponent().getClassName());
        WXGameMoreVideoActivity page = Robolectric.buildActivity(WXGameMoreVideoActivity.class, started).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(mainThreadCrash);
        assertFalse(page.isFinishing());
        assertEquals("Videos", ((TextView) page.findViewById(R.id.game_category_name)).getText().toString());
    }
}
