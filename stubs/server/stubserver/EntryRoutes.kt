/*
 * Stand-in backend routes for start-up, sign-up and log-in (EntryModule, CommonModule, SplashModule,
 * SubscriptionModule): remote config, feature switches, products, splashes, accounts and logs.
 */
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.io.File
import java.security.MessageDigest

object EntryRoutes {
    /** The app's own assets, served as its remote config: -Dstub.assets, else src/main/assets. */
    private val assets get() = File(System.getProperty("stub.assets", "src/main/assets"))
    private val configFiles = mapOf("app" to "app_remote.json", "local" to "local_remote.json", "banned_words" to "banned_words.json")

    private fun configText(type: String): String? = configFiles[type]?.let { File(assets, it) }?.takeIf { it.isFile }?.readText()

    /** Adds a splash to the catalogue and announces the change on the apps' channel, which makes them fetch splashes again. */
    fun addSplash(s: StubServer, splash: JsonObject) {
        s.state.splashes += splash
        s.realtime.event("app_notifications_channel", "SplashesUpdatedNotification")
    }

    private fun md5(text: String) = MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    private fun session(s: StubServer, u: State.User) = json(
        "access_token" to u.token, "token_type" to "Bearer", "expires_in" to 7776000,
        "created_at" to System.currentTimeMillis() / 1000, "verified" to true, "user" to s.state.userJson(u, u),
    )

    /** Profile fields a sign-up or onboarding form may carry, stored as Profile reads them. */
    private fun applySignup(st: State, u: State.User, req: Req) {
        val p = u.profile
        for (k in listOf("first_name", "gender", "birthday", "ethnicity", "occupation", "country", "state", "city")) {
            req[k]?.takeIf { it.isNotEmpty() }?.let { p.addProperty(k, it) }
        }
        req["zipcode"]?.let { p.addProperty("zip_code", it) }
        req["lat"]?.let { p.addProperty("latitude", it) }
        req["lng"]?.let { p.addProperty("longitude", it) }
        req.all("orientation[]").takeIf { it.isNotEmpty() }?.let { p.add("orientation", strings(it)) }
        req.all("preferred_ethnicity[]").takeIf { it.isNotEmpty() }?.let { p.add("preferred_ethnicities", strings(it)) }
        p["birthday"]?.asString?.let { age(it) }?.let { p.addProperty("age", it) }
        req["email"]?.takeIf { it.isNotEmpty() }?.let { email ->
            u.email = email; u.fields.addProperty("email", email)
        }
        req["ref"]?.let { u.fields.addProperty("referred_by", it) }
    }

    /** Logs in the account with this identity; creates it when the request carries sign-up fields, else 422. */
    private fun social(s: StubServer, req: Req, identity: String, signUp: Boolean): Any {
        if (req["token"].isNullOrEmpty()) throw Reply(401, json("message" to "Invalid token"))
        val found = s.state.users.values.firstOrNull { identity in it.logins }
        if (found != null) {
            if (signUp) applySignup(s.state, found, req)
            return session(s, found)
        }
        if (!signUp && req["first_name"].isNullOrEmpty()) throw Reply(422, json("message" to "Account not found", "registered" to false))
        // A phone sign-up still has its social connect step ahead (login_flow "integration"); every new account has its onboarding ahead.
        val u = s.state.newUser { logins += identity; applySignup(s.state, this, req); if (identity.startsWith("phone:")) flags += "integration"; flags += "onboarding" }
        return session(s, u)
    }

