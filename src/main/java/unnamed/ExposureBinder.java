/*
 * Single-method contract for binding exposure data together with its type, position and extra
 * values.
 */
package unnamed;

/**
 * 接口ExposureBinder，定义绑定曝光数据的方法
 */
public interface ExposureBinder<BindExposureData> {
    void bindExposure(BindExposureData data, String type, int position, boolean flag, String extra, Integer value);
}
