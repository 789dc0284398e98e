/*
 * Stand-in backend routes for communities and leaderboards (CommunitiesModule, LeaderBoardModule,
 * ProfileModule's community paths): create, join, primary community, points, reports, rankings.
 * Points come from diamonds received and sent by members; rankings are computed from them.
 */
package stubserver

import com.google.gson.JsonObject

object CommunityRoutes {
    fun communityJson(s: StubServer, c: State.Community, me: State.User?) = json(
        "id" to c.id, "name" to c.name, "description" to c.description, "s128_thumbnail_url" to c.thumbnail, "user_id" to c.ownerId,
        "total_members" to c.members.size, "earned_diamonds" to c.members.sumOf { s.state.users[it]?.fields?.get("received_diamonds")?.asInt ?: 0 },
        "total_streams_count" to s.state.streams.values.count { it.userId in c.members }, "points" to points(s, c), "active" to true, "joined" to (me != null && me.id in c.members),
        "owned" to (me != null && me.id == c.ownerId), "owned_by_eme" to false,
        "primary" to (me != null && me.fields.getAsJsonObject("primary_community")?.get("id")?.asInt == c.id),
        "hashName" to "#" + c.name.replace(" ", ""),
        "community_level" to level(points(s, c) / 100), "next_level" to level(points(s, c) / 100 + 1),
    )

    /** Community level [n]: one level per 100 points. */
    private fun level(n: Int) = json("id" to n, "level" to n, "points" to n * 100)

    fun points(s: StubServer, c: State.Community) = c.members.sumOf { points(s, it) }

    /** A user's points: diamonds received plus diamonds sent. */
    fun points(s: StubServer, userId: Int) = s.state.users[userId]?.let { (it.fields["received_diamonds"]?.asInt ?: 0) + (it.fields["sent_diamonds"]?.asInt ?: 0) } ?: 0

    private fun community(s: StubServer, id: String?) = id?.toIntOrNull()?.let { s.state.communities[it] } ?: throw Reply(404, json("message" to "Community not found"))

    private fun ranked(s: StubServer, users: Collection<Int>, viewer: State.User?) = users.mapNotNull { s.state.users[it] }
        .sortedByDescending { points(s, it.id) }
        .mapIndexed { i, u -> s.state.userJson(u, viewer).apply { addProperty("points", points(s, u.id)); addProperty("rank", i + 1); addProperty("score", points(s, u.id)); add("user", s.state.userJson(u, viewer)) } }

