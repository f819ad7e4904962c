/*
 * Checks the young mode flow under Robolectric. YoungPwdActivity sets a code when there is no type
 * extra and removes it with type 2, and YoungActivity's button leads to the removal screen. Codes
 * go into vetText and are confirmed with tv_ok, and the results are read back through SpUtils on
 * the application.
 */
package com.jalvovan.tbr

import android.content.Intent
import android.view.View
import com.jalvovan.tbr.activity.YoungActivity
import com.jalvovan.tbr.activity.YoungPwdActivity
import com.jalvovan.tbr.utils.SpUtils
import kotlinx.android.synthetic.main.activity_young_pwd.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class YoungModeTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun open(intent: Intent) = Robolectric.buildActivity(YoungPwdActivity::class.java, intent).setup().get()

    private fun YoungPwdActivity.enter(code: String) {
        vetText.setText(code)
        // setText with 4 characters also fires any complete listener of the VerifyEditText stub
        // before the tv_ok click.
        tv_ok.performClick()
    }

    @Test
    fun turningOnStoresTheCodeAndOpensYoungMode() {
        val activity = open(Intent(app, YoungPwdActivity::class.java))
        assertEquals("设置密码", activity.tv_pwd_tip.text)
        activity.enter("1234")
        assertEquals(R.drawable.bg_young_ok_sel, shadowOf(activity.tv_ok.background).createdFromResId)
        assertEquals("1234", SpUtils(app).young)
        assertEquals(YoungActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun youngModeButtonOpensClosingScreen() {
        val activity = Robolectric.buildActivity(YoungActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.tv_btn).performClick()
        // type 2 is the closing mode, the same value turningOffNeedsTheStoredCode uses.
        assertEquals(2, shadowOf(activity).nextStartedActivity.getIntExtra("type", 0))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun turningOffNeedsTheStoredCode() {
        SpUtils(app).young = "1234"
        val activity = open(Intent(app, YoungPwdActivity::class.java).putExtra("type", 2))
        assertEquals("关闭青少年模式", activity.tv_pwd_tip.text)
        // A wrong full code shows an error toast and clears the field.
        activity.enter("1111")
        assertEquals("密码错误，请重试", ShadowToast.getTextOfLatestToast())
        assertEquals("", activity.vetText.content)
        // Three characters only prompt for the code; the stored one stays.
        activity.enter("123")
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast())
        assertEquals("1234", SpUtils(app).young)
        activity.enter("1234")
        // The right code resets young to empty, the same value it has when never set.
        assertEquals("", SpUtils(app).young)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backIconFinishes() {
        val activity = open(Intent(app, YoungPwdActivity::class.java))
        activity.imgV_back.performClick()
        assertTrue(activity.isFinishing)
    }
}
