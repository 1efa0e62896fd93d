package com.hihonor.lensscan.api;

/**
 * Scan init result interface
 */
public interface InitResultCallBack {

    /**
     * Init result
     *
     * @param status true is init result is true, or false
     */
    void initResultCall(boolean status);
}
