/*
 * Stand-in backend routes for profiles (ProfileModule, InstaModule, part of LiveStreamModule's
 * search): own and other profiles, photos, Q&A, edits, follows, protectors, connections, search.
 */
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

object ProfileRoutes {
    /** The Q&A catalogue users answer on their profiles. */
    val questions = listOf(1 to "My perfect weekend", 2 to "I'm looking for", 3 to "My favourite food", 4 to "A fun fact about me",
        5 to "My favourite place", 6 to "A song I can't stop playing")

    private val searchKeys = listOf("sort_by", "body_type", "has_photo", "marital_status", "drink", "smoke", "income", "age_arrived",
        "has_children", "faith", "interests", "sports", "languages", "ethnicity", "education", "distance", "keywords",
        "height_from", "height_to", "age_low", "age_high", "like_kids_in_future")

    private val profileKeys = setOf("about", "birthday", "body_type", "city", "country", "drink", "education", "faith", "first_name",
        "gender", "ethnicity", "has_children", "height", "income", "marital_status", "occupation", "oneliner", "school", "smoke",
        "zip_code", "latitude", "longitude", "like_kids_in_future", "age_arrived", "state", "age")
    /** Notification kinds each settings object has, keyed by the list SendNotificationPojo sends. */
    private val notificationKinds = mapOf(
        "mobile" to ("mobile_notification_setting" to listOf("message", "other", "smile", "mutual_match", "like")),
        "email" to ("notification_setting" to listOf("marketing", "message", "new_users", "new_visitors", "reengage", "smile", "mutual_match", "like", "tips")))
    private val listKeys = setOf("interests", "languages", "preferred_ethnicities", "orientation", "sports")

    fun me(s: StubServer, u: State.User) = json("user" to s.state.userJson(u, u))

    /** What only purchases and the server's own rules set: a profile edit leaves them as they are. */
    private val accountKeys = setOf("subscription", "gift_credit_balance", "earned_credit_balance", "paid_streamer", "live_stream_state")

    /** Applies profile edits sent as form fields or as a JSON body (nested under "user"/"profile" or flat). */
    private fun edit(u: State.User, req: Req) {
        val p = u.profile
        req.form.forEach { (k, v) ->
            val key = k.removeSuffix("[]").removePrefix("user[").removeSuffix("]")
            when {
                key in listKeys || k.endsWith("[]") -> p.add(key, EntryRoutes.strings(v))
                key in profileKeys -> p.addProperty(key, v.first())
                key in accountKeys -> {}
                else -> u.fields.addProperty(key, v.first())
            }
        }
        req.json?.let { body ->
            val src = (body["user"]?.takeIf { it.isJsonObject }?.asJsonObject ?: body)
            src.entrySet().forEach { (k, v) ->
                val kinds = notificationKinds[k]
                when {
                    kinds != null && v.isJsonArray -> u.fields.add(kinds.first, JsonObject().apply {
                        addProperty("id", u.id); kinds.second.forEach { kind -> addProperty(kind, v.asJsonArray.any { it.asString == kind }) } })
                    k == "in_app" && v.isJsonArray -> u.fields.add("in_app_notification_setting", json("id" to u.id, "enabled" to (v.asJsonArray.size() > 0)))
                    k == "features" && v.isJsonArray -> u.fields.add("features_setting", json("public_video_highlights" to v.asJsonArray.any { it.asString == "public_video_highlights" }))
                    k == "profile" && v.isJsonObject -> v.asJsonObject.entrySet().forEach { (pk, pv) -> p.add(pk, pv) }
                    k == "ethnicity" && v.isJsonArray -> p.addProperty(k, v.asJsonArray.joinToString(",") { it.asString })
                    k in profileKeys || k in listKeys -> p.add(k, v)
                    k in accountKeys -> {}
                    else -> u.fields.add(k, v)
                }
            }
        }
        p["birthday"]?.asString?.let { EntryRoutes.age(it) }?.let { p.addProperty("age", it) }
        // A height is sent in centimetres and shown in feet and inches with the centimetres, as "5' 8'' (172cm)".
        p["height"]?.asString?.toIntOrNull()?.let { cm -> val inches = Math.round(cm / 2.54).toInt(); p.addProperty("height", "${inches / 12}' ${inches % 12}'' (${cm}cm)") }
    }

