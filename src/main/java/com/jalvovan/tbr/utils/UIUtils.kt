/*
 * Shows the VIP badge on a given ImageView.
 */
package com.jalvovan.tbr.utils

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.jalvovan.tbr.R

object UIUtils {
    //会员未过期（vipdate 为秒级时间戳）且等级大于0时显示会员标识，否则不改动
    fun setVipIcon(context: Context, imageView: ImageView, vipdate: Long, level: Int) {
        // vipdate is in seconds, so it is scaled to milliseconds for the clock; level 0 or a past
        // date leaves the view as it was.
        if (level > 0 && vipdate * 1000 > System.currentTimeMillis()) {
            imageView.setImageDrawable(context.getDrawable(R.mipmap.vip))
            imageView.visibility = View.VISIBLE
        }
    }
}
