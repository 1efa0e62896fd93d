package com.hihonor.adsdk.base.init;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.hihonor.adsdk.base.callback.AppDownloadListener;

@Keep
public interface HnAdManager {
    /**
     * 获取SDK版本
     *
     * @return SDK版本
     */
    String getSDKVersion();

    /**
     * 获取缓存广告条数
     *
     * @param posId 广告位id
     * @return 可用广告条数
     */
    int getAdCacheCount(String posId);

    /**
     * 请求权限
     *
     * @param context 请求权限的Context
     */
    void requestPermissions(Context context);

    /**
     * 注册监听器
     *
     * @param appDownloadListener 注册AppDownloadListener监听器
     */
    void registerNotifyListener(AppDownloadListener appDownloadListener);

    /**
     * 解注册监听器
     *
     * @param appDownloadListener 解注册监听器listener
     */
    void unregisterNotifyListener(AppDownloadListener appDownloadListener);

    /**
     * 解除下载的通知栏
     */
    void dismissInstallNotify();

    /**
     * 设置应用激活策略
     *
     * @param style 激活样式
     * @param type  激活策略类型
     */
    void setAppActivateStrategy(ActivateStyle style, int type);

    /**
     * app回到前台时调用对应的接口
     *
     * @param rootView 当前SDK展示出来的RootView
     */
    void onAppForeground(View rootView);

    /**
     * app进入后台时调用对应的接口
     */
    void onAppBackground();
}
