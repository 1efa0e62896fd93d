/*
 * Holds a feature configuration mapped by Gson: app identifiers, channel, country code, knowledge
 * server address, product category code, an integer version and a list of Function entries. The
 * field annotations carry their own literal JSON keys, so the public constants do not control
 * parsing. For example, the field countryCode is read from country_code, not from the COUNTRY_CODE
 * text countryCode. addFunction builds the list lazily, while every setter stores exactly the
 * value it is given.
 */
package com.hihonor.android.support.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 配置的功能
 */
public class FunctionConfig implements Serializable {
    /**
     * 版本号
     */
    public static final String VERSION = "version";

    /**
     * 默认版本号
     */
    public static final Integer DEFAULT_VERSION = 0;

    /**
     * 国家码
     */
    public static final String COUNTRY_CODE = "countryCode";

    /**
     * 渠道
     */
    public static final String CHANNEL = "kbChannel";

    /**
     * 项目分类
     */
    public static final String PROJECT_CATEGORY_CODE = "kbCode";

    /**
     * 问题反馈
     */
    public static final String FEEDBACK = "feedback";

    /**
     * 搜索
     */
    public static final String SEARCH = "search";

    /**
     * 在线客服
     */
    public static final String ONLINE_SERVICE = "online_service";

    /**
     * 设备问题分类
     */
    public static final String DEVICE_PROBLEM_CATEGORY = "device_category";

    /**
     * 应用问题分类
     */
    public static final String APP_PROBLEM_CATEGORY = "app_category";

    /**
     * 热点问题
     */
    public static final String HOT_ASK = "hot_ask";

    /**
     * 日志导出
     */
    public static final String LOG = "log";

    /**
     * 工具条
     */
    public static final String TOOL_BAR = "tool_bar";

    @SerializedName("appCode")
    private String appCode;

    @SerializedName("appKey")
    private String appKey;

    /**
     * 渠道
     */
    @SerializedName("channel")
    private String channel;

    /**
     * 国家码
     */
    @SerializedName("country_code")
    private String countryCode;

    /**
     * 功能
     */
    @SerializedName("functions")
    private List<Function> functions;

    /**
     * 知识库服务url
     */
    @SerializedName("knowledge_server_url")
    private String knowledgeServerUrl;

    /**
     * 项目分类
     */
    @SerializedName("product_category_code")
    private String productCategoryCode;

    /**
     * 版本号
     */
    @SerializedName("version")
    private Integer version;

    /**
     * 添加功能
     *
     * @param function 要添加的功能
     */
    public void addFunction(Function function) {
        // The list is created on the first add, so a config that was never given functions can
        // still collect entries. This covers one built empty or one parsed from JSON lacking that
        // key, where the field keeps its null default.
        if (functions == null) {
            functions = new ArrayList<>();
        }

        // Duplicates are not checked, so two Function objects with the same name are both kept, in
        // insertion order. A list passed to setFunctions is appended to directly, so its owner
        // sees the addition.
        functions.add(function);
    }

    public String getAppCode() {
        return appCode;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getChannel() {
        return channel;
    }

    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Returns the stored list itself, or null when nothing was parsed, set or added, so callers
     * that iterate it must handle null.
     */
    public List<Function> getFunctions() {
        return functions;
    }

    public String getKnowledgeServerUrl() {
        return knowledgeServerUrl;
    }

    public String getProductCategoryCode() {
        return productCategoryCode;
    }

    /**
     * Boxed, so it is null when the JSON had no version and must be checked before unboxing.
     */
    public Integer getVersion() {
        return version;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setFunctions(List<Function> functions) {
        this.functions = functions;
    }

    public void setKnowledgeServerUrl(String knowledgeServerUrl) {
        this.knowledgeServerUrl = knowledgeServerUrl;
    }

    public void setProductCategoryCode(String productCategoryCode) {
        this.productCategoryCode = productCategoryCode;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

}
