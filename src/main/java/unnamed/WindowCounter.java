/*
 * Holds two long values and a stream id that serve two separate uses. updateSunTimes fills the two
 * values with times computed from a position and an instant. update adds to them under the
 * object's lock and checks that they stay consistent. toString shows the counter view only for
 * instances built with a stream id.
 */
package unnamed;

public final class WindowCounter {
    public long total;
    public long acknowledged;
    public final int kind;
    public int streamId;

    public WindowCounter() {
        kind = 0;
    }

    public WindowCounter(int streamId) {
        kind = 1;
        this.streamId = streamId;
    }

    public void updateSunTimes(final double latitude, final double longitude, final long time) {
        // Calculate how many days since 2000-01-01 (noon)
        final long UTC2000 = 946728000000L;
        // Gives fractional days since the reference instant. For example, a time equal to UTC2000
        // plus 86,400,000 ms gives 1.0.
        final float daysSince2000 = (time - UTC2000) / (24 * 60 * 60 * 1000f);

        final float solarMeanAnomaly = 0.01720197f * daysSince2000 + 6.24006f;
        final double equationOfCenter = 0.03341960161924362 * Math.sin(solarMeanAnomaly);
        final double eclipticLongitude = solarMeanAnomaly +
                equationOfCenter +
                0.0003490659873932600 * Math.sin(2 * solarMeanAnomaly) +
                5.236000106378924e-06 * Math.sin(3 * solarMeanAnomaly) +
                1.796593063 +
                Math.PI;
        final double arcLongitude = -longitude / 360;
        // Rounds to the nearest whole day, offset by longitude, then adds two sine corrections;
        // the result is the day of solar transit as a fractional day count.
        final double solarTransit = Math.round(daysSince2000 - 0.0009F - arcLongitude) + 0.0009F + arcLongitude
                + 0.0053 * Math.sin(solarMeanAnomaly)
                + -0.0069 * Math.sin(2 * eclipticLongitude);

        // Axial tilt and latitude in radians
        final double declination = Math.asin(Math.sin(eclipticLongitude) * Math.sin(0.4092797040939331));
        final double latitudeRadians = 0.01745329238474369 * latitude;

        // Hour angle cosine for the sun at -6 degrees altitude
        final double cos = (Math.sin(-0.10471975803375244) - Math.sin(declination) * Math.sin(latitudeRadians))
                / (Math.cos(declination) * Math.cos(latitudeRadians));

        // When no hour angle exists, both times become -1. cos of 1 or more sets streamId to 1,
        // and cos of -1 or less sets it to 0.
        if (cos >= 1) { // Never rises
            streamId = 1;
            total = -1;
            acknowledged = -1;
            return;
        }
        if (cos <= -1) {
            streamId = 0;
            total = -1;
            acknowledged = -1;
            return;
        }

        // phi is half the span around transit, as a fraction of a day. For example, cos 0 gives
        // acos of pi/2, so phi is 0.25, a quarter day either side. The float cast drops precision
        // before the millisecond conversion.
        final double phi = (float) (Math.acos(cos) / (Math.PI * 2));

        // Return rise & set times in milliseconds since 1970-01-01
        total = Math.round((solarTransit + phi) * (24 * 60 * 60 * 1000)) + UTC2000;
        // total takes the later time (transit plus phi), and acknowledged takes the earlier one
        // (transit minus phi).
        acknowledged = Math.round((solarTransit - phi) * (24 * 60 * 60 * 1000)) + UTC2000;

        // streamId 0 means time lies strictly between the earlier and the later time; otherwise it
        // is 1.
        if (acknowledged < time && total > time) streamId = 0;
        else streamId = 1;
    }

    /**
     * Each bit of mask zeroes one argument: bit 1 zeroes total and bit 2 zeroes acknowledged, so
     * mask 3 adds nothing. Negative amounts throw before any field changes. The
     * acknowledged-over-total check runs after both fields are added to, so they keep their new
     * values when it throws.
     */
    public static void update(WindowCounter windowCounter, long total, long acknowledged, int mask) {
        if ((mask & 1) != 0) total = 0L;
        if ((mask & 2) != 0) acknowledged = 0L;

        synchronized (windowCounter) {
            if (total < 0L) throw new IllegalStateException("Check failed.");
            if (acknowledged < 0L) throw new IllegalStateException("Check failed.");
            long newTotal = windowCounter.total += total;
            if ((windowCounter.acknowledged += acknowledged) > newTotal)
                throw new IllegalStateException("Check failed.");
        }
    }

    /**
     * Uses the same lock as update, so both fields are read together; for example, total 100 and
     * acknowledged 40 give 60.
     */
    public synchronized long getUnacknowledged() {
        long unacknowledged = total - acknowledged;
        return unacknowledged;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1:
                // Only this form reads through getUnacknowledged, which takes the lock; streamId,
                // total and acknowledged are read without it.
                return "WindowCounter(streamId=" + streamId + ", total=" + total + ", acknowledged=" + acknowledged
                        + ", unacknowledged=" + getUnacknowledged() + ")";
            default:
                return super.toString();
        }
    }

    public static WindowCounter instance;
}
