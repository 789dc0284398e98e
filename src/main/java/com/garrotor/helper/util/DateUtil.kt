package com.garrotor.helper.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Told the date the user picked in the date picker (yyyy-MM-dd). */
interface OnDatePickListner {
    fun onPickBirthDate(date: String) {
        onDatePick(date)
    }

    fun onDatePick(date: String) {}
}

/** Parses [dt] with [format] in the device time zone; null when it does not parse. */
fun getDate(dt: String?, format: String): Date? {
    if (dt.isNullOrBlank()) return null
    return try {
        SimpleDateFormat(format, Locale.ENGLISH).parse(dt)
    } catch (e: Exception) {
        null
    }
}

fun String?.parseDateString(format: String): Date? = getDate(this, format)

fun getDateString(date: Date, format: String): String = SimpleDateFormat(format, Locale.ENGLISH).format(date)

fun getDateString(millis: Long, format: String): String = getDateString(Date(millis), format)

@JvmName("getDateStringOf")
fun Long.getDateString(format: String): String = getDateString(this, format)

/** Rewrites a date string written in [standardTimeZone] as the same instant in the device time zone. */
fun convertDateFromStandardTimeZone(dt: String?, format: String, standardTimeZone: String = "UTC"): String {
    if (dt.isNullOrBlank()) return ""
    return try {
        val utc = SimpleDateFormat(format, Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone(standardTimeZone) }
        val date = utc.parse(dt) ?: return ""
        SimpleDateFormat(format, Locale.ENGLISH).format(date)
    } catch (e: Exception) {
        ""
    }
}

@JvmName("convertDateFromStandardTimeZoneOf")
fun String?.convertDateFromStandardTimeZone(format: String): String =
    convertDateFromStandardTimeZone(this, format)

/** Rewrites a date string in the device time zone as the same instant in UTC. */
fun convertDateToStandardTimeZone(dt: String?, format: String): String {
    if (dt.isNullOrBlank()) return ""
    return try {
        val date = SimpleDateFormat(format, Locale.ENGLISH).parse(dt) ?: return ""
        SimpleDateFormat(format, Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)
    } catch (e: Exception) {
        ""
    }
}

/** Milliseconds since the epoch of a date string read like getDate; 0 when it does not parse. */
fun getMilliseconds(dt: String?, format: String): Long = getDate(dt, format)?.time ?: 0

@JvmName("getMillisecondsOf")
fun String?.getMilliseconds(format: String): Long = getMilliseconds(this, format)

/** Rewrites a date string from the pattern [from] to [to]; "" when it does not parse. */
fun changeDatePattern(dt: String?, from: String, to: String): String =
    getDate(dt, from)?.let { getDateString(it, to) } ?: ""

private fun ageFrom(date: Date?): Int {
    date ?: return 0
    val birth = Calendar.getInstance().apply { time = date }
    val now = Calendar.getInstance()
    var age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR)
    if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH) || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH) && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) age--
    return age
}

@JvmName("changeDatePatternOf")
fun String?.changeDatePattern(from: String, to: String): String = changeDatePattern(this, from, to)

/** Age in whole years of a yyyy-MM-dd birth date. */
fun getAgeFromString(birthDate: String?): Int = ageFrom(getDate(birthDate, "yyyy-MM-dd"))

/** Age in whole years of an MM/dd/yyyy birth date. */
fun getAgeFromStringMMDDYYYY(birthDate: String?): Int = ageFrom(getDate(birthDate, "MM/dd/yyyy"))

/** "5" becomes "05"; longer values are left as they are. */
fun add0AsPrefix(value: String): String = if (value.length < 2) "0$value" else value
