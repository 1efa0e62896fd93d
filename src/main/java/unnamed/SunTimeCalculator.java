/*
 * Works out, for one instant and location, the crossing times as epoch milliseconds plus a status
 * flag, storing them in the sunrise, sunset and status fields for the caller to read after
 * computeSunTimes returns. The instant is turned into days since a fixed epoch, a solar anomaly
 * and ecliptic longitude are derived from it, and the hour angle from latitude and declination
 * gives the spread on either side of the transit.
 */
package unnamed;

public final class SunTimeCalculator {
    public static SunTimeCalculator instance;
    public long sunrise;
    public long sunset;
    public int status;

    // Computes the solar transit and the times the sun crosses -6 degrees for the given day and location.
    public final void computeSunTimes(long timeInMillis, double latitude, double longitude) {
        // Dividing milliseconds by 8.64E07, the number of milliseconds in a day, gives fractional
        // days.
        float daysSinceJan1St2000 = (timeInMillis - 946728000000L) / 8.64E07F;
        float meanAnomaly = 0.01720197F * daysSinceJan1St2000 + 6.24006F;
        double anomaly = meanAnomaly;
        double firstCorrection = Math.sin(anomaly) * 0.03341960161924362 + anomaly;
        double secondCorrection = Math.sin(2.0F * meanAnomaly) * 0.00034906598739326 + firstCorrection;
        double eclipticLongitude = Math.sin(meanAnomaly * 3.0F) * 5.236000106378924e-06 + secondCorrection + 1.796593063 + 3.141592653589793;
        double longitudePart = -longitude / 360.0;
        double approxNoon = Math.round(daysSinceJan1St2000 - 0.0009F - longitudePart) + 0.0009F + longitudePart;
        double correctedNoon = Math.sin(anomaly) * 0.0053 + approxNoon;
        double sunTransit = Math.sin(2.0 * eclipticLongitude) * -0.0069 + correctedNoon;
        double sinEclipticLongitude = Math.sin(eclipticLongitude);
        double declination = Math.asin(Math.sin(0.4092797040939331) * sinEclipticLongitude);
        // Latitude is converted from degrees to radians.
        double latitudeRad = 0.01745329238474369 * latitude;
        double sinTwilightAltitude = Math.sin(-0.10471975803375244);
        double sinLatitude = Math.sin(latitudeRad);
        double numerator = sinTwilightAltitude - Math.sin(declination) * sinLatitude;
        double cosLatitude = Math.cos(latitudeRad);
        double cosHourAngle = numerator / (Math.cos(declination) * cosLatitude);

        // At or above 1 the sun never reaches the crossing that day and status is 1; at or below
        // -1 it never drops below it and status is 0. Both cases leave sunrise and sunset at -1.
        if (cosHourAngle >= 1.0) {
            status = 1;
        } else {
            if (!(cosHourAngle <= -1.0)) {
                // Dividing by 2π turns the hour angle into a fraction of a day. Example:
                // cosHourAngle 0 gives acos π/2, which is 0.25 day, so sunrise and sunset fall 6
                // hours either side of the transit.
                double hourAngle = (float) (Math.acos(cosHourAngle) / 6.283185307179586);
                sunrise = Math.round((sunTransit - hourAngle) * 8.64E07) + 946728000000L;
                sunset = Math.round((sunTransit + hourAngle) * 8.64E07) + 946728000000L;
                // status is 0 only when the given instant lies strictly between the computed
                // sunrise and sunset, otherwise 1.
                if (sunrise < timeInMillis && sunset > timeInMillis) {
                    status = 0;
                } else {
                    status = 1;
                }
                return;
            }
            status = 0;
        }
        sunrise = -1L;
        sunset = -1L;
    }
}