    fun register(s: StubServer) {
        val st = s.state
        fun list(cs: Collection<State.Community>, me: State.User?) =
            json("communities" to cs.sortedByDescending { points(s, it) }.map { communityJson(s, it, me) }, "meta" to json("total" to cs.size))

        s.route("POST", "api/v2/communities") { req ->
            val me = req.me(); val name = req.need("community[name]")
            if (st.communities.values.any { it.name.equals(name, true) }) throw Reply(422, json("message" to "Name already taken"))
            val c = State.Community(st.nextId(), name, req["community[description]"] ?: "", me.id).apply { members += me.id }
            req.files.values.firstOrNull()?.let { (n, b) -> st.uploads["${c.id}-$n"] = b; c.thumbnail = st.baseUrl + "uploads/${c.id}-$n" }
            st.communities[c.id] = c; null
        }
        // The communities still to follow: the follow screen lists the user's own from api/v2/users/me/communities beside these.
        s.route("GET", "api/v2/communities") { req -> list(st.communities.values.filter { req.user?.id !in it.members }, req.user) }
        s.route("GET", "api/v2/communities/search") { req ->
            val q = req["q[name]"].orEmpty(); list(st.communities.values.filter { it.name.contains(q, true) }, req.user)
        }
        s.route("GET", "api/v2/communities/primary") { req -> list(st.communities.values, req.user) }
        s.route("GET", "api/v2/communities/leaderboard") { req -> list(st.communities.values, req.user) }
        s.route("GET", "api/v2/communities/points") { req -> list(st.communities.values, req.user) }
        s.route("GET", "api/v2/communities/me/profile") { req -> ProfileRoutes.me(s, req.me()).apply { getAsJsonObject("user").addProperty("points", points(s, req.me().id)) } }
        s.route("GET", "api/v2/communities/{id}") { req -> json("community" to communityJson(s, community(s, req["id"]), req.user)) }
        s.route("PUT", "api/v2/communities/{id}") { req ->
            val c = community(s, req["id"]); if (c.ownerId != req.me().id) throw Reply(403, json("message" to "Only the owner can edit"))
            req.files.values.firstOrNull()?.let { (n, b) -> st.uploads["${c.id}-$n"] = b; c.thumbnail = st.baseUrl + "uploads/${c.id}-$n" }; null
        }
        s.route("GET", "api/v2/communities/{id}/users") { req -> json("community_users" to SocialRoutes.page(ranked(s, community(s, req["id"]).members, req.user), req)) }
        s.route("GET", "api/v2/communities/{id}/users/{user_id}") { req ->
            val c = community(s, req["id"]); val u = if (req["user_id"] == "me") req.me() else st.user(req["user_id"])
            json("user" to st.userJson(u, req.user).apply { addProperty("points", points(s, u.id)); add("primary_community", communityJson(s, c, u)) })
        }
        s.route("GET", "api/v2/communities/{id}/live_streams") { req ->
            val c = community(s, req["id"])
            json("live_streams" to st.streams.values.filter { !it.ended && (it.userId in c.members || it.fields["community_id"]?.asString == c.id.toString()) }.map { LiveRoutes.streamJson(s, it, req.user) })
        }
        s.route("GET", "api/v2/communities/{id}/privilege_gifts") { req -> community(s, req["id"]); json("gifts" to st.gifts.takeLast(2), "all_gifts" to st.gifts) }
        s.route("POST", "api/v2/communities/{id}/report") { req ->
            community(s, req["id"]).reports += (req["reason"] ?: req.need("community_report[reason]")); null
        }
        s.route("GET", "api/v2/communities/{id}/leaderboard") { req -> list(listOf(community(s, req["id"])), req.user) }
        s.route("GET", "api/v2/communities/{id}/leaderboard/users") { req -> json("community_users" to ranked(s, community(s, req["id"]).members, req.user)) }
        s.route("GET", "api/v2/communities/{id}/points/users") { req -> json("community_users" to ranked(s, community(s, req["id"]).members, req.user)) }
        s.route("GET", "api/v2/communities/{id}/points") { req -> list(listOf(community(s, req["id"])), req.user) }
        // Following: the user follows exactly the given communities from now on (the primary one stays); or leaves one.
        s.route("PUT", "api/v2/users/me/communities") { req ->
            val me = req.me(); val ids = req.all("community_ids[]").mapNotNull { it.toIntOrNull() }
            if (ids.isEmpty() || ids.any { !st.communities.containsKey(it) }) throw Reply(422, json("message" to "Unknown community"))
            val primary = me.fields.getAsJsonObject("primary_community")?.get("id")?.asInt
            st.communities.values.forEach { if (it.id in ids || it.id == primary) it.members += me.id else it.members -= me.id }; null
        }
        s.route("DELETE", "api/v2/users/me/communities/{id}") { req ->
            val c = community(s, req["id"]); val me = req.me()
            if (me.fields.getAsJsonObject("primary_community")?.get("id")?.asInt == c.id) throw Reply(422, json("message" to "The primary community can't be left"))
            c.members -= me.id; null
        }
        s.route("GET", "api/v2/users/{id}/communities") { req ->
            val u = if (req["id"] == "me") req.me() else st.user(req["id"]); list(st.communities.values.filter { u.id in it.members }, u)
        }
        s.route("GET", "api/v2/community_points/users/{id}") { req ->
            val u = if (req["id"] == "me") req.me() else st.user(req["id"]); json("user" to st.userJson(u, req.user).apply { addProperty("points", points(s, u.id)) })
        }

        // Leaderboards: every user ranked by points; the tabs only name the periods.
        val tabs = listOf(json("id" to 1, "text" to "Daily"), json("id" to 2, "text" to "Weekly"))
        fun board(users: Collection<Int>, req: Req) = json("leaderboard_users" to ranked(s, users, req.user).take(50),
            "meta" to json("leaderboard_expire_at" to stamp(java.time.Instant.now().plusSeconds(86400))))
        s.route("GET", "api/v2/leaderboards/global/tabs") {
            json("streamer" to listOf(json("id" to "streamer", "name" to "Streamers", "tabs" to tabs)), "gifter" to listOf(json("id" to "gifter", "name" to "Gifters", "tabs" to tabs)))
        }
        s.route("GET", "api/v2/leaderboards/global") { req ->
            board(if (req["leaderboard_type"].orEmpty().contains("gifter")) st.users.values.filter { (it.fields["sent_diamonds"]?.asInt ?: 0) > 0 }.map { it.id } else st.streams.values.map { it.userId }.toSet(), req)
        }
        s.route("GET", "api/v2/leaderboards/streamer_ranking/tabs") { json("leaderboard_tabs" to listOf(json("id" to 1, "name" to "Top streamers"))) }
        s.route("GET", "api/v2/leaderboards/streamer_ranking/tabs/{id}") { req -> board(st.streams.values.map { it.userId }.toSet(), req) }
        // Leaderboard events: one running event over the streamers' received diamonds; its banner a plain picture in the uploads.
        st.uploads["event-1.png"] = java.io.ByteArrayOutputStream().also { out -> javax.imageio.ImageIO.write(java.awt.image.BufferedImage(360, 100, java.awt.image.BufferedImage.TYPE_INT_RGB)
            .apply { createGraphics().apply { color = java.awt.Color(0x3F51B5); fillRect(0, 0, 360, 100) } }, "png", out) }.toByteArray()
        fun banner() = st.baseUrl + "uploads/event-1.png"
        fun event(req: Req) = json("id" to 1, "name" to "Weekly Event", "banner_url" to banner(), "external_link" to null, "include_streamers" to true, "include_gifters" to true,
            "streamers" to ranked(s, st.streams.values.map { it.userId }.toSet(), req.user).onEach { it.add("amount", it["score"]) },
            "gifters" to ranked(s, st.users.values.filter { (it.fields["sent_diamonds"]?.asInt ?: 0) > 0 }.map { it.id }, req.user).onEach { it.add("amount", it["score"]) })
        s.route("GET", "api/v2/leaderboard_events") { req ->
            val e = event(req); json("leaderboard_events" to listOf(json("id" to 1, "name" to e["name"], "banner_url" to banner(), "top_earned_credits" to
                json("id" to 1, "name" to e["name"], "banner_url" to banner(), "total" to e["streamers"]))))
        }
        s.route("GET", "api/v2/leaderboard_events/banners") { req -> json("leaderboard_event_banners" to listOf(event(req))) }
        s.route("GET", "api/v2/leaderboard_events/{id}") { req -> if (req["id"] != "1") throw Reply(404, json("message" to "Event not found")); json("leaderboard_event_banner" to event(req)) }
    }
}
