/*
 * Empty presenter contract; implementers need only satisfy the members BasePresenter declares.
 */
package com.garrotor.main.search.presenter

import com.garrotor.base.presenter.BasePresenter

interface SearchNewFragMTVPresenter : BasePresenter {
}
