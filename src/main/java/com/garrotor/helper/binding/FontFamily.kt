/*
 * Lists six font style constants with no attached data or behavior.
 */
package com.garrotor.helper.binding

enum class FontFamily {
    NORMAL,BOLD,SEMI_BOLD,
    ITALIC_BOLD,Medium,HINT
}
