/*
 * Carries one request's settings (URL, name, timeout, context and qz2.a listener), which callers
 * fill through setters and read back through getters.
 */
package com.hihonor.adsdk.base.request2;

import android.content.Context;

import unnamed.qz2;

/**
 * 链接配置
 */
public class RequestConfig {

    private qz2.a listener;

    /**
     * Starts empty rather than null, so getUrl returns "" until a URL is set.
     */
    private String url = "";

    private String name;

    private long timeout;
    private Context context;

    public String getUrl() {
        return url;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setUrl(String url) {
        if (!this.url.equalsIgnoreCase(url)) {
            this.url = url;
        }
    }

    public void setListener(qz2.a listener) {
        this.listener = listener;
    }

    public Context getContext() {
        return context;
    }

    public void setName(String name) {
        this.name = name;
    }

    public qz2.a getListener() {
        return listener;
    }

    public long getTimeout() {
        return timeout;
    }

    public String getName() {
        return name;
    }
}
