package com.hihonor.servicecardcenter.feature.smallgame.data.database.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.net.Uri;
import com.hihonor.servicecardcenter.feature.smallgame.data.UserRecentGameRepositoryImpl;
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel;
import com.tencent.mmkv.MMKV;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A game card hands a played game to the app through the games content provider the manifest declares. */
@RunWith(RobolectricTestRunner.class)
public class GameContentProviderTest {

    private static final Uri URI = Uri.parse("content://com.hihonor.servicecenter.GameContentProvider");

    @After
    public void clearAgreement() {
        MMKV.defaultMMKV().removeValueForKey("agree_status");
    }

    private static List<GameUniformModel> stored() throws Exception {
        return (List<GameUniformModel>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> UserRecentGameRepositoryImpl.Companion.getInstance().getRecentGames(cont));
    }

    private static void insert(String serviceId) {
        ContentValues values = new ContentValues();
        values.put("recent_games", "{\"baseInfo\":{\"resourceType\":\"3\"},\"iconInfo\":{\"iconBaseInfo\":{\"serviceId\":\"" + serviceId
                + "\"},\"presentInfo\":{\"serviceName\":\"Game\"}}}");
        RuntimeEnvironment.getApplication().getContentResolver().insert(URI, values);
    }

    @Test
    public void insertIsStoredOnlyAfterConsent() throws Exception {
        MMKV.defaultMMKV().removeValueForKey("agree_status");
        insert("refused");
        Thread.sleep(500);
        assertTrue(stored().isEmpty());

        MMKV.defaultMMKV().encode("agree_status", true);
        insert("g1");
        List<GameUniformModel> games = stored();
        for (int i = 0; i < 50 && games.isEmpty(); i++) {
            Thread.sleep(100);
            games = stored();
        }
        assertEquals(1, games.size());
        assertEquals("g1", games.get(0).getUniformModel().getIconInfo().getIconBaseInfo().getServiceId());
    }
}
