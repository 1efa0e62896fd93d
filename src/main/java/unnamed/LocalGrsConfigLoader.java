/*
 * Zero-argument function, used as a lazy initializer, that loads the local route config JSON. It
 * looks it up by package, by the device's GRS country code and under ROOT, and returns what
 * loadJsonData yields.
 */
package unnamed;

import com.hihonor.servicecore.grs.prestation.manager.GrsLocalDataService;
import com.hihonor.servicecore.grs.utils.GrsUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocalGrsConfigLoader extends Lambda implements Function0 {
    public static final LocalGrsConfigLoader INSTANCE = new LocalGrsConfigLoader();

    public LocalGrsConfigLoader() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new GrsLocalDataService(AppContext.getContext()).loadJsonData("com.hihonor.hosmanager", GrsUtils.INSTANCE.getGrsCountryCode(AppContext.getContext()), "ROOT", "grs_sdk_global_route_config_hosmanager.json");
    }
}
