/*
 * Mutable holder for one frame's width, height, current and maximum zoom ratio and a bitmap flag,
 * passed alongside image data to detection. Setters store values as given with no range checks, so
 * zero sizes or a zoom ratio above maxZoomRatio are kept unchanged.
 */
package com.hihonor.lensscan.bean;

/**
 * Image param
 */
public class ImageParams {
    private int width;

    private int height;

    private float zoomRatio;

    private float maxZoomRatio;

    /**
     * True when the frame came from a Bitmap; its setter is named setIsBitmap, not setBitmap.
     */
    private boolean isBitmap;

    public int getHeight() {
        return height;
    }

    public float getMaxZoomRatio() {
        return maxZoomRatio;
    }

    public int getWidth() {
        return width;
    }

    public float getZoomRatio() {
        return zoomRatio;
    }

    public boolean isBitmap() {
        return isBitmap;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setIsBitmap(boolean bitmap) {
        isBitmap = bitmap;
    }

    public void setMaxZoomRatio(float maxZoomRatio) {
        this.maxZoomRatio = maxZoomRatio;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setZoomRatio(float zoomRatio) {
        this.zoomRatio = zoomRatio;
    }

    @Override
    public String toString() {
        return "ImageParams{"
                + "width=" + width
                + ", height=" + height
                + ", zoomRatio=" + zoomRatio
                + ", maxZoomRatio=" + maxZoomRatio
                + ", isBitmap=" + isBitmap
                + '}';
    }
}
