/*
 * Formats a past timestamp in seconds as a coarse relative age label.
 */
package com.jalvovan.tbr.utils

object TimeUtils {
    //time 为秒级时间戳，返回距今多久
    fun getStandardDate(time: Long): String {
        val seconds = System.currentTimeMillis() / 1000 - time
        // Integer division truncates, so 150 s gives 2分钟前; a future time gives a negative count
        // and shows 刚刚.
        return when {
            seconds < 60 -> "刚刚"
            seconds < 3600 -> "${seconds / 60}分钟前"
            seconds < 86400 -> "${seconds / 3600}小时前"
            else -> "${seconds / 86400}天前"
        }
    }
}
