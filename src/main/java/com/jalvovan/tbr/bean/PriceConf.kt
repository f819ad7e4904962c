/*
 * Pairs a price with a level, both defaulting to zero.
 */
package com.jalvovan.tbr.bean

data class PriceConf(var price: Int = 0, var level: Int = 0)
