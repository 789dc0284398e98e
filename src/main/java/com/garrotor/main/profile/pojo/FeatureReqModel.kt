/*
 * A request body that Gson writes with featureList under the key "features".
 */
package com.garrotor.main.profile.pojo

import com.google.gson.annotations.SerializedName

data class FeatureReqModel(
    @SerializedName("features")
    val featureList: List<String>
)
