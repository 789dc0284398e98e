/*
 * Gson-mapped payload for a past-performance notification, Serializable so it can be stored or
 * passed whole.
 */
package com.garrotor.main.communities.pojo

import com.garrotor.data.model.local.LiveRoomDataTask
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson fills taskName from taskName, task_name or event; the community fields likewise accept
 * either snake_case or camelCase keys.
 */
data class CommunityPastPerformanceNotification(

    @SerializedName(alternate = ["task_name","event"],value = "taskName")
    val taskName:String,
    val topped:Boolean,
    @SerializedName(alternate = ["primaryCommunity"],value = "primary_community")
    val primary_community: PastPerformanceCommunity,
    @SerializedName(alternate = ["topCommunities"],value = "top_communities")
    val top_communities: TopCommunities,
    val rewards:List<String>

): LiveRoomDataTask(), Serializable
