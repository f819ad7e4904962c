package com.jalvovan.tbr.bean

//logintime 与 vipdate 为秒级时间戳
data class ContactBean(
    var id: Int = 0,
    var head: String? = null,
    var nick: String? = null,
    var logintime: Long = 0,
    var islike: Int = 0,
    var sex: Int = 0,
    var birthday_y: String = "",
    var wages: String = "",
    var vipdate: Long = 0,
    var viplevel: String = "0",
    var statement: String = "",
    var isreally: Int = 0,
    var is_anchor: Int = 0
)
