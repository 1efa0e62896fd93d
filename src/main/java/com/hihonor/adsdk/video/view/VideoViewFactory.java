/*
 * Supplies the video view's container by passing the context held by BaseVideoView to
 * VideoContainerFactory.create each time createView is called.
 */
package com.hihonor.adsdk.video.view;

import android.content.Context;

import com.hihonor.adsdk.video.BaseVideoView;
import com.hihonor.adsdk.video.VideoContainer;

/**
 * 视频Video
 *
 */
public class VideoViewFactory extends BaseVideoView {

    /**
     * Video构造函数
     *
     * @param context 上下文
     */
    public VideoViewFactory(Context context) {
        super(context);
    }

    @Override
    public VideoContainer createView() {
        return VideoContainerFactory.create(mContext);
    }

}
