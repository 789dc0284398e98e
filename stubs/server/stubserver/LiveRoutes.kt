/*
 * Stand-in backend routes for live streams (LiveStreamModule, RoseModule): start, join, view, end,
 * comments, likes, gifts, viewers, rankings, questions, battles, co-streaming, wristbands, missions,
 * rewards, daily check-ins and video highlights. What happens in a room is also published on
 * live_stream_channel_<channel> in the shapes LiveRoomSignal parses.
 */
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object LiveRoutes {
    /** A user as the room's signals carry it (LiveRoomUser). */
    fun roomUser(s: StubServer, u: State.User, stream: State.Stream? = null): JsonObject {
        val p = u.profile
        val pic = u.pictures.minByOrNull { it["position"].asInt }?.get("url")?.asString ?: ""
        return json("id" to u.id.toString(), "name" to u.name, "gender" to (p["gender"]?.asString ?: ""),
            "orientation" to (p["orientation"] ?: JsonArray()), "achievement_badge" to "", "ethnicity" to (p["ethnicity"]?.asString ?: ""),
            "iconImageURL" to pic, "picture_url" to pic, "age" to (p["age"]?.asInt ?: 0),
            "sessionRank" to (stream?.let { st -> st.giftsFrom.entries.sortedByDescending { it.value }.indexOfFirst { it.key == u.id } + 1 } ?: 0),
            "is_protector" to (stream != null && (stream.userId to u.id) in s.state.protectors))
            .apply { u.fields["live_stream_level_perks"]?.let { add("live_stream_level_perks", it) } }
    }

    /** The viewer watch perks: streamers watched to unlock the star entrance, and the watch time that counts one. */
    private const val PERK_STREAMERS = 8
    private const val PERK_WATCH_SECONDS = 60
    private const val STAR_ENTRANCE = "new_viewers_${PERK_STREAMERS}_streamers"

    /**
     * To a viewer in the watch perks programme (fields watch_perks_streamers: the streamers watched so far), the room
     * tells their count; the streamer of a report newly counted updates it, and the last one unlocks the star entrance.
     */
    private fun watchPerks(s: StubServer, stream: State.Stream, me: State.User, report: Boolean) {
        val watched = me.fields["watch_perks_streamers"]?.asJsonArray ?: return
        if (me.fields.getAsJsonObject("entrance_effect")?.get("id")?.asString == STAR_ENTRANCE) return
        val counted = watched.any { it.asInt == stream.userId }
        if (report && counted) return
        if (report) watched.add(stream.userId)
        val unlocked = watched.size() >= PERK_STREAMERS
        if (unlocked) me.fields.add("entrance_effect", json("id" to STAR_ENTRANCE))
        room(s, stream, "ViewerWatchPerksCounterNotification", "action_user_id" to me.id, "current_count" to watched.size(), "total_count" to PERK_STREAMERS,
            "name" to "Star entrance", "current_state" to json("entrance_effect_perk" to unlocked, "comment_box_perk" to false, "counter_updated" to report,
                "update_watch_time_seconds" to if (counted || report) null else PERK_WATCH_SECONDS))
    }

    fun streamJson(s: StubServer, st: State.Stream, viewer: State.User?): JsonObject = st.fields.deepCopy().apply {
        addProperty("id", st.id); addProperty("channel_name", st.channel); addProperty("user_id", st.userId)
        addProperty("started_at", st.startedAt); addProperty("ended", st.ended); addProperty("state", if (st.ended) "ended" else "live")
        addProperty("viewer_count", st.viewers.size); addProperty("favorited", viewer != null && (viewer.id to st.userId) in s.state.follows)
        st.fields["community_id"]?.asString?.toIntOrNull()?.let { s.state.communities[it] }?.let { add("community", CommunityRoutes.communityJson(s, it, viewer)) }
        // The stream's question as LiveStream reads it: the question (LiveStreamQuestion, poll replies counted) and its text.
        question(st)?.let { add("question", it); add("question_of_the_day", it["text"]) }
        addProperty("total_viewers_count", st.everViewers.size)
        addProperty("likes_count", st.likes); addProperty("total_diamonds_given", st.giftsFrom.values.sum())
        s.state.users[st.userId]?.let { add("user", s.state.userJson(it, viewer)) }
    }

    /** The stream's question as the room's question signals carry it (LiveStreamQuestion), poll replies counted. */
    private fun question(st: State.Stream): JsonObject? = st.fields.getAsJsonObject("question")?.let { q ->
        val answers = st.fields.getAsJsonObject("answers") ?: JsonObject()
        fun count(r: com.google.gson.JsonElement?) = answers.entrySet().count { r != null && !r.isJsonNull && it.value.asString == r.asString }
        json("id" to st.id, "text" to q["text"], "type" to q["type"], "potd" to if (q["reply1"]?.isJsonNull != false) null else
            json("reply1" to q["reply1"], "reply2" to q["reply2"], "reply1_count" to count(q["reply1"]), "reply2_count" to count(q["reply2"])))
    }

    private fun room(s: StubServer, st: State.Stream, task: String, vararg f: Pair<String, Any?>) =
        s.realtime.event(st.roomChannel, task, "live_stream_id" to st.id, *f)

    private fun live(s: StubServer, viewer: State.User?) = s.state.streams.values.filter { !it.ended }
        .filter { viewer == null || !s.state.hides.containsKey(viewer.id to it.userId) && !s.state.hides.containsKey(it.userId to viewer.id) }
        .sortedByDescending { it.viewers.size }

    private fun giftById(s: StubServer, id: String?) = s.state.gifts.firstOrNull { it["id"].asString == id } ?: throw Reply(404, json("message" to "Gift not found"))

    /** Spends diamonds on a gift for target; answers 402 when the balance is short. */
    private fun spend(s: StubServer, me: State.User, target: State.User, price: Int) {
        if (me.diamonds < price) throw Reply(402, json("message" to "Not enough diamonds"))
        me.diamonds -= price; target.earned += price
        me.fields.addProperty("sent_diamonds", (me.fields["sent_diamonds"]?.asInt ?: 0) + price)
        target.fields.addProperty("received_diamonds", (target.fields["received_diamonds"]?.asInt ?: 0) + price)
    }

    /** While a milestone event is set up, the streamer's diamonds earned so far, as the room's milestone status. */
    private fun milestones(s: StubServer, stream: State.Stream) = s.state.milestonesEvent?.let {
        room(s, stream, "GarroTor.LiveStream.LiveRoomMilestonesEventStatusNotification", "accrued_diamonds" to (s.state.users[stream.userId]?.earned ?: 0)) }

    /** The reward of the live stream event's previous iteration, as "reward:<iteration>:<milestone>"; none without one. */
    private fun reward(s: StubServer) = s.state.liveStreamEvent?.getAsJsonObject("previous_iteration")?.let { "reward:${it["id"]}:${it.getAsJsonObject("current_milestone")?.get("id")}" }

    /** The live stream event as the room's streamer sees it: the previous iteration's reward claimable until claimed. */
    private fun events(s: StubServer, stream: State.Stream) = s.state.liveStreamEvent?.let { e ->
        val claimed = reward(s)?.let { it in s.state.users[stream.userId]!!.flags } ?: true
        room(s, stream, "LivestreamEventsStatusNotification", "live_stream_events" to listOf(e.deepCopy().apply {
            getAsJsonObject("previous_iteration")?.addProperty("can_claim_reward", !claimed) })) }

    /** The room's love-note settings: the base price and length, and the notes by position. */
    private fun loveNotes(s: StubServer) = arrayOf("love_note_diamonds" to 10, "love_note_message_length" to 100,
        "love_notes" to listOf(1 to 15, 2 to 60).map { (pos, secs) -> json("gift_id" to s.state.gifts[pos]["id"], "gift" to s.state.gifts[pos], "diamonds" to pos * 10,
            "max_diamonds" to pos * 100, "min_message_length" to pos * 40, "message_length" to pos * 100, "pinned_time" to secs, "max_pinned_time" to secs * 5,
            "position" to pos, "color" to "#FF4081", "default" to (pos == 1)) })

    /** The streamer's totals and level, as the room hears them when someone joins and after each gift. */
    private fun streamerProfile(s: StubServer, stream: State.Stream) = s.state.users[stream.userId]?.let { u ->
        room(s, stream, "GarroTor.LiveStream.LiveRoomStreamerProfileNotification", "lifetime_diamonds" to (u.fields["received_diamonds"]?.asInt ?: 0),
            "session_diamonds" to stream.giftsFrom.values.sum(), "session_gifts" to stream.giftCount, "available_roses" to (u.fields["roses"]?.asInt ?: 0),
            "current_live_stream_level" to SettingRoutes.streamLevel(s.state, u)) }

    /** Rankings and level changes that follow a gift in a room. */
    private fun afterGift(s: StubServer, stream: State.Stream, me: State.User, target: State.User, before: Pair<Int, Int>, price: Int) {
        // Community points are members' diamonds received and sent: the stream's community gains the part its members had in the gift.
        stream.fields["community_id"]?.asString?.toIntOrNull()?.let { s.state.communities[it] }?.takeIf { price > 0 }?.let { c ->
            val gained = price * listOf(me.id, target.id).count { it in c.members }
            if (gained > 0) room(s, stream, "LiveRoomCommunityPointNotification", "points" to gained)
            if (me.id in c.members) room(s, stream, "LiveRoomActionUserCommunityPointNotification", "action_user_id" to me.id.toString(), "points" to price)
        }
        val ranked = stream.giftsFrom.entries.sortedByDescending { it.value }.mapNotNull { e -> s.state.users[e.key]?.let { it to e.value } }
        room(s, stream, "GarroTor.LiveStream.LiveRoomSessionRanksStatusNotification", "session_ranks" to ranked.mapIndexed { i, (u, d) ->
            json("id" to u.id.toString(), "picture" to json("url_for_tiny" to (u.pictures.firstOrNull()?.get("url_for_tiny")?.asString ?: "")), "rank" to i + 1, "total_diamonds_given" to d) })
        room(s, stream, "LiveRoomHeartContenders", "contenders" to ranked.take(3).mapIndexed { i, (u, d) ->
            json("rank" to i + 1, "diamonds_gifted" to d, "roses_received" to (u.fields["roses"]?.asInt ?: 0), "user" to s.state.userJson(u)) })
        if (SettingRoutes.gifterLevel(me) > before.first) levelUp(s, stream, "LiveRoomGifterLevelUpdateNotification", me, "gifter",
            "${me.name} reached gifter level ${SettingRoutes.gifterLevel(me)}")
        milestones(s, stream)
        val streamerLevel = SettingRoutes.streamerLevel(target)
        if (streamerLevel > before.second) levelUp(s, stream, "LiveRoomStreamerLevelUpdateNotification", target, "streamer",
            "${target.name} reached streamer level $streamerLevel")
    }

    /** A paid gift in a room counts for its sender; a running battle's totals and a wristband auction's bidders follow it. */
    private fun gifted(s: StubServer, stream: State.Stream, me: State.User, price: Int) {
        stream.giftsFrom.merge(me.id, price, Int::plus)
        stream.fields.getAsJsonObject("battle_mode")?.takeIf { it["status"]?.asString == "started" }?.let { bm ->
            val sides = listOf("primary_streamer", "opponent").mapNotNull { k -> bm.getAsJsonObject(k) }
            val rooms = sides.mapNotNull { side -> s.state.streams.values.firstOrNull { it.id == side["live_stream_id"].asInt }?.also { x ->
                side.addProperty("total_earned_diamonds", x.giftsFrom.values.sum() - (x.fields["battle_base"]?.asInt ?: 0)) } }
            bm.addProperty("current_timestamp", now())
            rooms.forEach { room(s, it, "BattleModeStatusNotification", "battle_mode" to bm) }
        }
        if (stream.fields.getAsJsonObject("wristband")?.get("status")?.asString in setOf("bidding_started", "bidding")) wristband(s, stream, "bidding")
    }

    /** A dex tab's gifts as the streamer has collected them: each one sent to them names its first gifter. */
    private fun dexGifts(s: StubServer, streamer: State.User?, tabId: String?) = s.state.gifts.filter { it["gift_tab_id"].asString == tabId }.map { g ->
        g.deepCopy().apply { streamer?.fields?.getAsJsonObject("dex_gifters")?.get(g["id"].asString)?.let { add("first_gifter_name", it) } } }

    /** The room's wristband auction: bidders are the room's gifters; an accepted invite beams the user in. */
    private fun wristband(s: StubServer, stream: State.Stream, status: String, beamIn: String? = null, beamOut: String? = null) {
        val st = s.state
        val old = stream.fields.getAsJsonObject("wristband")
        val beamIns = (old?.getAsJsonArray("beam_ins") ?: JsonArray()).deepCopy()
        beamIn?.let { id -> st.users[id.toInt()]?.let { beamIns.add(roomUser(s, it, stream)) } }
        beamOut?.let { id -> beamIns.removeAll { it.asJsonObject["id"].asString == id } }
        beamIns.forEach { b -> b.asJsonObject.apply { addProperty("userId", this["id"].asString); addProperty("starts_at", now())
            addProperty("ends_at", stamp(java.time.Instant.now().plusSeconds(300))) } }
        val biddingEnd = old?.get("bidding_end_at")?.asString ?: stamp(java.time.Instant.now().plusSeconds(120))
        // end_at: when the current phase ends (the bidding, or the last beam-in); a new auction may start once one has ended.
        val wb = json("status" to status, "current_timestamp" to now(), "beam_ins" to beamIns, "can_start_wristband" to (status == "ended"),
            "bidding_end_at" to biddingEnd, "end_at" to (beamIns.lastOrNull()?.asJsonObject?.get("ends_at")?.asString ?: biddingEnd),
            "bidders" to stream.giftsFrom.entries.sortedByDescending { it.value }.mapNotNull { e -> st.users[e.key]?.let { roomUser(s, it, stream).apply { addProperty("bidding_amount", e.value) } } })
        stream.fields.add("wristband", wb); room(s, stream, "WristbandStatusNotification", "wristband" to wb)
    }

    /** A level-up is listed in the room, and the user who went up is told on their own channel (where the level sheet opens). */
    private fun levelUp(s: StubServer, stream: State.Stream, task: String, u: State.User, type: String, title: String) {
        room(s, stream, task, "type" to type, "title" to title, "description" to "", "user_id" to u.id)
        s.realtime.event("app_notifications_channel_${u.id}", task, "type" to "upgrade", "title" to title, "description" to "")
    }

    private val expiries = java.util.concurrent.Executors.newSingleThreadScheduledExecutor { Thread(it).apply { isDaemon = true } }

    /** The stream's love notes pinned now, as LiveRoomPinnedCommentNotification carries them. */
    private fun pinned(s: StubServer, stream: State.Stream) = room(s, stream, "LiveRoomPinnedCommentNotification",
        "pinned_comments" to (stream.fields.getAsJsonArray("pinned_comments")?.let { synchronized(it) { it.deepCopy() } } ?: JsonArray()))

    fun register(s: StubServer) {
        val st = s.state
        fun list(streams: List<State.Stream>, viewer: State.User?) = json("live_streams" to streams.map { streamJson(s, it, viewer) })

        // Lists.
        s.route("GET", "api/v2/live_streams") { req -> list(live(s, req.user), req.user) }
        s.route("GET", "api/v2/live_streams/following") { req -> val me = req.me(); list(live(s, me).filter { (me.id to it.userId) in st.follows }, me) }
        // Where a viewer's perks show next: the live streams they are not in now.
        s.route("GET", "api/v2/live_streams/available_for_perks_index") { req -> val me = req.me(); list(live(s, me).filter { me.id !in it.viewers && it.userId != me.id }, me) }
        s.route("GET", "api/v2/live_streams/tabs") { json("live_stream_tabs" to listOf(json("id" to "all", "name" to "All"), json("id" to "following", "name" to "Following"))) }
        s.route("GET", "api/v2/live_streams/suggested_streamers") { req ->
            val me = req.me()
            json("streamers" to st.visibleTo(me).filter { u -> st.streams.values.any { it.userId == u.id } }.map { u ->
                json("id" to u.id, "gender" to (u.profile["gender"]?.asString ?: ""), "name" to u.name, "favorited" to ((me.id to u.id) in st.follows),
                    "picture_url" to (u.pictures.minByOrNull { it["position"].asInt }?.get("url")?.asString ?: ""))
            })
        }
        s.route("GET", "api/v2/live_streams/new_hearts") { req ->
            val me = req.me()
            json("eligible_streamers" to me.flags.filter { it.startsWith("heart_won:") }.mapNotNull { st.users[it.substringAfter(":").toInt()] }.map { u ->
                st.userJson(u, me).apply { addProperty("hearts_received", st.streams.values.filter { it.userId == u.id }.sumOf { it.likes }.toString()) } })
        }
        s.route("POST", "api/v2/users/read_heart_gifts") { req -> req.me().flags.remove("heart_won:" + req.need("streamer_id")); json("read" to true) }
        s.route("GET", "api/v2/live_streams/available_private_streams") { req ->
            val me = req.me(); val other = req.need("target_user_id")
            val given = st.streams.values.filter { it.userId.toString() == other }.sumOf { it.giftsFrom[me.id] ?: 0 }
            val received = st.streams.values.filter { it.userId == me.id }.sumOf { it.giftsFrom[other.toInt()] ?: 0 }
            json("as_gifter" to given, "as_streamer" to received, "can_request_call" to (given > 0 || received > 0))
        }
        s.route("GET", "api/v2/live_streams/prepare_stream") {
            val asked = st.streams.values.mapNotNull { it.fields.getAsJsonObject("question") }
            fun count(text: String) = st.streams.values.count { it.fields.getAsJsonObject("question")?.get("text")?.asString == text }
            json("qotd_suggetions" to (listOf("What made you smile today?", "Best trip you ever took?") + asked.filter { it["type"]?.asString != "potd" }.mapNotNull { it["text"]?.asString }).distinct()
                .map { json("text" to it, "total_replies" to count(it)) },
                "potd_suggetions" to listOf(json("text" to "Coffee or tea?", "reply1" to "Coffee", "reply2" to "Tea", "total_replies" to count("Coffee or tea?"))))
        }
        s.route("GET", "api/v2/live_streams/daily_checkins") { req ->
            val days = st.checkins[req.me().id].orEmpty()
            json("daily_checkins" to (1..7).map { d -> json("id" to d, "day_label" to "Day $d", "checkin" to (d <= days.size), "perk_diamonds" to json("diamonds" to d * 5, "image_url" to "")) },
                "enable_checkin" to (days.lastOrNull()?.take(10) != now().take(10) && days.size < 7))
        }
        s.route("POST", "api/v2/live_streams/daily_checkins") { req ->
            val me = req.me(); val days = st.checkins.getOrPut(me.id) { java.util.concurrent.CopyOnWriteArrayList() }
            if (days.lastOrNull()?.take(10) == now().take(10)) throw Reply(422, json("message" to "Already claimed today"))
            days += now(); me.diamonds += days.size * 5; null
        }
        s.route("POST", "api/v2/live_streams/daily_checkins/dismiss") { req -> req.me().flags += "checkin_dismissed:" + now().take(10); null }
        s.route("POST", "api/v2/live_streams/choose_top_gifter_reward") { req ->
            val me = req.me(); val streamer = req.need("streamer_id"); val reward = req.need("reward")
            // Only the top gifter of the streamer's latest stream has a reward to choose.
            val top = st.streams.values.filter { it.userId.toString() == streamer }.maxByOrNull { it.id }?.giftsFrom?.maxByOrNull { it.value }?.key
            if (top != me.id) throw Reply(422, json("message" to "No reward to choose"))
            me.flags += "top_gifter_reward:$streamer:$reward"
            // The streamer's live room hears of the claim.
            st.streams.values.firstOrNull { !it.ended && it.userId.toString() == streamer }?.let {
                room(s, it, "ViewerTopGifterClaimRewardNotification", "user" to roomUser(s, me, it), "reward_type" to reward)
            }; null
        }

        // Start and end.
        s.route("POST", "api/v2/live_streams") { req ->
            val me = req.me(); val channel = req.need("live_stream[channel_name]")
            if (me.fields.getAsJsonObject("live_stream_state")?.get("banned_from_streaming")?.asBoolean == true) throw Reply(403, json("message" to "You are banned from streaming"))
            st.streams.values.filter { it.userId == me.id && !it.ended }.forEach { it.ended = true }
            val fields = JsonObject().apply {
                req.form.forEach { (k, v) -> Regex("^live_stream\\[(\\w+)](?:\\[(\\w+)])?$").find(k)?.let { m ->
                    if (m.groupValues[2].isEmpty()) addProperty(m.groupValues[1], v.first())
                    else (getAsJsonObject(m.groupValues[1]) ?: JsonObject().also { add(m.groupValues[1], it) }).addProperty(m.groupValues[2], v.first())
                } }
                addProperty("kind", if (has("target_user_id")) "private" else "public")
            }
            val stream = State.Stream(st.nextId(), channel, me.id, fields).also { st.streams[channel] = it }
            fields["target_user_id"]?.asString?.let { t ->
                s.realtime.event("app_notifications_channel_$t", "PrivateLiveStreamReadyNotification", "live_stream" to streamJson(s, stream, null), "live_stream_id" to stream.id.toString(), "status" to "ready")
            }
            // The streamer's room, once it listens (the first on the new stream's channel), hears the love-note settings a viewer's join is answered with.
            s.later({ s.realtime.awaitSubscribed(stream.roomChannel, millis = 10_000) }) { room(s, stream, "LiveRoomLoveNoteNotification", *loveNotes(s)) }
            json("live_stream" to streamJson(s, stream, me))
        }
        s.route("PUT", "api/v2/live_streams/{channelId}/ended") { req ->
            val stream = st.stream(req["channelId"]!!)
            if (stream.userId != req.me().id) throw Reply(403, json("message" to "Only the streamer can end the stream"))
            stream.ended = true
            room(s, stream, "GarroTor.LiveStream.LiveRoomLeftNotification", "user_id" to stream.userId.toString(), "ended" to true)
            stream.giftsFrom.maxByOrNull { it.value }?.let { top -> s.realtime.event("app_notifications_channel_${top.key}", "ViewerTopGifterUnclaimedRewardsNotification",
                "streamers" to listOf(roomUser(s, st.users[stream.userId]!!, stream))) }
            null
        }
        s.route("GET", "api/v2/live_streams/{channelName}/ended_screen") { req -> list(live(s, req.me()).filter { it.channel != req["channelName"] }.take(6), req.me()) }

        // Watching.
        s.route("POST", "api/v2/live_streams/{channelId}/join_v2") { req ->
            val me = req.me(); val stream = st.stream(req["channelId"]!!)
            if (stream.ended) throw Reply(403, json("status" to "ended", "message" to "This live stream has ended"))
            if (st.hides.containsKey(stream.userId to me.id)) throw Reply(403, json("message" to "You were blocked from this stream"))
            if (me.fields.getAsJsonObject("live_stream_state")?.get("banned_from_viewing")?.asBoolean == true) throw Reply(403, json("message" to "You are banned from viewing"))
            if (me.id !in stream.viewers) stream.viewers += me.id
            stream.everViewers += me.id
            s.realtime.awaitSubscribed(stream.roomChannel, me.id)
            room(s, stream, "GarroTor.LiveStream.LiveRoomJoinNotification", "user" to roomUser(s, me, stream), "user_id" to me.id.toString(),
                "entrance_effect" to me.fields["entrance_effect"])
            room(s, stream, "LiveRoomViewCountUpdatedNotification", "view_count" to stream.viewers.size)
            streamerProfile(s, stream)
            milestones(s, stream); events(s, stream); watchPerks(s, stream, me, report = false)
            // A viewer who joins a stream with a question is told it (and their own answer, if they gave one).
            question(stream)?.let { q -> room(s, stream, "GarroTor.LiveStream.LiveRoomQuestionNotification", "type" to "join", "question" to q,
                "viewer_answer" to stream.fields.getAsJsonObject("answers")?.get(me.id.toString())?.let { json("action_user" to roomUser(s, me, stream), "text" to it) }) }
            json("live_stream_id" to stream.id, *loveNotes(s))
        }
        s.route("POST", "api/v2/live_streams/{channelId}/viewing") { req ->
            val me = req.me(); val stream = st.stream(req["channelId"]!!)
            if (me.id !in stream.viewers && !stream.ended) { stream.viewers += me.id; stream.everViewers += me.id }; null
        }
        s.route("POST", "api/v2/live_streams/{channelId}/update_synced_at") { req ->
            val stream = st.stream(req["channelId"]!!); val ids = req.all("viewer_ids[]").mapNotNull { it.toIntOrNull() }
            stream.viewers.filter { it !in ids }.forEach { gone -> stream.viewers.remove(gone); room(s, stream, "GarroTor.LiveStream.LiveRoomLeftNotification", "user_id" to gone.toString()) }
            null
        }
        s.route("POST", "api/v2/live_streams/{id}/update_watch_time") { req ->
            val me = req.me(); me.fields.addProperty("watched_seconds", (me.fields["watched_seconds"]?.asInt ?: 0) + (req.int("watched_seconds") ?: 0))
            if (req["updater_feature"] == "viewer_watch_perks") watchPerks(s, st.stream(req["id"]!!), me, report = true); null
        }
        s.route("GET", "api/v2/live_streams/{channelId}/viewers_v2") { req ->
            val stream = st.stream(req["channelId"]!!)
            // A bidder of the room's running wristband auction (not beamed in yet) may be invited by the streamer.
            val bidders = stream.fields.getAsJsonObject("wristband")?.takeIf { it["status"].asString != "ended" }?.let { wb ->
                wb.getAsJsonArray("bidders").map { it.asJsonObject["id"].asString } - wb.getAsJsonArray("beam_ins").map { it.asJsonObject["id"].asString } }.orEmpty()
            json("viewers" to stream.viewers.mapNotNull { st.users[it] }.map { roomUser(s, it, stream).apply { addProperty("favorited", (req.user?.id to it.id) in st.follows)
                addProperty("can_streamer_invite_wristband", it.id.toString() in bidders) } },
                "total_viewers_count" to stream.everViewers.size, "concurrent_viewers_count" to stream.viewers.size)
        }
        s.route("GET", "api/v2/live_streams/{channelId}/session_ranks") { req ->
            val stream = st.stream(req["channelId"]!!)
            // As the room reads them (Viewer): a picture object and the diamonds given in this stream.
            json("viewers" to stream.giftsFrom.entries.sortedByDescending { it.value }.mapNotNull { e -> st.users[e.key]?.let { st.userJson(it, req.user).apply {
                add("picture", it.pictures.firstOrNull() ?: json("url_for_tiny" to "")); addProperty("total_diamonds_given", e.value); addProperty("achievement_badge", "") } } })
        }
        s.route("GET", "api/v2/live_streams/{channelId}/gifter_levels") { req ->
            val stream = st.stream(req["channelId"]!!)
            fun scores(m: Map<Int, Int>) = m.entries.sortedByDescending { it.value }.mapNotNull { e -> st.users[e.key]?.let { json("id" to it.id, "user" to st.userJson(it, req.user), "score" to e.value) } }
            val all = st.streams.values.filter { it.userId == stream.userId }.flatMap { it.giftsFrom.entries }.groupBy({ it.key }, { it.value }).mapValues { it.value.sum() }
            json("session_ranks" to scores(stream.giftsFrom), "daily_scores" to scores(all), "weekly_scores" to scores(all))
        }
        s.route("GET", "api/v2/live_streams/{channelName}/hearts") { req ->
            val stream = st.stream(req["channelName"]!!)
            if (req["v2"] == "true") json("hearts" to json("gift_tab" to st.giftTabs.first(), "gift_master" to st.gifts.first()), "likes" to stream.likes)
            else json("hearts" to stream.likes)
        }

        // Comments, likes and love notes.
        s.route("POST", "api/v2/live_streams/{streamId}/comments") { req ->
            val me = req.me(); val stream = st.stream(req["streamId"]!!); val text = req.need("comment")
            stream.comments += json("user_id" to me.id, "text" to text, "created_at" to now())
            room(s, stream, "LiveRoomCommentNotificationV2", "user" to roomUser(s, me, stream), "text" to text); null
        }
        s.route("POST", "api/v2/live_streams/{streamId}/comments/love_note") { req ->
            val me = req.me(); val stream = st.stream(req["streamId"]!!)
            val price = req.int("diamonds") ?: 10
            if (price <= 0) throw Reply(422, json("message" to "Invalid price"))
            spend(s, me, st.users[stream.userId]!!, price)
            stream.giftsFrom.merge(me.id, price, Int::plus)
            val gift = st.gifts.firstOrNull { it["id"].asString == req["gift_id"] }
            room(s, stream, "LiveRoomCommentNotificationV2", "user" to roomUser(s, me, stream), "text" to req.need("comment"), "love_note" to true,
                "meta" to json("gift" to gift), "pinned_time" to req.int("pinned_time"))
            // The note stays pinned for its pinned time; the room hears the list on each change.
            val secs = (req.int("pinned_time") ?: 15).toLong()
            val pins = stream.fields.getAsJsonArray("pinned_comments") ?: JsonArray().also { stream.fields.add("pinned_comments", it) }
            val note = json("id" to st.nextId().toString(), "message" to req.need("comment"), "user_id" to me.id, "gift_master_id" to gift?.get("id"),
                "charge_amount" to price, "total_duration" to secs, "comment_color" to "#FFE3EC", "comment_text_color" to "#FF4081",
                "expiration_time" to stamp(java.time.Instant.now().plusSeconds(secs)), "user" to roomUser(s, me, stream), "gift_master" to gift)
            synchronized(pins) { pins.add(note) }; pinned(s, stream)
            expiries.schedule({ synchronized(pins) { pins.remove(note) }; pinned(s, stream) }, secs, java.util.concurrent.TimeUnit.SECONDS)
            json("gift_credit_balance" to me.diamonds)
        }
        s.route("POST", "api/v2/live_streams/{channelId}/likes") { req ->
            // The liker's app tells the room itself (LiveRoomLikeNotification per tap); the server only counts.
            req.me(); st.stream(req["channelId"]!!).likes += req.int("likes_count") ?: 1; null
        }

        // Gifts.
        s.route("GET", "api/v2/gift_tabs") { json("gift_tabs" to st.giftTabs.map { t -> t.deepCopy().apply { add("gifts", com.google.gson.Gson().toJsonTree(st.gifts.filter { it["gift_tab_id"] == t["id"] })) } }) }
        s.route("GET", "api/v2/gift_tabs/{id}/gifts") { req ->
            val tab = st.gifts.filter { it["gift_tab_id"].asString == req["id"] }
            // The dex tab: its gifts as the streamer collected them, how many and the price of a random one.
            val dex = st.giftTabs.firstOrNull { it["id"].asString == req["id"] && it["dex_tab"]?.asBoolean == true }?.let { t ->
                val gifts = dexGifts(s, req["streamer_id"]?.toIntOrNull()?.let { st.users[it] }, req["id"]); val got = gifts.count { it.has("first_gifter_name") }
                gifts to json("progress" to got, "progress_text" to "$got / ${tab.size}", "price_in_gift_credit" to t["price_in_gift_credit"]) }
            json("gifts" to tab, "all_gifts" to (dex?.first ?: st.gifts), "meta" to dex?.second)
        }
        s.route("GET", "api/v2/gifts/masters") { json("gifts" to st.gifts, "all_gifts" to st.gifts, "meta" to json("total" to st.gifts.size)) }
        s.route("GET", "api/v2/gifts/free_gift_status") { req ->
            // One free gift a day, earned by commenting: the room asks for it after this many comments.
            json("available" to ("free_gift:" + now().take(10) !in req.me().flags), "per_stream_frequency" to json("type" to "comments_since_last_free_gift", "value" to 3, "comments_since_last_free_gift" to 3))
        }
        s.route("GET", "api/v2/gifts/free") { req ->
            val claimed = "free_gift:" + now().take(10) in req.me().flags
            json("gift" to if (claimed) null else st.gifts.first().deepCopy().apply { addProperty("free", true) })
        }
        s.route("POST", "api/v2/gifts/combo") { req ->
            val me = req.me(); val gift = giftById(s, req["gift_id"])
            json("gift_credit_balance" to me.diamonds, "gift_price" to gift["diamonds"].asInt, "max_combo" to me.diamonds / gift["diamonds"].asInt.coerceAtLeast(1),
                "reference_id" to st.nextId().toString())
        }
        s.route("POST", "api/v2/gifts") { req ->
            val me = req.me(); val target = st.user(req.need("id")); val gift = giftById(s, req["gift_id"])
            // A mystery gift's win is paid at the mystery gift's price.
            val paid = req["parent_gift_id"]?.takeIf { it.isNotEmpty() }?.let { giftById(s, it) } ?: gift
            val free = req["free"] == "true"
            if (free) {
                val key = "free_gift:" + now().take(10)
                if (key in me.flags) throw Reply(422, json("message" to "Free gift already claimed")); me.flags += key
            }
            // A combo (released with its lock's reference_id) is paid for all its sends at once.
            val count = if (req["reference_id"].isNullOrEmpty()) 1 else (req.int("combo_counter") ?: 1).coerceAtLeast(1)
            val price = paid["diamonds"].asInt * count
            val levels = SettingRoutes.gifterLevel(me) to SettingRoutes.streamerLevel(target)
            if (!free) spend(s, me, target, price)
            val stream = st.streams.values.firstOrNull { it.userId == target.id && !it.ended }
            stream?.let {
                if (!free) gifted(s, it, me, price)
                it.giftCount += count
                room(s, it, "LiveRoomGiftNotificationV2", "user" to roomUser(s, me, it), "selected_gift" to gift, "free" to free,
                    "combo_counter" to (req.int("combo_counter") ?: 0), "reference_id" to (req["reference_id"] ?: ""))
                streamerProfile(s, it)
                afterGift(s, it, me, target, levels, if (free) 0 else price)
            }
            json("gift_credit_balance" to me.diamonds, "sent" to true)
        }
        s.route("POST", "api/v2/gifts/dex") { req ->
            val me = req.me(); val target = st.user(req.need("target_user_id"))
            val gift = st.gifts.filter { it["gift_tab_id"].asString == req["gift_tab_id"] }.randomOrNull() ?: throw Reply(404, json("message" to "Gift tab not found"))
            spend(s, me, target, gift["diamonds"].asInt)
            st.streams.values.firstOrNull { it.userId == target.id && !it.ended }?.let {
                gifted(s, it, me, gift["diamonds"].asInt)
                (target.fields.getAsJsonObject("dex_gifters") ?: JsonObject().also { o -> target.fields.add("dex_gifters", o) })
                    .let { o -> if (!o.has(gift["id"].asString)) o.addProperty(gift["id"].asString, me.name) }
                val tab = dexGifts(s, target, gift["gift_tab_id"].asString)
                room(s, it, "LiveRoomDexGiftNotification", "user" to roomUser(s, me, it), "total" to tab.size, "current_gifts" to tab.filter { g -> g.has("first_gifter_name") },
                    "all_gifts" to tab, "gift_tab" to st.giftTabs.first { t -> t["id"] == gift["gift_tab_id"] })
            }
            json("gift" to gift, "gift_credit_balance" to me.diamonds)
        }
        s.route("POST", "api/v2/gifts/{id}/chance") { req ->
            val me = req.me(); val target = st.user(req.need("target_user_id")); val gift = giftById(s, req["id"])
            spend(s, me, target, gift["diamonds"].asInt)
            val reward = kotlin.random.Random.nextInt(4)
            val back = if (reward == 0) gift["diamonds"].asInt * 2 else 0
            me.diamonds += back
            st.streams.values.firstOrNull { it.userId == target.id && !it.ended }?.let {
                gifted(s, it, me, gift["diamonds"].asInt)
                // How many of this chance gift the sender has sent in the stream, this one included.
                val sent = (it.fields.getAsJsonObject("chance_sent") ?: JsonObject().also { o -> it.fields.add("chance_sent", o) })
                    .let { o -> ((o[me.id.toString()]?.asInt ?: 0) + 1).also { n -> o.addProperty(me.id.toString(), n) } }
                room(s, it, "LiveRoomChanceGiftNotification", "user" to roomUser(s, me, it), "back_diamonds" to back, "streamer_diamonds" to gift["diamonds"].asInt,
                    "reward_number" to reward, "big_win" to (back > 0), "chance_gift_number" to sent, "chance_gift_send_count" to sent, "gift_id" to gift["id"].asInt,
                    "chance_gift_send_image_url" to gift["image_url"]) }
            val won = back > 0
            json("won" to won, "gift_credit_balance" to me.diamonds)
        }
        s.route("GET", "api/v2/runtime_functions/random_index") { req -> json("index" to kotlin.random.Random.nextInt((req.int("count") ?: 1).coerceAtLeast(1))) }
        // A mystery gift's win: one of its giftables, at random.
        s.route("GET", "api/v2/mystery_gifts/{id}") { req ->
            val won = giftById(s, req["id"]).getAsJsonArray("giftables")?.toList()?.randomOrNull() ?: throw Reply(422, json("message" to "Not a mystery gift"))
            json("gift_id" to won.asJsonObject["gift"].asJsonObject["id"].asInt)
        }
        s.route("GET", "api/v2/earned_credits/balance") { req -> json("earned_credits" to req.me().earned, "start_at" to req["start_at"], "end_at" to req["end_at"]) }
        s.route("GET", "api/v2/streamer_rankings/leaderboards/dex") { req ->
            json("users" to st.users.values.sortedByDescending { it.fields["received_diamonds"]?.asInt ?: 0 }.take(20).map { st.userJson(it, req.user) }, "leaderboard_type" to req["leaderboard_type"])
        }

        // Questions of the day.
        s.route("POST", "api/v2/live_streams/{id}/question_of_the_day/answer") { req ->
            val me = req.me(); val stream = st.stream(req["id"]!!)
            (stream.fields.getAsJsonObject("answers") ?: JsonObject().also { stream.fields.add("answers", it) }).addProperty(me.id.toString(), req.need("answer"))
            room(s, stream, "GarroTor.LiveStream.LiveRoomQuestionNotification", "type" to "answer", "question" to question(stream),
                "viewer_answer" to json("action_user" to roomUser(s, me, stream), "text" to req.need("answer"))); null
        }
        for (path in listOf("new_question", "new_question_v2")) s.route("POST", "api/v2/live_streams/{id}/question_of_the_day/$path") { req ->
            val stream = st.stream(req["id"]!!)
            val q = json("type" to (req["question_type"] ?: "qotd"), "text" to (req["question"] ?: req["question_text"]), "reply1" to req["question_reply1"], "reply2" to req["question_reply2"])
            stream.fields.add("question", q)
            stream.fields.remove("answers")
            room(s, stream, "GarroTor.LiveStream.LiveRoomQuestionNotification", "type" to "new_question", "question" to question(stream)); null
        }
        for (path in listOf("request_answer_from_viewers", "notify_question")) s.route("POST", "api/v2/live_streams/{id}/question_of_the_day/$path") { req ->
            val stream = st.stream(req["id"]!!)
            val q = stream.fields.getAsJsonObject("question") ?: throw Reply(422, json("message" to "No question in this stream"))
            room(s, stream, "GarroTor.LiveStream.LiveRoomQuestionNotification", "type" to path, "question" to question(stream)); null
        }

        // Battles, co-streaming and wristbands: each request is forwarded to the rooms concerned.
        s.route("GET", "api/v2/live_room/{id}/co_streaming_status") { req ->
            val stream = st.stream(req["id"]!!); val me = req.me()
            val seats = stream.fields.getAsJsonArray("co_streamers") ?: JsonArray()
            json("can_join_as_co_streamer" to (seats.size() < 3 && stream.userId != me.id), "can_join_for_free" to (stream.giftsFrom[me.id] ?: 0 >= 100),
                "heart_gifts" to stream.likes, "party_horns" to 0, "co_streaming_diamonds_price" to 100, "co_streaming_duration" to 300)
        }
        s.route("POST", "api/v2/live_room/{id}/add_co_streming_time") { req ->
            val stream = st.stream(req["id"]!!); val me = req.me()
            val cs = stream.fields.getAsJsonArray("co_streamers") ?: JsonArray().also { stream.fields.add("co_streamers", it) }
            // As co_streaming_status tells it: three seats; joining free needs 100 diamonds gifted; with diamonds pays the price.
            if (cs.size() >= 3 || req["joining_by"] == "whitelist" && (stream.giftsFrom[me.id] ?: 0) < 100) throw Reply(422, json("message" to "No seat to join"))
            if (req["joining_by"] == "diamonds") spend(s, me, st.users[stream.userId]!!, 100)
            val entry = json("starts_at" to now(), "ends_at" to stamp(java.time.Instant.now().plusSeconds(300)), "heart_gift" to false, "user" to roomUser(s, me, stream))
            cs.add(entry); room(s, stream, "CoStreamingStatusNotification", "content" to cs); json("co_streaming" to entry)
        }
        s.route("POST", "api/v2/live_room/{id}/exit_co_streaming") { req ->
            val stream = st.stream(req["id"]!!)
            val cs = stream.fields.getAsJsonArray("co_streamers") ?: JsonArray()
            cs.removeAll { it.asJsonObject["user"].asJsonObject["id"].asString == req.need("target_user_id") }
            room(s, stream, "CoStreamingStatusNotification", "content" to cs); null
        }
        // Battles: the requesting stream is the primary streamer; diamonds given during the battle decide the winner.
        fun battle(req: Req, status: String, opponent: String?) {
            val stream = st.stream(req["id"] ?: req["live_stream_id"]!!)
            val old = stream.fields.getAsJsonObject("battle_mode")
            // A streamer cancelling her own search names her own stream: the other side is the one of the battle held.
            val named = if (opponent != stream.id.toString()) opponent
                else listOf("primary_streamer", "opponent").mapNotNull { old?.getAsJsonObject(it)?.get("live_stream_id")?.asString }.firstOrNull { it != opponent }
            val other = named?.let { o -> st.streams.values.firstOrNull { it.id.toString() == o } }
            val primary = if (old?.getAsJsonObject("opponent")?.get("live_stream_id")?.asInt == stream.id && other != null) other else stream
            val second = if (primary === stream) other else stream
            fun side(x: State.Stream) = st.users[x.userId]!!.let { u -> json("id" to u.id, "live_stream_id" to x.id, "channel_name" to x.channel, "name" to u.name,
                "city" to u.profile["city"], "country" to u.profile["country"], "occupation" to u.profile["occupation"], "ethnicity" to u.profile["ethnicity"],
                "picture_url" to (u.pictures.firstOrNull()?.get("url")?.asString ?: ""), "age" to (u.profile["age"]?.asInt ?: 0), "gender" to u.profile["gender"]?.asString,
                "total_earned_diamonds" to x.giftsFrom.values.sum() - (x.fields["battle_base"]?.asInt ?: 0), "video_feed" to true) }
            if (status == "started") listOfNotNull(stream, other).forEach { it.fields.addProperty("battle_base", it.giftsFrom.values.sum()) }
            val sides = listOfNotNull(primary, second).map { side(it) }
            val bm = json("status" to status, "current_timestamp" to now(), "end_type" to req["end_type"], "closed_by_user_id" to if (status == "ended") req.me().id else null,
                "start_at" to (if (status == "started") now() else old?.get("start_at")?.takeIf { !it.isJsonNull }?.asString),
                "searching_start_at" to (if (status == "searching") now() else null),
                "searching_end_at" to (if (status == "searching") stamp(java.time.Instant.now().plusSeconds(60)) else null),
                "end_at" to (if (status == "started") stamp(java.time.Instant.now().plusSeconds(300)) else if (status == "ended") now() else null),
                "winner_at" to (if (status == "started") stamp(java.time.Instant.now().plusSeconds(300)) else null),
                "winner" to if (status == "ended" && sides.size == 2) sides.maxBy { it["total_earned_diamonds"].asInt }["id"].asString else null,
                "primary_streamer" to sides.getOrNull(0), "opponent" to sides.getOrNull(1))
            listOfNotNull(stream, other).forEach { it.fields.add("battle_mode", bm); room(s, it, "BattleModeStatusNotification", "battle_mode" to bm) }
        }
        s.route("POST", "api/v2/live_room/{id}/battle_mode_start_request") { req ->
            // A request, picked opponent or not, searches until the opponent accepts; the picked opponent's room is asked too.
            battle(req, "searching", req["target_live_stream_id"])
            val stream = st.stream(req["id"]!!)
            req["dating_user_id"]?.let { d -> s.realtime.event("app_notifications_channel_$d", "BattleModeDatingInviteStatusNotification",
                "live_stream_id" to stream.id.toString(), "battle_mode" to stream.fields["battle_mode"]) }
            null
        }
        // The battle starts once the accept is answered (the room that accepted leaves a battle it is in when the answer comes).
        s.route("POST", "api/v2/live_room/{id}/battle_mode_accept_request") { req -> s.later { battle(req, "started", req["opponent_live_stream_id"]) }; null }
        s.route("POST", "api/v2/live_room/{live_stream_id}/battle_mode_reject_request") { req -> battle(req, "canceled", req["opponent_live_stream_id"]); null }
        s.route("POST", "api/v2/live_room/{id}/battle_mode_snooze_request") { req -> req.me().flags += "bm_snooze:${req["id"]}:${req.need("snooze_minutes")}"; battle(req, "canceled", req["opponent_live_stream_id"]); null }
        s.route("POST", "api/v2/live_room/{id}/battle_mode_end_request") { req -> battle(req, "ended", req["opponent_live_stream_id"]); null }
        s.route("POST", "api/v2/live_room/{id}/battle_mode_status_request") { req ->
            val stream = st.stream(req["id"]!!); room(s, stream, "BattleModeStatusNotification", "battle_mode" to stream.fields["battle_mode"]); null
        }
        s.route("POST", "api/v2/live_room/{live_stream_id}/battle_mode_dating_user_invite_reject") { req ->
            val stream = st.stream(req["live_stream_id"]!!)
            s.realtime.event("app_notifications_channel_${stream.userId}", "DatingBattleModeHandshakeResponseNotification", "accepted" to false, "liveStream" to roomUser(s, req.me())); null
        }
        s.route("POST", "api/v2/live_room/{id}/battle_mode_snooze_dating") { req -> req.me().flags += "bm_dating_snooze:" + req.need("streamer_id"); null }
        s.route("GET", "api/v2/live_room/{id}/battle_mode_dating_unavailable_users") { req ->
            json("snoozed_users" to req.me().flags.filter { it.startsWith("bm_dating_snooze:") }.map { it.substringAfter(":") },
                "unavailable_users" to st.users.values.filter { u -> st.streams.values.any { it.userId == u.id && !it.ended } }.map { it.id.toString() })
        }
        s.route("POST", "api/v2/live_room/{id}/battle_mode_target_live_streams") { req -> json("live_streams" to live(s, req.me()).filter { it.channel != req["id"] && it.id.toString() != req["id"] }.map { streamJson(s, it, req.me()) }) }
        fun wristband(req: Req, status: String, beamIn: String? = null, beamOut: String? = null) = LiveRoutes.wristband(s, st.stream(req["id"]!!), status, beamIn, beamOut)
        s.route("POST", "api/v2/live_room/{id}/wristband_status_request") { req -> wristband(req, st.stream(req["id"]!!).fields.getAsJsonObject("wristband")?.get("status")?.asString ?: "ended"); null }
        s.route("POST", "api/v2/live_room/{id}/wristband_start_request") { req -> wristband(req, "bidding_started"); null }
        s.route("POST", "api/v2/live_room/{id}/wristband_invite_request") { req ->
            val t = req.need("target_user_id"); room(s, st.stream(req["id"]!!), "WristbandInviteNotification", "invite" to json("target_user_id" to t.toInt())); null
        }
        s.route("POST", "api/v2/live_room/{id}/wristband_invite_response") { req ->
            if (req.bool("accept")) wristband(req, "beam_in", beamIn = req.need("target_user_id")) else wristband(req, "bidding"); null
        }
        s.route("POST", "api/v2/live_room/{id}/wristband_beam_in_close_request") { req ->
            val out = req.need("target_user_id"); val left = st.stream(req["id"]!!).fields.getAsJsonObject("wristband")?.getAsJsonArray("beam_ins")?.count { it.asJsonObject["id"].asString != out } ?: 0
            wristband(req, if (left == 0) "ended" else "beam_in", beamOut = out); null
        }

        // Missions, rewards, hearts details.
        s.route("GET", "api/v2/users/{id}/missions") { req ->
            val u = st.user(req["id"])
            val units = listOf(
                json("id" to 1, "description" to "Go live 3 times", "subject" to "streams", "target_count" to 3, "progress" to st.streams.values.count { it.userId == u.id }),
                json("id" to 2, "description" to "Receive 100 diamonds", "subject" to "diamonds", "target_count" to 100, "progress" to (u.fields["received_diamonds"]?.asInt ?: 0)),
                json("id" to 3, "description" to "Send 3 gifts", "subject" to "gifts", "target_count" to 3, "progress" to st.streams.values.sumOf { it.giftsFrom[u.id]?.let { 1 } ?: 0 }),
            ).onEach { it.addProperty("completed", it["progress"].asInt >= it["target_count"].asInt) }
            val shown = if (req["pending"] == "1") units.filter { !it["completed"].asBoolean } else units
            // One mission per unit, its reward 10 diamonds per target step.
            json("missions" to shown.map { json("id" to it["id"].asInt, "title" to it["description"].asString, "description" to it["description"].asString,
                "completed" to it["completed"].asBoolean, "to_diamonds" to it["target_count"].asInt * 10, "mission_units" to listOf(it)) })
        }
        // The event's reward is the room's streamer's to claim; a viewer asks them to (held as "asked:<reward>:<viewer>"), and the streamer hears it in the room.
        for (path in listOf("ask_claim", "claim")) s.route("POST", "api/v2/live_streams/{channelName}/live_stream_rewards/$path") { req ->
            val me = req.me(); val stream = st.stream(req["channelName"]!!); val streamer = st.users[stream.userId]!!
            val key = "reward:${req.need("live_stream_event_iteration_id")}:${req.need("live_stream_event_milestone_id")}"
            if (key in streamer.flags) throw Reply(422, json("message" to "Already claimed"))
            if (key != reward(s)) throw Reply(422, json("message" to "No reward to claim"))
            if (path == "claim") { streamer.flags += key; events(s, stream) }
            else { streamer.flags += "asked:$key:${me.id}"
                room(s, stream, "LiveRoomAnnouncementToBroadcasterNotification", "text" to "${me.name} asks you to claim the ${st.liveStreamEvent!!["name"].asString} reward",
                    "sender_name" to me.name, "receiver_ids" to emptyList<Int>()) }
            json("claimed" to (key in streamer.flags))
        }

        // Fan rankings (paths the app builds itself): gifters ranked by diamonds given.
        fun fans(gifts: Map<Int, Int>, req: Req) = json("users" to gifts.entries.sortedByDescending { it.value }.mapNotNull { e ->
            st.users[e.key]?.let { st.userJson(it, req.user).apply { addProperty("amount", e.value); addProperty("points", e.value); addProperty("total_diamonds_given", e.value) } } })
        s.route("GET", "api/v2/live_streams/{id}/leaderboards/{type}/fans") { req -> fans(st.stream(req["id"]!!).giftsFrom, req) }
        s.route("GET", "api/v2/users/{id}/leaderboards/{type}/fans") { req ->
            val u = st.user(req["id"])
            fans(st.streams.values.filter { it.userId == u.id }.flatMap { it.giftsFrom.entries }.groupBy({ it.key }, { it.value }).mapValues { it.value.sum() }, req)
        }
        s.route("GET", "api/v2/live_stream_leaderboards/{key}") { req ->
            val ranked = st.users.values.filter { u -> st.streams.values.any { it.userId == u.id } }.sortedByDescending { it.fields["received_diamonds"]?.asInt ?: 0 }
            json("leaderboard" to json("id" to req["key"], "rank" to (ranked.indexOfFirst { it.id == req.user?.id } + 1),
                "scores" to ranked.mapIndexed { i, u -> json("rank" to i + 1, "score" to (u.fields["received_diamonds"]?.asInt ?: 0),
                    "gifts" to st.streams.values.filter { it.userId == u.id }.sumOf { it.giftsFrom.size }, "user" to st.userJson(u, req.user)) }))
        }

        // Live stream details: after the fixed paths above.
        s.route("GET", "api/v2/live_streams/{id}") { req ->
            // A stream's channel or id gives its details; a tab id (LiveStreamTabResModel) gives that tab's list.
            val id = req["id"]!!
            val stream = runCatching { st.stream(id) }.getOrNull()
            if (stream != null && req["target_page"] == null) json("live_stream" to streamJson(s, stream, req.user))
            else when (id) {
                "following" -> list(live(s, req.user).filter { req.user != null && (req.user.id to it.userId) in st.follows }, req.user)
                else -> list(live(s, req.user).filter { it !== stream }, req.user)
            }
        }
        s.route("PUT", "api/v2/live_streams/{id}/video_feed") { req ->
            val stream = st.stream(req["id"]!!); val me = req.me()
            val available = req.json?.get("available")?.asBoolean ?: req.bool("available")
            val off = (stream.fields.getAsJsonArray("no_video_feed") ?: JsonArray()).map { it.asString }.toMutableSet()
            if (available) off.remove(me.id.toString()) else off.add(me.id.toString())
            stream.fields.add("no_video_feed", EntryRoutes.strings(off.toList()))
            room(s, stream, "NoVideoFeedStatusNotification", "users" to off.toList()); null
        }

        // Video highlights.
        s.route("GET", "api/v2/video_highlights/all") { req ->
            val uid = req.int("user_id") ?: req.user?.id
            val all = st.users.values.filter { uid == null || it.id == uid }.flatMap { u -> (u.fields.getAsJsonArray("video_highlights") ?: JsonArray()).map { it.asJsonObject } }
                .filter { uid == req.user?.id || it["visibility"]?.asString != "private_video_highlights" }
            json("video_highlights" to SocialRoutes.page(all, req))
        }
        s.route("POST", "api/v2/video_highlights/create") { req ->
            val me = req.me(); val (name, bytes) = req.files.values.firstOrNull() ?: throw Reply(422, json("message" to "video is required"))
            val file = "${st.nextId()}-$name"; st.uploads[file] = bytes
            val vh = json("id" to st.nextId(), "url" to st.baseUrl + "uploads/" + file, "type" to (req["type"] ?: "video"), "description" to "", "visibility" to "public_video_highlights", "date" to now())
            (me.fields.getAsJsonArray("video_highlights") ?: JsonArray().also { me.fields.add("video_highlights", it) }).add(vh)
            json("video_highlight" to vh)
        }
        s.route("POST", "api/v2/video_highlights/toggle_video_visibility") { req ->
            val me = req.me(); val url = req.need("video_url")
            me.fields.getAsJsonArray("video_highlights")?.map { it.asJsonObject }?.firstOrNull { it["url"].asString == url }
                ?.addProperty("visibility", req.need("visibility")) ?: throw Reply(404, json("message" to "Video not found")); null
        }

        // Roses: a user may send one rose per stream; is_for_availability=true only asks whether one may be sent.
        s.route("POST", "api/v2/roses") { req ->
            val me = req.me()
            val stream = req["live_stream_id"]?.let { id -> st.streams.values.firstOrNull { it.id.toString() == id || it.channel == id }
                ?: st.streams.values.firstOrNull { it.userId.toString() == id && !it.ended } ?: throw Reply(404, json("message" to "Live stream not found")) }
            val target = req["user_id"]?.let { st.user(it) } ?: stream?.let { st.users[it.userId] } ?: throw Reply(422, json("message" to "user_id is required"))
            val key = "rose:${stream?.id}:${target.id}"
            if (key in me.flags) throw Reply(422, json("message" to "Rose already sent", "detail" to "You already sent ${target.name} a rose in this stream",
                "rose_renewal_seconds" to java.time.Duration.between(java.time.Instant.now(), java.time.LocalDate.now(java.time.ZoneOffset.UTC).plusDays(1).atStartOfDay(java.time.ZoneOffset.UTC)).seconds))
            if (req.bool("is_for_availability")) return@route null
            me.flags += key; target.fields.addProperty("roses", (target.fields["roses"]?.asInt ?: 0) + 1)
            target.flags += "rose_from:${me.id}"
            stream?.let { room(s, it, "LiveRoomRoseSentNotification", "user" to roomUser(s, target, it), "message" to "${me.name} sent a rose to ${target.name}") }
            null
        }
        s.route("GET", "api/v2/roses/{id}/users") { req ->
            val u = st.user(req["id"])
            // "..._sent" types list whom the user sent roses to, the others who sent roses to the user.
            val users = if (req["type"].orEmpty().endsWith("sent")) st.users.values.filter { "rose_from:${u.id}" in it.flags }
                else u.flags.filter { it.startsWith("rose_from:") }.mapNotNull { st.users[it.substringAfter(":").toInt()] }
            // Each row's roses: those sent between the two, one a stream (the sender's "rose:<stream>:<target>").
            fun roses(from: State.User, to: State.User) = from.flags.count { it.startsWith("rose:") && it.endsWith(":${to.id}") }
            json("users" to users.map { o -> st.userJson(o, req.user).apply { addProperty("roses", if (req["type"].orEmpty().endsWith("sent")) roses(u, o) else roses(o, u)) } }, "type" to req["type"])
        }
    }
}
