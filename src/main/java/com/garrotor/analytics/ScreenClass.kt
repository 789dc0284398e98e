/*
 * Lists the screen kinds, each paired with a fixed lowercase string tag.
 */
package com.garrotor.analytics

enum class ScreenClass(val tag: String) {
    Search("search"),
    Smiles("smiles"),
    Messages("messages"),
    Live("live"),
    Visits("visits"),
    Settings("settings"),
    Login("login"),
    Profile("profile"),
    Error("error")
}
