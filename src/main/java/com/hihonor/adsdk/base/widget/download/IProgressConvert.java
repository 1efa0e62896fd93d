package com.hihonor.adsdk.base.widget.download;

import androidx.annotation.Keep;

/**
 * 进度转换接口定义
 * 进度条进度转换
 *
 */
@Keep
public interface IProgressConvert {
    /**
     * 进度转换
     *
     * @param progress 进度
     * @return charSequence
     */
    CharSequence convert(int progress);
}
