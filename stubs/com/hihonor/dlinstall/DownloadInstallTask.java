// Stand-in for an unserved vendor SDK/library (download-install SDK; no download, install refused): DownloadInstallTask, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.dlinstall;

public class DownloadInstallTask {
    public void start() {  }

    public static class Builder {
        public Builder setChannel(int p0) { return this; }
        public Builder setSubChannel(java.lang.String p0) { return this; }
        public Builder setAdAppReport(com.hihonor.dlinstall.ability.syncapp.AdAppReport p0) { return this; }
        public Builder setWifiRequired(boolean p0) { return this; }
        public Builder setReportConfig(com.hihonor.dlinstall.report.DlInstallReportConfig p0) { return this; }
        public com.hihonor.dlinstall.DownloadInstallTask build() { return new com.hihonor.dlinstall.DownloadInstallTask(); }
    }
}
