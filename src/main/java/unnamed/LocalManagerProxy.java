/*
 * Keeps one local route-configuration manager per app and base info, cached in appCache.
 * loadConfigs chooses the delegate from the asset files and feeds it every matching SDK country
 * file. applyCountryRoutes then turns the delegate's parsed country groups into country-to-group
 * ids. Lookups run under the static LOCK. After clearServices has emptied a delegate's services,
 * an empty lookup triggers a reload, a route rebuild, a recache and a retry.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.framework.common.AssetsUtil;
import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.common.StringUtils;
import com.huawei.hms.framework.network.grs.GrsApp;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LocalManagerProxy {
    /**
     * Keyed by package name plus GrsBaseInfo.uniqueCode(). A new proxy built for the same key
     * replaces the older entry.
     */
    public static final ConcurrentHashMap<String, LocalManagerProxy> appCache = new ConcurrentHashMap<>(16);
    /**
     * A single lock serves every instance, so clearing and querying different proxies also wait on
     * each other.
     */
    public static final Object LOCK = new Object();
    /**
     * Each loadConfigs call replaces this field, so code still holding the old manager keeps
     * seeing the old data.
     */
    public LocalConfigManager delegate;

    public LocalManagerProxy(Context context, GrsBaseInfo grsBaseInfo) {
        // Configs are loaded before the proxy is put into appCache, so a cached proxy always has a
        // delegate.
        loadConfigs(context);
        appCache.put(context.getPackageName() + grsBaseInfo.uniqueCode(), this);
    }

    public static LocalManagerProxy findCached(String str, GrsBaseInfo grsBaseInfo) {
        // Returns null when no proxy is cached under the built key.
        return appCache.get(StringBuilderFactory.create(str).append(grsBaseInfo.uniqueCode()).toString());
    }

    public static void clearServices(Context context, GrsBaseInfo grsBaseInfo) {
        LocalManagerProxy proxy = findCached(context.getPackageName(), grsBaseInfo);
        if (proxy != null) {
            Logger.i("LocalManagerProxy", "appGrs is not null and clear services.");
            synchronized (LOCK) {
                LocalConfigManager manager = proxy.delegate;
                LocalConfig config = manager.config;
                // With no parsed config the servicesCleared flag stays unset, so later empty
                // lookups on this delegate are returned without a reload.
                if (config != null) {
                    ConcurrentHashMap services = config.services;
                    if (services != null) {
                        services.clear();
                    }
                    // The flag is set even when the services map was null. It is the flag that
                    // lets queryService and queryServiceMap reload.
                    manager.servicesCleared = true;
                }
            }
        }
    }

    public final String queryService(Context context, RouteRequest request, GrsBaseInfo grsBaseInfo, String str, String str2) {
        synchronized (LOCK) {
            String url = this.delegate.getServiceUrl(context, request, grsBaseInfo, str, str2);
            // After the services were cleared, reload the local configuration once and retry.
            if (TextUtils.isEmpty(url) && this.delegate.servicesCleared) {
                // The order matters: loadConfigs installs a fresh delegate with its country
                // groups, applyCountryRoutes must follow to map this base info's countries, and
                // the proxy is re-put under its key before the second lookup. The second result is
                // returned as is, even if it is still empty.
                loadConfigs(context);
                applyCountryRoutes(grsBaseInfo);
                appCache.put(context.getPackageName() + grsBaseInfo.uniqueCode(), this);
                return this.delegate.getServiceUrl(context, request, grsBaseInfo, str, str2);
            }
            return url;
        }
    }

    public final Map<String, String> queryServiceMap(Context context, RouteRequest request, GrsBaseInfo grsBaseInfo, String str, boolean z) {
        synchronized (LOCK) {
            Map<String, String> urls = this.delegate.getServiceUrls(context, request, grsBaseInfo, str, z);
            // A null or empty map counts as a miss. A non-empty map is returned at once.
            if (urls != null && !urls.isEmpty()) {
                return urls;
            }
            // Without a prior clear, the miss is returned unchanged, and it may be null.
            if (!this.delegate.servicesCleared) {
                return urls;
            }
            // Uses the same reload order as queryService: new delegate, country routes, recache,
            // then one more lookup.
            loadConfigs(context);
            applyCountryRoutes(grsBaseInfo);
            appCache.put(context.getPackageName() + grsBaseInfo.uniqueCode(), this);
            return this.delegate.getServiceUrls(context, request, grsBaseInfo, str, z);
        }
    }

    public final void loadConfigs(Context context) {
        List<String> assetFiles;
        String[] assets = AssetsUtil.list(context, GrsApp.getInstance().getBrand(""));
        // A null listing is treated as no asset files, so only the default manager is set up and
        // no country file is read.
        if (assets == null) {
            assetFiles = new ArrayList<>();
        } else {
            assetFiles = Arrays.asList(assets);
        }
        String appConfigName = GrsApp.getInstance().getAppConfigName();
        Logger.i("LocalManagerProxy", "appConfigName is" + appConfigName);
        // Starts from a default AppConfigManager. The app global file, or a non-empty app config
        // name, replaces it with one built from the context and that name.
        this.delegate = new AppConfigManager();
        if (assetFiles.contains("grs_app_global_route_config.json") || !TextUtils.isEmpty(appConfigName)) {
            this.delegate = new AppConfigManager(context, appConfigName);
        }
        // The SDK manager replaces the app manager only when the app manager did not load and the
        // SDK global file exists.
        if (!this.delegate.loaded && assetFiles.contains("grs_sdk_global_route_config.json")) {
            this.delegate = new SdkConfigManager(context);
        }
        LocalConfigManager manager = this.delegate;
        if (assetFiles.size() > 0) {
            for (String fileName : assetFiles) {
                // Example: "grs_sdk_global_route_config_ab.json" matches, while
                // "grs_sdk_global_route_config.json" does not, since at least one letter must
                // follow the extra underscore.
                if (Pattern.matches("^grs_sdk_global_route_config_[a-zA-Z]+\\.json$", fileName)) {
                    String content = AssetReader.read(GrsApp.getInstance().getBrand("/") + fileName, context);
                    // -1 marks failure and stays so for empty content, missing group keys or
                    // unparsable JSON. 0 marks success.
                    int result = -1;
                    if (!TextUtils.isEmpty(content)) {
                        if (manager.groupsRequired) {
                            ArrayList groups = manager.countryGroups;
                            // Groups are parsed only while the list is null or empty, so the first
                            // file that yields groups supplies them and later files go straight to
                            // loadServices.
                            if (groups == null || groups.isEmpty()) {
                                manager.countryGroups = new ArrayList<>(16);
                                try {
                                    JSONObject object = new JSONObject(content);
                                    JSONArray array = null;
                                    if (object.has("countryOrAreaGroups")) {
                                        array = object.getJSONArray("countryOrAreaGroups");
                                    } else if (object.has("countryGroups")) {
                                        array = object.getJSONArray("countryGroups");
                                    } else {
                                        Logger.e("AbstractLocalManager",
                                                "maybe local config json is wrong because the default countryOrAreaGroups isn't config.");
                                    }
                                    if (array != null) {
                                        manager.countryGroups.addAll(manager.parseCountryGroups(array));
                                        result = 0;
                                    }
                                } catch (JSONException e) {
                                    Logger.w("AbstractLocalManager",
                                            "parse countrygroup failed maybe json style is wrong. %s",
                                            StringUtils.anonymizeMessage(e.getMessage()));
                                }
                                // Services load only after the groups parsed. A group failure
                                // leaves the list empty, so the next matching file tries group
                                // parsing again.
                                if (result == 0) {
                                    result = manager.loadServices(content);
                                }
                            } else {
                                result = manager.loadServices(content);
                            }
                        } else {
                            result = manager.loadServices(content);
                        }
                    }
                    // Each matching file logs its own outcome, and a failure does not stop the
                    // loop.
                    if (result == 0) {
                        Logger.i("AbstractLocalManager", "load SDK_CONFIG_FILE: %s, sucess.", fileName);
                    } else {
                        Logger.i("AbstractLocalManager", "load SDK_CONFIG_FILE: %s, failure.", fileName);
                    }
                }
            }
        }
    }

    public final void applyCountryRoutes(GrsBaseInfo grsBaseInfo) {
        LocalConfigManager manager = this.delegate;
        // This fixed entry is written on every call, even when there are no groups.
        manager.countryGroupIds.put("no_route_country", "no-country");
        ArrayList groups = manager.countryGroups;
        if (groups != null && !groups.isEmpty()) {
            // A country listed in several groups ends up with the id of the last such group,
            // because later puts overwrite earlier ones.
            for (CountryGroup group : (ArrayList<CountryGroup>) manager.countryGroups) {
                if (group.countries.contains(grsBaseInfo.getIssueCountry())) {
                    manager.countryGroupIds.put(grsBaseInfo.getIssueCountry(), group.groupId);
                }
                if (group.countries.contains(grsBaseInfo.getRegCountry())) {
                    manager.countryGroupIds.put(grsBaseInfo.getRegCountry(), group.groupId);
                }
                if (group.countries.contains(grsBaseInfo.getSerCountry())) {
                    manager.countryGroupIds.put(grsBaseInfo.getSerCountry(), group.groupId);
                }
            }
            // Dropping the groups means a second call only rewrites the fixed entry, until
            // loadConfigs builds a new delegate.
            manager.countryGroups = null;
        }
    }
}
