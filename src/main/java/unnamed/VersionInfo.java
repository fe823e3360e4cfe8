/*
 * Version record ordered by major and then minor; name and description must not be null and take
 * no part in ordering.
 */
package unnamed;

public final class VersionInfo implements Comparable {
    public final int major;
    public final int minor;
    public final String name;
    public final String description;

    public VersionInfo(int major, String name, int minor, String description) {
        name.getClass();
        description.getClass();
        this.major = major;
        this.minor = minor;
        this.name = name;
        this.description = description;
    }

    @Override
    public int compareTo(Object other) {
        VersionInfo otherInfo = (VersionInfo)other;
        otherInfo.getClass();
        // Ordering is by subtraction: major 2 against 1 gives 1, and equal majors fall back to the
        // difference in minor.
        int result = this.major - otherInfo.major;
        if (result == 0) {
            result = this.minor - otherInfo.minor;
        }

        return result;
    }
}
