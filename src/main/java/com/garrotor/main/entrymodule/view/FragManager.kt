package com.garrotor.main.entrymodule.view

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Implemented by the activity that hosts the sign-up steps (PreLoginNewAct): each step hands the
 * next one, with its arguments, to onNextFrag, and popAllFrag returns to the first step.
 */
interface FragManager {
    fun onNextFrag(frag: Fragment, bundle: Bundle)
    fun popAllFrag()
}
