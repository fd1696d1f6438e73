package com.belnevia.wisedu.bean.launcher;

/**
 * One item of assets/launcher_config.xml: the uri key and how LauncherHandler opens it.
 */
public class Mapping {

    /**
     * The key of the uri this item answers.
     */
    private String key;

    /**
     * The class of the screen opened for the key.
     */
    private String className;

    private boolean auth;

    private String label;

    private String pushAttrKey;

    /**
     * False by default, so an item is not a cloud app unless set.
     */
    private boolean cloud;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * True when the screen needs a signed-in user.
     */
    public boolean isAuth() {
        return auth;
    }

    public void setAuth(boolean auth) {
        this.auth = auth;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getPushAttrKey() {
        return pushAttrKey;
    }

    public void setPushAttrKey(String pushAttrKey) {
        this.pushAttrKey = pushAttrKey;
    }

    /**
     * True when the item is a cloud H5 app, opened through CloudAppLauncher.
     */
    public boolean isCloud() {
        return cloud;
    }

    public void setCloud(boolean cloud) {
        this.cloud = cloud;
    }
}
