/*
 * Holds a toolbar entry as two nullable strings, a title and a tool type, read and written through
 * plain getters and setters. toString prints both, showing null ones as 'null'.
 */
package com.hihonor.android.support.bean;

import java.io.Serializable;

/**
 * 工具条bean
 */
public class ToolbarBean implements Serializable {
    private String toolbarTitle;
    private String toolType;

    @Override
    public String toString() {
        return "ToolbarBean{"
                + "toolbarTitle='" + toolbarTitle + '\''
                + ", toolType='" + toolType + '\''
                + '}';
    }

    public String getToolType() {
        return toolType;
    }

    public String getToolbarTitle() {
        return toolbarTitle;
    }

    public void setToolType(String toolType) {
        this.toolType = toolType;
    }

    public void setToolbarTitle(String toolbarTitle) {
        this.toolbarTitle = toolbarTitle;
    }

}
