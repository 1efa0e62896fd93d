/*
 * Models a group of icons: an int groupId, a layoutType code and a list of Icon entries, where
 * each Icon lists LinkInfo targets and each target may carry SdkParams. All classes are mutable
 * beans with no-argument constructors and getter/setter pairs, so values are filled field by field
 * with no validation; ints read 0 and objects read null until set, except the link list, which
 * starts as an empty list.
 */
package com.hihonor.assistant.cardmgrsdk.model.promote;

import java.util.ArrayList;
import java.util.List;

/**
 * 卡包 icon group Model
 */
public class IconGroupInfo {
    /**
     * An int here, while CardGroupInfo keeps groupId as a String.
     */
    private int groupId;
    private List<Icon> icons;
    /**
     * Layout code that reads 0 until set; no values are defined or checked in this class.
     */
    private int layoutType;

    public IconGroupInfo() {
    }

    public int getGroupId() {
        return this.groupId;
    }

    /**
     * Returns the stored list, null until setIcons runs.
     */
    public List<Icon> getIcons() {
        return this.icons;
    }

    public int getLayoutType() {
        return this.layoutType;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setIcons(List<Icon> icons) {
        this.icons = icons;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    /**
     * Its service and privacy fields mirror those on CardGroupInfo.Card but use their own types
     * and spellings.
     */
    public static class Icon {
        private String appName;
        private String brandName;
        private String brief;
        /**
         * An int, unlike the String cardId in CardGroupInfo.Card, so ids must be converted to
         * match cards with icons.
         */
        private int cardId;
        private String cpId;
        private String cpName;
        private String iconSize;
        private String iconUrl;
        /**
         * Starts as an empty ArrayList so getLinkInfo returns a list even when no links were set;
         * setLinkInfo(null) removes that guarantee.
         */
        private List<LinkInfo> linkInfo = new ArrayList<>();
        private String privacyLevel;
        private String serviceId;
        private String serviceName;
        /**
         * The name uses a lowercase k, so the accessors are getServicekey and setServicekey,
         * unlike getServiceKey on CardGroupInfo.Card.
         */
        private String servicekey;
        private String title;

        public Icon() {
        }

        public String getAppName() {
            return this.appName;
        }

        public String getBrandName() {
            return this.brandName;
        }

        public String getBrief() {
            return this.brief;
        }

        public int getCardId() {
            return this.cardId;
        }

        public String getCpId() {
            return this.cpId;
        }

        public String getCpName() {
            return this.cpName;
        }

        public String getIconSize() {
            return this.iconSize;
        }

        public String getIconUrl() {
            return this.iconUrl;
        }

        /**
         * Returns the live list; adding to it changes this icon's links without calling the
         * setter.
         */
        public List<LinkInfo> getLinkInfo() {
            return this.linkInfo;
        }

        public String getPrivacyLevel() {
            return this.privacyLevel;
        }

        public String getServiceId() {
            return this.serviceId;
        }

        public String getServiceName() {
            return this.serviceName;
        }

        public String getServicekey() {
            return this.servicekey;
        }

        public String getTitle() {
            return this.title;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }

        public void setCardId(int cardId) {
            this.cardId = cardId;
        }

        public void setCpId(String cpId) {
            this.cpId = cpId;
        }

        public void setCpName(String cpName) {
            this.cpName = cpName;
        }

        public void setIconSize(String iconSize) {
            this.iconSize = iconSize;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        /**
         * Replaces the list reference entirely; the previous list, including the initial empty
         * one, is no longer held.
         */
        public void setLinkInfo(List<LinkInfo> linkInfo) {
            this.linkInfo = linkInfo;
        }

        public void setPrivacyLevel(String privacyLevel) {
            this.privacyLevel = privacyLevel;
        }

        public void setServiceId(String serviceId) {
            this.serviceId = serviceId;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public void setServicekey(String servicekey) {
            this.servicekey = servicekey;
        }

        public void setTitle(String title) {
            this.title = title;
        }


        /**
         * One link target for an icon; linkType is a String here but an int in CardGroupInfo's
         * PermanentMenus.
         */
        public static class LinkInfo {
            private String appName;
            /**
             * deepLink and pkgName are free text; nothing here checks their format.
             */
            private String deepLink;
            private String linkType;
            /**
             * The three minimums are ints that read 0 when unset, so a check of the form current
             * >= minimum passes for any non-negative current value when no minimum was given.
             */
            private int minAndroidApiLevel;
            private int minPlatformVersion;
            private int minVersionCode;
            private String pkgName;
            /**
             * Null unless setSdkParams runs; read it only after a null check.
             */
            private SdkParams sdkParams;

            public LinkInfo() {
            }

            public String getAppName() {
                return this.appName;
            }

            public String getDeepLink() {
                return this.deepLink;
            }

            public String getLinkType() {
                return this.linkType;
            }

            public int getMinAndroidApiLevel() {
                return this.minAndroidApiLevel;
            }

            public int getMinPlatformVersion() {
                return this.minPlatformVersion;
            }

            public int getMinVersionCode() {
                return this.minVersionCode;
            }

            public String getPkgName() {
                return this.pkgName;
            }

            /**
             * May return null; check before reading its fields.
             */
            public SdkParams getSdkParams() {
                return this.sdkParams;
            }

            public void setAppName(String appName) {
                this.appName = appName;
            }

            public void setDeepLink(String deepLink) {
                this.deepLink = deepLink;
            }

            public void setLinkType(String linkType) {
                this.linkType = linkType;
            }

            /**
             * Accepts any int, including negatives; no range is enforced.
             */
            public void setMinAndroidApiLevel(int minAndroidApiLevel) {
                this.minAndroidApiLevel = minAndroidApiLevel;
            }

            public void setMinPlatformVersion(int minPlatformVersion) {
                this.minPlatformVersion = minPlatformVersion;
            }

            public void setMinVersionCode(int minVersionCode) {
                this.minVersionCode = minVersionCode;
            }

            public void setPkgName(String pkgName) {
                this.pkgName = pkgName;
            }

            public void setSdkParams(SdkParams sdkParams) {
                this.sdkParams = sdkParams;
            }

            /**
             * Four string fields, each null until set; nothing checks their contents.
             */
            public static class SdkParams {
                private String appId;
                private String key;
                private String path;
                private String type;

                public SdkParams() {
                }

                public String getAppId() {
                    return this.appId;
                }

                public String getKey() {
                    return this.key;
                }

                public String getPath() {
                    return this.path;
                }

                public String getType() {
                    return this.type;
                }

                public void setAppId(String appId) {
                    this.appId = appId;
                }

                public void setKey(String key) {
                    this.key = key;
                }

                public void setPath(String path) {
                    this.path = path;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }
        }
    }
}
