/*
 * Checked IOException subtype that carries only a message string.
 */
package com.hihonor.adsdk.base.request2;

import java.io.IOException;

public class RequestException extends IOException {
    public RequestException(String msg) {
        super(msg);
    }
}
