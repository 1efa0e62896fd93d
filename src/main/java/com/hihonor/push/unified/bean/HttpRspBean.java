/*
 * Holds a response's code, message and data; toString quotes message but prints data unquoted.
 */
package com.hihonor.push.unified.bean;

public class HttpRspBean {
    public int code;
    public String message;
    public String data;

    @Override
    public final String toString() {
        return "HttpRspBean{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

}
