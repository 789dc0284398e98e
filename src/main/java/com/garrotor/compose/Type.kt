package com.garrotor.compose

import androidx.compose.material.Typography
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.garrotor.R

/** The app's SF Pro Display family, in the weights the views use too. */
private val sfProDisplay = FontFamily(
    Font(R.font.sf_pro_display_regular, FontWeight.Normal),
    Font(R.font.sf_pro_display_medium, FontWeight.Medium),
    Font(R.font.sf_pro_display_semi_bold, FontWeight.SemiBold),
    Font(R.font.sf_pro_display_bold, FontWeight.Bold)
)

/** The Material typography of EmeTheme: the default sizes, in the app's font. */
val typography = Typography(defaultFontFamily = sfProDisplay)
