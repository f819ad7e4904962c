/*
 * Collects a youth-mode password and either stores it or checks it, chosen by the Intent's type.
 * Type 1, also the default, saves the entry in spUtils.young and opens YoungActivity; any other
 * type compares the entry with the stored value.
 */
package com.jalvovan.tbr.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.jalvovan.tbr.R
import com.jalvovan.tbr.base.BaseActivity
import com.songsenior.verifyedittext.VerifyEditText
import kotlinx.android.synthetic.main.activity_young_pwd.*

/**
 * 模式
 */
class YoungPwdActivity : BaseActivity() {
    var type: Int? = null


    override fun initID() {
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_young_pwd)
        initView()
        imgV_back.setOnClickListener {
            finish()
        }
    }

    fun initView() {
        type = intent.getIntExtra("type", 1) //type==1表示开启模式，2表示关闭青少年模式
        if (type != 1) {
            tv_pwd_tip.text = "关闭青少年模式"
        } else {
            tv_pwd_tip.text = "设置密码"
        }
        // Each completed entry highlights tv_ok and replaces its click listener, so tapping tv_ok
        // does nothing until the code is first fully entered.
        vetText.addInputCompleteListener(object : VerifyEditText.InputCompleteListener {
            override fun complete(s: String?) {
                tv_ok.setBackgroundResource(R.drawable.bg_young_ok_sel)
                tv_ok.setOnClickListener {
                    // Rejects entries shorter than four characters, for example after the content
                    // was cleared by a wrong password.
                    if (vetText.content.length < 4) {
                        Toast.makeText(this@YoungPwdActivity, "请输入密码", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    if (type != 1) {
                        // On a match the stored password is blanked and the screen closes; on a
                        // mismatch the input is cleared for another try.
                        if (spUtils!!.young == vetText.content) {
                            spUtils!!.young = ""
                            finish()
                        } else {
                            Toast.makeText(this@YoungPwdActivity, "密码错误，请重试", Toast.LENGTH_SHORT)
                                .show()
                            vetText.clearContent()
                        }
                    } else {
                        spUtils!!.young = vetText.content
                        startActivity(Intent(this@YoungPwdActivity, YoungActivity::class.java))
                        finish()
                    }
                }
            }
        })
    }


}
