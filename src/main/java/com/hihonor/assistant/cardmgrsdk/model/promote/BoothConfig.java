/*
 * Holds a booth's configuration: its size, client id, permanent card ids, service ids and an
 * extras map, set through a chained Builder and then fixed by build(). The Builder keeps only
 * references, so the lists and map passed in are shared with the built object, not copied. After
 * build, four fields can still change through setters, while serviceIdList can only be set on the
 * Builder.
 */
package com.hihonor.assistant.cardmgrsdk.model.promote;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.Map;

/**
 * card booth config data model
 */
public final class BoothConfig {


    /**
     * Size names kept only in source because of SOURCE retention; the fields take plain strings,
     * so nothing checks that a value is one of these five.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface BoothSize {
        String XXS = "XXS";
        String XS = "XS";
        String S = "S";
        String M = "M";
        String L = "L";
    }


    /**
     * The stored strings differ from the constant names, for example APP_RECOMMEND holds
     * "APP_SUGGEST", so compare against the values, not the names.
     */
    public interface BoothType {
        String HIBOARD_YOYO_FAVORITE = "PRIMARY_YOU_MAY_LIKE";
        String HIBOARD_YOYO_SUGGEST = "PRIMARY_YOYO_SUGGEST";
        String APP_RECOMMEND = "APP_SUGGEST";
        // hiboard first floor
        String HIBOARD_FIRST_FLOOR = "PRIMARY_FIRST_FLOOR";
        String LAUNCHER_YOYO_SUGGEST = "DESKTOP_YOYO_SUGGEST";
    }


    /**
     * booth size
     */
    private String boothSize;

    /**
     * clientId
     */
    private String clientId;

    /**
     * extension param
     */
    private Map<String, Object> extras;

    /**
     *  Permanent card Id
     */
    private List<String> permanentCardIdList;

    /**
     * sdk version
     */
    private int sdkVersion = 1;

    /**
     * serviceIdList
     */
    private List<String> serviceIdList;

    /**
     * Copies five Builder fields by reference; sdkVersion is not taken from the Builder, so it
     * keeps its initial value of 1.
     */
    private BoothConfig(Builder builder) {
        this.clientId = builder.clientId;
        this.permanentCardIdList = builder.permanentCardIdList;
        this.boothSize = builder.boothSize;
        this.serviceIdList = builder.serviceIdList;
        this.extras = builder.extras;
    }


    public String getBoothSize() {
        return boothSize;
    }

    public String getClientId() {
        return clientId;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    /**
     * get Permanent card Id
     * @return card Id
     */
    public List<String> getPermanentCardIdList() {
        return permanentCardIdList;
    }

    /**
     * Returns 1 for each instance, as no shown code assigns sdkVersion after its initializer.
     */
    public int getSdkVersion() {
        return sdkVersion;
    }

    public void setBoothSize(String boothSize) {
        this.boothSize = boothSize;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setExtras(Map<String, Object> extras) {
        this.extras = extras;
    }

    /**
     * set Permanent card Id
     * @param permanentCardIdList  card Id
     */
    public void setPermanentCardIdList(List<String> permanentCardIdList) {
        this.permanentCardIdList = permanentCardIdList;
    }

    public static class Builder {
        private String boothSize;
        private String clientId;
        private Map<String, Object> extras;
        private List<String> permanentCardIdList;
        private List<String> serviceIdList;

        public Builder() {
        }

        public BoothConfig build() {
            return new BoothConfig(this);
        }

        /**
         * Declared final, like setExtra and setPermanentCardIdList, so a Builder subclass cannot
         * override these three, while setClientId and setServiceIdList stay overridable.
         */
        public final Builder setBoothSize(String boothSize) {
            this.boothSize = boothSize;
            return this;
        }


        /**
         *  set  clientId
         * @return this for the chained call
         */
        public Builder setClientId(String clientId) {
            this.clientId = clientId;
            return this;
        }

        /**
         *  set extension  parmas
         * @return this for the chained call
         */
        public final Builder setExtra(Map<String, Object> extras) {
            this.extras = extras;
            return this;
        }


        /**
         * set Permanent card Id
         * @return this for the chained call
         * @param permanentCardIdList card Id
         */
        public final Builder setPermanentCardIdList(List<String> permanentCardIdList) {
            this.permanentCardIdList = permanentCardIdList;
            return this;
        }

        /**
         * The only way to give serviceIdList a value; passing null or skipping this call leaves it
         * null in the built config.
         */
        public Builder setServiceIdList(List<String> serviceIdList) {
            this.serviceIdList = serviceIdList;
            return this;
        }
    }
}
