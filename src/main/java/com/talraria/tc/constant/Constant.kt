/*
 * Holds one mutable, app-wide client id string that starts empty.
 */
package com.talraria.tc.constant

/**
 * 公共信息
 */
object Constant {

    var clientId: String = ""

}
