/*
 * Abstract endpoint that holds a host and an http/https choice and joins them with the path each
 * subclass gives. configureConnection, processResponse and onConnected are default hooks that
 * change nothing. Subclasses override them to set headers or to fill the HarvestResponse.
 */
package com.networkbench.agent.impl.harvest.url;

import com.networkbench.agent.impl.harvest.HarvestResponse;
import com.networkbench.agent.impl.logging.ErrorFormatter;
import com.networkbench.agent.impl.logging.LogFactory;

import java.net.HttpURLConnection;

/**
 * 访问的地址
 */
public abstract class BaseUrl {
    /**
     * Instance logger shared with subclasses, which use it in their response handling.
     */
    public final ErrorFormatter log = LogFactory.getLogger();

    private boolean secure;

    private String name;

    /**
     * Used exactly as given, with no scheme, and placed between the scheme and the path.
     */
    public String host;

    public String buildUrl(String path){
        StringBuilder sb = new StringBuilder();

        if (!path.startsWith("http")){
            sb.append(this.secure ? "https://" : "http://");
        }
        sb.append(this.host);
        sb.append(path);
        return sb.toString();

    }

    public HttpURLConnection configureConnection(HttpURLConnection connection) {
        return connection;
    }

    public HarvestResponse processResponse(String respStr,HarvestResponse respObj ) {
        return respObj;
    }

    public void onConnected(HttpURLConnection connection) {
    }

    public BaseUrl(String addr, boolean secure) {
        this.host = addr;
        this.secure = secure;
    }

    public abstract String getPath();


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
