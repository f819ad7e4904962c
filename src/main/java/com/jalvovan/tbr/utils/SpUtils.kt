/*
 * Keeps the young code in the private settings preferences file.
 */
package com.jalvovan.tbr.utils

import android.content.Context

//本地设置
class SpUtils(context: Context) {
    private val sp = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    //青少年模式密码，未设置时为空
    var young: String
        get() = sp.getString("young", "") ?: ""
        set(value) {
            // commit writes before returning, blocking the calling thread.
            sp.edit().putString("young", value).commit()
        }
}
