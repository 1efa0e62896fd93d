/*
 * Sink that writes through a LogWriter, by default one built with no builder options, but drops
 * each entry when the SDK config's custom controller forbids writing logs to disk.
 */
package com.hihonor.adsdk.base.logger.sink;

import com.hihonor.adsdk.base.HnAds;
import com.hihonor.adsdk.base.init.HnAdConfig;
import com.hihonor.adsdk.base.init.HnCustomController;
import com.hihonor.adsdk.base.logger.LogWriter;
import com.hihonor.adsdk.base.logger.writer.LogWriterBuilder;

/**
 * 此类决定此 SDK 内日志构建日志输出用的路径方式，
 * 同时在构建日志输出方式是增加磁盘授权的控制思路。
 */
public class DiskConsentLogSink extends AbstractLogSink {
    private final LogWriter writer;

    public DiskConsentLogSink() {
        writer = LogWriterBuilder.newBuilder().build();
    }

    public DiskConsentLogSink(LogWriter writer) {
        this.writer = writer;
    }

    @Override
    public void write(int logLevel, String tag, String message) {
        // 不能写入到日志文件时，不执行写入操作
        HnAdConfig config = HnAds.get().getCfg();
        // A missing config or missing controller does not block the write; only an explicit
        // refusal from the controller skips it.
        if (config != null) {
            HnCustomController controller = config.getCustomController();
            if (controller != null && !controller.isCanUseWriteLogToDisk()) {
                return;
            }
        }
        writer.write(logLevel, tag, message);
    }
}
