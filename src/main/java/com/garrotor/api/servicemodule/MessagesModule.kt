/*
 * Declares the Retrofit endpoints for direct messaging: conversation lists, message history,
 * sending and deleting messages, and gifts sent inside a conversation. Each method builds one HTTP
 * request relative to the client's base URL and returns a Call, so the caller decides whether to
 * execute it synchronously or enqueue it. Gift lookups take a tab id in the path, and sending a
 * gift posts a gift id as a form field.
 */
package com.garrotor.api.servicemodule

import com.garrotor.data.model.response.ConversationResModel
import com.garrotor.data.model.response.ConversationsResModel
import com.garrotor.data.model.response.GiftModel
import com.garrotor.data.model.response.GiftTabsResModel
import com.garrotor.data.model.response.MessageListResModel
import com.garrotor.data.model.response.MessageResModel
import com.garrotor.data.model.response.MessageSuggestionsResModel
import com.google.gson.JsonElement
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MessagesModule {

    /**
     * The show_in_messages filter is written into the path string, so every call sends it as true.
     */
    @GET("api/v2/gift_tabs?show_in_messages=true")
    fun getMessageGiftTabs(): Call<GiftTabsResModel>

    @GET("api/v2/gift_tabs/{id}/gifts")
    fun getMessageGiftsByTab(@Path("id") id: Int): Call<GiftModel>

    @GET("api/v2/conversations/index_v3")
    fun getConversations(
        @Query("per_page") perPage: Int,
        @Query("page") page: Int,
        @Query("gcomm") gcomm: Boolean,
        @Query("with_top_gifter_order") withTopGifter: Boolean
    ): Call<ConversationsResModel>

    @GET("api/v2/messages/global_communications")
    fun getGlobalComms(): Call<ConversationsResModel>

    @GET("api/v2/conversations/global_comm")
    fun getGlobalCommsList(): Call<ConversationsResModel>


    @GET("api/v2/conversations/{id}")
    fun getConversation(@Path("id") conversationId: String): Call<ConversationResModel>

    /**
     * Retrofit drops a null query value, so a null beforeId sends no before_id at all, while a
     * non-null id adds it beside target_user_id and count.
     */
    @GET("api/v2/messages")
    fun getMessages(
        @Query("target_user_id") targetUserId: String,
        @Query("count") count: Int,
        @Query("before_id") beforeId: Int?
    ): Call<MessageListResModel>

    @GET("api/v2/messages/ftui_suggetions")
    fun getMessageSuggestions(
        @Query("target_user_id") targetUserId: Int
    ): Call<MessageSuggestionsResModel>

    @DELETE("api/v2/conversations/{conversationId}/messages/{messageId}")
    fun deleteMessage(@Path("conversationId") conversationId: Int, @Path("messageId") messageId: Int): Call<Void>

    /**
     * The parameter named count carries the message itself as the text field; the two optional
     * fields default to null, and Retrofit then leaves them out of the form.
     */
    @FormUrlEncoded
    @POST("api/v2/messages")
    fun postMessage(
        @Field("target_user_id") targetUserId: String, @Field("text") count: String,
        @Field("personalized_message_sent") personalizedMessageSent: String? = null,
        @Field("recommendation_source") recommendationSource: String? = null
    ): Call<MessageResModel>

    @POST("api/v2/conversations/{id}/read")
    fun readConversation(@Path("id") id: String): Call<Void>

    @POST("api/v2/conversations/{id}/soft_delete")
    fun softDeleteConversation(@Path("id") id: String): Call<Void>

    /**
     * The recipient goes under the form key id rather than target_user_id, which the other
     * messaging calls use.
     */
    @FormUrlEncoded
    @POST("api/v2/gifts/message")
    fun sendMessageGift(
        @Field("id") targetUserId: Int,
        @Field("gift_id") gitId: Int
    ): Call<JsonElement>

}
