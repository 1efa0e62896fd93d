/*
 * Describes one remote-view form of a card: the RemoteViews, a size string, a view type and an
 * optional scene card info string, all held as plain get/set fields.
 */
package com.hihonor.assistant.cardmgrsdk.model;

import android.widget.RemoteViews;

public class CardRvDesc {
    private int mCardViewType;
    private RemoteViews mRemoteViews;
    private String mRvSize;
    /**
     * Starts as null; the int view type starts at 0.
     */
    private String SceneCardInfo = null;

    public RemoteViews getRemoteViews() {
        return this.mRemoteViews;
    }

    public void setRemoteViews(RemoteViews remoteViews) {
        this.mRemoteViews = remoteViews;
    }

    public String getRvSize() {
        return this.mRvSize;
    }

    public void setRvSize(String rvSize) {
        this.mRvSize = rvSize;
    }

    public int getCardViewType() {
        return this.mCardViewType;
    }

    public void setCardViewType(int cardViewType) {
        this.mCardViewType = cardViewType;
    }

    public String getSceneCardInfo() {
        return this.SceneCardInfo;
    }

    public void setSceneCardInfo(String sceneCardInfo) {
        this.SceneCardInfo = sceneCardInfo;
    }
}
