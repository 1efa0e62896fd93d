package com.hihonor.android.support.global;

import com.hihonor.android.support.bean.Device;

import java.util.List;

/**
 * 用户设备信息接口
 */
public interface DeviceInfo {
    /**
     * 获取用户设备信息
     *
     * @return 用户设备信息
     */
    List<Device> get();
}
