/*
 * Holds an integer range with value equality and a readable string form. The constructor stores
 * both ends, then reports through ErrorReporter a negative start or an end below the start.
 */
package unnamed;

public final class Interval2 {
    public final int start;
    public final int end;

    public Interval2(int start, int end) {
        boolean z = true;
        this.start = start;
        this.end = end;
        // Both checks run after the fields are set, and each reports separately. For start -1 and
        // end 5, only the first fires; for start 3 and end 2, only the second fires.
        if (!(start >= 0)) {
            ErrorReporter.report("negative start index");
        }
        if (!(end >= start ? z : false)) {
            ErrorReporter.report("end index greater than start");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Interval2)) {
            return false;
        }
        Interval2 interval = (Interval2) obj;
        if (this.start != interval.start) {
            return false;
        }
        return this.end == interval.end;
    }

    public final int hashCode() {
        return Integer.hashCode(this.end) + (Integer.hashCode(this.start) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Interval(start=");
        sb.append(this.start);
        sb.append(", end=");
        return ProviderHelper.appendIntAndChar(sb, this.end, ')');
    }
}
