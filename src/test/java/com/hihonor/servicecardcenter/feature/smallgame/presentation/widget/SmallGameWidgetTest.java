package com.hihonor.servicecardcenter.feature.smallgame.presentation.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.SmallGameCardJumpActivity;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.feature.smallgame.data.SmallGameCardRepositoryImpl;
import com.hihonor.servicecardcenter.feature.smallgame.SmallGameInitializer;
import unnamed.SmallGameCardManager;
import com.hihonor.servicecore.utils.MoshiUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import com.hihonor.servicecenter.R;
import com.tencent.mmkv.MMKV;
import java.time.Duration;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The games widget as the launcher drives it: an update broadcast to the provider the manifest registers. */
@RunWith(RobolectricTestRunner.class)
public class SmallGameWidgetTest {

    @BeforeClass
    public static void freshContext() throws Exception {
        Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null);
    }

    @After
    public void clearAgreement() {
        MMKV.defaultMMKV().removeValueForKey("agree_status");
    }

    /** Until the user agreement is accepted, a placed widget gets the no-data card (its "try" button) and nothing is queried. */
    @Test
    public void withoutAgreementTheWidgetShowsTheNoDataCard() throws Exception {
        MMKV.defaultMMKV().removeValueForKey("agree_status");
        Application app = RuntimeEnvironment.getApplication();
        assertNotNull(placeAndAwaitTryButton(app, 9));
    }

    /** On a device whose launcher declares no meta-data (so no widget-exposure flag), a placed widget still gets its card. */
    @Test
    public void launcherWithoutMetaDataStillGetsTheCard() throws Exception {
        MMKV.defaultMMKV().removeValueForKey("agree_status");
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo launcher = new PackageInfo();
        launcher.packageName = "com.hihonor.android.launcher";
        launcher.applicationInfo = new ApplicationInfo();
        launcher.applicationInfo.packageName = launcher.packageName;
        Shadows.shadowOf(app.getPackageManager()).installPackage(launcher);
        assertNotNull(placeAndAwaitTryButton(app, 12));
    }

    /** With the agreement, the widget lists the recently played games the app stored through the games-card provider. */
    @Test
    public void withAgreementTheWidgetListsStoredGames() throws Exception {
        MMKV.defaultMMKV().encode("agree_status", true);
        Application app = RuntimeEnvironment.getApplication();
        SmallGameCardRepositoryImpl cards = new SmallGameCardRepositoryImpl();
        for (int n = 1; n <= 4; n++) {
            // An H5 link to the app's own scheme, so the widget's link check finds an activity for it.
            UniformModel game = MoshiUtils.INSTANCE.getMoshiBuild().adapter(UniformModel.class).fromJson(
                    "{\"baseInfo\":{\"resourceType\":\"icon_service\"},\"iconInfo\":{\"iconBaseInfo\":{\"serviceId\":\"g" + n + "\"},\"presentInfo\":{\"serviceName\":\"Game " + n + "\"}},"
                            + "\"linkInfo\":{\"linkList\":[{\"linkType\":1,\"h5Param\":{\"deepLink\":\"servicecardcenter://com.hihonor.servicecenter/main\"}}]}}");
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> cards.insertSmallGameData(app, game, cont));
            Thread.sleep(5);
        }
        ComponentName provider = new ComponentName(app, SmallGameAppWidgetProvider.class);
        ShadowAppWidgetManager widgets = Shadows.shadowOf(AppWidgetManager.getInstance(app));
        int id = 10;
        widgets.bindAppWidgetId(id, provider);
        host.ComponentBroadcast.send(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id}));
        TextView first = null;
        for (int i = 0; i < 60 && (first == null || first.getText().length() == 0); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            View view = widgets.getViewFor(id);
            first = view == null ? null : view.findViewById(R.id.tv_small_game_widget_game_name);
            Thread.sleep(100);
        }
        assertNotNull(first);
        // Newest first: the last game stored fills the first slot.
        assertEquals("Game 4", first.getText().toString());

        // Tapping the first game opens the jump page, which opens the game's link.
        widgets.getViewFor(id).findViewById(R.id.small_game_card_game_one).performClick();
        Intent jump = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(SmallGameCardJumpActivity.class.getName(), jump.getComponent().getClassName());
        org.robolectric.Robolectric.buildActivity(SmallGameCardJumpActivity.class, jump).setup();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent game = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("servicecardcenter://com.hihonor.servicecenter/main", String.valueOf(game.getData()));
    }

    /**
     * The games-card provider's calls: the data clear the games feature runs when the user withdraws (its initializer's
     * destroy) empties a placed widget to the no-data card; a refresh request (as the recent-games list sends) lists the
     * stored games again.
     */
    @Test
    public void providerCallsClearAndRefreshThePlacedWidget() throws Exception {
        MMKV.defaultMMKV().encode("agree_status", true);
        Application app = RuntimeEnvironment.getApplication();
        SmallGameCardRepositoryImpl cards = new SmallGameCardRepositoryImpl();
        for (int n = 1; n <= 4; n++) {
            UniformModel game = MoshiUtils.INSTANCE.getMoshiBuild().adapter(UniformModel.class).fromJson(
                    "{\"baseInfo\":{\"resourceType\":\"icon_service\"},\"iconInfo\":{\"iconBaseInfo\":{\"serviceId\":\"g" + n + "\"},\"presentInfo\":{\"serviceName\":\"Game " + n + "\"}},"
                            + "\"linkInfo\":{\"linkList\":[{\"linkType\":1,\"h5Param\":{\"deepLink\":\"servicecardcenter://com.hihonor.servicecenter/main\"}}]}}");
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> cards.insertSmallGameData(app, game, cont));
            Thread.sleep(5);
        }
        ComponentName provider = new ComponentName(app, SmallGameAppWidgetProvider.class);
        ShadowAppWidgetManager widgets = Shadows.shadowOf(AppWidgetManager.getInstance(app));
        int id = 11;
        widgets.bindAppWidgetId(id, provider);
        host.ComponentBroadcast.send(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id}));
        assertEquals("Game 4", awaitFirstGame(widgets, id));

        new SmallGameInitializer().destroy(null);
        View tryButton = null;
        for (int i = 0; i < 60 && tryButton == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            tryButton = widgets.getViewFor(id).findViewById(R.id.tv_small_game_widget_card_try);
            Thread.sleep(100);
        }
        assertNotNull(tryButton);

        SmallGameCardManager.INSTANCE.informCardRefresh(app, "refreshGameCardData");
        assertEquals("Game 4", awaitFirstGame(widgets, id));
    }

    /** Places widget id of the games provider and returns the card's "try" button once it shows (null if it never does). */
    private static View placeAndAwaitTryButton(Application app, int id) throws Exception {
        ComponentName provider = new ComponentName(app, SmallGameAppWidgetProvider.class);
        ShadowAppWidgetManager widgets = Shadows.shadowOf(AppWidgetManager.getInstance(app));
        widgets.bindAppWidgetId(id, provider);
        host.ComponentBroadcast.send(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id}));
        View tryButton = null;
        for (int i = 0; i < 60 && tryButton == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            View view = widgets.getViewFor(id);
            tryButton = view == null ? null : view.findViewById(R.id.tv_small_game_widget_card_try);
            Thread.sleep(100);
        }
        return tryButton;
    }

    /** The name in the widget's first game slot once it shows one (null if it never does). */
    private static String awaitFirstGame(ShadowAppWidgetManager widgets, int id) throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            View view = widgets.getViewFor(id);
            TextView first = view == null ? null : view.findViewById(R.id.tv_small_game_widget_game_name);
            if (first != null && first.getText().length() > 0) {
                return first.getText().toString();
            }
            Thread.sleep(100);
        }
        return null;
    }
}
