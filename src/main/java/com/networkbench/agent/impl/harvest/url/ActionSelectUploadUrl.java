/*
 * Endpoint for uploading app data as a multipart form body. The path is a fixed relative path, so
 * buildUrl adds the scheme from the secure flag. The response object comes back unchanged, because
 * the base processResponse just returns it.
 */
package com.networkbench.agent.impl.harvest.url;

import com.networkbench.agent.impl.harvest.HarvestResponse;

import java.net.HttpURLConnection;

/**
 *
 * 上传应用数据的url
 *
 */
public class ActionSelectUploadUrl extends BaseUrl {

    public ActionSelectUploadUrl(String addr, boolean secure) {
        super(addr, secure);
        // The name identifies this endpoint; it does not affect the URL.
        this.setName("ActionSelectUpload");
    }

    @Override
    public HarvestResponse processResponse(String respStr,HarvestResponse respObj ) {
        super.processResponse(respStr,respObj);
        return respObj;
    }

    @Override
    public String getPath() {

        return buildUrl("/mobile/operate/api/produceAppData");
    }

    @Override
    public HttpURLConnection configureConnection(HttpURLConnection connection) {
        // Any body sent on this connection has to be split with this same boundary marker, or the
        // server cannot separate the parts.
        connection.setRequestProperty("Content-Type",
                "multipart/form-data;boundary====newlens===");
        return connection;
    }
}
