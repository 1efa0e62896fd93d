package com.hihonor.lensscan.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.Image;

import com.hihonor.lensscan.bean.ImageParams;

import java.util.ArrayList;

/**
 * Lens scan api
 */
public interface LensScanApi {

    /**
     * Init scan engine
     */
    void initScanEngine(Context context, String scanType, ArrayList<String> supportFormats,
            InitResultCallBack lensScanListener, ScanResultHandler scanCallBack);

    /**
     * Do detect
     */
    void doDetect(byte[] byteArr, ImageParams imageParams);

    /**
     * Do detect
     */
    void doDetect(Image image, ImageParams imageParams);

    /**
     * Do detect
     */
    void doDetect(Bitmap bitmap, ImageParams imageParams);

    /**
     * Close scan engine
     */
    void closeScanEngine();
}
