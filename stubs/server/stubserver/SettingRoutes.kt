/*
 * Stand-in backend routes for settings, money and levels (SettingModule, WiseModule, RvcModule,
 * gifter and streamer levels of ProfileModule): settings, feedback, deactivation, purchases as the
 * billing stand-in reports them (unpaid unless a test sets State.purchasesPaid), cash-out, Wise,
 * referrals, streamer stats and random video chat; and the web pages the app shows in WebViewAct
 * (FAQ, cash-out FAQ, privacy policy, terms of service).
 */
package stubserver

import com.google.gson.JsonObject

object SettingRoutes {
    /** Gifter level from the diamonds a user has sent: one level per 100. */
    fun gifterLevel(u: State.User) = (u.fields["sent_diamonds"]?.asInt ?: 0) / 100

    /** The last streamer level the stages table serves, from 0: Level 25, the fifth of Stage 5. */
    private const val TOP_STREAMER_LEVEL = 24

    /** Streamer level from the diamonds a user has received: one level per 100, up to the top one. */
    fun streamerLevel(u: State.User) = minOf((u.fields["received_diamonds"]?.asInt ?: 0) / 100, TOP_STREAMER_LEVEL)

    /** A streamer level as StreamLevel reads it: the n-th from 0 (by default the user's own), named and ranked from 1, five to a stage. */
    fun streamLevel(st: State, u: State.User, n: Int = streamerLevel(u)) = json("rank" to n + 1, "name" to "Level ${n + 1}", "stage_name" to "Stage ${n / 5 + 1}",
        "stage_rank" to n / 5 + 1, "stage_color" to "#FF4081", "points" to n * 100, "received_diamonds" to n * 100,
        "followers" to st.follows.count { it.second == u.id }, "streamed_hours" to 0.0)

    /** Minimum earned diamonds for a cash-out. */
    const val MIN_CASH_OUT = 1000

