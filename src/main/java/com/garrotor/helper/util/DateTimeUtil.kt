/*
 * Date and time helpers in one stateless object: they parse and format server timestamps in the
 * yyyy-MM-dd'T'HH:mm:ss.SSS'Z' pattern, measure spans between instants, and turn millisecond spans
 * into countdown text and "ago" labels. Parsing and formatting go through getDate, getDateString
 * and the standard-time-zone converters, and most string-taking methods return 0, null or an empty
 * string when those yield nothing. The "ago" builders read unit labels from the activity behind a
 * BaseAct or BaseFrag context and look up each unit's length in seconds by that label. The only
 * shared value is standardTimeZone, and methods that need the current time read the clock on each
 * call.
 */
package com.garrotor.helper.util

import android.app.DatePickerDialog
import android.content.Context
import com.garrotor.base.BaseAct
import com.garrotor.base.BaseFrag
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import org.joda.time.DateTime
import org.joda.time.Weeks

object DateTimeUtil {

    /**
     * Zone id that getCurrentDate and getCurrentDateInServerFormat put on their formatter when
     * isTimeZon is true; otherwise the device default zone applies.
     */
    val standardTimeZone = "UTC"

    /**
     * Computes whole years between the given date and today. The month is stored straight into
     * Calendar, so it follows Calendar's zero-based month numbering, as DatePickerDialog also
     * uses.
     */
    fun getAge(year: Int, month: Int, day: Int): Int {
        val dob = Calendar.getInstance()
        val today = Calendar.getInstance()
        // Sets year and month, then the day of month, on a calendar that starts as now; only the
        // date fields are read later, so the time of day does not matter.
        dob[year, month] = day
        var age = today[Calendar.YEAR] - dob[Calendar.YEAR]
        // Age drops by one while today's month and day are before the birth month and day.
        if (today[Calendar.MONTH] < dob[Calendar.MONTH] || (today[Calendar.MONTH] == dob[Calendar.MONTH] && today[Calendar.DAY_OF_MONTH] < dob[Calendar.DAY_OF_MONTH])) {
            age--
        }
        return age
    }

    /**
     * Calendar.timeInMillis counts from the epoch, so the UTC zone here does not change the
     * returned instant compared with getCurrentMillis.
     */
    fun getCurrentUTCinMillis(): Long {
        val c = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        return c.timeInMillis
    }


    fun getCurrentMillis(): Long {
        val c = Calendar.getInstance()
        return c.timeInMillis
    }
    /** The same difference with the start date as receiver. */
    @JvmName("differenceInMillisOf") fun String?.differenceInMillis(endDate: String?): Long? = differenceInMillis(this, endDate)

    /**
     * Returns end minus start in milliseconds, so it is negative when the end is earlier. A null
     * or empty input or any exception gives 0; an unparsable start or end gives null.
     */
    fun differenceInMillis(startDate: String?, endDate: String?): Long? {
        if (startDate.isNullOrEmpty() || endDate.isNullOrEmpty()){
            return 0
        }

        return try {
            val startMillis = getDate(startDate,"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")?.time

            if (startMillis != null) {
                getDate(endDate,"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")?.time?.minus(startMillis)
            } else {
               null
            }
        } catch (e: Exception){
            0
        }
    }




    /**
     * Truncates toward zero: a gap of 1,999 ms gives 1, and a gap of -1,999 ms gives -1.
     */
    fun differenceInSeconds(startDate: Date, endDate: Date): Int {
        val diff = endDate.time - startDate.time
        return (diff / 1000).toInt()
    }


    /**
     * Strictly greater: when exactly timeMillis has elapsed since startMillis the result is still
     * false.
     */
    fun hasTimePassed(startMillis: Long, timeMillis: Long): Boolean {
        val currentTime = System.currentTimeMillis()
        val timeDiff = currentTime - startMillis
        if (timeDiff > timeMillis) {
            return true
        }
        return false
    }


