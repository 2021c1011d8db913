/*
 * Turns a pickup point from the API into a SelectPointDto for the map list, with title and address
 * lines chosen by point kind, a distance label, and an opening status worked out from the device
 * clock. toSelectPoint unpacks a Point and hands its fields to buildSelectPoint. buildSelectPoint
 * runs every opening-hour string through parseTime, using the HH:mm:ss formatter built once in the
 * constructor. The status check first tests for round-the-clock hours, then looks for a slot today
 * that covers now, then scans forward through the week for the next start.
 */
package app.pudo;

import android.content.res.Resources;


import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.maps.model.LatLng;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import pl.com.lanlalix.mobile.app.base.api.models.enums.PudoTypeGroup;
import pl.com.lanlalix.mobile.app.base.api.models.responses.Address;
import pl.com.lanlalix.mobile.app.base.api.models.responses.OpeningHour;
import pl.com.lanlalix.mobile.app.base.api.models.responses.sending.Point;
import pl.com.lanlalix.mobile.app.base.data.dto.NextOpening;
import pl.com.lanlalix.mobile.app.base.data.dto.OpeningInfo;
import pl.com.lanlalix.mobile.app.base.data.dto.SelectPointDto;
import pl.com.lanlalix.mobile.app.base.data.enum_.OpeningStatus;
import pl.com.lanlalix.mobile.app.base.data.enum_.PointType;
import pl.com.lanlalix.mobile.app.release.R;

import kotlin.ranges.IntRange;

import timber.log.Timber;

public final class PointToDtoMapper implements PointMapper {
    public final Resources resources;
    public final DateTimeFormatter timeFormatter;

    public PointToDtoMapper(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.resources = resources;
        // Every from/to value must carry seconds, e.g. "08:00:00"; "08:00" fails to parse, and
        // parseTime returns null for it.
        this.timeFormatter = DateTimeFormatter.ofPattern("HH:mm:ss", Locale.forLanguageTag("pl"));
    }

