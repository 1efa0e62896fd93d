/*
 * Holds a paged response: a return code and message as strings, a list of items of type T, and
 * four page counters, exposed through plain getters and setters with no checks.
 */
package com.hihonor.android.support.net.knowledge;

import java.io.Serializable;
import java.util.List;

/**
 * knowledge BaseResp
 *
 */
public class BaseResp<T> implements Serializable {
    /**
     * The return code
     */
    private String returnCode;

    /**
     * The error messge if error return
     */
    private String returnMessage;

    /**
     * The data
     */
    private List<T> rList;

    /**
     * The int counters stay 0 until they are set.
     */
    private int totalPage;

    private int curPage;

    private int pageSize;

    private int totalCount;

    @Override
    public String toString() {
        // The counters are printed inside quotes like strings, for example totalPage='3'.
        return "BaseResp{"
            + "returnCode='" + returnCode + '\''
            + ", returnMessage='" + returnMessage + '\''
            + ", rList=" + rList
            + ", totalPage='" + totalPage + '\''
            + ", curPage='" + curPage + '\''
            + ", pageSize='" + pageSize + '\''
            + ", totalCount='" + totalCount + '\''
            + '}';
    }

    public int getCurPage() {
        return curPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this object.
     */
    public List<T> getrList() {
        return rList;
    }

    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Stores the given reference without copying it; null is accepted.
     */
    public void setrList(List<T> rList) {
        this.rList = rList;
    }
}
