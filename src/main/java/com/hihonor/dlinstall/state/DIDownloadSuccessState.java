/*
 * Immutable record of a finished download, set once in the constructor; it keeps only the package
 * name, the total size and the task type, with no current size or speed.
 */
package com.hihonor.dlinstall.state;

public class DIDownloadSuccessState extends DIState {
    private final String pkgName;
    private final int taskType;
    private final long totalSize;

    public DIDownloadSuccessState(String pkgName, long totalSize, int taskType) {
        this.pkgName = pkgName;
        this.totalSize = totalSize;
        this.taskType = taskType;
    }

    public String getPkgName() {
        return this.pkgName;
    }

    public long getTotalSize() {
        return this.totalSize;
    }
}