    /**
     * Splits the absolute gap between the dates into days, hours, minutes and seconds and passes
     * them to the callback in that order, so the order of the two dates does not matter.
     */
    fun dateDifference(
        startDate: Date?,
        endDate: Date?,
        dateDifference: (days: Long, hours: Long, minutes: Long, seconds: Long) -> Unit
    ) {

        // a missing date counts as the epoch
        val diffInMillis = abs((endDate?.time ?: 0) - (startDate?.time ?: 0))

        // Example: a gap of 90,061,000 ms gives 1 day, and the remaining 3,661,000 ms gives 1
        // hour.
        val days = diffInMillis / (24 * 60 * 60 * 1000)
        val hours = diffInMillis % (24 * 60 * 60 * 1000) / (60 * 60 * 1000)
        // Continuing the example: 90,061,000 % 3,600,000 = 61,000 ms, and 61,000 % 60,000 = 1,000
        // ms, which is 1 second; the minutes line below gets 61,000 / 1000 / 60 = 1.
        val seconds = ((diffInMillis % (60 * 60 * 1000) % (60 * 1000)) / (1000))
        val totalMinutes = (diffInMillis % (60 * 1000 * 60) / 1000 / 60)

        dateDifference(days, hours, totalMinutes, seconds)
    }

    /**
     * Builds a compact age such as "1y 5w 3h", leaving out zero parts. A null date, an age under
     * one second, or a future date gives "now", because in that last case every part is zero or
     * negative.
     */
    fun timeSinceStringFor(date: Date?): String {

        if (date == null) {
            return "now"
        }
        // get current time
        val currentDate = Date()

        // difference in milli seconds
        val different: Long = currentDate.time - date.time

        // Years are counted as 365-day blocks and weeks come from the remaining days. Example: 400
        // days plus 3 hours gives 1y, 35 days, which is 5w, then 0d, and 3h.
        val years = TimeUnit.MILLISECONDS.toDays(different) / 365
        val weeks = (TimeUnit.MILLISECONDS.toDays(different) % 365) / 7
        val days = TimeUnit.MILLISECONDS.toDays(different) % 365 % 7
        val hours = TimeUnit.MILLISECONDS.toHours(different) % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(different) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(different) % 60

        val tempStrings: MutableList<String> = mutableListOf()
        if (years > 0) {
            tempStrings.add("${years}y")
        }
        if (weeks > 0) {
            tempStrings.add("${weeks}w")
        }
        if (days > 0) {
            tempStrings.add("${days}d")
        }
        if (hours > 0) {
            tempStrings.add("${hours}h")
        }
        if (minutes > 0) {
            tempStrings.add("${minutes}m")
        }
        if (seconds > 0) {
            tempStrings.add("${seconds}s")
        }

        return if (tempStrings.isNotEmpty()) tempStrings.joinToString(" ") else "now"

    }

    /**
     * The context must be a BaseAct, or a BaseFrag whose activity is a BaseAct; any other context
     * fails the cast. Each unit label returned by getString is a map key, so the lookup further
     * down relies on the labels being distinct.
     */
    fun getAgoTimeStringShort(context: Context, dateMillis: Long): String {
        val currentActivity = if (context is BaseAct) context else (context as BaseFrag).activity as BaseAct

        val timeUnitMap = HashMap<String, Int>()
        timeUnitMap["sec"] = 1
        timeUnitMap[currentActivity.getString("m")] = 60
        timeUnitMap[currentActivity.getString("hr")] = 60 * 60
        timeUnitMap[currentActivity.getString("d")] = 60 * 60 * 24
        timeUnitMap[currentActivity.getString("w")] = 604800
        timeUnitMap[currentActivity.getString("month_small")] = 2629743
        timeUnitMap[currentActivity.getString("y")] = 31556926

        val currentTimeInSec = TimeUnit.MILLISECONDS.toSeconds(Calendar.getInstance().timeInMillis)
        val thenTimeInSec = TimeUnit.MILLISECONDS.toSeconds(dateMillis)
        val differenceInSec = currentTimeInSec - thenTimeInSec
        // Anything under a minute, including a dateMillis in the future, gives the "just_now"
        // label.
        if (differenceInSec < 60) return currentActivity.getString("just_now")

        val timeUnit: String
        // Picks the largest unit the age has reached. From 24 to 48 hours the result is always "1"
        // plus the day label. Example: 5,400 s is under a day, so the hour label is used and the
        // value is 5,400 / 3,600 = 1.
        timeUnit = if (differenceInSec < 60 * 60) {
            currentActivity.getString("m")
        } else if (differenceInSec < 60 * 60 * 24) {
            currentActivity.getString("hr")
        } else if (differenceInSec < 60 * 60 * 48) {
            return "1${currentActivity.getString("d")}"
        } else if (differenceInSec < 604800) {
            currentActivity.getString("d")
        } else if (differenceInSec < 2629743) {
            currentActivity.getString("w")
        } else if (differenceInSec < 31556926) {
            currentActivity.getString("month_small")
        } else {
            currentActivity.getString("y")
        }

        // Integer division truncates, so 2 hours 59 minutes still shows as 2 hours.
        val unitValue = timeUnitMap[timeUnit]!!
        val value = differenceInSec / unitValue
        // month-range ages are shown in full weeks
        if (timeUnit == currentActivity.getString("month_small")) {
            return "${getFullWeeks(dateMillis, System.currentTimeMillis())}${currentActivity.getString("w")}"
        }
        return "$value$timeUnit"
    }

