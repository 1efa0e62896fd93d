/*
 * Gives callers a non-null EventParams whose getters return null and whose putCount writes an
 * error log instead of storing the count.
 */
package com.hihonor.servicecardcenter.commonui.recent.widget;

import com.hihonor.servicecore.utils.Logger;

import java.util.Map;

import unnamed.EventParams;

/**
 * Fallback exposure event used when no item event listener is set.
 */
public final class EmptyExposureEvent implements EventParams {
    @Override
    public final Map<String, Object> getParams() {
        return null;
    }

    @Override
    public final Object getData() {
        return null;
    }

    @Override
    public final void putCount(String key, Integer count) {
        // key and count are ignored.
        Logger.Companion.e("RecentServicesGroupFrameLayout", "handle createExposureEvent failure,not set itemEventListener");
    }
}