    private fun picture(s: StubServer, u: State.User, name: String, bytes: ByteArray): JsonObject {
        val id = s.state.nextId()
        val file = "$id-" + name.replace(Regex("[^A-Za-z0-9._-]"), "_")
        s.state.uploads[file] = bytes
        val url = s.state.baseUrl + "uploads/" + file
        return json("id" to id, "user_id" to u.id, "url" to url, "url_for_tiny" to url, "url_for_small" to url,
            "url_for_medium" to url, "url_for_vertical_medium" to url, "approved" to true, "data_processing" to false,
            "content_type" to "image/jpeg", "created_at" to now(), "file_size" to bytes.size,
            "position" to u.pictures.size + 1, "primary_status" to if (u.pictures.isEmpty()) "primary" else "", "like_status" to "hide")
    }

    private fun renumber(u: State.User) = u.pictures.sortedBy { it["position"].asInt }.forEachIndexed { i, p ->
        p.addProperty("position", i + 1); p.addProperty("primary_status", if (i == 0) "primary" else "")
    }

    fun questionsOf(s: StubServer, u: State.User, viewer: State.User?) = questions.map { (id, title) ->
        json("id" to id, "title" to title, "answer" to u.answers[id.toString()]?.let {
            json("id" to id, "body" to it, "likes" to u.flags.count { f -> f.startsWith("qa_liked_by:") && f.endsWith(":$id") },
                "liked" to (viewer != null && u.flags.contains("qa_liked_by:${viewer.id}:$id")))
        })
    }

    /** The questions a profile shows: those answered, then unanswered ones of the catalogue up to three. */
    private fun profileQuestionsOf(s: StubServer, u: State.User, viewer: State.User?) = questionsOf(s, u, viewer).partition { it.has("answer") }
        .let { (answered, open) -> answered + open.take((3 - answered.size).coerceAtLeast(0)) }

    /** Users matching the saved or sent search filter, excluding those already swiped. */
    private fun search(s: StubServer, req: Req, excludeSwiped: Boolean): List<JsonObject> {
        val me = req.me()
        // The app sends unset filters as "null" or "": those filter nothing.
        val q = searchKeys.associateWith { (req["q[$it]"] ?: me.fields.getAsJsonObject("search_params")?.get(it)?.asString)?.takeUnless { v -> v == "null" || v.isEmpty() } }
        return s.state.visibleTo(me).filter { u ->
            val p = u.profile
            (!excludeSwiped || !s.state.likes.containsKey(me.id to u.id)) &&
                (q["has_photo"] != "true" || u.pictures.isNotEmpty()) &&
                (q["keywords"].isNullOrEmpty() || u.name.contains(q["keywords"]!!, true)) &&
                (q["age_low"]?.toIntOrNull()?.let { lo -> (p["age"]?.asInt ?: 0) >= lo } ?: true) &&
                (q["age_high"]?.toIntOrNull()?.let { hi -> (p["age"]?.asInt ?: 0) <= hi } ?: true) &&
                (q["ethnicity"].isNullOrEmpty() || q["ethnicity"]!!.split(",").contains(p["ethnicity"]?.asString))
        }.let { if (q["sort_by"] == "newest") it.sortedByDescending { u -> u.id } else it }
            .map { s.state.userJson(it, me) }
    }

    private fun <T> page(list: List<T>, req: Req, per: String = "per"): List<T> {
        val size = req.int(per) ?: req.int("per_page") ?: 20
        val page = (req.int("page") ?: 1).coerceAtLeast(1)
        return list.drop((page - 1) * size).take(size)
    }

