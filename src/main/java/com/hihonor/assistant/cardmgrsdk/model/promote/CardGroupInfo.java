/*
 * Models a group of cards: a groupId plus a list of Card entries, where each Card carries its
 * descriptive text, service identifiers, a menu list and two nested info objects, JsInfo and
 * WidgetInfo. Every class is a plain mutable bean with a no-argument constructor and getter/setter
 * pairs, so objects are filled field by field and nothing validates the values. Object fields stay
 * null and int fields stay 0 until their setter runs, and lists are stored by reference, so later
 * changes to a list passed to a setter show through the getter.
 */
package com.hihonor.assistant.cardmgrsdk.model.promote;

import java.util.List;

/**
 *  booth card groupInfo
 */
public class CardGroupInfo {

    /**
     * Null until setCards runs; callers reading it must handle both null and an empty list.
     */
    private List<Card> cards;
    /**
     * Kept as a String here, while IconGroupInfo holds its groupId as an int, so the two ids
     * cannot be compared without conversion.
     */
    private String groupId;

    public CardGroupInfo() {
    }

    /**
     * Returns the stored list itself, so adding or removing through it changes this group.
     */
    public List<Card> getCards() {
        return this.cards;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public void setCards(List<Card> cards) {
        this.cards = cards;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * card info
     */
    public static class Card {
        private String appName;
        private String brandName;
        private String brief;
        /**
         * The card id is a String in this model but an int in IconGroupInfo.Icon, so code matching
         * cards to icons has to convert one side.
         */
        private String cardId;
        private String cardName;
        private String cpId;
        private String cpName;
        /**
         * jsInfo and widgetInfo are independent fields; nothing here requires one, both or neither
         * to be set.
         */
        private JsInfo jsInfo;

        /**
         * Menu entries for the card; each PermanentMenus holds its own id, label, icon URL, link
         * and int type codes.
         */
        private List<PermanentMenus> menuList;
        private String privacyLevel;
        private String serviceId;
        private String serviceKey;
        private String serviceName;
        /**
         * Free-form size text; it is not tied to BoothConfig.BoothSize by type, so any string is
         * accepted.
         */
        private String size;
        private String title;
        /**
         * Plain int code that reads 0 when never set, so 0 cannot be told apart from an unset
         * type.
         */
        private int type;

        private WidgetInfo widgetInfo;

        public String getAppName() {
            return appName;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getBrief() {
            return brief;
        }

        public String getCardId() {
            return this.cardId;
        }

        public String getCardName() {
            return cardName;
        }

        public String getCpId() {
            return this.cpId;
        }

        public String getCpName() {
            return this.cpName;
        }

        /**
         * May return null when no JsInfo was set; check before reading its fields.
         */
        public JsInfo getJsInfo() {
            return this.jsInfo;
        }

        /**
         * Returns the stored list reference, which is null until setMenuList runs.
         */
        public List<PermanentMenus> getMenuList() {
            return this.menuList;
        }

        public String getPrivacyLevel() {
            return this.privacyLevel;
        }

        public String getServiceId() {
            return this.serviceId;
        }

        public String getServiceKey() {
            return this.serviceKey;
        }

        public String getServiceName() {
            return serviceName;
        }

        public String getSize() {
            return this.size;
        }

        public String getTitle() {
            return this.title;
        }

        public int getType() {
            return this.type;
        }

        /**
         * May return null; check it before reading widget fields.
         */
        public WidgetInfo getWidgetInfo() {
            return this.widgetInfo;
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

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public void setCpId(String cpId) {
            this.cpId = cpId;
        }

        public void setCpName(String cpName) {
            this.cpName = cpName;
        }

        public void setJsInfo(JsInfo jsInfo) {
            this.jsInfo = jsInfo;
        }

        public void setMenuList(List<PermanentMenus> menuList) {
            this.menuList = menuList;
        }


        public void setPrivacyLevel(String privacyLevel) {
            this.privacyLevel = privacyLevel;
        }

        public void setServiceId(String serviceId) {
            this.serviceId = serviceId;
        }

        public void setServiceKey(String serviceKey) {
            this.serviceKey = serviceKey;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWidgetInfo(WidgetInfo widgetInfo) {
            this.widgetInfo = widgetInfo;
        }

        /**
         * Version fields here are Strings, so ordering them needs parsing; a plain string
         * comparison would put "10" before "9".
         */
        public static class JsInfo {
            private String minPlatformVersion;
            private String rpkDownloadUrl;
            private String showPackageName;
            private String showUrl;
            private String versionCode;

            public JsInfo() {
            }

            public String getMinPlatformVersion() {
                return this.minPlatformVersion;
            }

            public String getRpkDownloadUrl() {
                return this.rpkDownloadUrl;
            }

            public String getShowPackageName() {
                return this.showPackageName;
            }

            public String getShowUrl() {
                return this.showUrl;
            }

            public String getVersionCode() {
                return this.versionCode;
            }

            public void setMinPlatformVersion(String minPlatformVersion) {
                this.minPlatformVersion = minPlatformVersion;
            }

            public void setRpkDownloadUrl(String rpkDownloadUrl) {
                this.rpkDownloadUrl = rpkDownloadUrl;
            }

            public void setShowPackageName(String showPackageName) {
                this.showPackageName = showPackageName;
            }

            public void setShowUrl(String showUrl) {
                this.showUrl = showUrl;
            }

            public void setVersionCode(String versionCode) {
                this.versionCode = versionCode;
            }


        }


        /**
         * Menu entry whose id, linkType and menuType are int codes defaulting to 0, while the
         * label, icon URL and link are strings that start null.
         */
        public static class PermanentMenus {
            private int id;
            private String itemIconUrl;
            private String itemName;
            private String link;
            /**
             * linkType here is an int, whereas IconGroupInfo's LinkInfo stores linkType as a
             * String.
             */
            private int linkType;
            private int menuType;

            public PermanentMenus() {
            }

            public int getId() {
                return this.id;
            }

            public String getItemIconUrl() {
                return this.itemIconUrl;
            }

            public String getItemName() {
                return this.itemName;
            }

            public String getLink() {
                return this.link;
            }

            public int getLinkType() {
                return this.linkType;
            }

            public int getMenuType() {
                return this.menuType;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setItemIconUrl(String itemIconUrl) {
                this.itemIconUrl = itemIconUrl;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setLinkType(int linkType) {
                this.linkType = linkType;
            }

            public void setMenuType(int menuType) {
                this.menuType = menuType;
            }
        }

        /**
         * minAndroidApiLevel, minVersion and versionCode are Strings, so they must be parsed
         * before being compared with an int API level.
         */
        public static class WidgetInfo {
            private String contentProviderName;
            /**
             * Stored as text, unlike the int minAndroidApiLevel in IconGroupInfo's LinkInfo.
             */
            private String minAndroidApiLevel;
            private String minVersion;
            private String showClassName;
            private String showPackageName;
            /**
             * A String here as in JsInfo, so both need the same parsing before any numeric
             * comparison.
             */
            private String versionCode;

            public WidgetInfo() {
            }

            public String getContentProviderName() {
                return contentProviderName;
            }

            public String getMinAndroidApiLevel() {
                return minAndroidApiLevel;
            }

            public String getMinVersion() {
                return minVersion;
            }

            public String getShowClassName() {
                return showClassName;
            }

            public String getShowPackageName() {
                return showPackageName;
            }

            public String getVersionCode() {
                return this.versionCode;
            }

            public void setContentProviderName(String contentProviderName) {
                this.contentProviderName = contentProviderName;
            }

            public void setMinAndroidApiLevel(String minAndroidApiLevel) {
                this.minAndroidApiLevel = minAndroidApiLevel;
            }

            public void setMinVersion(String minVersion) {
                this.minVersion = minVersion;
            }

            public void setShowClassName(String showClassName) {
                this.showClassName = showClassName;
            }

            public void setShowPackageName(String showPackageName) {
                this.showPackageName = showPackageName;
            }

            public void setVersionCode(String versionCode) {
                this.versionCode = versionCode;
            }
        }





    }
}
