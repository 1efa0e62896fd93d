package com.hihonor.lensscan.bean;

import android.graphics.Rect;

/**
 * The data class for code scanning result, including the coordinates where the code is located,
 * scaling image details, the code format, and the code value.
 */
public class ScanResult {
    /**
     * Code format.
     * Constants in LensConstant starting with FORMAT_ specify the supported code formats.
     */
    private String codeFormat;

    /**
     * Code value.
     */
    private String codeValue;

    /**
     * The result code, cost time and zoom ratio are set independently of the decoded value.
     */
    private int lensResultCode;

    /**
     * No unit is fixed here; readers must agree with whoever calls setCostTime.
     */
    private long costTime;

    private float zoomRatio;

    /**
     * X coordinate of the code center.
     */
    private int centerX;

    /**
     * Y coordinate of the code center.
     */
    private int centerY;

    /**
     * Rectangle formed by the smallest rectangle containing the code.
     */
    private Rect rect;

    public int getCenterX() {
        return centerX;
    }

    public int getCenterY() {
        return centerY;
    }

    public String getCodeFormat() {
        return codeFormat;
    }

    public String getCodeValue() {
        return codeValue;
    }

    public long getCostTime() {
        return costTime;
    }

    public int getLensResultCode() {
        return lensResultCode;
    }

    /**
     * Returns the stored Rect itself, so changes by the caller show up in this result.
     */
    public Rect getRect() {
        return rect;
    }

    public float getZoomRatio() {
        return zoomRatio;
    }

    public void setCenterX(int centerX) {
        this.centerX = centerX;
    }

    public void setCenterY(int centerY) {
        this.centerY = centerY;
    }

    public void setCodeFormat(String codeFormat) {
        this.codeFormat = codeFormat;
    }

    public void setCodeValue(String codeValue) {
        this.codeValue = codeValue;
    }

    public void setCostTime(long costTime) {
        this.costTime = costTime;
    }

    public void setLensResultCode(int lensResultCode) {
        this.lensResultCode = lensResultCode;
    }

    /**
     * Keeps the passed reference, not a copy. Nothing keeps centerX and centerY consistent with
     * this rectangle.
     */
    public void setRect(Rect rect) {
        this.rect = rect;
    }

    public void setZoomRatio(float zoomRatio) {
        this.zoomRatio = zoomRatio;
    }

    /**
     * Includes codeValue in full, so logging a result prints the decoded content.
     */
    @Override
    public String toString() {
        return "ScanResult{"
                + "codeFormat='" + codeFormat + '\''
                + ", codeValue='" + codeValue + '\''
                + ", lensResultCode=" + lensResultCode
                + ", costTime=" + costTime
                + ", zoomRatio=" + zoomRatio
                + ", centerX=" + centerX
                + ", centerY=" + centerY
                + ", rect=" + rect
                + '}';
    }
}
