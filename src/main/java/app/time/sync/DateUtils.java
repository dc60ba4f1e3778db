/*
 * Singleton helpers that compare times against the current local calendar, using the time zone and
 * locale that Calendar.getInstance picks.
 */
package app.time.sync;

import java.util.Calendar;

import kotlin.Pair;

public final class DateUtils {

    public static final DateUtils INSTANCE = new DateUtils();

    private DateUtils() {

    }

    // Tells whether the given time has the same day of year as now, together with the current calendar
    public final Pair<Boolean, Calendar> compareDayWith(long compareTime) {
        Calendar today = Calendar.getInstance();
        Calendar compareCalendar = Calendar.getInstance();

        compareCalendar.setTimeInMillis(compareTime);
        // Only DAY_OF_YEAR is compared, not the year, so two times with the same day number in
        // different years also count as the same day.
        boolean same = today.get(Calendar.DAY_OF_YEAR) == compareCalendar.get(Calendar.DAY_OF_YEAR);

        return new Pair<>(same, today);
    }

    public final boolean isTimeAfter(int hourOfDay, int minute) {
        Calendar now = Calendar.getInstance();
        Calendar targetTime = Calendar.getInstance();
        // Seconds and milliseconds keep their current values and the target is built just after
        // now, so at exactly 14:30 a target of 14:30 returns false.
        targetTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
        targetTime.set(Calendar.MINUTE, minute);
        return now.after(targetTime);
    }
}
