package com.hihonor.servicecore.utils;

import host.PlainApplication;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.hihonor.servicecore.network.token.data.network.model.RenewalTokenRequest;
import com.hihonor.servicecore.utils.config.GlobalConfigKt;
import com.squareup.moshi.Types;
import java.util.Collections;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** MoshiUtils through a generated adapter, TypeToken, and SPUtils storing an object as JSON. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PlainApplication.class)
public class MoshiSpUtilsTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        GlobalConfigKt.init(app);
    }

    @Test
    public void roundTripAndNullRequiredValue() {
        String json = MoshiUtils.INSTANCE.toJson(new RenewalTokenRequest(true), RenewalTokenRequest.class);
        assertEquals("{\"rtModel\":true}", json);
        RenewalTokenRequest back = MoshiUtils.INSTANCE.fromJson(json, RenewalTokenRequest.class);
        assertEquals(new RenewalTokenRequest(true), back);
        // A missing key keeps the default; an explicit null for the non-null field fails in the
        // adapter, which MoshiUtils logs and answers with null.
        assertEquals(new RenewalTokenRequest(false), MoshiUtils.INSTANCE.fromJson("{}", RenewalTokenRequest.class));
        assertNull(MoshiUtils.INSTANCE.fromJson("{\"rtModel\":null}", RenewalTokenRequest.class));
    }

    @Test
    public void typeTokenCapturesTheTypeArgument() {
        assertTrue(Types.equals(Types.newParameterizedType(List.class, String.class),
                new TypeToken<List<String>>() { }.getType()));
    }

    @Test
    public void spUtilsStoresPlainValuesAndObjectsAsJson() {
        SPUtils.INSTANCE.save(app, "core_test", "flag", true);
        SPUtils.INSTANCE.save(app, "core_test", "map", Collections.singletonMap("a", "b"));
        assertTrue(SPUtils.INSTANCE.getBoolean(app, "core_test", "flag", false));
        assertEquals("{\"a\":\"b\"}", SPUtils.INSTANCE.getString(app, "core_test", "map", null));
        SPUtils.INSTANCE.delete(app, "core_test", "flag");
        assertEquals(false, SPUtils.INSTANCE.getBoolean(app, "core_test", "flag", false));
    }
}
