// Holds RedDotHelper.openGrsConnection (a library-copy GRS connection helper, uncalled); moved verbatim, stays out of the build.
    /**
     * Returns null for an empty URL or a non-HTTPS connection, so callers must null-check. A
     * malformed URL throws MalformedURLException, which is an IOException.
     */
    public static HttpsURLConnection openGrsConnection(String httpsUrl, Context context, String countryCode) throws IOException {
        if (TextUtils.isEmpty(httpsUrl)) {
            return null;
        }
        URL url = new URL(httpsUrl);
        // The HTTPS check runs on the instrumented connection, not on the raw one.
        URLConnection urlConnImpl = NBSInstrumentation.openConnection(url.openConnection());
        if (urlConnImpl instanceof HttpsURLConnection) {
            //初始化
            HttpsURLConnection httpsConn = (HttpsURLConnection) urlConnImpl;
            // If SSL setup throws IllegalArgumentException, only a warning is logged. The
            // connection is still returned with whatever SSL settings were applied before the
            // failure.
            try {
                SSLSocketFactory fact = AppContext.getSslSocketFactory(context);
                httpsConn.setSSLSocketFactory(fact);
                httpsConn.setHostnameVerifier(new StrictHostnameVerifier());
            } catch (IllegalArgumentException exception) {
                Logger.w("URLConnectionHelper", "init https ssl socket failed.");
            }
            // Both timeouts are 10000 ms, which is 10 seconds each.
            httpsConn.setConnectTimeout(10000);
            httpsConn.setReadTimeout(10000);
            String userAgent;
            // Without a context, the User-Agent carries only the fixed kit version.
            if (context == null) {
                userAgent = String.format(Locale.ROOT, "NetworkKit-grs/%s", "5.0.2.303");
            } else {
                // getAppContext auto to get the application context of application
                PackageManager packageManager;
                PackageInfo packageInfo;
                String packageName = context.getPackageName();
                String appVersionName = "";
                // The version name comes from ContextHolder's app context when there is one, else
                // from the passed context. A failed lookup leaves it as "". The package name
                // always comes from the passed context.
                if (null == ContextHolder.getAppContext()) {
                    packageManager = context.getPackageManager();
                    try {
                        packageInfo = packageManager.getPackageInfo(context.getPackageName(),
                                PackageManager.GET_CONFIGURATIONS);
                        appVersionName = packageInfo.versionName;
                    } catch (PackageManager.NameNotFoundException exception) {
                        Logger.w("AgentUtil", "", exception);
                    }
                } else {
                    packageManager = ContextHolder.getAppContext().getPackageManager();
                    try {
                        packageInfo = packageManager.getPackageInfo(ContextHolder.getAppContext().getPackageName(),
                                PackageManager.GET_CONFIGURATIONS);
                        appVersionName = packageInfo.versionName;
                    } catch (PackageManager.NameNotFoundException exception) {
                        Logger.w("AgentUtil", "", exception);
                    }
                }
                String systemVersion = android.os.Build.VERSION.RELEASE;
                String model = android.os.Build.MODEL;
                // A null or empty country code is replaced, so the header always ends with a
                // token.
                if (countryCode == null || countryCode.isEmpty()) {
                    countryCode = "no_service_name";
                }
                userAgent =
                        String.format(
                                Locale.ROOT,
                                "%s/%s (Linux; Android %s; %s) NetworkKit-grs/%s %s",
                                packageName,
                                appVersionName,
                                systemVersion,
                                model,
                                "5.0.2.303",
                                countryCode);
            }
            Logger.d("URLConnectionHelper", "request to grs server with a User-Agent header is:" + userAgent);
            httpsConn.setRequestProperty("User-Agent", userAgent);
            return httpsConn;
        } else {
            Logger.w("URLConnectionHelper", "urlConnection is not an instance of HttpsURLConnection");
            return null;
        }
    }
