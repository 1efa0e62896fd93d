// Stand-in for an unserved vendor SDK/library (download-install SDK; no download, install refused): DlInstallReportConfig, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.dlinstall.report;

public class DlInstallReportConfig {
    public static class Builder {
        public Builder addInstallStartReportUrl(java.lang.String p0) { return this; }
        public Builder addDownloadSuccessReportUrl(java.lang.String p0) { return this; }
        public Builder addInstallSuccessReportUrl(java.lang.String p0) { return this; }
        public Builder addDownloadFailReportUrl(java.lang.String p0) { return this; }
        public Builder addDownloadStartReportUrl(java.lang.String p0) { return this; }
        public Builder addInstallFailReportUrl(java.lang.String p0) { return this; }
        public com.hihonor.dlinstall.report.DlInstallReportConfig build() { return new com.hihonor.dlinstall.report.DlInstallReportConfig(); }
    }
}
