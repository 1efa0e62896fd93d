/*
 * Bundles the settings a support request is made from: app code and key, language and default
 * language, country code, server addresses, log path, a beta tag, a yoBotCode and a configuration
 * file name. Instances are immutable and can only be made through the nested Builder, whose
 * setters each store one value and return the builder for chaining. build copies the builder's
 * current values into the eleven final fields through the private constructor. equals and hashCode
 * both cover all eleven fields, so two requests built from the same values behave as one key in a
 * HashMap or HashSet.
 */
package com.hihonor.android.support.bean;

import java.io.Serializable;
import java.util.Objects;

/**
 * 参数
 */
public class SupportReq implements Serializable {
    /**
     * 应用代码
     */
    private final String appCode;

    /**
     * 产品代码
     */
    private final String appKey;

    /**
     * 语言代码
     */
    private final String languageCode;

    /**
     * 默认语言代码
     */
    private final String defaultLanguageCode;

    /**
     * 国家码
     */
    private final String countryCode;

    /**
     * 帮助与支持中心服务器地址
     */
    private final String supportServerUrl;

    /**
     * 日志路径
     */
    private final String logPath;

    /**
     * HA 服务端地址
     */
    private final String haSdkServer;

    /**
     * 测试用TAG
     */
    private final String betaTag;

    /**
     * yoBotCode is filled by the Builder method setYoChannelCode, the only setter whose name
     * differs from its field.
     */
    private final String yoBotCode;

    /**
     * 配置文件名
     */
    private final String configFileName;

    /**
     * Private, so Builder.build is the only way to obtain an instance. Each field is copied once
     * from the builder through its static accessor, so later setter calls on the same builder
     * leave an already built request unchanged, and one builder can be reused to make variants.
     */
    private SupportReq(Builder builder) {
        this.appCode = Builder.appCodeOf(builder);
        this.appKey = Builder.appKeyOf(builder);
        this.languageCode = Builder.languageCodeOf(builder);
        this.defaultLanguageCode = Builder.defaultLanguageCodeOf(builder);
        this.countryCode = Builder.countryCodeOf(builder);
        this.supportServerUrl = Builder.supportServerUrlOf(builder);
        this.logPath = Builder.logPathOf(builder);
        this.haSdkServer = Builder.haSdkServerOf(builder);
        this.betaTag = Builder.betaTagOf(builder);
        this.yoBotCode = Builder.yoBotCodeOf(builder);
        this.configFileName = Builder.configFileNameOf(builder);
    }

    @Override
    public String toString() {
        // Printing order differs from field order, with countryCode third. All eleven values
        // appear, and null ones show as 'null'.
        return "SupportReq{"
                + "appCode='" + appCode + '\''
                + ", appKey='" + appKey + '\''
                + ", countryCode='" + countryCode + '\''
                + ", languageCode='" + languageCode + '\''
                + ", defaultLanguageCode='" + defaultLanguageCode + '\''
                + ", supportServerUrl='" + supportServerUrl + '\''
                + ", logPath='" + logPath + '\''
                + ", haSdkServer='" + haSdkServer + '\''
                + ", betaTag='" + betaTag + '\''
                + ", yoBotCode='" + yoBotCode + '\''
                + ", configFileName='" + configFileName + '\''
                + '}';
    }

    /**
     * All eleven fields are compared with Objects.equals, so any of them may be null on either
     * side. Two nulls match, and a null against a value gives false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SupportReq)) {
            return false;
        }
        SupportReq that = (SupportReq) o;
        // The negated OR of negated tests equals, by De Morgan, an AND of all eleven
        // Objects.equals calls, and evaluation stops at the first field that differs. For example,
        // two requests that differ only in logPath reach that test and return false.
        return !(!Objects.equals(appCode, that.appCode) || !Objects.equals(appKey, that.appKey)
                || !Objects.equals(countryCode, that.countryCode) || !Objects.equals(languageCode, that.languageCode)
                || !Objects.equals(defaultLanguageCode, that.defaultLanguageCode)
                || !Objects.equals(supportServerUrl, that.supportServerUrl) || !Objects.equals(logPath, that.logPath)
                || !Objects.equals(haSdkServer, that.haSdkServer) || !Objects.equals(betaTag, that.betaTag)
                || !Objects.equals(yoBotCode, that.yoBotCode) || !Objects.equals(configFileName, that.configFileName));
    }

    public String getAppCode() {
        return appCode;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getBetaTag() {
        return betaTag;
    }

    public String getConfigFileName() {
        return configFileName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getDefaultLanguageCode() {
        return defaultLanguageCode;
    }

    public String getHaSdkServer() {
        return haSdkServer;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getLogPath() {
        return logPath;
    }

    public String getSupportServerUrl() {
        return supportServerUrl;
    }

    public String getYoBotCode() {
        return yoBotCode;
    }

    @Override
    public int hashCode() {
        // Hashes the same eleven fields that equals compares, so equal requests always give equal
        // hashes. Adding a field to one method but not the other breaks HashMap and HashSet
        // lookups.
        return Objects.hash(appCode, appKey, countryCode, languageCode, defaultLanguageCode,
                supportServerUrl, logPath, haSdkServer, betaTag, yoBotCode, configFileName);
    }

    /**
     * Mutable collector of the eleven values, where every field starts null and stays null unless
     * set. Nothing here is synchronized, so one builder should not be filled from several threads
     * at once.
     */
    public static class Builder {
        private String appCode;

