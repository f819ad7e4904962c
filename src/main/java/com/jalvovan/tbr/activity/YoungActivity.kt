/*
 * Shows the youth-mode screen; its button opens YoungPwdActivity with type 2 and finishes this
 * screen, so going back from the password screen skips it.
 */
package com.jalvovan.tbr.activity

import android.content.Intent
import android.os.Bundle
import com.jalvovan.tbr.R
import com.jalvovan.tbr.base.BaseActivity
import kotlinx.android.synthetic.main.activity_young.*

class YoungActivity : BaseActivity() {

    override fun initID() {
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_young)
        initView()
        imgV_back.setOnClickListener {
            finish()
        }
        tv_btn.setOnClickListener {
            startActivity(Intent(this,YoungPwdActivity::class.java).putExtra("type",2))
            finish()
        }
    }


    fun initView() {
    }

}