    fun register(s: StubServer) {
        val st = s.state
        s.route("GET", "api/v2/users/me") { req -> me(s, req.me()) }
        s.route("PUT", "api/v2/users/me") { req -> edit(req.me(), req); me(s, req.me()) }
        s.route("GET", "api/v2/users/{id}/show_v2") { req ->
            val me = req.me(); val u = st.user(req["id"])
            if (st.hides.containsKey(u.id to me.id)) throw Reply(404, json("message" to "User not found"))
            if (req["accept_visit"] != "false" && u.id != me.id) st.visits += Triple(me.id, u.id, now())
            json("user" to st.userJson(u, me))
        }
        s.route("GET", "api/v2/users/subscription") { req ->
            val sub = req.me().fields.getAsJsonObject("subscription"); val active = State.subscribed(req.me())
            json("subscription" to json("active" to active, "expires_at" to sub?.get("expires_at")),
                "subscription_features" to json("messages" to active, "messages_read_receipts" to active))
        }
        s.route("GET", "api/v2/in_app_messages/kind") { req ->
            val kinds = req.need("kinds").split(",")
            json("in_app_messages" to req.me().inAppMessages.filter { it["kind"].asString in kinds && it["state"].asString == "pending" })
        }
        s.route("PUT", "api/v2/in_app_messages/{id}") { req ->
            val m = req.me().inAppMessages.firstOrNull { it["id"].asString == req["id"] } ?: throw Reply(404, json("message" to "Message not found"))
            m.addProperty("state", req.need("in_app_message[state]")); me(s, req.me())
        }

        // Photos.
        s.route("GET", "api/v2/users/me/pictures") { req -> json("pictures" to st.userJson(req.me())["pictures"]) }
        s.route("GET", "api/v2/users/{user_id}/pictures") { req ->
            val u = st.user(req["user_id"]); json("pictures" to st.userJson(u, req.user)["pictures"], "user" to st.userJson(u, req.user))
        }
        s.route("GET", "api/v2/users/{userId}/pictures/{photoId}") { req ->
            val p = st.user(req["userId"]).pictures.firstOrNull { it["id"].asString == req["photoId"] } ?: throw Reply(404, json("message" to "Picture not found"))
            p.deepCopy().apply { add("picture", p.deepCopy()) }
        }
        s.route("POST", "api/v2/users/me/pictures_v2") { req ->
            val me = req.me()
            val (name, bytes) = req.files.values.firstOrNull() ?: throw Reply(422, json("message" to "picture is required"))
            val pic = picture(s, me, name, bytes).also { me.pictures += it }
            st.userJson(me, me).apply { add("picture", pic) }
        }
        s.route("DELETE", "api/v2/users/me/pictures/{id}") { req ->
            val me = req.me()
            if (!me.pictures.removeIf { it["id"].asString == req["id"] }) throw Reply(404, json("message" to "Picture not found"))
            renumber(me); null
        }
        s.route("PUT", "api/v2/users/me/pictures/update_positions") { req ->
            val me = req.me(); val order = req.all("ids[]")
            me.pictures.forEach { p -> order.indexOf(p["id"].asString).takeIf { it >= 0 }?.let { p.addProperty("position", it + 1) } }
            renumber(me); me(s, me)
        }
        s.route("POST", "api/v2/users/{user_id}/pictures/{id}/like") { req ->
            val me = req.me(); val key = "pic_liked_by:${me.id}:${req["id"]}"; val u = st.user(req["user_id"])
            val liked = if (u.flags.remove(key)) false else { u.flags += key; true }
            u.pictures.firstOrNull { it["id"].asString == req["id"] }?.addProperty("like_status", if (liked) "liked" else "hide")
            json("conversation_id" to st.conversation(me.id, u.id).id, "liked" to liked)
        }
        // Albums of the connected social account (State.User.albums, filled by tests or a connect).
        s.route("GET", "api/v2/users/me/pictures/albums") { req ->
            json("pictures" to req.me().albums.map { a -> json("id" to a["id"], "caption" to a["name"], "name" to a["name"], "url" to a["url"], "url_for_small" to a["url"],
                "count" to (a.getAsJsonArray("pictures")?.size() ?: 0)) })
        }
        s.route("GET", "api/v2/users/me/pictures/album_pictures") { req ->
            val album = req.me().albums.firstOrNull { it["id"].asString == req.need("album_id") } ?: throw Reply(404, json("message" to "Album not found"))
            json("pictures" to (album.getAsJsonArray("pictures") ?: JsonArray()).map { p -> p.asJsonObject.deepCopy().apply { add("picture", this["url"]) } })
        }

        // Q&A.
        s.route("GET", "api/v2/questions") { req -> json("questions" to questionsOf(s, req.me(), req.me())) }
        s.route("GET", "api/v2/users/{id}/questions") { req -> json("questions" to profileQuestionsOf(s, if (req["id"] == "me") req.me() else st.user(req["id"]), req.user)) }
        s.route("PUT", "api/v2/users/{id}/questions") { req ->
            // user[answers][i][question_id] and user[answers][i][body]: the full set of answers.
            val me = req.me()
            val rows = req.form.keys.mapNotNull { Regex("^user\\[answers]\\[(\\d+)]").find(it)?.groupValues?.get(1) }.toSet()
            me.answers.clear()
            rows.forEach { i -> val q = req["user[answers][$i][question_id]"]; val body = req["user[answers][$i][body]"]
                if (q != null && !body.isNullOrEmpty()) me.answers[q] = body }
            null
        }
        s.route("POST", "api/v2/users/{id}/like_about_toggle") { req ->
            val me = req.me(); val u = st.user(req["id"]); val key = "about_liked_by:${me.id}"
            val liked = if (u.flags.remove(key)) false else { u.flags += key; true }
            // A like's comment reaches the liked user as a message.
            req["comment"]?.takeIf { liked && it.isNotBlank() }?.let { MessageRoutes.send(s, me, u, it) }
            u.profile.addProperty("about_likes", u.flags.count { it.startsWith("about_liked_by:") })
            json("liked" to liked, "about_likes" to u.profile["about_likes"].asInt)
        }
        s.route("POST", "api/v2/users/{id}/like_q_and_a_toggle") { req ->
            val me = req.me(); val u = st.user(req["id"]); val key = "qa_liked_by:${me.id}:${req["answer_id"]}"
            val liked = if (u.flags.remove(key)) false else { u.flags += key; true }
            req["comment"]?.takeIf { liked && it.isNotBlank() }?.let { MessageRoutes.send(s, me, u, it) }
            json("liked" to liked, "answer_id" to req["answer_id"])
        }

        // Follows and protectors.
        s.route("POST", "api/v2/favorites") { req -> val me = req.me(); val u = st.user(req.need("id")); st.follows += me.id to u.id
            s.realtime.event("app_notifications_channel_${u.id}", "FavoriteNotification", "user" to st.userJson(me, u)); json("favorited" to true) }
        s.route("POST", "api/v2/favorites/bulk_follow") { req ->
            val me = req.me(); req.need("follow_user_ids").split(",").mapNotNull { it.trim().toIntOrNull() }.filter { st.users.containsKey(it) }
                .forEach { st.follows += me.id to it }; null
        }
        s.route("DELETE", "api/v2/favorites/{id}") { req -> st.follows.remove(req.me().id to st.user(req["id"]).id); json("favorited" to false) }
        // The user made (or no longer) a protector hears it on their own channel (the room they watch reacts).
        s.route("POST", "api/v2/users/set_streamer_protector") { req -> val u = st.user(req.need("target_user_id")); st.protectors += req.me().id to u.id
            s.realtime.event("app_notifications_channel_${u.id}", "SetStreamerProtectorNotification", "target_user_id" to u.id.toString()); null }
        s.route("POST", "api/v2/users/remove_streamer_protector") { req -> val u = st.user(req.need("target_user_id")); st.protectors.remove(req.me().id to u.id)
            s.realtime.event("app_notifications_channel_${u.id}", "RemoveStreamerProtectorNotification", "target_user_id" to u.id.toString()); null }
        s.route("POST", "api/v2/users/streamer_protectors") { req ->
            val u = st.user(req.need("target_user_id")); json("is_protector" to ((req.me().id to u.id) in st.protectors))
        }
        s.route("GET", "api/v2/users/streamer_protectors") { req ->
            val me = req.me()
            json("protectors" to page(st.protectors.filter { it.first == me.id }.mapNotNull { st.users[it.second] }.map { st.userJson(it, me) }, req))
        }

        // Connected accounts.
        for (kind in listOf("apple", "google")) {
            s.route("POST", "api/v2/accounts/${kind}_connect") { req -> connect(s, req, kind) }
        }
        // The first Facebook connect answers no content (the app opens the album import on its 204).
        s.route("POST", "api/v2/accounts/facebook_connect") { req -> connect(s, req, "facebook"); throw Reply(204, null) }
        s.route("POST", "api/v2/accounts/facebook_connect_v2") { req -> connect(s, req, "facebook") }
        s.route("POST", "api/v2/accounts/complete_integration") { req -> req.me().flags -= "integration"; null }
        s.route("POST", "api/v2/instagram/connect") { req ->
            val me = req.me(); req.need("token"); me.fields.addProperty("instagram_connected", true); me.fields.addProperty("instagram_token", req["token"]); me(s, me)
        }
        s.route("DELETE", "api/v2/instagram/connect") { req -> req.me().fields.addProperty("instagram_connected", false); req.me().fields.remove("instagram_token"); me(s, req.me()) }
        // Instagram's OAuth (reached through the setting garrotor.instagramUrl): the user allows the app, the code goes back
        // to the redirect URL and is exchanged once for a token of a new Instagram user.
        s.route("GET", "oauth/authorize") { req ->
            req.need("client_id"); val code = java.util.UUID.randomUUID().toString(); st.instagramCodes[code] = req.need("redirect_uri")
            // Sends the browser straight back with a fresh code, and client_id only has to be
            // present. Instagram's authorize endpoint rejects an unknown client_id and shows the
            // user a consent screen before any code is issued.
            Redirect(req.need("redirect_uri") + "?code=" + code)
        }
        s.route("POST", "oauth/access_token") { req ->
            if (req["grant_type"] != "authorization_code" || st.instagramCodes.remove(req.need("code")) != req.need("redirect_uri"))
                throw Reply(400, json("error_type" to "OAuthException", "error_message" to "Invalid authorization code"))
            json("access_token" to java.util.UUID.randomUUID().toString(), "user_id" to st.nextId())
        }
        s.route("GET", "api/v2/users/{id}/instagram_pictures") { req ->
            val u = if (req["id"] == "me") req.me() else st.user(req["id"])
            json("instagram_pictures" to if (u.fields["instagram_connected"]?.asBoolean == true)
                u.pictures.map { json("id" to it["id"], "media_type" to "IMAGE", "media_url" to it["url"]) } else emptyList())
        }

        // Search.
        s.route("GET", "api/v2/users/search") { req -> json("search" to json("params" to typedParams(req.me())), "next_tier" to 0) }
        s.route("PUT", "api/v2/users/search") { req ->
            val params = JsonObject().apply { searchKeys.forEach { k -> (req["q[$k]"])?.let { addProperty(k, it) } } }
            req.me().fields.add("search_params", params); json("search" to json("params" to typedParams(req.me())), "next_tier" to 0)
        }
        s.route("GET", "api/v2/search/search_v2") { req -> json("search" to page(search(s, req, false), req), "next_tier" to (req.int("tier") ?: 0)) }
        s.route("GET", "api/v2/search/cards") { req ->
            // Each card goes out once a search: a call with the filters of the one before answers the next cards (the app keeps the
            // unswiped ones it holds); other filters start a new search, and so does a new start of the main screen (feature_switches),
            // whose empty stack gets the unswiped ones again.
            val me = req.me(); val search = "cards_search:" + req.query.filterKeys { it.startsWith("q[") }.toSortedMap()
            if (search !in me.flags) { me.flags.removeIf { it.startsWith("cards_") }; me.flags += search }
            val cards = search(s, req, true).filter { "cards_sent:${it["id"]}" !in me.flags }.take(20)
            cards.forEach { me.flags += "cards_sent:${it["id"]}" }
            json("search" to cards, "next_tier" to 0)
        }
        s.route("PUT", "api/v2/users/me/primary_community") { req ->
            val c = st.communities[req.need("primary_community_id").toInt()] ?: throw Reply(404, json("message" to "Community not found"))
            val me = req.me(); c.members += me.id; me.fields.add("primary_community", CommunityRoutes.communityJson(s, c, me)); null
        }
    }

