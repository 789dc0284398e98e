/*
 * Stand-in backend routes for what users do to each other (SmilesModule, VisitsModule,
 * RecommendedUsersModule, follows and hides): smiles, likes, visits, recommendations, hides.
 */
package stubserver

object SocialRoutes {
    fun <T> page(list: List<T>, req: Req): List<T> {
        val size = req.int("per") ?: req.int("per_page") ?: 20
        val page = (req.int("page") ?: 1).coerceAtLeast(1)
        return list.drop((page - 1) * size).take(size)
    }

    /** Reports by this many different users warn the reported user; twice as many ban them from live streams. */
    const val REPORTS_TO_WARN = 3

    /** Warns or bans a reported user (live_stream_state) and tells them on their channel. */
    fun moderate(s: StubServer, u: State.User) {
        val reports = s.state.hides.entries.count { it.key.second == u.id && it.value.contains("report") }
        if (reports != REPORTS_TO_WARN && reports != 2 * REPORTS_TO_WARN) return
        val banned = reports >= 2 * REPORTS_TO_WARN
        val state = json("id" to u.id, "warned" to true, "warned_as_viewer" to 1, "warned_as_streamer" to 1, "banned" to banned,
            "banned_from_viewing" to banned, "banned_from_streaming" to banned, "paid_streamer" to false)
        u.fields.add("live_stream_state", state)
        val channel = "app_notifications_channel_${u.id}"
        s.realtime.event(channel, "AppWarningNotification", "title" to if (banned) "Banned" else "Warning",
            "message" to if (banned) "You were banned from live streams after reports from other users." else "Other users reported you. Please follow the community guidelines.")
        s.realtime.event(channel, "LiveStreamStateNotification", "live_stream_state" to state)
    }

