package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.hihonor.cloudservice.honorid.core.data.SiteDefaultInfo;
import com.hihonor.cloudservice.honorid.core.data.SiteListInfo;
import com.hihonor.honorid.core.data.HonorAccount;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Process-wide holder of the parsed site list and the default site. getInstance creates it lazily
 * under the class lock.
 */
public final class SiteCountryDataManager {

    public static SiteCountryDataManager instance;
    public ArrayList<SiteListInfo> siteList = new ArrayList<>();
    public SiteDefaultInfo defaultSite = new SiteDefaultInfo();

    /**
     * Gets the AS server url by site id.
     *
     * @param context The context
     * @param siteID  The site ID
     * @return the AS server url
     */
    public final synchronized String getASServerUrlBySiteID(Context context, int siteID) {
        String url;
        AppUtils2.logWhen("SiteCountryDataManager", "Start getASServerUrlBySiteID.", true);
        HonorAccount account = AccountCache.getInstance(context).getHonorAccount();
        AppUtils2.logWhen("SiteCountryDataManager", "honorAccount == null:" + (account == null), true);
        AppUtils2.logWhen("SiteCountryDataManager", "honorAccount getASDomain:" + (account == null ? "empty" : account.asDomain), true);
        // With no cached account or AS domain, the URL comes from the site list instead, which can
        // trigger a load and writes the resolved domains back into the account.
        if (account == null || TextUtils.isEmpty(account.asDomain)) {
            AppUtils2.logWhen("SiteCountryDataManager", "getASServerUrlBySiteID getHonorAccount was empty siteID:" + siteID,
                    true);
            // If the AS address cache is empty, the AS domain name is taken from the site list.
            url = getASServerDomainBySiteID(context, siteID);
        } else {
            AppUtils2.logWhen("SiteCountryDataManager", "getASServerUrlBySiteID getHonorAccount was not empty siteID:" + siteID,
                    true);
            // The cached domain gets the https scheme and the /AccountServer path, matching what
            // getASServerDomainBySiteID builds from the site list.
            url = "https://" + account.asDomain + "/AccountServer";
        }
        // An empty result is only logged, and callers receive the empty string.
        if (TextUtils.isEmpty(url)) {
            AppUtils2.logWhen("SiteCountryDataManager", "AS server url is null from current cache and file.", true);
        }
        return url;
    }

    /**
     * Refresh account cache,return AS or CAS address
     *
     * @param siteID site id
     * @return the AS domain for request type 0, the CAS domain for request type 1, otherwise empty
     */
    public final String refreshAccountCache(Context context, int siteID, int requestType) {
        String asDomainURL = "";
        String casDomainURL = "";
        AppUtils2.logWhen("SiteCountryDataManager", "Start refresh accout info cache and file, siteID: " + siteID, true);
        // The emptiness check and load share the instance lock so concurrent callers do not start
        // parallel loads. The lookup below iterates outside the lock.
        synchronized (this) {
            if (siteList.isEmpty()) {
                AppUtils2.logWhen("SiteCountryDataManager", "inner update.", true);
                innerInit(context);
            }
        }
        // A non-positive site id is resolved from stored state. If it is still non-positive, the
        // default site's domains are used.
        if (siteID <= 0) {
            siteID = ResultFormatter.getSiteId(context);
        }
        // If no entry matches, both domains stay empty and are still written into the account
        // below.
        if (siteID > 0) {
            synchronized (siteList) {
                for (SiteListInfo siteInfo : siteList) {
                    if ((siteInfo != null) && (siteInfo.siteId == siteID)) {
                        casDomainURL = siteInfo.casDomain;
                        asDomainURL = siteInfo.asDomain;
                        AppUtils2.logWhen("SiteCountryDataManager", "asDomain From Global::= " + asDomainURL, false);
                        AppUtils2.logWhen("SiteCountryDataManager", "casDomain From Global::= " + casDomainURL, false);
                        break;
                    }
                }
            }
        } else {
            AppUtils2.logWhen("SiteCountryDataManager", "get serverDomainBySiteID default.", true);
            casDomainURL = defaultSite.casDomain;
            asDomainURL = defaultSite.asDomain;
            AppUtils2.logWhen("SiteCountryDataManager", "asDomain From Default::= " + asDomainURL, false);
            AppUtils2.logWhen("SiteCountryDataManager", "casDomain From Default::= " + casDomainURL, false);
        }
        HonorAccount account = AccountCache.getInstance(context).getHonorAccount();
        if (account != null) {
            AppUtils2.logWhen("SiteCountryDataManager", "No accout info from memcache and local file to refresh.", true);
            account.casDomain = casDomainURL;
            account.asDomain = asDomainURL;
            // Only request type 2 stamps the refresh time, and that type returns the empty string.
            if (2 == requestType) {
                account.lastRefreshTime = String.valueOf(System.currentTimeMillis());
            }
            // Saved whenever an account exists, whatever the request type.
            AccountStorage.getInstance(context).saveAccount(context, account);
        }
        if (0 == requestType) {
            return asDomainURL;
        } else if (1 == requestType) {
            return casDomainURL;
        }
        return "";
    }

