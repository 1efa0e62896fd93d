/*
 * Holds the support SDK's process-wide settings as public static fields that any code can read or
 * assign, plus a few values guarded by read-write locks. The online contact value and the e-mail
 * support language share one lock and are only set together, so a reader of either sees a matching
 * pair. The knowledge-base address has its own lock. isEmail and isUrl classify the current online
 * contact value under the read lock. The component config map and the page history list are single
 * shared instances handed out directly, so every caller works on the same objects.
 */
package com.hihonor.android.support.global;

import android.content.Context;

import com.hihonor.android.support.bean.Function;
import com.hihonor.android.support.bean.FunctionConfig;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 配置管理
 */
public class CoreManager {
    private static final String TAG = "CoreManager";
    public static Context mContext;
    public static String supportServerUrl;
    public static String appId;
    public static String channel;
    public static String defaultLanguageCode;
    public static String languageCode;
    public static String configFileName;

    public static String searchApiBaseUrl;
    public static String productCategoryCode;
    public static String yoBotCode;
    public static String countriesCode;

    public static String appKey;
    public static String betaTag;

    public static boolean alwaysInDarkMode;

    public static final String qAppName = "SupportSDK";

    public static FunctionConfig config;

    public static String moduleName;

    private static String onlineUrl; // 在线客服的联系方式

    private static String knowledgeServerUrl; // 知识库服务地址

    private static String emailSupportLanguage; // 邮件客服支持的语言

    /**
     * Guards knowledgeServerUrl only; it is separate from the online-contact lock, so the two
     * values never block each other.
     */
    private static ReentrantReadWriteLock knowledgeServerReadWriteLock = new ReentrantReadWriteLock();
    /**
     * Guards both onlineUrl and emailSupportLanguage, which setOnlineUrlAndSupportLanguage writes
     * in one locked step.
     */
    private static ReentrantReadWriteLock onlineUrlReadWriteLock = new ReentrantReadWriteLock();

    /**
     * One list for the whole process; getHistList hands out this instance, so entries added by any
     * caller are seen by all.
     */
    private static List<String> histList = new LinkedList<>(); // 记录App跳转页面的history

    /**
     * 组件配置
     */
    private static volatile ConcurrentMap<String, Function> componentsConfig = new ConcurrentHashMap<>();

    /**
     * 获取组件配置
     *
     * @return 组件配置
     */
    public static ConcurrentMap<String, Function> getComponentsConfig() {
        // Returns the shared map itself, not a copy, so callers read and change the live config.
        return componentsConfig;
    }

    /**
     * 客服对应的在线客服路径
     *
     * @return onlineUrl
     */
    public static String getOnlineUrl() {
        onlineUrlReadWriteLock.readLock().lock();
        String value = onlineUrl;
        onlineUrlReadWriteLock.readLock().unlock();
        return value;
    }

    /**
     * 获取知识库服务地址
     *
     * @return knowledgeServerUrl
     */
    public static String getKnowledgeServerUrl() {
        knowledgeServerReadWriteLock.readLock().lock();
        String value = knowledgeServerUrl;
        knowledgeServerReadWriteLock.readLock().unlock();
        return value;
    }

    /**
     * 设置知识库服务地址
     *
     * @param value 知识库服务地址
     */
    public static void setKnowledgeServerUrl(String value) {
        knowledgeServerReadWriteLock.writeLock().lock();
        knowledgeServerUrl = value;
        knowledgeServerReadWriteLock.writeLock().unlock();
    }

    public static String getEmailSupportLanguage() {
        // Takes the online-contact lock rather than a lock of its own, because the language is
        // written together with onlineUrl under that lock.
        onlineUrlReadWriteLock.readLock().lock();
        String value = emailSupportLanguage;
        onlineUrlReadWriteLock.readLock().unlock();
        return value;
    }

    /**
     * 客服对应的在线客服路径和语言
     *
     * @param value 在线客服路径
     * @param emailLanguage 邮件客服支持的语言
     */
    public static void setOnlineUrlAndSupportLanguage(String value, String emailLanguage) {
        onlineUrlReadWriteLock.writeLock().lock();
        onlineUrl = value;
        emailSupportLanguage = emailLanguage;
        onlineUrlReadWriteLock.writeLock().unlock();
    }

    /**
     * 判断客服后台配置的在线客服是否是邮件
     *
     * @return true 是 false 否
     */
    public static boolean isEmail() {
        onlineUrlReadWriteLock.readLock().lock();
        boolean value = false;
        // A null value is never an e-mail; otherwise only the address suffix is checked.
        if (onlineUrl != null && CoreManager.onlineUrl.endsWith("@vendor.example")) {
            value = true;
        }
        onlineUrlReadWriteLock.readLock().unlock();
        return value;
    }

    /**
     * 判断onlineUrl是否是url
     *
     * @return true 是 false 否
     */
    public static boolean isUrl() {
        onlineUrlReadWriteLock.readLock().lock();
        boolean value = onlineUrl != null && (onlineUrl.startsWith("http") || onlineUrl.startsWith("https"));
        onlineUrlReadWriteLock.readLock().unlock();
        return value;
    }

    /**
     * 获取页面跳转的历史记录
     *
     * @return List<String> 历史页面链接
     */
    public static List<String> getHistList() {
        return histList;
    }
}
