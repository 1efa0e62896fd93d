package com.hihonor.adsdk.base.model;

/**
 * Immutable ad description: fields are set only in the constructor and there are no setters.
 * Create instances through AdInfoBuilder.
 */
public class ImmutableAdInfo {
    /**
     * id of ad
     */
    private String adId;

    /**
     * height of ad creative
     */
    private int height;

    /**
     * width of ad creative
     */
    private int width;

    /**
     * click url
     */
    private String clickUrl;

    /**
     * start time of ad
     */
    private long startTime;

    /**
     * end time of ad
     */
    private long endTime;

    /**
     * click type
     */
    private int clickType;

    /**
     * ad app name
     */
    private String appName;

    /**
     * ad app desc
     */
    private String appDesc;


    /**
     * ad app packageName
     */
    private String packageName;

    /**
     * Whether the ad can be skipped
     */
    private boolean skippable;

    /**
     * Reads every builder field through the static accessors. A new field needs a builder field,
     * setter, accessor and a line here; otherwise it stays at its default.
     */
    public ImmutableAdInfo(AdInfoBuilder builder) {
        this.appName = AdInfoBuilder.getAppName(builder);
        this.packageName = AdInfoBuilder.getPackageName(builder);
        this.adId = AdInfoBuilder.getAdId(builder);
        this.appDesc = AdInfoBuilder.getAppDesc(builder);
        this.startTime = AdInfoBuilder.getStartTime(builder);
        this.endTime = AdInfoBuilder.getEndTime(builder);
        this.clickType = AdInfoBuilder.getClickType(builder);
        this.height = AdInfoBuilder.getHeight(builder);
        this.clickUrl = AdInfoBuilder.getClickUrl(builder);
        this.width = AdInfoBuilder.getWidth(builder);
        this.skippable = AdInfoBuilder.getSkippable(builder);
    }

    public String getAdId() {
        return adId;
    }

    public int getHeight() {
        return height;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public int getClickType() {
        return clickType;
    }

    public String getAppDesc() {
        return appDesc;
    }

    public int getWidth() {
        return width;
    }

    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public boolean isSkippable() {
        return skippable;
    }

    /**
     * Unset values keep Java defaults: null strings, zero size, times and click type, and
     * skippable false. Nothing is validated, so zero or negative sizes and an end time before the
     * start time are accepted.
     */
    public static final class AdInfoBuilder {
        /**
         * id of ad
         */
        private String adId;

        /**
         * height of ad creative
         */
        private int height;

        /**
         * width of ad creative
         */
        private int width;

        /**
         * click url
         */
        private String clickUrl;

        /**
         * start time of ad
         */
        private long startTime;

        /**
         * end time of ad
         */
        private long endTime;

        /**
         * click type
         */
        private int clickType;

        /**
         * ad app name
         */
        private String appName;

        /**
         * ad app desc
         */
        private String appDesc;


        /**
         * ad app packageName
         */
        private String packageName;

        /**
         * Whether the ad can be skipped
         */
        private boolean skippable;

        public AdInfoBuilder() {

        }

        public AdInfoBuilder setHeight(int height) {
            this.height = height;
            return this;
        }

        public AdInfoBuilder setEndTime(long endTime) {
            this.endTime = endTime;
            return this;
        }

        public AdInfoBuilder setAdId(String adId) {
            this.adId = adId;
            return this;
        }

        public AdInfoBuilder setSkippable(boolean skippable) {
            this.skippable = skippable;
            return this;
        }

        /**
         * Each call returns a new ImmutableAdInfo from the current builder state, so one builder can
         * produce several ads that differ only in later-set fields.
         */
        public ImmutableAdInfo build() {
            return new ImmutableAdInfo(this);
        }

        public AdInfoBuilder setClickType(int clickType) {
            this.clickType = clickType;
            return this;
        }

        public AdInfoBuilder setStartTime(long startTime) {
            this.startTime = startTime;
            return this;
        }

        public AdInfoBuilder setClickUrl(String clickUrl) {
            this.clickUrl = clickUrl;
            return this;
        }

        public AdInfoBuilder setWidth(int width) {
            this.width = width;
            return this;
        }

        public AdInfoBuilder setAppDesc(String appDesc) {
            this.appDesc = appDesc;
            return this;
        }

        public AdInfoBuilder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public AdInfoBuilder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        /**
         * These static accessors let the ImmutableAdInfo constructor read the builder's private fields.
         * They are public, so any caller can also read a builder's state.
         */
        public static String getAppName(AdInfoBuilder builder) {
            return builder.appName;
        }

        public static String getPackageName(AdInfoBuilder builder) {
            return builder.packageName;
        }

        public static boolean getSkippable(AdInfoBuilder builder) {
            return builder.skippable;
        }

        public static String getAdId(AdInfoBuilder builder) {
            return builder.adId;
        }

        public static String getAppDesc(AdInfoBuilder builder) {
            return builder.appDesc;
        }

        public static long getStartTime(AdInfoBuilder builder) {
            return builder.startTime;
        }

        public static long getEndTime(AdInfoBuilder builder) {
            return builder.endTime;
        }

        public static int getClickType(AdInfoBuilder builder) {
            return builder.clickType;
        }

        public static int getHeight(AdInfoBuilder builder) {
            return builder.height;
        }

        public static String getClickUrl(AdInfoBuilder builder) {
            return builder.clickUrl;
        }

        public static int getWidth(AdInfoBuilder builder) {
            return builder.width;
        }
    }
}
