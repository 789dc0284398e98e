/*
 * Contract for a presenter that loads smiles from a string parameter map and loads recommended
 * users.
 */
package com.garrotor.main.visitssmiles.smiles.presenter

import java.util.HashMap

interface SmilesRecommendedFragPresenter {
    fun getSmiles(map: HashMap<String, String>)
    fun getRecommendedUsers()
}
