package unnamed;

import host.PlainApplication;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import com.hihonor.servicecore.utils.config.GlobalConfigKt;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * HttpDns as the Application configures it (tokens, no provider): a host is resolved by the
 * system resolver, cached with the configured lifetime, answered from the cache afterwards, and
 * each answer is handed to the reporter.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PlainApplication.class)
public class HttpDnsTest {

    @Test
    public void resolvesCachesAndReports() {
        List<Map<String, Object>> reported = new ArrayList<>();
        HttpDns.Config.Builder builder = new HttpDns.Config.Builder();
        builder.tokens = Collections.singletonList("token");
        builder.openHttpDns = true;
        builder.cacheTimeSeconds = 86400L;
        builder.reporter = (source, params) -> reported.add(params);
        builder.isAppProcess = true;
        GlobalConfigKt.init(RuntimeEnvironment.getApplication());
        HttpDns dns = new HttpDns();

        try {
            dns.resolveHost("localhost");
            fail("resolveHost before init must throw");
        } catch (IllegalStateException expected) {
            // init has not run yet
        }
        dns.init(RuntimeEnvironment.getApplication(), new HttpDns.Config(builder));

        List<String> first = dns.resolveHost("localhost");
        assertEquals(Collections.singletonList("127.0.0.1"), first);
        DnsRecord cached = dns.dnsManager.taskManager.entries.get("localhost");
        assertEquals(86400L, cached.interval);
        assertEquals(first, dns.resolveHost("localhost"));

        assertEquals(2, reported.size());
        assertEquals("localhost", reported.get(1).get("host"));
        assertEquals(1, reported.get(1).get("analysis_type"));
        assertTrue(dns.resolveHost(null).isEmpty());
        try {
            dns.resolveHost("-bad");
            fail("an invalid host must throw");
        } catch (IllegalArgumentException expected) {
            // "-bad" starts with '-'
        }
    }
}
