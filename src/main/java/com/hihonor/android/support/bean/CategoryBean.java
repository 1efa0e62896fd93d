/*
 * Holds one product category as four plain strings: a code, a name, a subclass name and an icon
 * address. The setters and getters store and return values with no checks, so any field may stay
 * null. The class implements Serializable but declares no serialVersionUID, so the runtime derives
 * one from the class's shape, and changing the fields changes that identifier.
 */
package com.hihonor.android.support.bean;

import java.io.Serializable;

/**
 * 产品分类
 */
public class CategoryBean implements Serializable {
    /**
     * 大类编码
     */
    private String productCategoryCode;

    /**
     * 大类名称
     */
    private String productCategoryName;

    /**
     * 子类名称
     */
    private String subClass;

    /**
     * 分类对应小图标链接地址
     */
    private String icon;

    @Override
    public String toString() {
        // Every field is printed even when null, which shows as the text null inside the quotes,
        // for example productCategoryCode='null'.
        return "CategoryBean{"
                + "productCategoryCode='" + productCategoryCode + '\''
                + ", productCategoryName='" + productCategoryName + '\''
                + ", subClass='" + subClass + '\''
                + ", icon='" + icon + '\''
                + '}';
    }

    public String getIcon() {
        return icon;
    }

    public String getProductCategoryCode() {
        return productCategoryCode;
    }

    public String getProductCategoryName() {
        return productCategoryName;
    }

    public String getSubClass() {
        return subClass;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setProductCategoryCode(String productCategoryCode) {
        this.productCategoryCode = productCategoryCode;
    }

    public void setProductCategoryName(String productCategoryName) {
        this.productCategoryName = productCategoryName;
    }

    public void setSubClass(String subClass) {
        this.subClass = subClass;
    }
}