    /** The saved filter as SearchParamResModel reads it: lists for the multi-choice keys, a number for distance, a flag for has_photo. */
    private fun typedParams(u: State.User): JsonObject {
        val saved = u.fields.getAsJsonObject("search_params") ?: JsonObject()
        return JsonObject().apply { searchKeys.forEach { k ->
            val v = saved[k]?.asString?.takeIf { it.isNotEmpty() } ?: defaultParam(k)  // a bound saved empty (none) answers its default
            when (k) {
                "distance" -> addProperty(k, v.toIntOrNull() ?: 0)
                "has_photo" -> addProperty(k, v.toBoolean())
                "sort_by", "keywords", "height_from", "height_to", "age_low", "age_high" -> addProperty(k, v)
                "faith", "interests", "sports", "languages", "ethnicity" -> add(k, EntryRoutes.strings(v.split(",").filter { it.isNotEmpty() }))
                else -> addProperty(k, v)
            }
        } }
    }

    private fun defaultParam(k: String) = when (k) {
        "age_low" -> "18"; "age_high" -> "99"; "height_from" -> "0"; "height_to" -> "300"; "distance" -> "0"; "sort_by" -> "last_online"
        else -> ""
    }

    /**
     * Leaderboard places (1-3) a user took among streamers by diamonds received and among gifters by
     * diamonds sent, per day and per week of the streams' start, as achievements of the leaderboard category.
     */
    fun leaderboardWins(s: StubServer, u: State.User): List<JsonObject> {
        val streams = s.state.streams.values.toList()
        fun week(at: String) = java.time.LocalDate.parse(at.take(10)).let { it.minusDays(it.dayOfWeek.value - 1L).toString() }
        return listOf("daily" to { at: String -> at.take(10) }, "weekly" to ::week).flatMap { (period, key) ->
            streams.groupBy { key(it.startedAt) }.flatMap { (_, day) ->
                val earners = day.groupBy { it.userId }.mapValues { (_, l) -> l.sumOf { it.giftsFrom.values.sum() } }
                val gifters = day.flatMap { it.giftsFrom.entries }.groupBy({ it.key }, { it.value }).mapValues { it.value.sum() }
                listOf("earner" to earners, "gifter" to gifters).mapNotNull { (who, totals) ->
                    val place = totals.filter { it.value > 0 }.entries.sortedByDescending { it.value }.take(3).indexOfFirst { it.key == u.id }
                    if (place < 0) null else json("id" to s.state.nextId(), "kind" to "live_stream_leaderboard_top_${who}_${period}_${place + 1}",
                        "category" to "leaderboard", "user_id" to u.id, "created_at" to now())
                }
            }
        }
    }

    private fun connect(s: StubServer, req: Req, kind: String): Any {
        val me = req.me(); val id = kind + ":" + (req["subject"] ?: req.need("token"))
        s.state.users.values.firstOrNull { it !== me && id in it.logins }?.let { throw Reply(422, json("message" to "Account already connected to another user")) }
        me.logins += id; me.fields.addProperty("${kind}_connected", true)
        if (req["signup_flow"] == "true") me.flags -= "integration"
        return me(s, me)
    }
}
