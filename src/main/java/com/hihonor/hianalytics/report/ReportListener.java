/*
 * Callback interface that receives key-value results, free-form messages and key-value errors.
 */
package com.hihonor.hianalytics.report;

public interface ReportListener {
    void onResult(String key, String value);

    void onMessage(String message);

    void onError(String key, String value);
}
