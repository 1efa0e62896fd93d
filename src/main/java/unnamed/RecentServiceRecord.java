/*
 * Read-only accessors for a recent service entry: ids, names and brief text, image and show URLs,
 * package, class and page targets, and version and download data. recallType is a boxed Integer,
 * while type is a plain int.
 */
package unnamed;

public interface RecentServiceRecord {
    String appName();

    String brief();

    String cardId();

    String className();

    String classifyInfo();

    String minPlatformVersion();

    String name();

    String nativeServiceType();

    String pState();

    String packageName();

    String pageId();

    Integer recallType();

    String resource();

    String rpkDownloadUrl();

    String serviceId();

    String serviceName();

    String showImgUrl();

    String showUrl();

    String size();

    int type();

    String versionCode();
}
