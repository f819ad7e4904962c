// Stand-in for com.chad.library.adapter.base, which no reachable registry serves (nor RecyclerView):
// a ListView adapter that inflates layoutResId for each row and binds it through convert.
package com.chad.library.adapter.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

abstract class BaseQuickAdapter<T, K : BaseViewHolder>(private val layoutResId: Int, val data: List<T>) : BaseAdapter() {
    lateinit var mContext: Context
    var onItemChildClickListener: OnItemChildClickListener? = null

    protected abstract fun convert(helper: K, item: T)

    override fun getCount() = data.size
    override fun getItem(position: Int) = data[position]
    override fun getItemId(position: Int) = position.toLong()

    @Suppress("UNCHECKED_CAST")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        mContext = parent.context
        val view = convertView ?: LayoutInflater.from(mContext).inflate(layoutResId, parent, false)
        // A fresh holder is made each time a reused row is bound, unlike the library, whose
        // RecyclerView adapter keeps one holder per item view.
        convert(BaseViewHolder(view, this, position) as K, data[position])
        return view
    }

    fun interface OnItemChildClickListener {
        fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
    }
}

open class BaseViewHolder(val itemView: View, private val adapter: BaseQuickAdapter<*, *>, val layoutPosition: Int) {
    fun <V : View> getView(id: Int): V = itemView.findViewById(id)

    fun setText(id: Int, text: CharSequence?) = apply { getView<TextView>(id).text = text }

    fun addOnClickListener(id: Int) = apply {
        getView<View>(id).setOnClickListener { adapter.onItemChildClickListener?.onItemChildClick(adapter, it, layoutPosition) }
    }
}
