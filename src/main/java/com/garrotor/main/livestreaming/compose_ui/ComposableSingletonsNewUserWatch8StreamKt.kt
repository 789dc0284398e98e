/*
 * Holds five composables, each showing NewUserWatch8StreamButton for one User8StreamLevel from 1
 * to 5 with a plain Modifier and an empty callback. They are typed as LazyItemScope extensions so
 * they can serve as item content in a lazy list.
 */
package com.garrotor.main.livestreaming.compose_ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Being internal, these fields are visible only within their module.
 */
@Suppress("unused")
internal object ComposableSingletonsNewUserWatch8StreamKt {
    @JvmField
    var lambda_1 : @Composable LazyItemScope.() -> Unit = {
        NewUserWatch8StreamButton(Modifier, User8StreamLevel(1), {})
    }

    @JvmField
    var lambda_2 : @Composable LazyItemScope.() -> Unit = {
        NewUserWatch8StreamButton(Modifier, User8StreamLevel(2), {})
    }

    @JvmField
    var lambda_3 : @Composable LazyItemScope.() -> Unit = {
        NewUserWatch8StreamButton(Modifier, User8StreamLevel(3), {})
    }

    @JvmField
    var lambda_4 : @Composable LazyItemScope.() -> Unit = {
        NewUserWatch8StreamButton(Modifier, User8StreamLevel(4), {})
    }

    @JvmField
    var lambda_5 : @Composable LazyItemScope.() -> Unit = {
        NewUserWatch8StreamButton(Modifier, User8StreamLevel(5), {})
    }
}
