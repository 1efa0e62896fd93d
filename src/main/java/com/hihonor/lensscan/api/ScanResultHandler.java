package com.hihonor.lensscan.api;

import com.hihonor.lensscan.bean.ScanResult;

import java.util.ArrayList;

/**
 * The interface for scanning result.
 * Interface implementation class is used to process scanning result.
 */
public interface ScanResultHandler {

    /**
     * Handle scanning result.
     *
     * @param scanResults Scan result list
     */
    void handle(ArrayList<ScanResult> scanResults);
}
