/*
 * Collects feedback values in a string-keyed HashMap that a Builder fills; the built object stores
 * that same map instance, so puts made on the Builder after build() still show in getParams().
 */
package com.hihonor.assistant.cardmgrsdk.model.promote;

import java.util.HashMap;
import java.util.Map;

/**
 * Card feedback data Model
 */
public class BaseParams {


    public Map<String, Object> params;

    public BaseParams(Builder builder) {
        this.params = builder.map;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public static class Builder {
        public Map<String, Object> map = new HashMap<String, Object>();

        public Builder() {
        }

        public BaseParams build() {
            return new BaseParams(this);
        }
    }
}
