/*
 * Holds a static, reassignable Version of three ints (major, minor and patch); current stays null
 * until assigned.
 */
package unnamed;

public final class AppVersionHolder {

    public static Version current;

    public static final class Version {

        public final int major;
        public final int minor;
        public final int patch;

        public Version(int i, int i2, int i3) {
            this.major = i;
            this.minor = i2;
            this.patch = i3;
        }
    }
}