    /**
     * Joda counts only completed weeks between the two instants. Example: 20 days apart gives 2.
     */
    private fun getFullWeeks(startDate: Long, endDate: Long): Long {
        val billingStartDate = DateTime(startDate)
        val today = DateTime(endDate)
        return Weeks.weeksBetween(billingStartDate, today).weeks.toLong()
    }

    /**
     * endTimeSeconds is in epoch seconds. Integer division truncates toward zero, so 1.5 days left
     * gives 1, and a deadline less than a day past gives 0.
     */
    fun getDaysRemaining(endTimeSeconds: Long): Int{
        val currentTimeStamp = System.currentTimeMillis()/1000
        val endDate = endTimeSeconds
        val daysRemaining = (endDate-currentTimeStamp)/86400
        return daysRemaining.toInt()
    }


    /**
     * Same thresholds as getAgoTimeStringShort, but it uses longer unit labels, gives the
     * "yesterday" label for 24 to 48 hours, and fills the "time_ago" template with value, unit and
     * plural suffix.
     */
    fun getAgoTimeString(context: Context, dateMillis: Long): String {
        val currentActivity = if (context is BaseAct) context else (context as BaseFrag).activity as BaseAct

        val timeUnitMap = HashMap<String, Int>()
        timeUnitMap["sec"] = 1
        timeUnitMap[currentActivity.getString("min")] = 60
        timeUnitMap[currentActivity.getString("hour")] = 60 * 60
        timeUnitMap[currentActivity.getString("day_small")] = 60 * 60 * 24
        timeUnitMap[currentActivity.getString("week")] = 604800
        timeUnitMap[currentActivity.getString("month_small")] = 2629743
        timeUnitMap[currentActivity.getString("year")] = 31556926

        val currentTimeInSec = TimeUnit.MILLISECONDS.toSeconds(Calendar.getInstance().timeInMillis)
        val thenTimeInSec = TimeUnit.MILLISECONDS.toSeconds(dateMillis)

        val differenceInSec = currentTimeInSec - thenTimeInSec
        if (differenceInSec < 60) return currentActivity.getString("just_now")

        val timeUnit: String
        timeUnit = if (differenceInSec < 60 * 60) {
            currentActivity.getString("min")
        } else if (differenceInSec < 60 * 60 * 24) {
            currentActivity.getString("hour")
        } else if (differenceInSec < 60 * 60 * 48) {
            return currentActivity.getString("yesterday")
        } else if (differenceInSec < 604800) {
            currentActivity.getString("day_small")
        } else if (differenceInSec < 2629743) {
            currentActivity.getString("week")
        } else if (differenceInSec < 31556926) {
            currentActivity.getString("month_small")
        } else {
            currentActivity.getString("year")
        }

        val unitValue = timeUnitMap[timeUnit]!!
        val value: Long = differenceInSec / unitValue
        // The plural suffix is added only for values above 1. Example: 3 hours passes "3", the
        // hour label and the "s" label.
        val suffix: String = if (value > 1) currentActivity.getString("s") else ""
        return currentActivity.getString("time_ago", arrayOf("$value",timeUnit,suffix),false)
    }

    /**
     * Returns 0 for a null or blank dt, or when getDate yields no date.
     */
    fun formatDateToMillis(dt: String?, check : Boolean = false): Long {
        if (dt.isNullOrBlank()) {
            return 0
        }

        val formatString : String
        if (check){
            // Matches the form "2-digit offset" such as ".123+05:30" after the milliseconds; only
            // then is the XXX offset pattern used instead of the literal 'Z' pattern.
            val regex = "\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}\\.\\d{3}[+-]\\d{2}:\\d{2}"
            formatString = if (dt.contains("""$regex""".toRegex())){
                "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"
            } else{
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            }
        }else{
            formatString = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        }

        return getDate(convertDateFromStandardTimeZone(dt, formatString), formatString)?.time ?: 0
    }

