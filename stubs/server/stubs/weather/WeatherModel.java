/*
 * Stand-in for the weather data behind the app's four API hosts (AccuWeather-style locations,
 * forecasts and current conditions; WAQI-style air quality; sunrise-sunset). Those are paid or
 * keyed servers that a build here cannot reach, so this file computes the answers instead.
 *
 * Everything is computed from the request: the location key encodes the position (0.001 degree
 * grid), and the weather follows from that position and the time. Temperature comes from
 * latitude, elevation and day of year; cloud, rain, wind and pressure from slow waves whose
 * phases are taken from a hash of the position; sun times from the usual solar-position formulas;
 * moon age from the mean synodic month. The local clock of a place is UTC + round(lng / 15) hours.
 * Used only by WeatherServer (same folder).
 */
package stubs.weather;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class WeatherModel {

    /** A position on the key grid, with its clock offset and the phases of its weather waves. */
    static final class Place {
        final double lat, lng;
        final int tz;
        final ZoneOffset offset;
        final double[] phase = new double[8];
        final int elevation;

        Place(double lat, double lng) {
            this.lat = Math.round(lat * 1000) / 1000.0;
            this.lng = Math.round(lng * 1000) / 1000.0;
            // Unlike AccuWeather, which gives a place's real time zone and its daylight-saving
            // changes, this stub uses whole hours from longitude alone (clamped to -12..14) with
            // no daylight saving, so IsDaylightSaving is always false and NextOffsetChange is
            // null.
            this.tz = (int) Math.max(-12, Math.min(14, Math.round(this.lng / 15.0)));
            this.offset = ZoneOffset.ofHours(tz);
            // Weather phases come from a half-degree cell, so close places share their weather.
            long h = mix(Math.round(this.lat * 2) * 1_000_003L + Math.round(this.lng * 2));
            for (int i = 0; i < phase.length; i++) {
                h = mix(h + i);
                phase[i] = (h >>> 11) * 0x1.0p-53 * 2 * Math.PI;
            }
            this.elevation = (int) Math.max(0, Math.round(150 + 350 * Math.sin(this.lat * 0.13 + phase[0])
                    * Math.cos(this.lng * 0.11)));
        }

        /** Numeric key: (lat + 90) * 1000 then (lng + 180) * 1000 in six digits; 48.857,2.352 gives 138857182352. */
        String key() {
            // AccuWeather location keys are ids that the service assigns and that do not encode a
            // position; here the key is built from the rounded position, so every grid point has a
            // key and fromKey can decode any key without a lookup.
            long a = Math.round((lat + 90) * 1000), b = Math.round((lng + 180) * 1000);
            return Long.toString(a * 1_000_000L + b);
        }
    }

    private static long mix(long z) { // splitmix64 finaliser
        z += 0x9E3779B97F4A7C15L;
        z = (z ^ (z >>> 30)) * 0xBF58476D1CE4E5B9L;
        z = (z ^ (z >>> 27)) * 0x94D049BB133111EBL;
        return z ^ (z >>> 31);
    }

    /** null when |lat| > 90, |lng| > 180 or not finite. */
    static Place place(double lat, double lng) {
        if (!Double.isFinite(lat) || !Double.isFinite(lng) || Math.abs(lat) > 90 || Math.abs(lng) > 180) return null;
        return new Place(lat, lng);
    }

    /** Decodes a key made by {@link Place#key()}; throws NumberFormatException when malformed, null when out of range. */
    static Place fromKey(String key) {
        if (key == null || !key.matches("\\d{1,12}")) throw new NumberFormatException("bad key " + key);
        long k = Long.parseLong(key);
        long a = k / 1_000_000L, b = k % 1_000_000L;
        if (a > 180_000 || b > 360_000) return null;
        return place(a / 1000.0 - 90, b / 1000.0 - 180);
    }

    // ---------------------------------------------------------------- weather as a function of time

    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx");

    static String iso(OffsetDateTime t) { return t.format(ISO); }

    static double r1(double v) { return Math.round(v * 10) / 10.0 + 0.0; }

    private static double hoursOf(long epochSecond) { return epochSecond / 3600.0; }

    /** Cloud cover 0..1 at an instant. Drier around 25 degrees of latitude. */
    static double cloud(Place p, long epochSecond) {
        double t = hoursOf(epochSecond);
        double c = 0.5 + 0.28 * Math.sin(2 * Math.PI * t / 61 + p.phase[1])
                + 0.17 * Math.sin(2 * Math.PI * t / 23 + p.phase[2])
                + 0.05 * Math.sin(2 * Math.PI * t / 7 + p.phase[3]);
        c -= 0.15 * Math.exp(-Math.pow((Math.abs(p.lat) - 25) / 8, 2));
        return Math.max(0, Math.min(1, c));
    }

    static int precipProbability(double cloud) {
        return (int) Math.max(0, Math.min(100, Math.round((cloud - 0.55) / 0.45 * 100)));
    }

    /** Mean temperature in C at a fractional local day number (epoch day + hour / 24). */
    private static double meanAt(Place p, double x) {
        double al = Math.abs(p.lat);
        double dayOfYear = ((x % 365.2425) + 365.2425) % 365.2425 + 1;
        double season = 0.2 * al * Math.cos(2 * Math.PI * (dayOfYear - 200) / 365.25) * Math.signum(p.lat);
        double anomaly = 3 * Math.sin(2 * Math.PI * x / 9.0 + p.phase[4]);
        return 29 - 0.4 * al + season + anomaly - 6.5 * p.elevation / 1000.0;
    }

    /** Daily temperature range in C of a local day: wide under a clear midday sky. */
    private static double rangeOf(Place p, long epochDay) {
        return 6 + 5 * (1 - cloud(p, localEpoch(p, LocalDate.ofEpochDay(epochDay), 13 * 60)));
    }

    /**
     * Temperature in C at a local date-time: lowest near 03:00, highest near 15:00. Mean and
     * range change smoothly across midnight, so hour follows hour without jumps.
     */
    static double temperature(Place p, LocalDateTime t) {
        double hour = t.getHour() + t.getMinute() / 60.0;
        double x = t.toLocalDate().toEpochDay() + hour / 24;
        long d0 = (long) Math.floor(x - 0.5);
        double f = x - 0.5 - d0;
        double range = rangeOf(p, d0) * (1 - f) + rangeOf(p, d0 + 1) * f;
        return meanAt(p, x) + range / 2 * Math.sin(2 * Math.PI * (hour - 9) / 24);
    }

    static double dayMax(Place p, LocalDate d) { return temperature(p, d.atTime(15, 0)); }

    static double dayMin(Place p, LocalDate d) { return temperature(p, d.atTime(3, 0)); }

    static double windKmh(Place p, long epochSecond) {
        double t = hoursOf(epochSecond);
        return Math.max(0, 4 + Math.abs(p.lat) / 6 + 12 * (1 + Math.sin(2 * Math.PI * t / 37 + p.phase[5]))
                + 4 * Math.sin(2 * Math.PI * t / 5 + p.phase[6]));
    }

    static int windDegrees(Place p, long epochSecond) {
        double t = hoursOf(epochSecond);
        double deg = Math.toDegrees(p.phase[7]) + 70 * Math.sin(2 * Math.PI * t / 53 + p.phase[2]) + 360;
        return (int) Math.round(deg) % 360;
    }

    static double pressureMb(Place p, long epochSecond, double cloud) {
        return 1013 + 12 * Math.sin(2 * Math.PI * hoursOf(epochSecond) / 97 + p.phase[5]) - 10 * (cloud - 0.5);
    }

    static int humidity(double cloud, int precip) {
        return (int) Math.max(10, Math.min(100, Math.round(35 + 45 * cloud + 0.2 * precip)));
    }

    static double dewPoint(double tempC, int humidity) { // Magnus formula
        double g = Math.log(humidity / 100.0) + 17.62 * tempC / (243.12 + tempC);
        return 243.12 * g / (17.62 - g);
    }

    static double realFeel(double tempC, double windKmh, int humidity) {
        if (tempC <= 10) return tempC - 0.12 * windKmh;
        if (tempC >= 26) return tempC + 0.12 * (humidity - 40);
        return tempC - 0.04 * windKmh;
    }

    static long localEpoch(Place p, LocalDate d, double minutesOfDay) {
        return d.atStartOfDay().toEpochSecond(p.offset) + Math.round(minutesOfDay * 60);
    }

    static LocalDate today(Place p, Instant now) { return now.atOffset(p.offset).toLocalDate(); }

    // ---------------------------------------------------------------- sun and moon

    /** Sun for a local date: {rise, set} in local minutes after midnight, and noon declination. */
    static double[] sun(Place p, LocalDate d) {
        double g = 2 * Math.PI / 365 * (d.getDayOfYear() - 1);
        double eqTime = 229.18 * (0.000075 + 0.001868 * Math.cos(g) - 0.032077 * Math.sin(g)
                - 0.014615 * Math.cos(2 * g) - 0.040849 * Math.sin(2 * g));
        double decl = 0.006918 - 0.399912 * Math.cos(g) + 0.070257 * Math.sin(g) - 0.006758 * Math.cos(2 * g)
                + 0.000907 * Math.sin(2 * g) - 0.002697 * Math.cos(3 * g) + 0.00148 * Math.sin(3 * g);
        double lat = Math.toRadians(p.lat);
        double cosH = Math.cos(Math.toRadians(90.833)) / (Math.cos(lat) * Math.cos(decl)) - Math.tan(lat) * Math.tan(decl);
        // Polar day or night: keep a few minutes of day or night so both times exist.
        double ha = Math.toDegrees(Math.acos(Math.max(-0.9995, Math.min(0.9995, cosH))));
        double rise = 720 - 4 * (p.lng + ha) - eqTime + 60 * p.tz;
        double set = 720 - 4 * (p.lng - ha) - eqTime + 60 * p.tz;
        return new double[]{rise, set, decl, eqTime};
    }

    /** Sine of the sun's elevation at an instant (negative at night). */
    static double sunElevationSin(Place p, long epochSecond) {
        LocalDateTime utc = LocalDateTime.ofEpochSecond(epochSecond, 0, ZoneOffset.UTC);
        double[] s = sun(p, utc.toLocalDate());
        double solarMinutes = utc.getHour() * 60 + utc.getMinute() + s[3] + 4 * p.lng;
        double hourAngle = Math.toRadians(solarMinutes / 4 - 180);
        double lat = Math.toRadians(p.lat);
        return Math.sin(lat) * Math.sin(s[2]) + Math.cos(lat) * Math.cos(s[2]) * Math.cos(hourAngle);
    }

    static final double SYNODIC = 29.530588853;
    static final long NEW_MOON_2000 = 947182440L; // 2000-01-06T18:14Z

    static double moonAge(long epochSecond) {
        double age = ((epochSecond - NEW_MOON_2000) / 86400.0) % SYNODIC;
        return age < 0 ? age + SYNODIC : age;
    }

    static String moonPhase(double age) {
        String[] names = {"New", "WaxingCrescent", "First", "WaxingGibbous", "Full", "WaningGibbous", "Last", "WaningCrescent"};
        return names[(int) Math.floor((age / SYNODIC) * 8 + 0.5) % 8];
    }

    // ---------------------------------------------------------------- icons and phrases

    private static final String[] PHRASES = new String[45];

    static {
        String[] p = {"", "Sunny", "Mostly sunny", "Partly sunny", "Intermittent clouds", "Hazy sunshine",
                "Mostly cloudy", "Cloudy", "Dreary", "", "", "Fog", "Showers", "Mostly cloudy w/ showers",
                "Partly sunny w/ showers", "Thunderstorms", "Mostly cloudy w/ t-storms", "Partly sunny w/ t-storms",
                "Rain", "Flurries", "Mostly cloudy w/ flurries", "Partly sunny w/ flurries", "Snow",
                "Mostly cloudy w/ snow", "Ice", "Sleet", "Freezing rain", "", "", "Rain and snow", "Hot", "Cold",
                "Windy", "Clear", "Mostly clear", "Partly cloudy", "Intermittent clouds", "Hazy moonlight",
                "Mostly cloudy", "Partly cloudy w/ showers", "Mostly cloudy w/ showers",
                "Partly cloudy w/ t-storms", "Mostly cloudy w/ t-storms", "Mostly cloudy w/ flurries",
                "Mostly cloudy w/ snow"};
        System.arraycopy(p, 0, PHRASES, 0, p.length);
    }

    static String phrase(int icon) { return PHRASES[icon]; }

    /** An icon code in 1..44 (never 9, 10, 27, 28) for the given conditions. */
    static int icon(double cloud, int precip, double tempC, double windKmh, boolean day, int localHour) {
        boolean snow = tempC <= 0, mix = !snow && tempC <= 2, storm = tempC >= 24;
        if (precip >= 70) {
            if (snow) return precip >= 85 ? 22 : (day ? 23 : 44);
            if (mix) return 29;
            if (storm) return precip >= 85 ? 15 : (day ? 16 : 42);
            return precip >= 85 ? 18 : (day ? 13 : 40);
        }
        if (precip >= 40) {
            if (snow) return day ? 21 : 43;
            if (mix) return tempC <= 1 ? 25 : 29;
            if (storm) return day ? 17 : 41;
            return day ? 14 : 39;
        }
        if (localHour >= 4 && localHour <= 8 && cloud > 0.5 && cloud < 0.55) return 11;
        if (windKmh >= 45) return 32;
        if (day && tempC >= 35 && cloud < 0.3) return 30;
        if (tempC <= -15 && cloud < 0.3) return 31;
        if (cloud < 0.15) return day ? 1 : 33;
        if (cloud < 0.3) return day ? 2 : 34;
        if (cloud < 0.45) return day ? 3 : 35;
        if (cloud < 0.55) return day ? 4 : 36;
        if (cloud < 0.65) return day ? 6 : 38;
        return cloud > 0.9 && day ? 8 : 7;
    }

    static String direction(int degrees) {
        String[] names = {"N", "NNE", "NE", "ENE", "E", "ESE", "SE", "SSE", "S", "SSW", "SW", "WSW", "W", "WNW", "NW", "NNW"};
        return names[(int) Math.round(degrees / 22.5) % 16];
    }

    // ---------------------------------------------------------------- JSON shapes (maps and lists)

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> unit(double value, String unit, int unitType) {
        return obj("Value", r1(value), "Unit", unit, "UnitType", unitType);
    }

    static Map<String, Object> temp(double c, boolean metric) {
        return metric ? unit(c, "C", 17) : unit(c * 9 / 5 + 32, "F", 18);
    }

    static Map<String, Object> speed(double kmh, boolean metric) {
        return metric ? unit(kmh, "km/h", 7) : unit(kmh / 1.609344, "mi/h", 9);
    }

    static Map<String, Object> tempIndex(double c) { return obj("Metric", temp(c, true), "Imperial", temp(c, false)); }

    static Map<String, Object> dir(int degrees) {
        String d = direction(degrees);
        return obj("Degrees", degrees, "Localized", d, "English", d);
    }

    /** The location object of the geoposition search and the IP lookup. */
    static Map<String, Object> location(Place p) {
        // AccuWeather names a real city here; this stub names the place by its rounded
        // coordinates, so 48.857,2.352 gives "48.857N 2.352E".
        String name = String.format(Locale.ROOT, "%.3f%s %.3f%s", Math.abs(p.lat), p.lat < 0 ? "S" : "N",
                Math.abs(p.lng), p.lng < 0 ? "W" : "E");
        String zone = p.tz == 0 ? "GMT" : String.format(Locale.ROOT, "GMT%+03d", p.tz);
        String etc = p.tz == 0 ? "Etc/GMT" : String.format(Locale.ROOT, "Etc/GMT%+d", -p.tz);
        // A real geoposition search returns the actual region, country and administrative area;
        // this stub gives the same placeholder "ZZ"/"Unknown" for all three at every position.
        Map<String, Object> unknown = obj("ID", "ZZ", "LocalizedName", "Unknown", "EnglishName", "Unknown");
        return obj("Version", 1, "Key", p.key(), "Type", "City", "Rank", 85,
                "LocalizedName", name, "EnglishName", name, "PrimaryPostalCode", "",
                "Region", unknown, "Country", unknown,
                "AdministrativeArea", obj("ID", "ZZ", "LocalizedName", "Unknown", "EnglishName", "Unknown",
                        "Level", 1, "LocalizedType", "Area", "EnglishType", "Area", "CountryID", "ZZ"),
                "TimeZone", obj("Code", zone, "Name", etc, "GmtOffset", p.tz, "IsDaylightSaving", false,
                        "NextOffsetChange", null),
                "GeoPosition", obj("Latitude", p.lat, "Longitude", p.lng, "Elevation",
                        obj("Metric", unit(p.elevation, "m", 5), "Imperial", unit(p.elevation * 3.28084, "ft", 0))),
                "IsAlias", false, "SupplementalAdminAreas", List.of(), "DataSets", List.of());
    }

    /** One hour of weather at an instant, in the keys of the hourly forecast. */
    static Map<String, Object> hourly(Place p, long epochSecond, boolean metric) {
        LocalDateTime local = LocalDateTime.ofEpochSecond(epochSecond, 0, p.offset);
        // Unlike AccuWeather's observed and forecast data, every value here is computed from
        // position and time alone, so repeated calls for the same place and hour give the same
        // numbers.
        double c = cloud(p, epochSecond), t = temperature(p, local), w = windKmh(p, epochSecond);
        int precip = precipProbability(c), hum = humidity(c, precip), deg = windDegrees(p, epochSecond);
        boolean day = sunElevationSin(p, epochSecond) > 0;
        int icon = icon(c, precip, t, w, day, local.getHour());
        double uv = day ? Math.max(0, 12 * sunElevationSin(p, epochSecond) * (1 - 0.7 * c)) : 0;
        return obj("DateTime", iso(OffsetDateTime.of(local, p.offset)), "EpochDateTime", epochSecond,
                "WeatherIcon", icon, "IconPhrase", phrase(icon), "HasPrecipitation", precip >= 40,
                "IsDaylight", day,
                "Temperature", temp(t, metric), "RealFeelTemperature", temp(realFeel(t, w, hum), metric),
                "DewPoint", temp(dewPoint(t, hum), metric),
                "Wind", obj("Speed", speed(w, metric), "Direction", dir(deg)),
                "WindGust", obj("Speed", speed(w * 1.4, metric)),
                "RelativeHumidity", hum,
                "Visibility", metric ? unit(16 - 12 * precip / 100.0, "km", 6) : unit((16 - 12 * precip / 100.0) / 1.609344, "mi", 2),
                "UVIndex", (int) Math.round(uv), "UVIndexText", uvText((int) Math.round(uv)),
                "PrecipitationProbability", precip, "RainProbability", t > 0 ? precip : 0,
                "SnowProbability", t <= 2 ? precip : 0, "IceProbability", 0,
                "CloudCover", (int) Math.round(c * 100));
    }

    static String uvText(int uv) {
        return uv <= 2 ? "Low" : uv <= 5 ? "Moderate" : uv <= 7 ? "High" : uv <= 10 ? "Very High" : "Extreme";
    }

    /** The next {@code hours} whole hours after now. */
    static List<Object> hourlyForecast(Place p, Instant now, int hours, boolean metric) {
        long first = now.truncatedTo(ChronoUnit.HOURS).getEpochSecond() + 3600;
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < hours; i++) list.add(hourly(p, first + 3600L * i, metric));
        return list;
    }

    /** Half a day (day 07-19 or night 19-07) summarised at its middle. */
    private static Map<String, Object> halfDay(Place p, LocalDate d, boolean day, boolean metric) {
        long mid = localEpoch(p, d, day ? 13 * 60 : 25 * 60);
        double c = cloud(p, mid);
        int precip = 0;
        for (int h = 0; h < 12; h++) precip = Math.max(precip, precipProbability(cloud(p, localEpoch(p, d, (day ? 7 : 19) * 60 + h * 60))));
        double t = day ? dayMax(p, d) : dayMin(p, d);
        double w = windKmh(p, mid);
        int icon = icon(c, precip, t, w, day, day ? 13 : 1);
        String phrase = phrase(icon);
        String longPhrase = phrase + (w >= 30 ? " and breezy" : "")
                + (precip >= 20 ? String.format(Locale.ROOT, "; %d%% chance of %s", precip, t <= 0 ? "snow" : "rain") : "");
        int rain = t > 0 ? precip : 0;
        return obj("Icon", icon, "IconPhrase", phrase, "HasPrecipitation", precip >= 40,
                "ShortPhrase", phrase, "LongPhrase", longPhrase,
                "PrecipitationProbability", precip, "ThunderstormProbability", t >= 24 ? precip / 2 : 0,
                "RainProbability", rain, "SnowProbability", t <= 2 ? precip : 0, "IceProbability", 0,
                "Wind", obj("Speed", speed(w, metric), "Direction", dir(windDegrees(p, mid))),
                "WindGust", obj("Speed", speed(w * 1.4, metric), "Direction", dir(windDegrees(p, mid))),
                "HoursOfPrecipitation", r1(12 * precip / 100.0 * c), "CloudCover", (int) Math.round(c * 100));
    }

    static Map<String, Object> daily(Place p, LocalDate d, boolean metric) {
        double[] s = sun(p, d);
        OffsetDateTime midnight = d.atStartOfDay().atOffset(p.offset);
        OffsetDateTime rise = midnight.plusSeconds(Math.round(s[0] * 60)), set = midnight.plusSeconds(Math.round(s[1] * 60));
        OffsetDateTime seven = midnight.plusHours(7);
        double age = moonAge(midnight.plusHours(12).toEpochSecond());
        // The moon rises about 50 minutes later each day after new moon, near sunrise at new moon.
        OffsetDateTime moonRise = midnight.plusSeconds(Math.round((((s[0] + age * 1440 / SYNODIC) % 1440 + 1440) % 1440) * 60));
        OffsetDateTime moonSet = moonRise.plusMinutes(745);
        double min = dayMin(p, d), max = dayMax(p, d);
        double dayHours = (s[1] - s[0]) / 60;
        double dayCloud = cloud(p, localEpoch(p, d, 13 * 60));
        return obj("Date", iso(seven), "EpochDate", seven.toEpochSecond(),
                "Sun", obj("Rise", iso(rise), "EpochRise", rise.toEpochSecond(), "Set", iso(set), "EpochSet", set.toEpochSecond()),
                "Moon", obj("Rise", iso(moonRise), "EpochRise", moonRise.toEpochSecond(),
                        "Set", iso(moonSet), "EpochSet", moonSet.toEpochSecond(),
                        "Phase", moonPhase(age), "Age", (int) Math.floor(age)),
                "Temperature", obj("Minimum", temp(min, metric), "Maximum", temp(max, metric)),
                "RealFeelTemperature", obj("Minimum", temp(min - 2, metric), "Maximum", temp(max + 1, metric)),
                "HoursOfSun", r1(dayHours * (1 - dayCloud)),
                "Day", halfDay(p, d, true, metric), "Night", halfDay(p, d, false, metric),
                "Sources", List.of("stub"));
    }

    static Map<String, Object> dailyForecast(Place p, Instant now, int days, boolean metric) {
        LocalDate today = today(p, now);
        List<Object> list = new ArrayList<>();
        String headline = null;
        LocalDate headlineDay = today;
        for (int i = 0; i < days; i++) {
            LocalDate d = today.plusDays(i);
            Map<String, Object> item = daily(p, d, metric);
            list.add(item);
            @SuppressWarnings("unchecked") Map<String, Object> day = (Map<String, Object>) item.get("Day");
            int precip = (int) day.get("PrecipitationProbability");
            // The headline is built here from the first day whose daytime precipitation
            // probability is at least 40, rather than written by the service as AccuWeather's
            // headlines are; its severity is always 5 and it never has an end date.
            if (headline == null && precip >= 40) {
                String when = i == 0 ? " today" : " " + d.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
                headline = (precip >= 70 ? "" : "Chance of ") + (dayMax(p, d) <= 0 ? "snow" : "rain") + when;
                headline = Character.toUpperCase(headline.charAt(0)) + headline.substring(1);
                headlineDay = d;
            }
        }
        if (headline == null) headline = "Dry weather for the next " + days + (days == 1 ? " day" : " days");
        OffsetDateTime eff = headlineDay.atTime(7, 0).atOffset(p.offset);
        return obj("Headline", obj("EffectiveDate", iso(eff), "EffectiveEpochDate", eff.toEpochSecond(),
                        "Severity", 5, "Text", headline, "Category", headline.contains("snow") || headline.startsWith("Snow") ? "snow" : headline.startsWith("Dry") ? "" : "rain",
                        "EndDate", null, "EndEpochDate", null),
                "DailyForecasts", list);
    }

    /** Current conditions (details) at now, in both unit systems. */
    static List<Object> current(Place p, Instant now) {
        long t = now.getEpochSecond() / 60 * 60;
        LocalDateTime local = LocalDateTime.ofEpochSecond(t, 0, p.offset);
        // AccuWeather reports the latest observation, while this stub computes conditions at now
        // rounded down to the whole minute. It always returns a list with exactly one item,
        // whether or not details were asked for.
        double c = cloud(p, t), temp = temperature(p, local), w = windKmh(p, t);
        int precip = precipProbability(c), hum = humidity(c, precip), deg = windDegrees(p, t);
        boolean day = sunElevationSin(p, t) > 0;
        int icon = icon(c, precip, temp, w, day, local.getHour());
        int uv = (int) Math.round(day ? Math.max(0, 12 * sunElevationSin(p, t) * (1 - 0.7 * c)) : 0);
        double vis = icon == 11 ? 0.4 : 16 - 12 * precip / 100.0, mb = pressureMb(p, t, c);
        double past = pressureMb(p, t - 3 * 3600, cloud(p, t - 3 * 3600));
        String tendency = mb - past > 1 ? "Rising" : past - mb > 1 ? "Falling" : "Steady";
        Map<String, Object> range6 = obj("Minimum", tempIndex(Math.min(temp, temperature(p, local.minusHours(6)))),
                "Maximum", tempIndex(Math.max(temp, temperature(p, local.minusHours(6)))));
        double min24 = Double.MAX_VALUE, max24 = -Double.MAX_VALUE, min12 = min24, max12 = max24;
        for (int h = 0; h <= 24; h++) {
            double v = temperature(p, local.minusHours(h));
            min24 = Math.min(min24, v);
            max24 = Math.max(max24, v);
            if (h <= 12) { min12 = Math.min(min12, v); max12 = Math.max(max12, v); }
        }
        Map<String, Object> item = obj("LocalObservationDateTime", iso(OffsetDateTime.of(local, p.offset)),
                "EpochTime", t, "WeatherText", phrase(icon), "WeatherIcon", icon,
                "HasPrecipitation", precip >= 70, "PrecipitationType", precip >= 70 ? (temp <= 0 ? "Snow" : "Rain") : null,
                "IsDayTime", day,
                "Temperature", tempIndex(temp), "RealFeelTemperature", tempIndex(realFeel(temp, w, hum)),
                "RelativeHumidity", hum, "DewPoint", tempIndex(dewPoint(temp, hum)),
                "Wind", obj("Direction", dir(deg), "Speed", obj("Metric", speed(w, true), "Imperial", speed(w, false))),
                "WindGust", obj("Speed", obj("Metric", speed(w * 1.4, true), "Imperial", speed(w * 1.4, false))),
                "UVIndex", uv, "UVIndexText", uvText(uv),
                "Visibility", obj("Metric", unit(vis, "km", 6), "Imperial", unit(vis / 1.609344, "mi", 2)),
                "ObstructionsToVisibility", icon == 11 ? "F" : "",
                "CloudCover", (int) Math.round(c * 100),
                "Pressure", obj("Metric", unit(mb, "mb", 14), "Imperial", unit(mb * 0.0295300, "inHg", 12)),
                "PressureTendency", obj("LocalizedText", tendency, "Code", tendency.substring(0, 1)),
                "TemperatureSummary", obj("Past6HourRange", range6,
                        "Past12HourRange", obj("Minimum", tempIndex(min12), "Maximum", tempIndex(max12)),
                        "Past24HourRange", obj("Minimum", tempIndex(min24), "Maximum", tempIndex(max24))));
        return List.of(item);
    }

    /** WAQI-style air quality feed for a position. */
    static Map<String, Object> airQuality(Place p, Instant now) {
        long t = now.getEpochSecond() / 3600 * 3600;
        double c = cloud(p, t);
        // More pollution in the busy northern mid-latitudes, less under rain and wind.
        double base = 25 + 60 * Math.exp(-Math.pow((p.lat - 32) / 14, 2));
        double aqi = base * (1.2 - 0.6 * precipProbability(c) / 100.0) * (1.3 - windKmh(p, t) / 60)
                + 15 * (1 + Math.sin(2 * Math.PI * t / 3600 / 71 + p.phase[3]));
        int value = (int) Math.max(3, Math.min(400, Math.round(aqi)));
        LocalDateTime local = LocalDateTime.ofEpochSecond(t, 0, p.offset);
        String tz = OffsetDateTime.of(local, p.offset).format(DateTimeFormatter.ofPattern("xxx"));
        // WAQI returns a real station index, its attributions and a station URL; this stub derives
        // idx from the hash of the location key, leaves attributions and url empty, and names the
        // city by its coordinates.
        return obj("status", "ok", "data", obj("aqi", value, "idx", Math.abs(p.key().hashCode() % 100000),
                "attributions", List.of(),
                "city", obj("geo", List.of(p.lat, p.lng), "name", location(p).get("LocalizedName"), "url", ""),
                "dominentpol", "pm25",
                "iaqi", obj("pm25", obj("v", value), "pm10", obj("v", Math.round(value * 0.6)),
                        "t", obj("v", r1(temperature(p, local))), "h", obj("v", humidity(c, precipProbability(c))),
                        "p", obj("v", r1(pressureMb(p, t, c))), "w", obj("v", r1(windKmh(p, t) / 3.6))),
                "time", obj("s", local.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")), "tz", tz, "v", t + p.tz * 3600L)));
    }
}
