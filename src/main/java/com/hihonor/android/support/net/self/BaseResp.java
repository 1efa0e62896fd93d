/*
 * Generic response envelope with an integer code, a description and a payload of type T;
 * RetryInterceptor parses bodies into it to read the code.
 */
package com.hihonor.android.support.net.self;

import java.io.Serializable;

/**
 * BaseResp
 *
 */
public class BaseResp<T> implements Serializable {
    /**
     * The return code
     */
    private Integer code;

    /**
     * The error messge if error return
     */
    private String desc;

    /**
     * The data
     */
    private T data;

    /**
     * BaseResp null one code
     */
    public static final int NULL_BODY = -1;

    @Override
    public String toString() {
        // A null payload prints as empty text rather than "null".
        return "BaseResp{code=" + code
            + ", desc='" + desc + '\''
            + ", data=" + (data == null ? "" : data.toString())
            + '}';
    }

    /**
     * Can return null when the code is absent, so callers should compare with Integer.equals
     * rather than unboxing.
     */
    public Integer getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getDesc() {
        return desc;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