    /**
     * get AS server domain by site ID
     *
     * @return AS domain name
     */
    public final String getASServerDomainBySiteID(Context context, int siteID) {
        AppUtils2.logWhen("SiteCountryDataManager", "getASServerDomainBySiteID start", true);
        String accountServerDomain = refreshAccountCache(context, siteID, 0);
        // An empty domain stays empty so callers can detect the failure rather than get a bare
        // scheme and path.
        if (!TextUtils.isEmpty(accountServerDomain)) {
            accountServerDomain = StringConcat.concat3("https://", accountServerDomain, "/AccountServer");
        }
        AppUtils2.logWhen("SiteCountryDataManager", "accountServerDomain::=" + accountServerDomain, false);
        return accountServerDomain;
    }

    /**
     * Gets the shared site country data manager
     *
     * @return the SiteCountryDataManager instance
     */
    public static synchronized SiteCountryDataManager getInstance() {
        if (null == instance) {
            instance = new SiteCountryDataManager();
        }
        return instance;
    }

    /**
     * Loads the site list on a worker thread and waits up to three seconds for it
     *
     * @param appContext The context
     */
    public final synchronized void innerInit(final Context appContext) {
        AppUtils2.logWhen("SiteCountryDataManager", "start countDownLatch innerinit", true);
        boolean awaitValue = false;
        // The worker loads while the caller waits at most three seconds. On timeout this returns
        // while the worker may still be filling siteList, so readers that do not lock siteList can
        // see a partial or empty list.
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        new Thread(new Runnable() {
            @Override
            public void run() {
                AppUtils2.logWhen("SiteCountryDataManager", "start thread innerinit", true);
                try {
                    // Cleared first so a reload replaces earlier entries instead of appending to
                    // them.
                    synchronized (siteList) {
                        siteList.clear();
                        StringFormatter.loadSiteList(appContext, siteList, defaultSite);
                    }
                } catch (XmlPullParserException e) {
                    AppUtils2.logWhen("SiteCountryDataManager", "XmlPullParserException = " + e.getClass().getSimpleName(), true);
                } catch (IOException e2) {
                    AppUtils2.logWhen("SiteCountryDataManager", "IOException = " + e2.getClass().getSimpleName(), true);
                } catch (Exception e3) {
                    AppUtils2.logWhen("SiteCountryDataManager", "Exception = " + e3.getClass().getSimpleName(), true);
                } finally {
                    AppUtils2.logWhen("SiteCountryDataManager", "finish thread innerinit", true);
                    // Counted down in finally so the waiting caller is released even when loading
                    // throws.
                    countDownLatch.countDown();
                }
            }
        }).start();
        try {
            awaitValue = countDownLatch.await(3, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            AppUtils2.logWhen("SiteCountryDataManager", "InterruptedException", true);
        }
        AppUtils2.logWhen("SiteCountryDataManager", "end countDownLatch innerinit awaitValue:" + awaitValue, true);
    }
}
