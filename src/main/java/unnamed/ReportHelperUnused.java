// Holds ReportHelper's library-copy roles (DatabaseHelper.MigrationStep/Factory members, the HA report map and the ad-sdk request helpers; uncalled by the app); moved verbatim, stays out of the build.
    // class header: public final class ReportHelper implements DatabaseHelper.MigrationStep, Factory {
    public static final ReportHelper primary = new ReportHelper();
    public static final ReportHelper secondary = new ReportHelper();

    /**
     * A present exception takes precedence over the stored error code and name, and its message is
     * anonymized.
     */
    public static LinkedHashMap buildHaReportMap(AppInfo2 appInfo) {
        LinkedHashMapPack haReport = new LinkedHashMapPack();
        Exception exception = appInfo.exception;
        if (exception != null) {
            haReport.put("error_code", ExceptionCode.getErrorCodeFromException(exception));
            haReport.put("exception_name", exception.getClass().getSimpleName());
            haReport.put("message", StringUtils.anonymizeMessage(exception.getMessage()));
        } else {
            haReport.put("error_code", appInfo.errorCode);
            haReport.put("exception_name", appInfo.exceptionName);
        }
        // A malformed or null URL only omits the domain key, and the report is still returned.
        try {
            haReport.put("domain", new URL(appInfo.url).getHost());
        } catch (MalformedURLException e) {
            Logger.w("HaReportHelper", "report host MalformedURLException", e);
        }
        haReport.put("req_start_time", appInfo.startTime);
        haReport.put("req_end_time", appInfo.endTime);
        haReport.put("req_total_time", appInfo.totalTime);
        return haReport.getAll();
    }

    /**
     * Concatenates the first column blobs of all rows into one array.
     */
    @Override
    public Object apply(Object o) {
        // Two passes: collect the blobs and total their length, then copy each at its running
        // offset. Blobs of 3 and 5 bytes give an 8-byte array with the second starting at offset
        // 3. An empty cursor yields an empty array.
        Cursor cursor = (Cursor) o;
        MigrationLogger logger = DatabaseHelper.migrationLogger;
        ArrayList blobs = new ArrayList();
        int totalLength = 0;
        while (cursor.moveToNext()) {
            byte[] blob = cursor.getBlob(0);
            blobs.add(blob);
            totalLength += blob.length;
        }
        byte[] result = new byte[totalLength];
        int offset = 0;
        for (int index = 0; index < blobs.size(); index++) {
            byte[] chunk = (byte[]) blobs.get(index);
            System.arraycopy(chunk, 0, result, offset, chunk.length);
            offset += chunk.length;
        }
        return result;
    }

    @Override
    public Object create(ComponentProvider provider) {
        ReferenceTracker referenceTracker = new ReferenceTracker();
        TrackedReference trackedReference = new TrackedReference(referenceTracker, referenceTracker.queue, referenceTracker.references);
        referenceTracker.references.add(trackedReference);
        ReferenceQueue referenceQueue = referenceTracker.queue;
        Set set = referenceTracker.references;
        CleanerTask cleanerTask = new CleanerTask(referenceQueue, set, 2);
        Thread thread = new Thread(cleanerTask, "MlKitCleaner");
        // Daemon so the cleaner thread never keeps the process from exiting.
        thread.setDaemon(true);
        thread.start();
        return referenceTracker;
    }

    public static RequestResult requestSimple(com.hihonor.adsdk.video.internal.http.engine.RequestEngine engine, RequestContext requestContext, String url) {
        return engine.execute(requestContext, url, true, null);
    }

    public static RequestResult requestWithMap(com.hihonor.adsdk.video.internal.http.engine.RequestEngine engine, RequestContext requestContext, String url, boolean enabled, String extra) {
        return engine.execute(requestContext, url, new HashMap(), enabled, extra);
    }
