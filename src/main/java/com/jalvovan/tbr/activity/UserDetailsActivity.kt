/*
 * Activity built on BaseActivity, whose onCreate calls initView, initID and initData here in that
 * order.
 */
package com.jalvovan.tbr.activity

import android.os.Bundle
import com.jalvovan.tbr.base.BaseActivity

//用户详情，由 "uid" 打开
class UserDetailsActivity : BaseActivity() {

    override fun initID() {
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
    }
}
