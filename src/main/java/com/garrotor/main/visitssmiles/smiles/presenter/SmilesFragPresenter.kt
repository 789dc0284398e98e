/*
 * Loads smiles from query maps, with load-more, and sends or rejects smiles by user id.
 */
package com.garrotor.main.visitssmiles.smiles.presenter

interface SmilesFragPresenter {
    fun getSmiles(map: HashMap<String, String>)
    fun getSmilesLoadMore(map: HashMap<String, String>)
    fun postSmiles(targetUserID: String)
    fun rejectSmiles(targetUserID: String)
}