    /**
     * address is read directly, so it must be non-null. A null openingHours leaves openingInfo
     * null, while an empty list gives CLOSED with no text.
     */
    public final SelectPointDto buildSelectPoint(Address address, String pudoId, String name, LatLng latLng, PudoTypeGroup pudoTypeGroup, Float distance, boolean matchingFilters, List<OpeningHour> openingHours) {
        String postalCode = address.getPostalCode();
        // The postal code is rebuilt from its first two and last three characters joined by a
        // dash, so "00123" and "00-123" both become "00-123". A null code prints "null-null"
        // before the city.
        String postalPrefix = postalCode != null ? StringsKt.take(postalCode, 2) : null;
        String postalCode2 = address.getPostalCode();
        String postalCity = postalPrefix + "-" + (postalCode2 != null ? StringsKt.takeLast(postalCode2, 3) : null) + " " + address.getCity();
        String thirdLine = "";
        String title;
        String firstLine;
        String secondLine;
        // Lockers show the street address first and postal code/city second, with an empty third
        // line; other kinds show the point name, then the street, then postal code/city.
        if (pudoTypeGroup == PudoTypeGroup.LOCKER) {
            title = this.resources.getString(R.string.map_locker_title, pudoId);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            firstLine = address.getAddress();
            if (firstLine == null) {
                firstLine = "";
            }
            secondLine = postalCity;
        } else {
            title = this.resources.getString(R.string.map_pickup_station_title, pudoId);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            secondLine = address.getAddress();
            if (secondLine == null) {
                secondLine = "";
            }
            firstLine = name;
            thirdLine = postalCity;
        }
        String distanceText = null;
        if (distance != null) {
            // From 1000 m up the distance is shown in km with up to two decimals and a comma, e.g.
            // 1534.0 gives "1,53 km". Below that the metres are truncated, e.g. 999.9 gives "999
            // m".
            if (distance.floatValue() >= 1000.0f) {
                DecimalFormatSymbols instance = DecimalFormatSymbols.getInstance(Locale.getDefault());
                instance.setDecimalSeparator(',');
                String formatted = new DecimalFormat("#,##0.##", instance).format(Float.valueOf(distance.floatValue() / 1000.0f));
                Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                distanceText = formatted.concat(" km");
            } else {
                distanceText = ((int) distance.floatValue()) + " m";
            }
        }
        OpeningInfo openingInfo = null;
        if (openingHours != null) {
            // OpeningHour day values are compared against this ISO number, which runs from Monday
            // 1 to Sunday 7.
            LocalDateTime now = LocalDateTime.now();
            int today = now.getDayOfWeek().getValue();
            LocalTime localTime = now.toLocalTime();
            if (openingHours.isEmpty()) {
                openingInfo = new OpeningInfo(OpeningStatus.CLOSED, null);
            } else {
                ArrayList days = new ArrayList(CollectionsKt.collectionSizeOrDefault(openingHours, 10));
                for (OpeningHour hour : openingHours) {
                    days.add(Integer.valueOf(hour.getDayOfWeek()));
                }
                // open around the clock on every day of the week
                boolean alwaysOpen = false;
                // Round-the-clock needs all seven distinct day numbers and every entry exactly
                // 00:00:00 to 23:45:00; one differing slot sends the point down the normal path.
                if (CollectionsKt.toSet(days).size() == 7) {
                    alwaysOpen = true;
                    for (OpeningHour hour : openingHours) {
                        if (!(Intrinsics.areEqual(hour.getFrom(), "00:00:00") && Intrinsics.areEqual(hour.getTo(), "23:45:00"))) {
                            alwaysOpen = false;
                            break;
                        }
                    }
                }
                if (alwaysOpen) {
                    openingInfo = new OpeningInfo(OpeningStatus.OPEN, this.resources.getString(R.string.opening_twenty_four_seven));
                } else {
                    ArrayList todayHours = new ArrayList();
                    for (OpeningHour hour : openingHours) {
                        if (hour.getDayOfWeek() == today) {
                            todayHours.add(hour);
                        }
                    }
                    // Today's slots are sorted by start and checked for one that contains now,
                    // with both ends inclusive; slots whose start fails to parse are dropped.
                    if (!todayHours.isEmpty()) {
                        Intrinsics.checkNotNull(localTime);
                        ArrayList startPairs = new ArrayList();
                        for (Object obj : todayHours) {
                            OpeningHour hour = (OpeningHour) obj;
                            LocalTime time = parseTime(hour.getFrom());
                            Pair pair = time != null ? new Pair(time, hour) : null;
                            if (pair != null) {
                                startPairs.add(pair);
                            }
                        }
                        Iterator pairIterator = CollectionsKt.sortedWith(startPairs, (Comparator<Pair>) (a, b) -> ((LocalTime) a.getFirst()).compareTo((LocalTime) b.getFirst())).iterator();
                        while (pairIterator.hasNext()) {
                            Pair pair = (Pair) pairIterator.next();
                            LocalTime fromTime = (LocalTime) pair.getFirst();
                            LocalTime toTime = parseTime(((OpeningHour) pair.getSecond()).getTo());
                            // A slot whose end fails to parse is skipped. When slots overlap, the
                            // earliest-starting one that contains now wins.
                            if (toTime != null && localTime.compareTo(fromTime) >= 0 && localTime.compareTo(toTime) <= 0) {
                                // Under 45 minutes to closing gives CLOSE_SOON, e.g. now 17:20
                                // with closing at 18:00 is 40 minutes. The LocalTime itself is
                                // passed as the format argument.
                                OpeningStatus openingStatus = Duration.between(localTime, toTime).toMinutes() < 45 ? OpeningStatus.CLOSE_SOON : OpeningStatus.OPEN;
                                String closingText = this.resources.getString(R.string.opening_closing_at, toTime);
                                openingInfo = new OpeningInfo(openingStatus, closingText);
                                break;
                            }
                        }
                    }
                    // Reached when no slot covers now, including when today has no slots at all.
                    if (openingInfo == null) {
                        Intrinsics.checkNotNull(localTime);
                        // remaining days of this week first, then the days before today
                        Collection restOfWeek = (Collection) CollectionsKt.toList(new IntRange(today, 7));
                        Iterator dayIterator = CollectionsKt.plus(restOfWeek, RangesKt.until(1, today)).iterator();
                        NextOpening nextOpening = null;
                        search:
                        while (dayIterator.hasNext()) {
                            int day = ((Number) dayIterator.next()).intValue();
                            ArrayList dayHours = new ArrayList();
                            for (OpeningHour hour : openingHours) {
                                if (hour.getDayOfWeek() == day) {
                                    dayHours.add(hour);
                                }
                            }
                            // compareValues orders a null (unparseable) start first, and the loop
                            // below skips it.
                            for (OpeningHour hour : (List<OpeningHour>) CollectionsKt.sortedWith(dayHours, (Comparator<OpeningHour>) (a, b) -> kotlin.comparisons.ComparisonsKt.compareValues(parseTime(a.getFrom()), parseTime(b.getFrom())))) {
                                LocalTime fromTime = parseTime(hour.getFrom());
                                // On any day other than today, the earliest parseable start wins.
                                // The labelled break ends both loops at the first hit.
                                if (fromTime == null || day == today && fromTime.isBefore(localTime)) {
                                    continue;
                                }
                                DayOfWeek dayOfWeek = DayOfWeek.of(day);
                                Intrinsics.checkNotNullExpressionValue(dayOfWeek, "of(...)");
                                nextOpening = new NextOpening(dayOfWeek, fromTime);
                                break search;
                            }
                        }
                        if (nextOpening != null) {
                            // A hit on today uses the today-at text; any other day uses a short
                            // Polish day name from DayOfWeek. Both cases report CLOSED.
                            if (nextOpening.getDayOfWeek().getValue() == today) {
                                OpeningStatus openingStatus2 = OpeningStatus.CLOSED;
                                String openText = this.resources.getString(R.string.opening_open_from_today_at, nextOpening.getFromTime());
                                openingInfo = new OpeningInfo(openingStatus2, openText);
                            } else {
                                OpeningStatus openingStatus3 = OpeningStatus.CLOSED;
                                String openText = this.resources.getString(R.string.opening_open_from_day_at, nextOpening.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.forLanguageTag("pl")), nextOpening.getFromTime());
                                openingInfo = new OpeningInfo(openingStatus3, openText);
                            }
                        } else {
                            // No parseable start anywhere in the week leaves CLOSED with no text.
                            openingInfo = new OpeningInfo(OpeningStatus.CLOSED, null);
                        }
                    }
                }
            }
        }
        // The point type uses the same locker test as the title; the last argument is always false
        // here.
        return new SelectPointDto(title, firstLine, secondLine, thirdLine, pudoTypeGroup == PudoTypeGroup.LOCKER ? PointType.LOCKER : PointType.PICKUP_POINT, latLng, pudoId, address, distanceText, matchingFilters, openingInfo, false);
    }

    /**
     * A malformed string is logged and returns null instead of throwing; every caller here checks
     * for null.
     */
    public final LocalTime parseTime(String time) {
        try {
            return LocalTime.parse(time, this.timeFormatter);
        } catch (DateTimeParseException e) {
            Timber.e(e, "Failed to parse time: " + time);
            return null;
        }
    }

    public final SelectPointDto toSelectPoint(Point point) {
        Intrinsics.checkNotNullParameter(point, "point");
        Address address = point.getAddress();
        String pudoId = point.getPudoId();
        String name = point.getName();
        LatLng latLng = new LatLng(point.getLatitude(), point.getLongitude());
        PudoTypeGroup pudoTypeGroup = point.getPudoTypeGroup();
        Float distance = point.getDistance();
        Boolean matchingFilters = point.getMatchingFilters();
        // A missing matchingFilters flag counts as matching.
        return buildSelectPoint(address, pudoId, name, latLng, pudoTypeGroup, distance, matchingFilters != null ? matchingFilters.booleanValue() : true, point.getOpeningHours());
    }
}
