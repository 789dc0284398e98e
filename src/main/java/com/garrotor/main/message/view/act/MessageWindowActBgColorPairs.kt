/*
 * Supplies each list row's backgroundColor binding variable, cycling through bgColorList by row
 * position.
 */
package com.garrotor.main.message.view.act

import com.garrotor.BR

class MessageWindowActBgColorPairs(private val bgColorList: List<String>) : (String, Int) -> List<Pair<Int, Any>> {

    override fun invoke(item: String, pos: Int): List<Pair<Int, Any>> {
        // With three colours, position 5 gets index 2; an empty list throws on modulo by zero.
        return listOf(BR.backgroundColor to bgColorList[pos % bgColorList.size])
    }
}
