/*
 * Presenter contract adding two calls, showSmileLoader and hideSmileLoader, each taking an integer
 * position.
 */
package com.garrotor.main.search.presenter

import com.garrotor.base.presenter.BasePresenter

interface SearchFragMTVPresenter : BasePresenter {

    fun showSmileLoader(pos: Int)

    fun hideSmileLoader(pos: Int)

}