    fun register(s: StubServer) {
        val st = s.state
        // Remote config: checksums of the three files, then each file as it is.
        // The app file carries the state's milestone event set-up, when there is one; one without dates runs from the day
        // before to two days after today's start (UTC), so the checksum stays the same all day.
        fun config(type: String) = configText(type)?.let { text -> st.milestonesEvent?.takeIf { type == "app" }?.let { m ->
            val today = java.time.LocalDate.now(java.time.ZoneOffset.UTC).atStartOfDay(java.time.ZoneOffset.UTC).toInstant()
            val event = m.deepCopy().apply { if (!has("starts_at")) { addProperty("starts_at", stamp(today.minusSeconds(86400))); addProperty("ends_at", stamp(today.plusSeconds(2 * 86400))) } }
            com.google.gson.JsonParser.parseString(text).asJsonObject.apply { getAsJsonObject("livestream_settings").add("milestones_event", event) }.toString() } ?: text }
        s.route("GET", "api/v2/remote_config/checksum") {
            JsonObject().apply { configFiles.forEach { (t, f) -> addProperty(f.replace("_remote", ""), config(t)?.let { md5(it) } ?: "") } }
        }
        s.route("GET", "api/v2/remote_config") { req -> config(req.need("type")) ?: throw Reply(404, json("message" to "Unknown config")) }
        // A main screen asks for them once as it starts, before it builds its pages: a new card stack, which holds no cards yet.
        s.route("GET", "api/v2/feature_switches") { req ->
            req.user?.flags?.removeIf { it.startsWith("cards_") }
            json("feature_switches" to (req.user?.let { st.switchesOf(it) } ?: JsonArray()))
        }
        s.route("GET", "api/v2/feature_sets/{id}") { req ->
            json("id" to req["id"], "enabled" to (req.user?.flags?.contains("feature_set:" + req["id"]) ?: false)).apply {
                // sendable_likes: members without a subscription have a number of likes to send.
                if (req["id"] == "sendable_likes") req.me().let { me ->
                    addProperty("sendability_restricted", !State.subscribed(me))
                    addProperty("today_remaining", maxOf(0, 20 - st.likes.count { (k, v) -> v && k.first == me.id }))
                }
            }
        }
        s.route("GET", "api/v2/in_app_products") {
            json("diamonds" to st.diamondProducts, "subscriptions" to st.subscriptionProducts.mapIndexed { i, id ->
                json("id" to id, "position" to listOf("left", "center", "right", "base")[i], "default_selected" to (i == 1)) })
        }
        // Splashes: each shown until its call to action was clicked.
        s.route("GET", "api/v2/splashes") { req ->
            val clicked = req.user?.let { st.splashClicks[it.id] }.orEmpty()
            json("splashes" to st.splashes.filter { it["id"].asInt !in clicked })
        }
        s.route("GET", "api/v2/splashes/{id}/eligibility") { req ->
            val id = req.need("id").toInt()
            json("is_eligible" to (st.splashes.any { it["id"].asInt == id } && id !in st.splashClicks[req.me().id].orEmpty()))
        }
        s.route("PUT", "api/v2/splashes/{id}/cta_click") { req ->
            st.splashClicks.getOrPut(req.me().id) { java.util.concurrent.ConcurrentHashMap.newKeySet() }.add(req.need("id").toInt()); json("status" to "ok")
        }
        s.route("GET", "api/v2/subscriptions/features") { req ->
            json("show_features" to !State.subscribed(req.me()), "subscription_features" to listOf("Unlimited messages", "See who liked you", "Read receipts")
                .map { json("text" to it, "p" to true, "s" to false) })
        }

        // Log-in and sign-up.
        s.route("POST", "api/v2/auth/phone") { req -> social(s, req, "phone:" + req.need("uid"), false) }
        s.route("POST", "api/v2/auth/google") { req -> social(s, req, "google:" + req.need("subject"), false) }
        s.route("POST", "api/v2/auth/google/sign_up") { req -> social(s, req, "google:" + (req["uid"] ?: req.need("token")), true) }
        s.route("POST", "api/v2/auth/facebook") { req -> social(s, req, "facebook:" + req.need("token"), false) }
        s.route("POST", "api/v2/auth/facebook/sign_up") { req -> social(s, req, "facebook:" + req.need("token"), true) }
        s.route("POST", "api/v2/auth/apple") { req -> social(s, req, "apple:" + (req["subject"] ?: req.need("token")), false) }
        // Apple's sign-in page (reached through the setting garrotor.appleUrl): the user signs in with an Apple ID and Apple
        // posts the id token (form_post) to the redirect URL, the backend's apple_callback, which sends the browser on to the app.
        s.route("GET", "auth/authorize") { req ->
            html("auth/authorize", "redirect_uri" to req.need("redirect_uri"), "state" to (req["state"] ?: ""), "apple_id" to null)
        }
        s.route("POST", "auth/authorize") { req ->
            html(req.need("redirect_uri"), "id_token" to "apple." + req.need("apple_id").lowercase(), "state" to (req["state"] ?: ""))
        }
        s.route("POST", "api/v2/login/apple_callback") { req -> Redirect("garrotor://apple_sign_in?id_token=" + java.net.URLEncoder.encode(req.need("id_token"), "UTF-8")) }
        s.route("POST", "api/v2/auth/apple/sign_up") { req -> social(s, req, "apple:" + (req["uid"] ?: req.need("token")), true) }
        s.route("POST", "api/v2/oauth/token") { req ->
            val u = st.users.values.firstOrNull { it.email.equals(req.need("username"), true) && it.password == req["password"] }
                ?: throw Reply(401, json("error" to "invalid_grant", "error_description" to "Invalid email or password"))
            session(s, u)
        }
        // E-mail step of the phone sign-up: logs in an existing e-mail account; a new e-mail with the
        // verified phone's token creates the account, whose social connect step is still ahead.
        s.route("POST", "api/v2/auth/login") { req ->
            val email = req.need("email")
            val u = st.users.values.firstOrNull { it.email.equals(email, true) }
            if (u != null) {
                if (u.password != req["password"]) throw Reply(401, json("message" to "Invalid email or password"))
                return@route session(s, u)
            }
            if (req["token"].isNullOrEmpty()) throw Reply(401, json("message" to "Invalid token"))
            session(s, st.newUser {
                this.email = email; fields.addProperty("email", email); password = req.need("password"); flags += "integration"; flags += "onboarding"
                profile.addProperty("phone_number", req["country_code"].orEmpty() + req["phone_number"].orEmpty())
            })
        }
        s.route("POST", "confirm/{token}") { req ->
            val u = st.userByToken(req["token"]) ?: throw Reply(401, json("message" to "Invalid token"))
            session(s, u)
        }
        s.route("POST", "api/v2/passwords/reset") { req ->
            val email = req.need("email")
            if (st.users.values.none { it.email.equals(email, true) }) throw Reply(404, json("message" to "Email not found"))
            st.events += json("kind" to "password_reset", "email" to email); null
        }
        s.route("PUT", "api/v2/users/me/onboarding_profile") { req -> applySignup(st, req.me(), req); json("user" to st.userJson(req.me(), req.me())) }
        s.route("POST", "api/v2/users/me/onboarding_flags") { req ->
            val u = req.me(); u.flags += "onboarding:" + req.need("flag")
            json("onboarding_state" to st.onboardingState(u))
        }
        s.route("GET", "api/v2/users/me/new_eme") { req -> json("new_eme" to (req.me().fields["new_eme"]?.asBoolean ?: false)) }
        s.route("GET", "api/v2/users/prefetch") { req ->
            json("recommended_users" to listOf(st.userJson(st.user(req.need("user_id")), req.user)))
        }

        // Chat questions: who the user may want to write to, answered once each.
        fun questions(u: State.User) = st.visibleTo(u).filter { o -> "chat_q:${o.id}" !in u.flags }.take(5)
            .map { json("id" to it.id, "title" to "Would you like to chat with ${it.name}?", "user" to st.userJson(it, u)) }
        s.route("GET", "api/v2/chat_questions") { req -> json("chat_questions" to questions(req.me())) }
        s.route("GET", "api/v2/chat_questions/more") { req -> json("chat_questions" to questions(req.me())) }
        s.route("POST", "api/v2/chat_questions/respond") { req ->
            val u = req.me(); val other = st.user(req.need("user_id")); u.flags += "chat_q:${other.id}"
            if (req["reply"] == "1") st.likes[u.id to other.id] = true; null
        }
        s.route("POST", "api/v2/chat_questions/postpone") { req -> req.me().flags += "chat_q_postponed"; json("postponed" to true) }

        // Logs, analytics and sharing: recorded as sent.
        for (path in listOf("api/v2/log_events", "api/v2/log_properties", "api/v2/event_tracker", "api/v2/app_log", "api/v2/share/deliver")) {
            s.route("POST", path) { req -> st.events += json("path" to path, "user" to req.user?.id, "body" to (req.json ?: req.form)); json("status" to "ok") }
        }
        s.route("PUT", "api/v2/enrollments") { req -> req.me().fields.addProperty("app_locale", req["app_local"]); null }
        s.route("POST", "api/v2/share/dynamic_link") { req ->
            json("link" to s.baseUrl + "share/" + req.need("share[kind]") + "/" + (req["share[member_id]"] ?: req.me().id))
        }
        // The shared link, opened in a browser: a page naming what it shares (the app opens the same link itself).
        s.route("GET", "share/{kind}/{id}") { req ->
            val text = if (req["kind"] == "live_streams") st.stream(req["id"]!!).let { it to st.user(it.userId.toString()) }
                .let { (stream, u) -> if (stream.ended) "${u.name}'s live stream has ended" else "${u.name} is live" }
                else "${st.user(req["id"]).name} shared ${req["kind"]}"
            Raw("<html><body><h1>$text</h1></body></html>".toByteArray(), "text/html")
        }
        // An invite link as ReferralHelper wraps it: u is base64 JSON {ref_by, link}; the tap is recorded and sent on to the link.
        s.route("GET", "api/v2/share_link_tracking_v2") { req ->
            val u = com.google.gson.JsonParser.parseString(String(java.util.Base64.getDecoder().decode(req.need("u").replace(' ', '+')))).asJsonObject
            st.events += json("path" to "api/v2/share_link_tracking_v2", "ref_by" to u["ref_by"]?.asString, "link" to u["link"]?.asString)
            Redirect(u["link"]?.asString ?: throw Reply(422, json("message" to "link is required")))
        }
        s.route("POST", "api/v2/generate_nonce") { json("nonce" to java.util.UUID.randomUUID().toString()) }
        s.route("GET", "api/v2/badge") { req ->
            val me = req.me()
            val unread = st.messages.count { m -> m.targetId == me.id && !m.deleted && !st.hides.containsKey(me.id to m.senderId) && m.id > (st.conversations[m.conversationId]?.readAt?.get(me.id) ?: 0) }
            json("badge" to json("messages" to unread, "smiles" to st.smiles.keys.count { it.second == me.id },
                "activities" to st.visits.count { it.second == me.id }))
        }
        s.route("GET", "api/v2/feature_banners/first") { req -> json("feature_banner" to req.user?.fields?.get("feature_banner")) }
        s.route("GET", "api/v2/runtime_functions/messaging_token") { req -> json("token" to req.me().token) }
    }

    /** A page with one form posting its fields to [action]: hidden where a value is given, for the user to fill where not. */
    private fun html(action: String, vararg fields: Pair<String, String?>) = Raw(("<html><body><form method=\"post\" action=\"$action\">" +
        fields.joinToString("") { (k, v) -> if (v == null) "<input name=\"$k\">" else "<input type=\"hidden\" name=\"$k\" value=\"$v\">" } +
        "<button type=\"submit\">Continue</button></form></body></html>").toByteArray(), "text/html")

    fun strings(list: List<String>) = JsonArray().apply { list.forEach { add(it) } }

    fun age(birthday: String): Int? = runCatching {
        java.time.Period.between(java.time.LocalDate.parse(birthday.take(10)), java.time.LocalDate.now()).years
    }.getOrNull()
}
