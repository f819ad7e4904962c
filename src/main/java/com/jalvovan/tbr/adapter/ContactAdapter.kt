/*
 * Binds ContactBean users into contact rows: avatar, nickname with a sex icon, and a description
 * line. isTime chooses between showing the last login time and a follow label whose clicks go
 * through the adapter's child-click listener. Sex 1 and 2 fill different details. Tapping the row
 * opens UserDetailsActivity for the user's id.
 */
package com.jalvovan.tbr.adapter

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalvovan.tbr.R
import com.jalvovan.tbr.activity.UserDetailsActivity
import com.jalvovan.tbr.bean.ContactBean
import com.jalvovan.tbr.utils.BaseTools
import com.jalvovan.tbr.utils.GlideUtil
import com.jalvovan.tbr.utils.TimeUtils
import com.jalvovan.tbr.utils.UIUtils

/**
 * 联系人
 */
class ContactAdapter(data: List<ContactBean>, var isTime: Boolean) :
    BaseQuickAdapter<ContactBean, BaseViewHolder>(R.layout.item_contanct, data) {

    override fun convert(helper: BaseViewHolder, item: ContactBean) {
        val ivHead: ImageView = helper.getView(com.yeyue.yurong.R.id.rg)
        val nick = helper.getView<TextView>(com.yeyue.yurong.R.id.aca)
        val vipAndRenzheng = helper.getView<ImageView>(R.id.vip_and_renzheng)
        GlideUtil.getInstance().loadImagehead(mContext, ivHead, item.head, true)
        helper.addOnClickListener(com.yeyue.yurong.R.id.aaf)
        nick.text = item.nick
        if (isTime){
            val tv_time = helper.getView<TextView>(R.id.tv_time)
            tv_time.visibility=View.VISIBLE
            tv_time.text = TimeUtils.getStandardDate(item.logintime)
        }else{
            val guanzhu_icon = helper.getView<TextView>(com.yeyue.yurong.R.id.aaf)
            guanzhu_icon.visibility=View.VISIBLE
            // islike 1 shows 已关注 in the grey time color; any other value shows 关注 in black.
            if (item.islike == 1){
                guanzhu_icon.text ="已关注"
                guanzhu_icon.setTextColor(mContext.resources.getColor(R.color.text_time))
            }else{
                guanzhu_icon.text ="关注"
                guanzhu_icon.setTextColor(mContext.resources.getColor(R.color.black))
            }
        }
        val big_v = helper.getView<ImageView>(com.yeyue.yurong.R.id.rk)

        when (item.sex) {
            1 -> {
                nick.setCompoundDrawablesWithIntrinsicBounds( null,null, mContext.getDrawable(R.mipmap.boy),null)
                // birthday_y is treated as a year: "1995" becomes "1995-1-1" before it goes to
                // BaseTools.getAgeByDateString. If the year or the wage is blank, that part is
                // dropped and the two-space separator remains.
                helper.setText(R.id.tv_describe,
                    (if (item.birthday_y.isBlank()) "" else "#" + BaseTools.getAgeByDateString(item.birthday_y + "-1-1") + "岁") + "  " + if (!item.wages.isBlank()) "#年收入"+item.wages else ""
                )
                big_v.visibility=View.GONE
                // Hidden first, so the badge stays hidden unless UIUtils.setVipIcon shows it from
                // vipdate and viplevel.
                vipAndRenzheng.visibility = View.GONE
                UIUtils.setVipIcon(mContext, vipAndRenzheng, item.vipdate, item.viplevel.toInt())
            }
            2 -> {
                nick.setCompoundDrawablesWithIntrinsicBounds( null,null, mContext.getDrawable(R.mipmap.girl),null)
                helper.setText(R.id.tv_describe,
                    (if (item.birthday_y.isBlank()) "" else "#" + BaseTools.getAgeByDateString(item.birthday_y + "-1-1") + "岁") + "  " + if (item.statement.isNotEmpty()) "#" + item.statement else ""
                )
                // isreally 1 shows the verification badge; is_anchor 1 does the same for big_v
                // below.
                if (item.isreally == 1) {
                    vipAndRenzheng.visibility = View.VISIBLE
                    vipAndRenzheng.setImageDrawable(mContext.getDrawable(R.mipmap.bt_renzheng))
                } else {
                    vipAndRenzheng.visibility = View.GONE
                }

                if (item.is_anchor == 1) {
                    big_v.visibility = View.VISIBLE
                } else {
                    big_v.visibility = View.GONE
                }

            }
        }

        // Set again on every bind, which replaces the listener from the view's previous item, so a
        // tap opens the user bound now.
        helper.getView<LinearLayout>(com.yeyue.yurong.R.id.u5).setOnClickListener(){
            mContext.startActivity(Intent(mContext,UserDetailsActivity::class.java).putExtra("uid",item.id))
        }

    }

}