    /**
     * If check is true and dt carries a numeric UTC offset (e.g. "+05:30"), dt is parsed with that offset.
     * Return null in case of a null or blank dt
     * */
    fun formatStringToDate(dt: String?, check : Boolean = false): Date? {
        if (dt.isNullOrBlank()) {
            return null
        }
        val formatString : String
        if (check){
            val regex = "\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}\\.\\d{3}[+-]\\d{2}:\\d{2}"
            formatString = if (dt.contains("""$regex""".toRegex())){
                "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"
            } else{
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            }
        }else{
            formatString = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        }

        return getDate(convertDateFromStandardTimeZone(dt, formatString), formatString)
    }

    /**
     * labelFormat 0, a blank dt, or an unparsable dt gives "". A value of 1 gives only the time,
     * and any other value gives "MMM dd at hh:mm a".
     */
    fun formatChatDateString(dt: String?, labelFormat: Int): String {
        if (dt.isNullOrBlank() || labelFormat == 0) {
            return ""
        }
        val formatString = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        val date = getDate(dt, formatString) ?: return ""

        return if (labelFormat == 1) {
            val formatTime = "hh:mm a"
            getDateString(date, formatTime)
        } else {
            val formatTime = "MMM dd"
            val formatTime2 = "hh:mm a"
            "${getDateString(date, formatTime)} at ${getDateString(date, formatTime2)}"
        }
    }


    /**
     * Formats the given millis as a chat date label ("MMM dd at hh:mm a").
     * */
    fun formatEMECommDate(millis : Long): String {
        try {
            // No zone is set, so the millis are written in the device default zone under a literal
            // 'Z'. If an exception is thrown, its text becomes the return value.
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            val dateStr = format.format(Date(millis))
            return formatChatDateString(dateStr, 2)
        } catch (e: Exception) {
            return e.toString()
        }
    }


