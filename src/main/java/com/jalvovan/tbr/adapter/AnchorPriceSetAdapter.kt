/*
 * Binds PriceConf rows shown as "<price>钻石/分钟" and tracks one selected row. A row is enabled only
 * when show has a non-empty entry at its position that equals its price; otherwise it gets the
 * locked background and the level hint. setArrayBoolean moves the selection and rebinds every row.
 */
package com.jalvovan.tbr.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalvovan.tbr.R
import com.jalvovan.tbr.bean.PriceConf

class AnchorPriceSetAdapter(
    data: MutableList<PriceConf>,
    var show: MutableList<String>,
    var select: Int
) :
    BaseQuickAdapter<PriceConf, BaseViewHolder>(R.layout.item_anchor_price, data) {
    /**
     * -1 means no selection yet; convert sets it to the first bound row whose price equals select.
     */
    var positions: Int = -1


    private var onStringLinner: OnStringLinner? = null /////接口回调
    /**
     * Sized to the list at construction; convert and setArrayBoolean index it by adapter position.
     */
    private val isSelected = arrayOfNulls<Boolean>(data.size)
    override fun convert(helper: BaseViewHolder, item: PriceConf) {
        val ivSelect = helper.getView<ImageView>(com.yeyue.yurong.R.id.aca)
        val llPrice = helper.getView<LinearLayout>(com.yeyue.yurong.R.id.u5)
        val bg = helper.getView<ImageView>(R.id.iv_icon)
        val tv_up = helper.getView<TextView>(R.id.tv_up)
          //设置多个子控件可点击
        helper.addOnClickListener(com.yeyue.yurong.R.id.u5)
        helper.setText(R.id.tv_price,item.price.toString()+"钻石/分钟")

        if (item.price == select && positions==-1) {
            positions = helper.layoutPosition
        }


        // Example: with show = ["10", ""], a row at position 0 priced 10 is enabled, one at
        // position 0 priced 20 keeps the open background but is disabled, and position 1 is
        // locked.
        if (show.size-1>=helper.layoutPosition && show[helper.layoutPosition].length>0){
            llPrice.setEnabled(show[helper.layoutPosition].toInt() == item.price)
            bg.setImageDrawable(mContext.getDrawable(R.mipmap.bg_anchor_price1))
            tv_up.text = ""
            tv_up.visibility=View.GONE

        }else{
            llPrice.setEnabled(false)
            bg.setImageDrawable(mContext.getDrawable(R.mipmap.bg_anchor_price2))
            tv_up.text = "到达LV"+item.level+"后可开放"
            tv_up.visibility=View.VISIBLE
        }

        // Recomputed on every bind, so only the row at positions is selected once positions is no
        // longer -1.
        isSelected[helper.layoutPosition] = helper.layoutPosition == positions&&positions != -1

        ivSelect.setSelected(isSelected[helper.layoutPosition]!!)


    }

    fun setArrayBoolean(array: Boolean, position: Int) {
        positions = position
        for (i in isSelected.indices) {
            isSelected[i] = false
        }
        isSelected[position] = array
        notifyDataSetChanged()
    }


    interface OnStringLinner {
        fun ongetString(sttname: String, type: Int)
    }

    fun getStringLinner(onStringLinner: OnStringLinner) {

        this.onStringLinner = onStringLinner
    }

}
