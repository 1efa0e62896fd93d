package com.hihonor.assistant.cardmgrsdk.model.recommend;

/**
 * intent info
 */
public class IntentInfo {
    /**
     * intent action
     */
    private String action;

    /**
     * extra info
     */
    private ExtraInfo extras;

    /**
     * packagename
     */
    private String packageName;

    /**
     * get intent action
     *
     * @return string
     */
    public String getAction() {
        // All three fields start as null, so callers must check the extras for null before reading
        // from them.
        return action;
    }

    /**
     * get extra info
     *
     * @return object
     */
    public ExtraInfo getExtras() {
        // Returns the same ExtraInfo instance that was set, not a copy, so changes made through it
        // show up here.
        return extras;
    }

    /**
     * get package name
     *
     * @return string
     */
    public String getPackageName() {
        return packageName;
    }

    /**
     * set intent action
     *
     * @param action
     */
    public void setAction(String action) {
        this.action = action;
    }

    /**
     * set extra info
     *
     * @param extras
     */
    public void setExtras(ExtraInfo extras) {
        this.extras = extras;
    }

    /**
     * set packagename
     *
     * @param packageName
     */
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
