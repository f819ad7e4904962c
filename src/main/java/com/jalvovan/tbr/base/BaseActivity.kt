package com.jalvovan.tbr.base

import android.app.Activity
import android.os.Bundle
import com.jalvovan.tbr.utils.SpUtils

abstract class BaseActivity : Activity() {
    var spUtils: SpUtils? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        spUtils = SpUtils(this)
        // initView goes first: it sets the content view that the others use.
        initView(savedInstanceState)
        initID()
        initData()
    }

    abstract fun initID()

    abstract fun initData()

    abstract fun initView(savedInstanceState: Bundle?)
}
