/*
 * Renders ContactAdapter and AnchorPriceSetAdapter rows in a real ListView under Robolectric and
 * checks the bound texts, visibility, colors, selection and clicks. The rows helper gives the one
 * ListView, which is the activity's content, an adapter, points its child-click listener at
 * clicked and forces layout, then returns the row views in order. View ids come from both the
 * app's R and the Y alias.
 */
package com.jalvovan.tbr

import android.app.Activity
import android.view.View
import android.widget.*
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalvovan.tbr.adapter.*
import com.jalvovan.tbr.bean.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import com.yeyue.yurong.R as Y

@RunWith(RobolectricTestRunner::class)
class AdaptersTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val list = ListView(activity).also { activity.setContentView(it) }
    /**
     * Stays -1 until a child click reports a position.
     */
    private var clicked = -1

    private fun rows(adapter: BaseQuickAdapter<*, *>): List<View> {
        // Only swaps in a different adapter, so the second call for the price adapter keeps it and
        // lays the rows out again.
        if (list.adapter !== adapter) list.adapter = adapter
        adapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { _, _, position -> clicked = position }
        // Makes the ListView create its child views from the adapter's current data.
        shadowOf(list).populateItems()
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun contactRowsBindBothSexesAndOpenDetails() {
        val now = System.currentTimeMillis() / 1000
        // Tom's vipdate is 999 s ahead with level 2, so the vip area shows; islike 1 is the
        // followed state.
        val man = ContactBean(7, nick = "Tom", sex = 1, birthday_y = "1990", wages = "10万", vipdate = now + 999, viplevel = "2", islike = 1)
        val woman = ContactBean(8, nick = "Amy", sex = 2, statement = "hi", isreally = 1, is_anchor = 1, logintime = now - 150)
        val (manRow, womanRow) = rows(ContactAdapter(listOf(man, woman), false))
        assertEquals("Tom", manRow.text(Y.id.aca))
        // The age is this year minus 1990, then two spaces and the wages text.
        assertEquals("#${LocalDate.now().year - 1990}岁  #年收入10万", manRow.text(R.id.tv_describe))
        assertTrue(manRow.shown(R.id.vip_and_renzheng))
        assertFalse(manRow.shown(Y.id.rk))
        assertEquals("已关注", manRow.text(Y.id.aaf))
        assertEquals(activity.getColor(R.color.text_time), manRow.findViewById<TextView>(Y.id.aaf).currentTextColor)
        // Amy has no birth year or wages, so only two spaces and her statement remain.
        assertEquals("  #hi", womanRow.text(R.id.tv_describe))
        assertTrue(womanRow.shown(R.id.vip_and_renzheng) && womanRow.shown(Y.id.rk))
        assertEquals("关注", womanRow.text(Y.id.aaf))
        assertEquals(activity.getColor(R.color.black), womanRow.findViewById<TextView>(Y.id.aaf).currentTextColor)

        womanRow.findViewById<View>(Y.id.aaf).performClick()
        assertEquals(1, clicked)
        manRow.performClick()
        // A click on the row itself opens details with uid set to the contact id, 7.
        assertEquals(7, shadowOf(activity).nextStartedActivity.getIntExtra("uid", 0))

        // With true the row shows the login time: 150 s ago is 150/60 = 2 minutes, as in
        // TimeUtils, and the follow view is hidden.
        val timeRow = rows(ContactAdapter(listOf(woman), true))[0]
        assertEquals("2分钟前", timeRow.text(R.id.tv_time))
        assertFalse(timeRow.shown(Y.id.aaf))
    }

    @Test
    fun priceRowsLockAndSelect() {
        // Row 2 needs level 3 and is expected to be locked and disabled; 20 matches row 1's price,
        // which starts selected.
        val adapter = AnchorPriceSetAdapter(mutableListOf(PriceConf(10, 1), PriceConf(20, 2), PriceConf(30, 3)), mutableListOf("10", "20", ""), 20)
        var rows = rows(adapter)
        assertEquals(listOf("10钻石/分钟", "20钻石/分钟", "30钻石/分钟"), rows.map { it.text(R.id.tv_price) })
        assertEquals("到达LV3后可开放", rows[2].text(R.id.tv_up))
        assertFalse(rows[1].shown(R.id.tv_up) || rows[2].isEnabled)
        assertEquals(listOf(false, true, false), rows.map { it.findViewById<ImageView>(Y.id.aca).isSelected })

        // Moves the selection to row 0; rows binds again so the icons show it.
        adapter.setArrayBoolean(true, 0)
        rows = rows(adapter)
        assertEquals(listOf(true, false, false), rows.map { it.findViewById<ImageView>(Y.id.aca).isSelected })
        // The row click reaches the child-click listener with position 0.
        rows[0].performClick()
        assertEquals(0, clicked)
    }
}