    fun register(s: StubServer) {
        val st = s.state
        // The pages AppConstants.Api.EndUrl names: a title and a line each, as plain HTML.
        listOf("faq" to "FAQ", "faq/cash-out" to "Cash-out FAQ", "privacy-policy" to "Privacy Policy", "terms-of-service" to "Terms of Service")
            .forEach { (path, title) ->
                s.route("GET", path) {
                    Raw("<html><head><title>$title</title></head><body><h1>$title</h1><p>The stand-in server's $title page.</p></body></html>".toByteArray(), "text/html")
                }
            }
        s.route("GET", "api/v2/settings") { req ->
            val me = req.me()
            val p = me.profile
            // Profile completion as Settings reads it: the stages StageSettingClickHandler opens, each with what it lacks.
            val details = listOf("height", "drink", "smoke", "faith", "languages", "body_type", "marital_status", "like_kids_in_future", "education", "school").filter { !p.has(it) }
            val stages = listOf(Triple("photos", "Add photos", me.pictures.isNotEmpty()), Triple("about", "Write about yourself", p.has("about")),
                Triple("questions", "Answer profile questions", me.answers.isNotEmpty()), Triple("details", "Add your details", details.isEmpty()))
                .map { (id, text, done) -> json("id" to id, "text" to text, "completed" to done, "incomplete_attributes" to if (id == "details") details else emptyList()) }
            val done = stages.count { it["completed"].asBoolean }
            json("setting" to json("profile_completion" to json("percentage" to done * 100 / stages.size, "completed" to (done == stages.size), "stages" to stages),
                "message" to (me.fields["message_setting"]?.asJsonObject?.deepCopy() ?: JsonObject()).apply { addProperty("id", me.id) }))
        }
        s.route("POST", "api/v2/settings/message") { req ->
            val ms = req.me().fields.getAsJsonObject("message_setting") ?: JsonObject().also { req.me().fields.add("message_setting", it) }
            req.form.forEach { (k, v) -> Regex("message_setting\\[(\\w+)]").find(k)?.let { ms.addProperty(it.groupValues[1], v.first().toBoolean()) } }; null
        }
        s.route("POST", "api/v2/feedback") { req ->
            st.feedback += json("user_id" to req.me().id, "subject" to req.need("contact[subject]"), "body" to req.need("contact[body]"), "created_at" to now()); null
        }
        s.route("POST", "api/v2/accounts/deactivate") { req ->
            val me = req.me(); me.fields.addProperty("disabled_status", "voluntary"); me.fields.add("deactivation", req.json ?: JsonObject())
            me.token = java.util.UUID.randomUUID().toString(); json("deactivated" to true)
        }

        // Purchases: recorded as reported; paid only when a test has set the billing side paid.
        fun purchase(req: Req, restore: Boolean): JsonObject {
            val me = req.me()
            val p = json("user_id" to me.id, "receipt" to req.need("receipt"), "order_id" to req["order_id"], "product_id" to req["product_id"],
                "price" to req["price"], "currency" to req["currency"], "restore" to restore, "paid" to st.purchasesPaid, "created_at" to now())
            st.purchases += p
            if (st.purchasesPaid) {
                val pid = req["product_id"] ?: st.purchases.lastOrNull { it["receipt"].asString == req["receipt"] && it["product_id"]?.isJsonNull == false }?.get("product_id")?.asString
                    ?: runCatching { com.google.gson.JsonParser.parseString(req.need("receipt")).asJsonObject["productId"].asString }.getOrNull() // a store receipt names its product
                st.diamondProducts.firstOrNull { it["id"].asString == pid }?.let { if (!restore) me.diamonds += it["diamonds_value"].asInt }
                if (pid != null && pid in st.subscriptionProducts) me.fields.add("subscription", json("product_id" to pid, "started_at" to now(),
                    "expires_at" to stamp(java.time.Instant.now().plus(java.time.Duration.ofDays(30)))))
            }
            return p
        }
        // IapPurchaseModel reads transactions[0].is_fulfilled: an unpaid purchase stays queued in the app.
        s.route("POST", "api/v2/iap/purchase") { req ->
            val p = purchase(req, false)
            json("transactions" to listOf(json("is_fulfilled" to p["paid"].asBoolean, "order_id" to p["order_id"], "product_id" to p["product_id"])),
                "user" to st.userJson(req.me(), req.me()))
        }
        s.route("POST", "api/v2/iap/restore") { req -> purchase(req, true); json("user" to st.userJson(req.me(), req.me())) }

        // Earnings and cash-out.
        s.route("GET", "api/v2/earned_credit_payouts") { req -> json("earned_credit_payouts" to st.payouts.filter { it["user_id"].asInt == req.me().id }.reversed()) }
        s.route("POST", "api/v2/earned_credit_payouts/validate") { req ->
            val me = req.me(); val errors = mutableListOf<Pair<String, String>>()
            if (me.earned < MIN_CASH_OUT) errors += "earned_credit_payout_insufficient" to "You need at least $MIN_CASH_OUT diamonds to cash out"
            if (st.wiseRecipients[me.id] == null) errors += "earned_credit_payout_not_wise_connected" to "Connect a Wise account first"
            if (errors.isNotEmpty()) throw Reply(400, json("errors" to errors.map { (code, m) -> json("code" to code, "message" to m, "description" to m) }))
            json("errors" to emptyList<Any>(), "amount" to me.earned)
        }
        s.route("POST", "api/v2/earned_credit_payouts") { req ->
            val me = req.me()
            if (me.earned < MIN_CASH_OUT || st.wiseRecipients[me.id] == null) throw Reply(400, json("message" to "Cash-out not possible"))
            // total in cents, an earned diamond a cent, as CashOutHistoryAct divides it (and userJson's earned_credit_balance_in_usd).
            st.payouts += json("id" to st.nextId(), "user_id" to me.id, "credit_amount" to me.earned, "total" to me.earned, "state" to "pending", "created_at" to now())
            me.earned = 0; json("user" to st.userJson(me, me))
        }
        s.route("GET", "api/v2/earned_credit_payouts/top_gifters") { req ->
            val me = req.me()
            val gifters = st.streams.values.filter { it.userId == me.id }.flatMap { it.giftsFrom.entries }.groupBy({ it.key }, { it.value })
                .mapValues { it.value.sum() }.entries.sortedByDescending { it.value }
            json("users" to gifters.mapNotNull { e -> st.users[e.key]?.let { st.userJson(it, me).apply { addProperty("amount", e.value) } } },
                "amounts" to gifters.map { json("user_id" to it.key, "amount" to it.value) })
        }
        // Referral status as ReferralStatus reads it; "me" is the caller; referred users signed up with ?ref=<id>.
        // The page's bar runs from 1 to total_count (ReferralStatus.progress divides by it), so its end is at least 1.
        s.route("GET", "api/v2/referrals/{id}/status") { req ->
            val owner = if (req["id"] == "me") req.me() else st.user(req["id"])
            val referred = st.users.values.filter { it.fields["referred_by"]?.asString == owner.id.toString() }
            json("referral" to json("current_count" to referred.count { it.pictures.isNotEmpty() }, "total_count" to referred.size.coerceAtLeast(1),
                "reward_earned" to (owner.fields["referral_reward_earned"]?.asInt ?: 0),
                "links" to referred.map { json("id" to it.id, "gender" to (it.profile["gender"]?.asString ?: ""), "name" to it.name,
                    "picture_url" to (it.pictures.firstOrNull()?.get("url")?.asString ?: "")) }))
        }
        s.route("GET", "api/v2/settings/streamer_stats") { req ->
            val me = req.me(); val mine = st.streams.values.filter { it.userId == me.id }
            fun month(list: List<State.Stream>, title: String) = json("id" to title.hashCode(), "title" to title, "received_diamonds" to list.sumOf { it.giftsFrom.values.sum() },
                "streamed_hours" to list.sumOf { java.time.Duration.between(java.time.Instant.parse(it.startedAt), java.time.Instant.now()).seconds } / 3600.0, "streamed_over_one_hours" to 0.0)
            val byMonth = mine.groupBy { it.startedAt.take(7) }
            json("user" to json("id" to me.id, "email" to (me.email ?: ""), "gender" to (me.profile["gender"]?.asString ?: ""), "name" to me.name, "picture_url" to "", "current_timestamp" to now()),
                "monthly" to json("current" to month(byMonth[now().take(7)].orEmpty(), now().take(7)), "past" to byMonth.filterKeys { it != now().take(7) }.map { month(it.value, it.key) }),
                "is_paid_streamer" to (me.fields["paid_streamer"]?.asBoolean ?: false))
        }
        s.route("GET", "api/v2/settings/daily_streamer_stats") { req ->
            val me = req.me(); val mine = st.streams.values.filter { it.userId == me.id }
            json("daily" to mine.filter { it.startedAt.take(7).hashCode().toString() == req["month_id"] }.groupBy { it.startedAt.take(10) }
                .map { (d, l) -> json("title" to d, "receivedDiamonds" to l.sumOf { it.giftsFrom.values.sum() }) })
        }

        // Levels.
        s.route("GET", "api/v2/gifter_levels/users/{id}") { req ->
            val u = st.user(req["id"]); val lv = gifterLevel(u)
            fun level(n: Int) = json("id" to n + 1, "name" to "Level $n", "level" to n, "points" to n * 100, "quota_sent_diamonds" to n * 100, "quota_watched_hours" to n, "quota_gifted_users" to n, "hashColor" to "#FFB300")
            val gifted = st.streams.values.filter { it.giftsFrom.containsKey(u.id) }.map { it.userId }.distinct().size
            json("user" to st.userJson(u, req.user).apply {
                addProperty("points", u.fields["sent_diamonds"]?.asInt ?: 0); addProperty("quota_sent_diamonds", u.fields["sent_diamonds"]?.asInt ?: 0)
                addProperty("quota_watched_hours", (u.fields["watched_seconds"]?.asInt ?: 0) / 3600); addProperty("quota_gifted_users", gifted)
                addProperty("current_level_downgraded", false); addProperty("current_level_quota_refresh_at", stamp(java.time.Instant.now().plus(java.time.Duration.ofDays(30))))
                add("current_level", level(lv)); add("next_level", level(lv + 1)); add("original_level", level(lv)); add("previous_level", level((lv - 1).coerceAtLeast(0)))
                // Stages of five levels, each with a co-streaming frame that unlocks with the stage's first level.
                add("gifter_perks", com.google.gson.Gson().toJsonTree((1..3).map { n -> json("stage_id" to n, "stage_name" to "Stage $n", "stage_level_ids" to (n * 5 - 4..n * 5).toList(),
                    "perks_color" to "#FFB300", "perk_levels" to listOf(json("level_name" to "Level ${n * 5 - 4}", "locked" to (lv < n * 5 - 4),
                        "perk_name" to "Co-streaming frame $n", "mobile_asset_id" to "co_streaming_frame_$n"))) }))
            })
        }
        s.route("GET", "api/v2/gifter_levels/users/{id}/current_level_gifted_users") { req ->
            val u = st.user(req["id"])
            // Each streamer the user gifted, with the diamonds given, most first.
            val given = st.streams.values.filter { it.giftsFrom.containsKey(u.id) }.groupBy { it.userId }.mapValues { (_, l) -> l.sumOf { it.giftsFrom[u.id] ?: 0 } }
            val to = given.entries.sortedByDescending { it.value }.mapNotNull { (id, total) -> st.users[id]?.let { st.userJson(it, req.user).apply { addProperty("total_diamonds_given", total) } } }
            json("users" to SocialRoutes.page(to, req))
        }
        s.route("GET", "api/v2/live_stream_levels/users/{id}") { req ->
            val u = st.user(req["id"]); json("user" to st.userJson(u, req.user).apply {
                add("current_live_stream_level", streamLevel(st, u)); addProperty("points", u.fields["received_diamonds"]?.asInt ?: 0)
                add("progress_live_stream_level", streamLevel(st, u, minOf(streamerLevel(u) + 1, TOP_STREAMER_LEVEL)))
            })
        }
        s.route("GET", "api/v2/live_stream_levels/stages") { json("live_stream_stages" to (0..4).map { json("id" to it + 1, "name" to "Stage ${it + 1}", "perksColor" to "#FF4081", "perk_levels" to emptyList<Any>(),
            "color" to "FF4081", "rank" to it + 1, "level_range_text" to "${it * 5 + 1}-${it * 5 + 5}",
            "levels" to (it * 5 until it * 5 + 5).map { n -> json("rank" to n + 1, "name" to "Level ${n + 1}", "stage_name" to "Stage ${it + 1}", "stage_rank" to it + 1,
                "stage_color" to "FF4081", "points" to n * 100, "received_diamonds" to n * 100, "followers" to n * 10, "streamed_hours" to n.toDouble()) }) }) }

        // Wise payout recipient.
        s.route("GET", "api/v2/wise/currencies") { json("currencies" to listOf("US" to "USD", "DE" to "EUR", "GB" to "GBP").map { json("country" to it.first, "code" to it.second) }) }
        val form = { currency: String -> json("quote_id" to "quote-$currency", "dynamic_form" to json("type" to if (currency == "USD") "aba" else "iban", "title" to "Bank account",
            "fields" to listOf("accountHolderName" to "Account holder", (if (currency == "USD") "accountNumber" else "IBAN") to if (currency == "USD") "Account number" else "IBAN").map { (k, n) ->
                json("name" to n, "group" to listOf(json("key" to k, "name" to n, "type" to "text", "required" to true)))
            })) }
        s.route("GET", "api/v2/wise/recipient_form") { req -> form(req.need("currency")) }
        s.route("POST", "api/v2/wise/recipient_form") { req -> form(req.json?.get("currency")?.asString ?: "USD") }
        s.route("POST", "api/v2/wise/recipients") { req ->
            val me = req.me(); val body = req.json ?: throw Reply(422, json("message" to "Form is required"))
            val details = body.getAsJsonObject("input_form") ?: body
            fun hasAccount(o: JsonObject): Boolean = o.entrySet().any { (k, v) -> if (v.isJsonObject) hasAccount(v.asJsonObject)
                else (k.equals("accountNumber", true) || k.equals("iban", true)) && v.isJsonPrimitive && v.asString.isNotBlank() }
            if (!hasAccount(details))
                throw Reply(422, json("errors" to listOf(json("code" to "NOT_VALID", "path" to "accountNumber", "message" to "Account number is required"))))
            st.wiseRecipients[me.id] = body; me.fields.addProperty("wise_connected", true)
            me.fields.addProperty("wise_email", body["email"]?.asString ?: me.email ?: ""); json("recipient" to body)
        }
        s.route("DELETE", "api/v2/wise/recipients") { req -> st.wiseRecipients.remove(req.me().id); req.me().fields.addProperty("wise_connected", false); null }

        // Random video chat: searching users are paired two by two; the pair is announced on
        // "random_video_chat" and each one's start, skip or close on the pair's own channel
        // (RvcMatchSignal shapes, keyed "task_name").
        val waiting = java.util.concurrent.ConcurrentLinkedQueue<Int>()
        val rvcStatus = java.util.concurrent.ConcurrentHashMap<String, MutableMap<Int, String>>()
        s.route("POST", "api/v2/rvc/search") { req ->
            val me = req.me()
            val other = generateSequence { waiting.poll() }.firstOrNull { it != me.id && !st.hides.containsKey(me.id to it) && !st.hides.containsKey(it to me.id) }
            if (other == null) { if (me.id !in waiting) waiting += me.id; json("status" to "searching") } else {
                val channel = "rvc_${minOf(me.id, other)}_${maxOf(me.id, other)}_${st.nextId()}"
                rvcStatus[channel] = java.util.concurrent.ConcurrentHashMap(mapOf(me.id to "matched", other to "matched"))
                val users = listOf(st.userJson(me), st.userJson(st.users[other]!!))
                s.realtime.publish("random_video_chat", json("task_name" to "MatchNotification", "channel_name" to channel, "users" to users))
                json("status" to "matched", "channel_name" to channel, "users" to users)
            }
        }
        for (a in listOf("start", "skip", "close")) s.route("POST", "api/v2/rvc/{channel_name}/$a") { req ->
            val me = req.me(); waiting.remove(me.id); val channel = req["channel_name"]!!
            val users = rvcStatus[channel] ?: throw Reply(404, json("message" to "Chat not found"))
            users[me.id] = if (a == "start") "started" else "ended"
            val status = when { users.values.any { it == "ended" } -> "ended"; users.values.all { it == "started" } -> "started"; else -> "waiting" }
            s.realtime.publish(channel, json("task_name" to "VideoChatStatusNotification", "channel_name" to channel, "status" to status,
                "user_status" to users.map { (id, st) -> json("user_id" to id.toString(), "status" to st) }))
            json("status" to status, "channel_name" to channel)
        }
        val noFeed = java.util.concurrent.ConcurrentHashMap<String, MutableSet<String>>()
        s.route("PUT", "api/v2/rvc/{channel_name}/video_feed") { req ->
            val channel = req["channel_name"]!!; val off = noFeed.getOrPut(channel) { java.util.concurrent.ConcurrentHashMap.newKeySet() }
            if (req.bool("available")) off.remove(req.me().id.toString()) else off.add(req.me().id.toString())
            s.realtime.publish(channel, json("task_name" to "NoVideoFeedStatusNotification", "channel_name" to channel, "no_video_feed_user_ids" to off.toList())); null
        }

        // Achievements and the daily diamond share.
        s.route("GET", "api/v2/users/me/achievements") { req -> achievements(s, req.me()) }
        s.route("GET", "api/v2/users/{id}/achievements") { req -> achievements(s, st.user(req["id"])) }
        s.route("POST", "api/v2/share/daily_diamond") { req ->
            val me = req.me(); val key = "daily_diamond:" + now().take(10)
            if (key !in me.flags) { me.flags += key; me.diamonds += 5 }
            achievements(s, me)
        }
    }

