/*
 * Gives the whole years between a y-M-d date and today's local date; text that doesn't parse makes
 * LocalDate.parse throw.
 */
package com.jalvovan.tbr.utils

import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter

object BaseTools {
    //周岁，日期如 1990-1-1
    fun getAgeByDateString(date: String): Int =
        Period.between(LocalDate.parse(date, DateTimeFormatter.ofPattern("y-M-d")), LocalDate.now()).years
}