    /**
     * Opens a date picker preset to selectedDateString (yyyy-MM-dd) when that string parses, and
     * to today otherwise. The picked date goes to onPickBirthDate as a yyyy-MM-dd string, whatever
     * isBirthdayPicker is.
     */
    fun openBatePicker(
        context: Context, selectedDateString: String, isBirthdayPicker: Boolean, onDatePickListner: OnDatePickListner
    ) {

        try {
            val calendar = Calendar.getInstance(Locale.getDefault())

            if (selectedDateString.length > 0) {
                val formatTime = "yyyy-MM-dd"
                val date = getDate(selectedDateString, formatTime)
                if (date != null) {
                    calendar.time = date
                }
            }

            val dateListner = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                val calendar = Calendar.getInstance()
                // The picker's month is zero-based, like Calendar's, so it can be set directly.
                calendar.set(year, monthOfYear, dayOfMonth)
                val date = calendar.time
                val dateString = getDateString(date, "yyyy-MM-dd")
                onDatePickListner.onPickBirthDate(dateString)
            }

            val seddingDialog = DatePickerDialog(
                context,
                dateListner,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )

            val tmpCal = Calendar.getInstance(Locale.getDefault())
            // For birthday picking, the latest selectable date is 18 years before today; otherwise
            // it is today.
            if (isBirthdayPicker) {
                tmpCal.add(Calendar.YEAR , -18)
            }

            seddingDialog.datePicker.maxDate = tmpCal.timeInMillis
            seddingDialog.show()
        } catch (e: Exception) {
        }
    }


    fun getCurrentDate(dateFormat: String, isTimeZon: Boolean = false): String {
        val currentDate = Calendar.getInstance().time
        val formatter = SimpleDateFormat(dateFormat)

        if (isTimeZon) {
            formatter.timeZone = TimeZone.getTimeZone(standardTimeZone)
        }

        val date = formatter.format(currentDate)
        return date
    }

    fun getCurrentDateInServerFormat(isTimeZon: Boolean = false): String {
        val currentDate = Calendar.getInstance().time
        // The 'Z' is a quoted literal, so it is printed whatever zone the formatter uses.
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

        if (isTimeZon) {
            formatter.timeZone = TimeZone.getTimeZone(standardTimeZone)
        }

        val date = formatter.format(currentDate)
        return date
    }

    /**
     * Returns end time minus now in milliseconds. It is negative once the end has passed, and 0
     * when the date cannot be parsed. The standard-time-zone conversion here is given the "PST"
     * zone id.
     */
    fun getLeaderboardEventRemainingTime(endDate: String): Long {
        val date = getDate(convertDateFromStandardTimeZone(endDate,
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "PST" ), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")


        return if (date != null) {
            val myCalendar = Calendar.getInstance()
            myCalendar.time = date
            return myCalendar.timeInMillis - Calendar.getInstance().timeInMillis
        }else{
            0
        }
    }

    /**
     * Same as getLeaderboardEventRemainingTime except that the conversion is given the "UTC" zone
     * id.
     */
    fun getUTCRemainingTime(endDate: String): Long {
        val date = getDate(convertDateFromStandardTimeZone(endDate,
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "UTC" ), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")


        return if (date != null) {
            val myCalendar = Calendar.getInstance()
            myCalendar.time = date
            return myCalendar.timeInMillis - Calendar.getInstance().timeInMillis
        }else{
            0
        }
    }

    /**
     * Same computation as getUTCRemainingTime, also with the "UTC" zone id.
     */
    fun getWristbandRemainingTime(endDate: String): Long {
        val date = getDate(convertDateFromStandardTimeZone(endDate,
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "UTC" ), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")


        return if (date != null) {
            val myCalendar = Calendar.getInstance()
            myCalendar.time = date
            return myCalendar.timeInMillis - Calendar.getInstance().timeInMillis
        }else{
            0
        }
    }

    /**
     * Example: 90,061,000 ms is 90,061 s, which gives 25 hours, 1 minute and 1 second. The hours
     * are reduced mod 24 to 1 before add0AsPrefix, so whole days are dropped.
     */
    fun convertMillisToHHmmss(millisUntilFinished: Long): String {
        val totalTimeInSeconds = millisUntilFinished / 1000
        val secondsInAMinute = 60
        val minutesInAHour = 60
        val secondsInAHour = secondsInAMinute * minutesInAHour

        val hours = totalTimeInSeconds / secondsInAHour

        val secondsLeft = totalTimeInSeconds - hours * secondsInAHour
        val minutes = secondsLeft / secondsInAMinute
        val seconds = secondsLeft - minutes * secondsInAMinute

        return "${add0AsPrefix(((hours) % 24).toString())}:${add0AsPrefix(minutes.toString())}:${add0AsPrefix(seconds.toString())}"
    }

    /**
     * Example: 90,061,000 ms gives totalHours 25 and days 1, so the text starts with "1 day, ",
     * followed by hour 1, minute 1501 % 60 = 1 and second 1. Under a day, no day text is added.
     */
    fun convertMillisToDaysHHmmss(millisUntilFinished: Long): String {
        val totalTimeInSeconds = millisUntilFinished / 1000
        val secondsInAMinute = 60
        val minutesInAHour = 60
        val secondsInAHour = secondsInAMinute * minutesInAHour

        val totalHours = totalTimeInSeconds / secondsInAHour

        val days =  totalHours / 24

        val daysText =  (if (days < 1) "" else if (days>1) "${days} days, " else "${days} day, ")


        return "${daysText}${add0AsPrefix(((totalHours) % 24).toString())}h:${add0AsPrefix(((totalTimeInSeconds / 60) % 60).toString())}m:${add0AsPrefix((totalTimeInSeconds % 60).toString())}s"
    }

    /**
     * Minutes are taken mod 60, so hours are dropped. Example: 3,725,000 ms is 3,725 s, which
     * gives minute 62 % 60 = 2 and second 5.
     */
    fun convertMillisTommss(millisUntilFinished: Long): String {
        val totalTimeInSeconds = millisUntilFinished / 1000
        val secondsInAMinute = 60

        return "${add0AsPrefix(((totalTimeInSeconds / secondsInAMinute) % secondsInAMinute).toString())}:${add0AsPrefix((totalTimeInSeconds % secondsInAMinute).toString())}"
    }

    /**
     * Formats in the device default zone with a literal 'Z', then passes the string through
     * convertDateToStandardTimeZone. Any exception leaves the result as "".
     */
    fun getDateFromMillis(millis: Long): String {

        var dateString  = ""

        try {
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            val dateStr = format.format(Date(millis))
            dateString =convertDateToStandardTimeZone(dateStr,"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        } catch (e: Exception) {
        }

        return dateString
    }

    /** The current time in milliseconds. */
    @get:JvmName("currentMillisValue") val currentMillis: Long get() = System.currentTimeMillis()
}
