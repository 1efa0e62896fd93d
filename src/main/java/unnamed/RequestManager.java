/*
 * Sends account-server requests synchronously, or on a shared 12-thread pool, and handles retries,
 * redirects and session renewal. sendRequestSync owns the attempt counter and maps each exception
 * to a status. sendRequest makes the network call and branches on the HTTP status into
 * handleResponseOk, handleRedirect or another sendRequestSync pass. handleResponseOk and
 * checkTokenExpired use error codes to either throw TokenInvalidatedException or call
 * getNewSession, which sends a ServiceTokenAuthRequest and then resends the original request. The
 * static isSessionExpired flag links a renewal to the auth response that follows it, and
 * reportOperation records each request's collected details through OperationPreferences.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.hihonor.honorid.core.data.HonorAccount;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.xmlpull.v1.XmlPullParserException;

public final class RequestManager {
    /**
     * Set under the class lock by getNewSession before it sends the auth request, and cleared by
     * handleResponseOk when an auth response arrives. An auth response is therefore passed on to
     * checkTokenExpired only while a renewal has the flag set.
     */
    public static boolean isSessionExpired;
    /**
     * Runs the RequestTask jobs queued by sendRequestAsync; at most 12 run at once and the rest
     * wait in the pool's queue.
     */
    public static final ExecutorService threadPool = Executors.newFixedThreadPool(12);

    /**
     * Acts only when str is non-empty. Codes 70002015 and 70002016, logged as token out of date,
     * throw TokenInvalidatedException, which the enclosing sendRequestSync turns into status 3000.
     * Code 70001101, logged as session out of date, first reports pending details and clears the
     * cached session, then renews through getNewSession with the same counters. Any other code
     * returns without doing anything.
     */
    public static void checkTokenExpired(Context context, ServiceRequest2 request, String str, int i, int i2, int i3, boolean z) throws TokenInvalidatedException {
        AppUtils2.logWhen("RequestManager", "autoCheck start.", true);
        if (!TextUtils.isEmpty(str)) {
            int i4 = request.errorCode;
            if (70002015 == i4 || 70002016 == i4) {
                AppUtils2.logWhen("RequestManager", "autoCheck start. isTokenOutOfDate", true);
                throw new TokenInvalidatedException("token is invalidated");
            }
            if (70001101 == request.errorCode) {
                AppUtils2.logWhen("RequestManager", "autoCheck start. isSIDOutOfDate", true);
                reportOperation(context, request);
                AppUtils2.logWhen("RequestManager", "user session is out of date.", true);
                AccountCache.getInstance(context).clearSession();
                getNewSession(context, str, request, i, i2, i3, z);
            }
        }
    }

    /**
     * Renews the session with a ServiceTokenAuthRequest built from the cached account and, if that
     * succeeds, resends serviceRequest. A missing account or an empty c field throws
     * TokenInvalidatedException before anything is sent.
     */
    public static void getNewSession(Context context, String str, ServiceRequest2 serviceRequest, int i, int i2, int i3, boolean z) throws TokenInvalidatedException {
        AppUtils2.logWhen("RequestManager", "getNewSession start.", true);
        HonorAccount currentAccount = AccountCache.getInstance(context).getCurrentAccount();
        String str2 = "";
        String str3 = str2;
        String str5 = str3;
        String str6 = str5;
        if (currentAccount != null) {
            str2 = currentAccount.c;
            str3 = currentAccount.b;
            str5 = currentAccount.h;
            str6 = currentAccount.j;
        }
        if (TextUtils.isEmpty(str2)) {
            AppUtils2.logWhen("RequestManager", "getNewSession end = TokenInvalidatedException", true);
            throw new TokenInvalidatedException("token is null");
        }
        // Set before sending, so that handleResponseOk clears it on the auth response and runs
        // checkTokenExpired on that response.
        synchronized (RequestManager.class) {
            isSessionExpired = true;
        }
        int siteId = ResultFormatter.getSiteId(context);
        ServiceTokenAuthRequest serviceTokenAuthRequest = new ServiceTokenAuthRequest(context, str3, str2, siteId, str5, str6);
        // Counters restart at 0, so the auth request gets its own three tries; i3 and z pass
        // through so that a nested renewal can see its depth.
        sendRequestSync(context, serviceTokenAuthRequest, str, 0, 0, i3, z);
        serviceRequest.statusCode = serviceTokenAuthRequest.statusCode;
        // A 200 that carries one of the two token-invalid codes is still a failure, so the
        // original request gets 3000, the same status sendRequestSync sets for
        // TokenInvalidatedException.
        if (serviceTokenAuthRequest.statusCode == 200 && (serviceTokenAuthRequest.errorCode == 70002016 || serviceTokenAuthRequest.errorCode == 70002015)) {
            serviceRequest.statusCode = 3000;
        }
        // The resend needs a 200 responseCode in the original request's own response bundle and
        // error code 0 on the auth request.
        if (200 == serviceRequest.getResponseBundle().getInt("responseCode") && serviceTokenAuthRequest.errorCode == 0) {
            AppUtils2.logWhen("RequestManager", "handleRequestAgain start.", true);
            HonorAccount currentAccount2 = AccountCache.getInstance(context).getCurrentAccount();
            if (currentAccount2 != null) {
                String str7 = currentAccount2.w;
                String url = serviceRequest.getUrl(context);
                boolean z2 = true;
                // An empty site domain leaves z2 true, so the URL is kept; an empty or malformed
                // request URL sets z2 false and forces the rewrite.
                if (TextUtils.isEmpty(str7)) {
                    AppUtils2.logWhen("RequestManager", "siteDomain is null.", true);
                } else if (TextUtils.isEmpty(url)) {
                    AppUtils2.logWhen("RequestManager", "hostUrl is null.", true);
                    z2 = false;
                } else {
                    try {
                        URL url2 = new URL(url);
                        URL url3 = new URL("https://" + str7 + "/AccountServer");
                        // Host and port must both match. URL.getPort returns -1 when no port is
                        // written, so a request URL with an explicit port never matches the domain
                        // URL built here.
                        z2 = url2.getHost().equals(url3.getHost()) && url2.getPort() == url3.getPort();
                    } catch (MalformedURLException e) {
                        AppUtils2.reportError("RequestManager", "host utl exception:" + e.getClass().getSimpleName());
                        z2 = false;
                    }
                    AppUtils2.logWhen("RequestManager", "result:" + z2, true);
                    AppUtils2.logWhen("RequestManager", "init hostUrl:" + url, false);
                    AppUtils2.logWhen("RequestManager", "siteDomain:" + str7, false);
                }
                // Point the request at the account's site domain when the current host differs
                if (!z2) {
                    serviceRequest.url = "https://" + str7 + "/AccountServer" + serviceRequest.getPath();
                    serviceRequest.siteDomain = str7;
                }
            }
            // Resent with the caller's counters, so this attempt still counts toward the limit of
            // three.
            sendRequestSync(context, serviceRequest, str, i, i2, i3, z);
        }
        AppUtils2.logWhen("RequestManager", "getNewSession end", true);
    }

    /**
     * Records an exception as the request's result: i is the counter passed in by sendRequestSync,
     * and i2 becomes both the status code and the result code.
     */
    public static void handleError(ServiceRequest2 serviceRequest, int i, String str, int i2) {
        AppUtils2.reportError("RequestManager", str);
        serviceRequest.statusCode = i2;
        serviceRequest.setResult(i, i2, str);
    }

    /**
     * sendRequest passes its two counters in swapped order, so here i is the result counter and i2
     * the attempt index; the resend below puts them back in order. Without a location header the
     * request stays marked 307 and nothing is resent.
     */
    public static void handleRedirect(bb6 response, ServiceRequest2 serviceRequest, int i, Context context, String str, int i2, int i3, boolean z) {
        serviceRequest.setResult(i, 307, "SC_TEMPORARY_REDIRECT");
        rs2 headers = response.g;
        String header = headers == null ? "" : headers.b("location");
        if (!TextUtils.isEmpty(header)) {
            serviceRequest.url = header;
            // The resend passes the current attempt index, so a chain of redirects stops once the
            // index reaches 3.
            sendRequestSync(context, serviceRequest, str, i2, i, i3, z);
        }
    }

    /**
     * i is the result counter and i2 the attempt index, as in handleRedirect, and i3 counts
     * renewal depth. Only ServiceTokenAuthRequest responses can start a renewal or update the
     * account; every other request goes straight to checkTokenExpired.
     */
    public static void handleResponseOk(ServiceRequest2 serviceRequest, int i, Context context, String str, int i2, int i3, boolean z) throws TokenInvalidatedException {
        boolean z3;
        AppUtils2.logWhen("RequestManager", "handleResponseOK ==", true);
        if (serviceRequest instanceof ServiceTokenAuthRequest) {
            AppUtils2.logWhen("RequestManager", "handleResponseOK instanceof ServiceTokenAuthRequest ", true);
            AppUtils2.logWhen("RequestManager", "doAnotherSTAuthRequest start.", true);
            ServiceTokenAuthRequest serviceTokenAuthRequest = (ServiceTokenAuthRequest) serviceRequest;
            // Renews at most once per chain: the nested getNewSession passes i3 + 1, so the auth
            // request it sends arrives here with i3 of 1 and skips this branch. For example, depth
            // 0 renews with depth 1, and at depth 1 the test 1 < 1 fails.
            if (serviceTokenAuthRequest.retryOnExpired && i3 < 1) {
                reportOperation(context, serviceRequest);
                updateHonorAccount(serviceRequest, context);
                AccountCache.getInstance(context).clearSession();
                getNewSession(context, str, serviceRequest, i2, i, i3 + 1, true);
            }
            // The account is updated unless z is true and i3 is not 1. With z false, any
            // retryOnSuccess response updates it; inside a renewal (z true), only depth 1 does.
            // Both branches mark the request as an auth request.
            if (!serviceTokenAuthRequest.retryOnSuccess || (z && i3 != 1)) {
                z3 = true;
            } else {
                updateHonorAccount(serviceRequest, context);
                z3 = true;
            }
        } else {
            z3 = false;
        }
        if (!z3) {
            AppUtils2.logWhen("RequestManager", "handleResponseOK not instanceof ServiceTokenAuthRequest ", true);
        } else if (!isSessionExpired) {
            return;
        } else {
            AppUtils2.logWhen("RequestManager", "handleResponseOK isTGCFromSessionExpired ", true);
            synchronized (RequestManager.class) {
                isSessionExpired = false;
            }
        }
        checkTokenExpired(context, serviceRequest, str, i2, i, i3, z);
    }

    /**
     * Skips GlobalRequest objects and requests that ended with 1007, the status sendRequest sets
     * when no network is available. Pending opDetails are cleared at the end, so details recorded
     * here are not recorded again by a later call.
     */
    public static void reportOperation(Context context, ServiceRequest2 serviceRequest) {
        Bundle bundle;
        if ((serviceRequest instanceof GlobalRequest) || serviceRequest.statusCode == 1007) {
            return;
        }
        serviceRequest.rspTime = AccountUtil.nowString();
        String str = "";
        // Joins the details into a brace-wrapped, comma-separated list; details a and b give
        // {a,b}. With no details, the bundle stays null and nothing is recorded.
        if (!serviceRequest.opDetails.isEmpty()) {
            StringBuilder append = new StringBuilder().append("{");
            int size = serviceRequest.opDetails.size();
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    if (i != 0) {
                        append.append(",");
                    }
                    append.append(serviceRequest.opDetails.get(i));
                }
            }
            str = append.append("}").toString();
        }
        if (TextUtils.isEmpty(str)) {
            bundle = null;
        } else {
            bundle = new Bundle();
            bundle.putString("opID", "0");
            bundle.putString("reqTime", serviceRequest.reqTime);
            bundle.putString("rspTime", serviceRequest.rspTime);
            bundle.putBoolean("uidVerifyPwdFlag", serviceRequest.uidVerifyPwdFlag);
            bundle.putString("opDetail", str);
            bundle.putString("url", serviceRequest.getUrl(context));
            bundle.putInt("siteID", serviceRequest.siteId);
            int i2 = serviceRequest.statusCode;
            // Only 200 and 307 responses report the server's error code; anything else counts as a request exception
            if (1008 != i2 && 1005 != i2 && 3008 != i2 && (200 == i2 || 307 == i2)) {
                String error;
                int errorCode = serviceRequest.errorCode;
                // Error precedence is errorCode, then fallbackErrorCode, then the status, skipping
                // any value of -1. For example, status 200 with both codes -1 reports 200, and
                // errorCode -1 with fallback 5 reports 5.
                if (-1 == errorCode) {
                    errorCode = serviceRequest.fallbackErrorCode;
                    if (-1 == errorCode) {
                        error = String.valueOf(i2);
                    } else {
                        error = String.valueOf(errorCode);
                    }
                } else {
                    error = String.valueOf(errorCode);
                }
                bundle.putString("error", error);
                bundle.putBoolean("isRequestException", false);
            } else {
                bundle.putBoolean("isRequestException", true);
                bundle.putString("error", String.valueOf(i2));
            }
        }
        // Records under the OperationPreferences class lock because the static uidVerifyPwdFlag is
        // written together with the event.
        synchronized (OperationPreferences.class) {
            if (bundle != null) {
                OperationPreferences.uidVerifyPwdFlag = bundle.getBoolean("uidVerifyPwdFlag", false);
                OperationPreferences.record(new SessionEvent(bundle, context), context);
            }
        }
        serviceRequest.opDetails.clear();
    }

    /**
     * Starts the attempt index at 3 minus remainingTries. With 3 tries left it starts at 0 and
     * allows up to three sends; with 1 it starts at 2 for a single send after the global check;
     * with 0 it starts at 3 and sends nothing. The response bundle is merged in only for a 200
     * with error code 0.
     */
    public static Bundle requestAndGetBundle(Context context, ServiceRequest2 serviceRequest, String str) {
        sendRequestSync(context, serviceRequest, str, 3 - serviceRequest.remainingTries, 0, 0, false);
        Bundle createBundle = serviceRequest.createBundle();
        if (200 == serviceRequest.statusCode && serviceRequest.errorCode == 0) {
            createBundle.putAll(serviceRequest.getResponseBundle());
        }
        return createBundle;
    }

    /**
     * Stores the Set-Cookie value in AccountCache under the request's cookieKey. Something is
     * saved only for a ServiceTokenAuthRequest with a non-empty cookieKey, a non-empty cookie and
     * error code 0.
     */
    public static void saveCookie(Context context, ServiceRequest2 serviceRequest, String str) {
        String str2;
        if (!TextUtils.isEmpty(str) && serviceRequest.errorCode == 0) {
            if (serviceRequest instanceof ServiceTokenAuthRequest) {
                str2 = ((ServiceTokenAuthRequest) serviceRequest).cookieKey;
            } else {
                str2 = null;
            }
            if (!TextUtils.isEmpty(str2)) {
                AccountCache accountCache = AccountCache.getInstance(context);
                if (!TextUtils.isEmpty(str)) {
                    accountCache.cookies.put(str2, str);
                }
            }
        }
    }

    /**
     * Sends one POST and routes the response by status; i is the attempt index and i2 the result
     * counter. Returns true when no network is available (status 1007) or the body is an HTML page
     * (status 1001), and sendRequestSync then returns without reporting. Returns false once the
     * status has been handled, including any retry.
     */
    public static boolean sendRequest(Context context, ServiceRequest2 serviceRequest, String str, int i, int i2, int i3, boolean z)
            throws IOException, XmlPullParserException, TokenInvalidatedException {
        String str3;
        String str4;
        bb6 response;
        AppUtils2.logWhen("RequestManager", "sendRequest", true);
        if (!NetworkUtil2.isNetworkAvailable(context)) {
            AppUtils2.logWhen("RequestManager", "networkIsAvaiable", true);
            serviceRequest.statusCode = 1007;
            return true;
        }
        serviceRequest.getUrl(context);
        if (context == null) {
            throw new IOException("IOException[Invalid request param.]:");
        }
        if (AccountTypeCodes.isType(5, serviceRequest.requestMethod)) {
            AppUtils2.logWhen("HttpUtil", "Start get." + serviceRequest.getClass().getSimpleName(), true);
            // No request is sent for this type, so there is no response
            response = null;
        } else {
            AppUtils2.logWhen("HttpUtil", "Start post." + serviceRequest.getClass().getSimpleName(), true);
            AppUtils2.logWhen("HttpUtil", "Start http post.", true);
            String url2 = serviceRequest.getUrl(context);
            URL url3 = new URL(url2);
            String file = url3.getFile();
            // Removes the path and query to get the base URL for the client; for base B with file
            // /AccountServer/x, the URL B/AccountServer/x gives B.
            String replace = url2.replace(file, "");
            AppUtils2.logWhen("HttpUtil", "Global url: " + url2 + " fileUrl:" + file + " baseUrl:" + replace, false);
            ReleaseVersionManager releaseVersionManager = ManagerProvider.getReleaseVersionManager();
            // A failed create only logs, leaving whatever client the shared manager already held;
            // only a null client stops the send.
            try {
                releaseVersionManager.httpClient = HttpClientFactory.create(context, replace);
            } catch (IOException e) {
                AppUtils2.reportError("ReleaseVersionManager", "IOException" + e.getClass().getSimpleName());
            } catch (Exception e) {
                AppUtils2.reportError("ReleaseVersionManager", "Exception" + e.getClass().getSimpleName());
            }
            AppUtils2.logWhen("ReleaseVersionManager", "httpPort: 18080 httpsPort: 18443", true);
            h65 httpClient = releaseVersionManager.httpClient;
            if (httpClient == null) {
                AppUtils2.reportError("HttpUtil", "httpClient init Failed");
                // UnknownHostException is an IOException, so sendRequestSync records 1005 and
                // retries.
                throw new UnknownHostException("ERROR");
            }
            HashMap<String, String> hashMap2 = new HashMap<>();
            hashMap2.put("Connection", "Keep-Alive");
            // Types 2 and 5 send form-encoded content and anything else is labeled text/html; the
            // chosen value also sets the body's media type below.
            hashMap2.put("Content-Type", AccountTypeCodes.isType(2, serviceRequest.requestMethod) || AccountTypeCodes.isType(5, serviceRequest.requestMethod) ? "application/x-www-form-urlencoded; charset=UTF-8" : "text/html; charset=UTF-8");
            HonorAccount currentAccount = AccountCache.getInstance(context).getCurrentAccount();
            // The cookie is looked up by the account's e field; with no account, an empty Cookie
            // header is sent.
            hashMap2.put("Cookie", currentAccount != null ? AccountCache.getInstance(context).getCookie(currentAccount.e) : "");
            int i5 = serviceRequest.authType;
            // authType 0 sends the current time in milliseconds as Authorization, 1 sends a digest
            // built from the account, and any other value sends no Authorization header.
            if (i5 != 0) {
                if (i5 == 1) {
                    if (currentAccount == null) {
                        AppUtils2.logWarn("HttpUtil", "account is null ");
                    } else {
                        String str10 = currentAccount.c;
                        String str11 = currentAccount.e;
                        // No Authorization header is added when either field is empty.
                        if (!TextUtils.isEmpty(str11) && !TextUtils.isEmpty(str10)) {
                            // The nonce is the current milliseconds, a colon and a random number
                            // from 0 to 999. The response value is DigestUtil.getNormalMD5 applied
                            // to nonce, colon and request name together with the account's c
                            // field.
                            String str12 = System.currentTimeMillis() + ":" + SecureRandomFactory.create().nextInt(1000);
                            String normalMD5 = DigestUtil.getNormalMD5(str12 + ":" + serviceRequest.getName(), str10);
                            StringBuilder sb = new StringBuilder();
                            sb.append("Digest user=").append(str11).append(",");
                            sb.append("nonce").append("=").append(str12).append(",");
                            sb.append("response").append("=").append(normalMD5);
                            hashMap2.put("Authorization", sb.toString());
                        }
                    }
                }
            } else {
                hashMap2.put("Authorization", String.valueOf(System.currentTimeMillis()));
            }
            AppUtils2.logWhen("HttpUtil", "post1 start, heads=" + hashMap2.toString(), false);
            if (AccountTypeCodes.isType(serviceRequest.requestMethod, 2)) {
                str3 = serviceRequest.getUrlEncodedBody();
                AppUtils2.logWhen("HttpUtil", "request.urlencode()  ", true);
            } else {
                str3 = serviceRequest.getBodyString();
            }
            AppUtils2.logWhen("HttpUtil", "post1 content = " + str3, false);
            h96.a requestBuilder = new h96.a();
            String url4 = url3.toString();
            sz2.a httpUrlBuilder = new sz2.a();
            httpUrlBuilder.g(null, url4);
            requestBuilder.a = httpUrlBuilder.c();
            // The body is encoded as UTF-8 and typed with the Content-Type chosen above; every
            // header in the map is then copied onto the request.
            j96 body = j96.create(nb4.c(hashMap2.get("Content-Type")), str3.getBytes("UTF-8"));
            requestBuilder.e("POST", body);
            for (String str14 : hashMap2.keySet()) {
                requestBuilder.a(str14, hashMap2.get(str14));
            }
            h96 build = requestBuilder.b();
            long currentTimeMillis = System.currentTimeMillis();
            AppUtils2.logWhen("HttpUtil", "post1 start time= " + currentTimeMillis, true);
            response = httpClient.a(build).execute();
            long currentTimeMillis2 = System.currentTimeMillis();
            AppUtils2.logWhen("HttpUtil", "post1 start time= " + (currentTimeMillis2 - currentTimeMillis), true);
        }
        rs2 headers = response.g;
        int i4 = response.e;
        AppUtils2.logWhen("RequestManager", "HttpUtil.excute1 end = " + i4, true);
        cb6 responseBody = response.h;
        if (responseBody != null) {
            str4 = new String(responseBody.bytes(), "UTF-8");
        } else {
            str4 = "";
        }
        // A body containing an HTML tag is treated as an encoding failure with status 1001 and is
        // not parsed.
        if (!TextUtils.isEmpty(str4) && str4.contains("<html")) {
            serviceRequest.statusCode = 1001;
            serviceRequest.setResult(i2, 1001, "UNSUPPORTED_ENCODING_EXCEPTION");
            AppUtils2.logWhen("RequestManager", "sendRequest UNSUPPORTED_ENCODING_EXCEPTION", true);
            return true;
        }
        // From here the HTTP status is the request's status; getNewSession, reached through
        // handleResponseOk, may overwrite it.
        serviceRequest.statusCode = i4;
        try {
            if (200 == i4) {
                AppUtils2.logWhen("RequestManager", "parse response start", true);
                // Form-encoded requests (type 2) have their reply parsed as form data; all others
                // use parseResponse.
                if (AccountTypeCodes.isType(2, serviceRequest.requestMethod)) {
                    serviceRequest.parseUrlEncodedResponse(str4);
                } else {
                    serviceRequest.parseResponse(str4);
                }
                serviceRequest.setResult(i2, 200, "");
                AppUtils2.logWhen("RequestManager", "parse response end", true);
                // Missing headers give an empty cookie, which saveCookie ignores.
                saveCookie(context, serviceRequest, headers != null ? headers.b("Set-Cookie") : "");
                handleResponseOk(serviceRequest, i2, context, str, i, i3, z);
            } else if (307 == i4) {
                handleRedirect(response, serviceRequest, i2, context, str, i, i3, z);
            } else {
                // Any other status records the code and resends with the same attempt index, so
                // the limit of three still ends the retries.
                serviceRequest.setResult(i2, i4, "other code");
                sendRequestSync(context, serviceRequest, str, i, i2, i3, z);
            }
            return false;
        } catch (IOException e2) {
            throw e2;
        } catch (XmlPullParserException e3) {
            throw e3;
        } catch (TokenInvalidatedException e4) {
            throw e4;
        }
    }

    /**
     * Keeps only the last 20 characters of the name for the log. A siteId of 0 or less is replaced
     * with the global site id before the task is queued. The call returns at once and RequestTask
     * runs on threadPool.
     */
    public static void sendRequestAsync(Context context, ServiceRequest2 serviceRequest, String str, Handler handler) {
        String name = serviceRequest.getName();
        if (!TextUtils.isEmpty(name) && name.length() > 20) {
            name = name.substring(name.length() - 20);
        }
        AppUtils2.logWhen("RequestManager", "Start sendRequestAsyn, request name is:" + name, true);
        if (serviceRequest.siteId <= 0) {
            AppUtils2.logWhen("RequestManager", "Invalid siteID, start setGlobalSiteId.", true);
            serviceRequest.setGlobalSiteId(context, ResultFormatter.getSiteId(context));
        }
        threadPool.execute(new RequestTask(context, serviceRequest, handler, str));
    }

    /**
     * i is the number of attempts already made and i2 a result counter. At i of 3 or more, nothing
     * is sent or reported. Otherwise one send is made through sendRequest, and each exception it
     * throws becomes a status on the request before the attempt is reported.
     */
    public static void sendRequestSync(Context context, ServiceRequest2 serviceRequest, String str, int i, int i2, int i3, boolean z) {
        String str2;
        AppUtils2.logWhen("RequestManager", "sendRequestSyn: " + serviceRequest.getClass().getSimpleName() + " -- startFromTimes: " + i, false);
        boolean z2 = false;
        // Before the third attempt (i of 2), the global file is refreshed if the last check time
        // is missing, in the future, or more than 86400000 ms (24 hours) old. That time is stored
        // in the account's s field as milliseconds.
        if (i == 2) {
            AppUtils2.logWhen("RequestManager", "Will check and download global file.", true);
            AppUtils2.logWhen("GlobalDownloadUtil", "check needUpdateProp ", true);
            // j stays 0 when there is no account, no stored time or an unparsable one, and 0 makes
            // the check run.
            long j = 0;
            try {
                String str3 = AccountCache.getInstance(context).getCurrentAccount().s;
                if (str3 != null) {
                    str2 = str3;
                } else {
                    str2 = "0";
                }
                j = Long.parseLong(str2);
            } catch (Exception e) {
                // A missing or unreadable check time counts as never checked
            }
            long time = new Date().getTime();
            if (j > time) {
                j = 0;
            }
            boolean needCheckProp;
            // For example, a check made 90000000 ms ago exceeds 86400000, so the file is checked
            // again; one made 1000 ms ago is not.
            if (j != 0 && time - j <= 86400000) {
                AppUtils2.logWhen("GlobalDownloadUtil", "no need check prop", true);
                needCheckProp = false;
            } else {
                AppUtils2.logWhen("GlobalDownloadUtil", "need check prop", true);
                needCheckProp = true;
            }
            boolean shouldDownload = false;
            // GlobalDownloadRequest and GlobalRequest objects never trigger the download
            // themselves.
            if (needCheckProp && !(serviceRequest instanceof GlobalDownloadRequest) && !(serviceRequest instanceof GlobalRequest)) {
                AppUtils2.logWhen("RequestManager", "should download global.", true);
                shouldDownload = true;
            }
            if (shouldDownload) {
                AppUtils2.logWhen("RequestManager", "Download global from sendRequestSyn.", true);
                try {
                    if (ServiceCenterUtils.syncDownloadGlobal(context)) {
                        AppUtils2.logWhen("RequestManager", "Start to request again after refresh global.", true);
                        // After a refresh, the site id is set again and the request restarts at
                        // the same index with the result counter reset to 0; that inner call does
                        // the sending and reporting.
                        serviceRequest.setGlobalSiteId(context, serviceRequest.siteId);
                        sendRequestSync(context, serviceRequest, str, i, 0, i3, z);
                        return;
                    }
                } catch (IOException e2) {
                    AppUtils2.reportError("RequestManager", "IOException when download global.");
                }
            }
            // If no refresh was needed, or the download returned false or failed, this attempt is
            // sent normally.
            z2 = true;
        } else if (i >= 3) {
            AppUtils2.logWhen("RequestManager", "exceed max request try time", true);
        } else {
            z2 = true;
        }
        if (z2) {
            // i4 is this attempt's number. The result counter ends as 1 in every case: when an
            // earlier attempt already counted (i2 of 1 or more), its pending details are reported
            // first.
            int i4 = i + 1;
            int i5 = i2 + 1;
            if (i5 > 1) {
                reportOperation(context, serviceRequest);
                i5 = 1;
            }
            AppUtils2.logWhen("RequestManager", "startFromTimes1::=" + i4, true);
            serviceRequest.reqTime = AccountUtil.nowString();
            try {
                // A true result means sendRequest has already finished the request and no report
                // is needed.
                if (sendRequest(context, serviceRequest, str, i4, i5, i3, z)) {
                    return;
                }
            } catch (SSLPeerUnverifiedException e3) {
                AppUtils2.logWhen("RequestManager", "exception::=" + e3.getMessage(), true);
                handleError(serviceRequest, i5, e3.getClass().getSimpleName(), 3008);
            } catch (UnsupportedEncodingException e4) {
                AppUtils2.logWhen("RequestManager", "exception::=" + e4.getMessage(), true);
                handleError(serviceRequest, i5, e4.getClass().getSimpleName(), 1001);
            } catch (IllegalArgumentException e5) {
                AppUtils2.logWhen("RequestManager", "exception::=" + e5.getMessage(), true);
                handleError(serviceRequest, i5, e5.getClass().getSimpleName(), 1002);
            } catch (IllegalStateException e6) {
                AppUtils2.logWhen("RequestManager", "exception::=" + e6.getMessage(), true);
                handleError(serviceRequest, i5, e6.getClass().getSimpleName(), 1003);
            } catch (IOException e7) {
                AppUtils2.logWhen("RequestManager", "exception::=" + e7.getMessage(), true);
                handleError(serviceRequest, i5, e7.getClass().getSimpleName(), 1005);
                sendRequestSync(context, serviceRequest, str, i4, i5, i3, z);
            } catch (XmlPullParserException e8) {
                AppUtils2.logWhen("RequestManager", "exception::=" + e8.getMessage(), true);
                handleError(serviceRequest, i5, e8.getClass().getSimpleName(), 1006);
            } catch (TokenInvalidatedException e9) {
                AppUtils2.logWhen("RequestManager", "exception::=" + e9.getMessage(), true);
                AppUtils2.reportError("RequestManager", TokenInvalidatedException.class.getSimpleName());
                serviceRequest.statusCode = 3000;
                serviceRequest.setResult(i5, 3000, e9.getMessage());
            } catch (NullPointerException e10) {
                AppUtils2.logWhen("RequestManager", "exception::=" + e10.getMessage(), true);
                AppUtils2.reportError("RequestManager", e10.getClass().getSimpleName());
                serviceRequest.statusCode = 3001;
                serviceRequest.setResult(i5, 3001, e10.getMessage());
            } catch (Exception e11) {
                AppUtils2.logWhen("RequestManager", "exception::=" + e11.getMessage(), true);
            }
            // Every attempt that reached sendRequest and did not get true back is reported here,
            // including attempts that ended in an exception.
            reportOperation(context, serviceRequest);
        }
    }

    /**
     * Applies the siteDomain and homeZone from an auth response to the account and saves the
     * account when one of them changed. Only one change is applied per call: a new site domain is
     * saved and the home zone is then ignored. For example, stored values D1 and 2 with a reply of
     * D2 and 3 save D2 and keep 2. The cast requires a ServiceTokenAuthRequest, which
     * handleResponseOk ensures.
     */
    public static void updateHonorAccount(ServiceRequest2 serviceRequest, Context context) {
        boolean z;
        AppUtils2.logWhen("RequestManager", "updateHnAccount start.", true);
        ServiceTokenAuthRequest serviceTokenAuthRequest = (ServiceTokenAuthRequest) serviceRequest;
        BaseBundle responseBundle = serviceTokenAuthRequest.getResponseBundle();
        AppUtils2.logWhen("ServiceTokenAuthRequest", "updateHnAccount start.", true);
        String string = responseBundle.getString("siteDomain");
        int i = responseBundle.getInt("homeZone", 0);
        HonorAccount account = serviceTokenAuthRequest.getAccount(context);
        if (!TextUtils.isEmpty(string) && !string.equals(account.w)) {
            account.w = string;
            z = AccountStorage.getInstance(context).saveAccount(context, account);
        } else if (i == 0 || i == account.x) {
            z = false;
        } else {
            account.x = i;
            z = AccountStorage.getInstance(context).saveAccount(context, account);
        }
        if (z) {
            AppUtils2.logWhen("RequestManager", "HonorAccount save:" + z, true);
        }
    }
}