        private String appKey;

        private String betaTag;

        private String configFileName;

        private String countryCode;

        private String defaultLanguageCode;

        private String haSdkServer;

        private String languageCode;

        private String logPath;

        private String supportServerUrl;

        private String yoBotCode;

        /**
         * These static accessors, one per field, read the builder's private fields for the
         * SupportReq constructor. A new field needs its own accessor and a line in that
         * constructor, or it is never copied into the request.
         */
        private static String appCodeOf(Builder builder) {
            return builder.appCode;
        }

        private static String appKeyOf(Builder builder) {
            return builder.appKey;
        }

        private static String betaTagOf(Builder builder) {
            return builder.betaTag;
        }

        private static String configFileNameOf(Builder builder) {
            return builder.configFileName;
        }

        private static String countryCodeOf(Builder builder) {
            return builder.countryCode;
        }

        private static String defaultLanguageCodeOf(Builder builder) {
            return builder.defaultLanguageCode;
        }

        private static String haSdkServerOf(Builder builder) {
            return builder.haSdkServer;
        }

        private static String languageCodeOf(Builder builder) {
            return builder.languageCode;
        }

        private static String logPathOf(Builder builder) {
            return builder.logPath;
        }

        private static String supportServerUrlOf(Builder builder) {
            return builder.supportServerUrl;
        }

        private static String yoBotCodeOf(Builder builder) {
            return builder.yoBotCode;
        }

        /**
         * 构建实例
         *
         * @return SupportReq
         */
        public SupportReq build() {
            // No field is required. A request missing appCode, appKey, countryCode, languageCode,
            // supportServerUrl, haSdkServer, betaTag, yoBotCode or configFileName still builds,
            // and can still be compared with equals.
            return new SupportReq(this);
        }

        /**
         * 设置 appCode
         *
         * @param appCode appCode
         * @return 实例
         */
        public Builder setAppCode(String appCode) {
            // Each setter overwrites any earlier value, accepts null and returns this so calls can
            // chain, as in new Builder().setAppCode(a).setAppKey(k).build().
            this.appCode = appCode;
            return this;
        }

        /**
         * 设置 appKey
         *
         * @param appKey appKey
         * @return 实例
         */
        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        /**
         * 设置 测试tag
         *
         * @param betaTag 测试tag
         * @return 实例
         */
        public Builder setBetaTag(String betaTag) {
            this.betaTag = betaTag;
            return this;
        }

        /**
         * 设置 配置文件名
         *
         * @param configFileName 配置文件名
         * @return 实例
         */
        public Builder setConfigFileName(String configFileName) {
            this.configFileName = configFileName;
            return this;
        }

        /**
         * 设置 countryCode
         *
         * @param countryCode countryCode
         * @return 实例
         */
        public Builder setCountryCode(String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        /**
         * 设置 defaultLanguageCode
         *
         * @param defaultLanguageCode defaultLanguageCode
         * @return 实例
         */
        public Builder setDefaultLanguageCode(String defaultLanguageCode) {
            this.defaultLanguageCode = defaultLanguageCode;
            return this;
        }

        /**
         * 设置 HA Server
         *
         * @param haSdkServer HA Server
         * @return 实例
         */
        public Builder setHaSdkServer(String haSdkServer) {
            this.haSdkServer = haSdkServer;
            return this;
        }

        /**
         * 设置 languageCode
         *
         * @param languageCode languageCode
         * @return 实例
         */
        public Builder setLanguageCode(String languageCode) {
            this.languageCode = languageCode;
            return this;
        }

        /**
         * 设置 日志路径
         *
         * @param logPath 日志路径
         * @return 实例
         */
        public Builder setLogPath(String logPath) {
            // The path is stored as given, with no check that it exists or is absolute.
            this.logPath = logPath;
            return this;
        }

        /**
         * 设置 supportServerUrl
         *
         * @param supportServerUrl supportServerUrl
         * @return 实例
         */
        public Builder setSupportServerUrl(String supportServerUrl) {
            // The address is kept as plain text with no format check.
            this.supportServerUrl = supportServerUrl;
            return this;
        }

        /**
         * 设置YoBot渠道号
         *
         * @param yoBotCode YoBot渠道号
         * @return 实例
         */
        public Builder setYoChannelCode(String yoBotCode) {
            // Fills the yoBotCode field despite the method name, and the value reaches
            // SupportReq.getYoBotCode after build.
            this.yoBotCode = yoBotCode;
            return this;
        }
    }
}
