/*
 * Single-method contract for starting a location refresh, implemented by LocationRefreshTimer.
 */
package com.hihonor.adsdk.base.location;

public interface RefreshTask {
    void execute();
}
