// Holds UrlConnectionHelper's library-copy members (an HTTPS connection helper, not-null assertion helpers, its Callback7 role: `implements Callback7` and notifyDone, type-checker helpers, newArrayList, sendHttpBody), uncalled; moved verbatim, stays out of the build.
    /**
     * 打开 Https URL链接.
     *
     * @param urlStr      字符串URL
     * @param ctx         上下文
     * @param serviceName 业务名称
     * @return HttpsURLConnection
     */
    public static HttpsURLConnection openHttpsConnection(String urlStr, Context ctx,
                                                         String serviceName) throws IOException {
        // Returns null for an empty URL and for non-HTTPS URLs, so callers must null-check.
        if (TextUtils.isEmpty(urlStr)) {
            return null;
        }

        URL url = new URL(urlStr);
        // The connection is wrapped for the monitoring agent; the HTTPS check below runs on the
        // wrapped object.
        URLConnection urlConnection = NBSInstrumentation.openConnection(url.openConnection());

        if (urlConnection instanceof HttpsURLConnection) {
            // HTTPS
            HttpsURLConnection httpsURLConnection = (HttpsURLConnection) urlConnection;
            // An IllegalArgumentException here also skips the hostname verifier; the connection is
            // still returned and only a warning is logged.
            try {
                httpsURLConnection.setSSLSocketFactory(CardLogger.a(ctx));
                httpsURLConnection.setHostnameVerifier(CardLogger.e);
            } catch (IllegalArgumentException e) {
                Logger.w("URLConnectionHelper", "init https ssl socket failed.");
            }

            urlConnection = httpsURLConnection;
        } else {
            Logger.w("URLConnectionHelper", "urlConnection is not an instance of HttpsURLConnection");
            return null;
        }

        // 设置超时
        urlConnection.setConnectTimeout(10 * 1000);
        urlConnection.setReadTimeout(10 * 1000);
        // 是否使用缓存
        urlConnection.setDoOutput(true);
        urlConnection.setUseCaches(false);
        // 设置请求头的UserAgent
        String userAgent;
        if (ctx == null) {
            userAgent = "NetworkKit-grs/" + "5.0.10.302";

        } else {
            // The global app context, when set, is used over ctx for both package name and version
            // lookup.
            String mainInfo = (ContextHolder.getAppContext() != null)
                    ? ContextHolder.getAppContext().getPackageName()
                    : ctx.getPackageName();

            String appName = "";
            Context applicationContext = null;
            if (ContextHolder.getAppContext() != null) {
                applicationContext = ContextHolder.getAppContext();
            } else {
                applicationContext = ctx;
            }
            PackageManager packageManager = applicationContext.getPackageManager();
            // If the package is not found, appName stays empty and the header is still built.
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(applicationContext.getPackageName(), 16384);
                appName = packageInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                Logger.w("AgentUtil", "", e);
            }

            String componentStr = Build.VERSION.RELEASE;
            String deviceInfo = Build.MODEL;
            String version = "NetworkKit-grs/" + "5.0.10.302";
            // An empty service name becomes "no_service_name", so the last header field is never
            // blank.
            if (TextUtils.isEmpty(serviceName)) {
                serviceName = "no_service_name";
            }
            // Locale.ROOT keeps the header text independent of the device locale.
            userAgent = String.format(Locale.ROOT, "%s/%s (Linux; Android %s; %s) %s %s",
                    mainInfo, appName, componentStr, deviceInfo, version, serviceName);
        }
        Logger.d("URLConnectionHelper", "request to grs server with a User-Agent header is:" + userAgent);
        urlConnection.setRequestProperty("User-Agent", userAgent);
        // This cast holds because non-HTTPS connections already returned null.
        return (HttpsURLConnection) urlConnection;
    }

    /**
     * Always throws. Indexes 7 and 10 report a null return with IllegalStateException, all others
     * a null argument with IllegalArgumentException. For example, index 11 names parameter 'type1'
     * of TypeCheckingProcedure.equalTypes.
     */
    public static void throwNotNullViolation(int index) {
        String format = index != 7 && index != 10
                ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
                : "@NotNull method %s.%s must not return null";
        // The return message takes two format arguments (class, method), the argument message
        // three.
        Object[] args = new Object[index != 7 && index != 10 ? 3 : 2];
        switch (index) {
            case 1:
            case 3:
            case 18:
            case 20:
                args[0] = "supertype";
                break;
            case 4:
                args[0] = "typeCheckingProcedureCallbacks";
                break;
            case 5:
            case 8:
            case 23:
                args[0] = "parameter";
                break;
            case 6:
            case 9:
                args[0] = "argument";
                break;
            case 7:
            case 10:
                args[0] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure";
                break;
            case 11:
                args[0] = "type1";
                break;
            case 12:
                args[0] = "type2";
                break;
            case 13:
                args[0] = "typeParameter";
                break;
            case 14:
                args[0] = "typeArgument";
                break;
            case 15:
                args[0] = "typeParameterVariance";
                break;
            case 16:
                args[0] = "typeArgumentVariance";
                break;
            case 21:
                args[0] = "subtypeArgumentProjection";
                break;
            case 22:
                args[0] = "supertypeArgumentProjection";
                break;
            default:
                args[0] = "subtype";
                break;
        }

        // For 7 and 10 the second slot holds the method name, because the return message has no
        // parameter slot.
        if (index != 7) {
            if (index != 10) {
                args[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure";
            } else {
                args[1] = "getInType";
            }
        } else {
            args[1] = "getOutType";
        }

        switch (index) {
            case 5:
            case 6:
                args[2] = "getOutType";
                break;
            case 7:
            case 10:
                break;
            case 8:
            case 9:
                args[2] = "getInType";
                break;
            case 11:
            case 12:
                args[2] = "equalTypes";
                break;
            case 13:
            case 14:
            case 15:
            case 16:
                args[2] = "getEffectiveProjectionKind";
                break;
            case 17:
            case 18:
                args[2] = "isSubtypeOf";
                break;
            case 19:
            case 20:
                args[2] = "checkSubtypeForTheSameConstructor";
                break;
            case 21:
            case 22:
            case 23:
                args[2] = "capture";
                break;
            default:
                args[2] = "findCorrespondingSupertype";
        }

        String message = String.format(format, args);
        throw index != 7 && index != 10 ? new IllegalArgumentException(message) : new IllegalStateException(message);
    }

    /**
     * Always throws IllegalArgumentException. Unlisted indexes fall back to parameter "a" of
     * assertEqualTypes; index 4 names 'b' of assertEqualTypeConstructors.
     */
    public static void throwNotNullArgumentError(int index) {
        Object[] args = new Object[3];
        switch (index) {
            case 1:
            case 4:
                args[0] = "b";
                break;
            case 2:
            case 7:
                args[0] = "typeCheckingProcedure";
                break;
            case 3:
            default:
                args[0] = "a";
                break;
            case 5:
            case 10:
                args[0] = "subtype";
                break;
            case 6:
            case 11:
                args[0] = "supertype";
                break;
            case 8:
                args[0] = "type";
                break;
            case 9:
                args[0] = "typeProjection";
        }

        args[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl";
        switch (index) {
            case 3:
            case 4:
                args[2] = "assertEqualTypeConstructors";
                break;
            case 5:
            case 6:
            case 7:
                args[2] = "assertSubtype";
                break;
            case 8:
            case 9:
                args[2] = "capture";
                break;
            case 10:
            case 11:
                args[2] = "noCorrespondingSupertype";
                break;
            default:
                args[2] = "assertEqualTypes";
        }

        String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args);
        throw new IllegalArgumentException(message);
    }

    @Override
    public void notifyDone() {
    }

    /**
     * Null arguments throw through indexes 3 and 4 before equals runs.
     */
    public boolean typesEqual(kp7 fixedDescriptor, kp7 newDescriptor) {
        if (fixedDescriptor == null) {
            throwNotNullArgumentError(3);
        }

        if (newDescriptor == null) {
            throwNotNullArgumentError(4);
        }

        return fixedDescriptor.equals(newDescriptor);
    }

    /**
     * Always an OUT projection of the erased bound; typeParameter is neither checked nor used.
     */
    public iq7 createOutProjection(aq7 typeParameter, tl1 typeAttr, eq7 typeParameterUpperBoundEraser, pv3 erasedUpperBound) {
        Intrinsics.checkNotNullParameter(typeAttr, "typeAttr");
        Intrinsics.checkNotNullParameter(typeParameterUpperBoundEraser, "typeParameterUpperBoundEraser");
        Intrinsics.checkNotNullParameter(erasedUpperBound, "erasedUpperBound");
        return new kq7(dw7.OUT_VARIANCE, erasedUpperBound);
    }

    /**
     * 创建 空的Arraylist,并且add elements
     */
    @SafeVarargs
    public static <E> ArrayList<E> newArrayList(E... elements) {
        Objects.requireNonNull(elements);
        int capacity = elements.length;
        ex.i(capacity, "arraySize");
        // Capacity is 5 + n + n/10, leaving room for later adds; for example, 20 elements give 27.
        // It is computed as a long so a huge n cannot overflow before sd3.N.
        long size = 5L + capacity + (capacity / 10);
        int initialArraySize = sd3.N(size);
        ArrayList<E> list = new ArrayList(initialArraySize);
        Collections.addAll(list, elements);
        return list;
    }

    /**
     * 将 {@code body} 以 UTF-8 写入连接的输出流并关闭该流.
     *
     * @param httpsConnection 需要发送的网络请求
     * @param body  发送的数据
     */
    public static void sendHttpBody(HttpsURLConnection httpsConnection, String body) throws IOException {
        // A null body sends nothing and the output stream is never opened.
        if (body == null) {
            Logger.i("URLConnectionHelper", "sendHttpBody: The Body Data is Null");
            return;
        }
        OutputStream out = null;
        try {
            out = httpsConnection.getOutputStream();
            // Explicit UTF-8 keeps the bytes independent of the default charset.
            out.write(body.getBytes("UTF-8"));
            out.flush();
        } finally {
            // Closes the stream even when write fails; the write exception still propagates.
            IoUtils.closeSecure(out);
        }
    }