    fun register(s: StubServer) {
        val st = s.state
        fun notify(to: Int, task: String, vararg f: Pair<String, Any?>) = s.realtime.event("app_notifications_channel_$to", task, *f)

        // Smiles: waiting ones are those received and not yet answered.
        s.route("GET", "api/v2/smiles/waiting") { req ->
            val me = req.me()
            val waiting = st.smiles.entries.filter { it.key.second == me.id && (me.id to it.key.first) !in st.rejectedSmiles && !st.smiles.containsKey(me.id to it.key.first) }
                .mapNotNull { e -> st.users[e.key.first]?.let { json("id" to it.id, "created_at" to e.value, "user" to st.userJson(it, me)) } }
            val shown = page(waiting.sortedByDescending { it["created_at"].asString }, req)
            json("smiles" to shown, "users" to shown.map { it["user"] })
        }
        s.route("POST", "api/v2/smiles") { req ->
            val me = req.me(); val u = st.user(req.need("target_user_id"))
            st.smiles[me.id to u.id] = now()
            val mutual = st.smiles.containsKey(u.id to me.id)
            notify(u.id, if (mutual) "MutualSmileNotification" else "SmileNotification", "user" to st.userJson(me, u))
            json("target_user" to st.userJson(u, me).apply { addProperty("smiled_as_target", mutual) }, "users" to listOf(st.userJson(u, me)))
        }
        // Reject serves both sides: the caller's own smile to that user is withdrawn, and only a smile received from them is recorded as rejected.
        s.route("POST", "api/v2/smiles/reject") { req -> val pair = req.me().id to st.user(req.need("target_user_id")).id
            if (st.smiles.containsKey(pair.second to pair.first)) st.rejectedSmiles += pair; st.smiles.remove(pair); null }
        s.route("DELETE", "api/v2/smiles/{id}") { req -> st.smiles.remove(req.me().id to st.user(req["id"]).id); null }

        // Likes and dislikes from the swipe cards.
        s.route("POST", "api/v2/likes/like") { req ->
            val me = req.me(); val u = st.user(req.need("target_user_id")); st.likes[me.id to u.id] = true
            if (st.likes[u.id to me.id] == true) notify(u.id, "MutualLikeNotification", "user" to st.userJson(me, u)); null
        }
        s.route("POST", "api/v2/likes/dislike") { req -> st.likes[req.me().id to st.user(req.need("target_user_id")).id] = false; null }
        s.route("GET", "api/v2/likes/pending_matches") { req ->
            val me = req.me()
            val pending = st.likes.entries.filter { it.key.second == me.id && it.value && !st.likes.containsKey(me.id to it.key.first) }
                .mapNotNull { e -> st.users[e.key.first] }
                .map { u -> st.userJson(u, me).apply { add("user", st.userJson(u, me)); addProperty("conversation_id", st.conversations.values.firstOrNull { c -> c.partner(u.id) == me.id && (c.a == u.id || c.b == u.id) }?.id) } }
            json("likes" to pending)
        }

        // Visits and activity.
        s.route("GET", "api/v2/visits") { req ->
            val me = req.me()
            val visits = st.visits.filter { it.second == me.id }.groupBy { it.first }.mapNotNull { (who, list) ->
                st.users[who]?.let { st.userJson(it, me).apply { addProperty("created_at", list.first().third); addProperty("updated_at", list.last().third)
                    addProperty("unseen", "visit_seen:$who" !in me.flags); add("user", st.userJson(it, me)) } }
            }.sortedByDescending { it["updated_at"].asString }
            page(visits, req).also { shown -> shown.forEach { me.flags += "visit_seen:" + it["id"].asString } }.let { json("visits" to it) }
        }
        s.route("GET", "api/v2/activities") { req ->
            val me = req.me()
            val acts = (st.visits.filter { it.second == me.id }.map { Triple("visit", it.first, it.third) } +
                st.smiles.entries.filter { it.key.second == me.id }.map { Triple("smile", it.key.first, it.value) } +
                st.follows.filter { it.second == me.id }.map { Triple("favorite", it.first, "") })
                .sortedByDescending { it.third }
            val start = req["next_page_token"]?.toIntOrNull() ?: 0
            val slice = acts.drop(start).take(20)
            // Times as the app parses them (milliseconds, UTC); follows keep no time, so they show as now.
            fun stamp(at: String) = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(java.time.ZoneOffset.UTC)
                .format(if (at.isEmpty()) java.time.Instant.now() else java.time.Instant.parse(at))
            json("activities" to slice.mapIndexedNotNull { i, (kind, who, at) -> st.users[who]?.let { u -> json("id" to "${start + i}", "kind" to kind, "timestamp" to stamp(at),
                "unseen" to ("activity_seen:$kind:$who" !in me.flags), "users" to listOf(json("id" to u.id, "name" to u.name, "favorited" to ((me.id to u.id) in st.follows),
                    "pictureUrl" to u.pictures.firstOrNull()?.get("url")?.asString))) } }
                .also { shown -> slice.forEach { (kind, who, _) -> me.flags += "activity_seen:$kind:$who" } },
                // An empty token marks the last page.
                "meta" to json("nextPageToken" to if (start + 20 < acts.size) "${start + 20}" else ""))
        }

        // Recommended users: people not yet swiped, rejected or hidden.
        s.route("GET", "api/v2/users/me/recommended_users/") { req ->
            val me = req.me()
            val list = st.visibleTo(me).filter { "rec_rejected:${it.id}" !in me.flags && !st.likes.containsKey(me.id to it.id) }.take(10)
            json("recommended_users" to list.map { st.userJson(it, me) }, "meta" to json("refresh_at" to stamp(java.time.Instant.now().plusSeconds(86400))))
        }
        s.route("POST", "api/v2/users/me/recommended_users/reject/") { req ->
            req.me().flags += "rec_rejected:" + st.user(req.need("rejected_user_id")).id; json("rejected" to true)
        }

        // Hides (block / report): hidden users disappear from each other's lists.
        fun hide(req: Req, id: String?): Any? {
            val me = req.me(); val u = st.user(id)
            st.hides[me.id to u.id] = listOfNotNull(req["kind"] ?: req["flag"], req["text"]).joinToString(": ")
            st.follows.remove(me.id to u.id); st.follows.remove(u.id to me.id)
            req["streamer_id"]?.let { sid -> st.streams.values.firstOrNull { it.userId.toString() == sid && !it.ended }?.let { live ->
                live.viewers.remove(u.id)
                s.realtime.event(live.roomChannel, "GarroTor.LiveStream.LiveRoomBlockNotification", "liveStreamId" to live.id.toString(),
                    "targetName" to u.name, "targetId" to u.id.toString())
            } }
            return null
        }
        s.route("POST", "api/v2/hides") { req -> hide(req, req["id"]).also { if (req["kind"].orEmpty().contains("report")) moderate(s, st.user(req["id"])) } }
        s.route("POST", "api/v2/hides/{id}") { req -> hide(req, req["id"]).also { if (req["flag"].orEmpty().contains("report")) moderate(s, st.user(req["id"])) } }
        s.route("DELETE", "api/v2/hides/{id}") { req -> st.hides.remove(req.me().id to st.user(req["id"]).id); null }
        val hidden = { req: Req ->
            val me = req.me()
            json("hides" to page(st.hides.keys.filter { it.first == me.id }.mapNotNull { st.users[it.second] }
                .map { st.userJson(it, me).apply { add("user", st.userJson(it, me)) } }, req))
        }
        s.route("GET", "api/v2/hides", hidden)
        s.route("GET", "api/v2/hides/{id}", hidden)

        // Followers and following.
        // Each follow as the app's Favorited record: who follows (user) and whom (target_user).
        fun favorite(f: Pair<Int, Int>, me: State.User) = st.users[f.first]?.let { u -> st.users[f.second]?.let { t ->
            json("id" to (f.first * 100_000 + f.second), "created_at" to now(), "user" to st.userJson(u, me), "target_user" to st.userJson(t, me)) } }
        s.route("GET", "api/v2/favorited") { req ->
            val me = req.me(); json("favorited" to page(st.follows.filter { it.second == me.id }.mapNotNull { favorite(it, me) }, req))
        }
        s.route("GET", "api/v2/favorites") { req ->
            val me = req.me(); json("favorites" to page(st.follows.filter { it.first == me.id }.mapNotNull { favorite(it, me) }, req))
        }
    }
}
