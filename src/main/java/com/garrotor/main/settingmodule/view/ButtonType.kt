/*
 * Names three button kinds: cash out, go live and connect.
 */
package com.garrotor.main.settingmodule.view

enum class ButtonType {
    CASH_OUT, GO_LIVE, CONNECT_WISE
}