    private fun achievements(s: StubServer, u: State.User): JsonObject {
        val all = listOf(
            Triple("first_stream", "streamer", s.state.streams.values.any { it.userId == u.id }),
            Triple("first_gift", "gifter", (u.fields["sent_diamonds"]?.asInt ?: 0) > 0),
            Triple("first_follower", "social", s.state.follows.any { it.second == u.id }),
            Triple("daily_diamond", "daily", "daily_diamond:" + now().take(10) in u.flags),
        ).mapIndexed { i, (kind, category, done) -> json("id" to i + 1, "kind" to kind, "category" to category, "user_id" to u.id, "created_at" to now(), "done" to done) }
        // Watch streak: one live_stream_watch_day_N per distinct day the user watched a stream (up to 7);
        // the daily share is open (limit 1) until used today.
        val watchDays = s.state.streams.values.filter { u.id in it.everViewers }.map { it.startedAt.take(10) }.distinct().size.coerceAtMost(7)
        val watched = (1..watchDays).map { json("id" to 10 + it, "kind" to "live_stream_watch_day_$it", "category" to "daily", "user_id" to u.id, "created_at" to now()) }
        val share = json("id" to 20, "kind" to "live_stream_share_streamer", "category" to "daily", "user_id" to u.id, "created_at" to now(),
            "limit" to if ("daily_diamond:" + now().take(10) in u.flags) 0 else 1)
        return json("achievements" to all.filter { it["done"].asBoolean } + watched + ProfileRoutes.leaderboardWins(s, u), "available_achievements" to all.filter { !it["done"].asBoolean } + share,
            "qotd_suggetions" to emptyList<Any>(), "potd_suggetions" to emptyList<Any>())
    }
}
