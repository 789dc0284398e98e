/*
 * The stand-in server's memory: accounts with their tokens and profile fields, what users do to
 * each other (follows, smiles, likes, visits, hides, messages), live streams, gifts, communities,
 * purchases and uploads. Part of the stand-in backend (see StubServer.kt).
 */
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.Instant
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/** A time as the API writes it (the app parses "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'": milliseconds, always three digits). */
fun stamp(at: Instant): String = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(java.time.ZoneOffset.UTC).format(at)

fun now(): String = stamp(Instant.now())

class State {
    /** Where the server answers, for the addresses of uploaded files. */
    var baseUrl = "http://127.0.0.1:8080/"

    class User(val id: Int, var token: String) {
        /** The user as the app's models read it (profile.pojo.User); "profile" holds Profile's fields. */
        val fields = JsonObject().apply { add("profile", JsonObject()) }
        val profile: JsonObject get() = fields.getAsJsonObject("profile")
        var email: String? = null
        var password: String? = null
        /** Sign-in identities: "phone:<uid>", "google:<subject>", "facebook:<token>", "apple:<subject>". */
        val logins: MutableSet<String> = ConcurrentHashMap.newKeySet()
        val pictures = CopyOnWriteArrayList<JsonObject>()
        /** Photo albums of the connected social account: each {id, name, url, pictures: [{id, url}]}. */
        val albums = CopyOnWriteArrayList<JsonObject>()
        val answers = ConcurrentHashMap<String, String>()
        val flags: MutableSet<String> = ConcurrentHashMap.newKeySet()
        /** In-app messages held for this user: each {id, kind, state ("pending" until the app sets another), title, message}. */
        val inAppMessages = CopyOnWriteArrayList<JsonObject>()
        /** Feature switches set for this user only, over State.featureSwitches. */
        val switches = ConcurrentHashMap<String, Boolean>()
        var diamonds: Int
            get() = fields["gift_credit_balance"]?.asInt ?: 0
            set(v) = fields.addProperty("gift_credit_balance", v)
        var earned: Int
            get() = fields["earned_credit_balance"]?.asInt ?: 0
            set(v) = fields.addProperty("earned_credit_balance", v)
        val name: String get() = profile["first_name"]?.asString ?: ""

        fun toJson(): JsonObject = fields.deepCopy().apply { addProperty("id", id) }
    }

    class Message(val id: Int, val conversationId: Int, val senderId: Int, val targetId: Int, val text: String,
                  val gift: JsonObject? = null, val createdAt: String = now()) {
        var deleted = false
    }

    class Conversation(val id: Int, val a: Int, val b: Int) {
        val readAt = ConcurrentHashMap<Int, Int>()  // user -> last message id read
        val deletedBy: MutableSet<Int> = ConcurrentHashMap.newKeySet()
        fun partner(me: Int) = if (a == me) b else a
    }

    class Stream(val id: Int, val channel: String, val userId: Int, val fields: JsonObject) {
        /** The realtime channel of the room, as LiveRoomState names it. */
        val roomChannel: String get() = "live_stream_channel_" + channel.replace("live_stream_channel_", "")
        var ended = false
        val viewers = CopyOnWriteArrayList<Int>()
        val everViewers: MutableSet<Int> = ConcurrentHashMap.newKeySet()
        var likes = 0
        var giftCount = 0
        val comments = CopyOnWriteArrayList<JsonObject>()
        val giftsFrom = ConcurrentHashMap<Int, Int>()  // sender -> diamonds
        val startedAt: String = now()
    }

    class Community(val id: Int, var name: String, var description: String, val ownerId: Int) {
        val members: MutableSet<Int> = ConcurrentHashMap.newKeySet()
        val points = ConcurrentHashMap<Int, Int>()
        var thumbnail: String = ""
        val reports = CopyOnWriteArrayList<String>()
    }

    private val ids = AtomicInteger(1000)
    fun nextId() = ids.incrementAndGet()

    val users = ConcurrentHashMap<Int, User>()
    val follows: MutableSet<Pair<Int, Int>> = ConcurrentHashMap.newKeySet()
    /** Smiles sent: from -> to, with the time. */
    val smiles = ConcurrentHashMap<Pair<Int, Int>, String>()
    val rejectedSmiles: MutableSet<Pair<Int, Int>> = ConcurrentHashMap.newKeySet()
    /** Likes (true) and dislikes (false): from -> to. */
    val likes = ConcurrentHashMap<Pair<Int, Int>, Boolean>()
    val visits = CopyOnWriteArrayList<Triple<Int, Int, String>>()
    val hides = ConcurrentHashMap<Pair<Int, Int>, String>()
    val protectors: MutableSet<Pair<Int, Int>> = ConcurrentHashMap.newKeySet()
    val conversations = ConcurrentHashMap<Int, Conversation>()
    val messages = CopyOnWriteArrayList<Message>()
    val streams = ConcurrentHashMap<String, Stream>()
    val communities = ConcurrentHashMap<Int, Community>()
    val uploads = ConcurrentHashMap<String, ByteArray>()
    /** Objects stored through the S3 stand-in (garrotor.s3Url), by key. */
    val s3Objects = ConcurrentHashMap<String, ByteArray>()
    /** Purchases as reported: each with its receipt and whether the billing side counted it paid. */
    val purchases = CopyOnWriteArrayList<JsonObject>()
    /** Set by tests only: the billing stand-in answers unpaid unless this is true. */
    @Volatile var purchasesPaid = false
    /** The milestone event set-up the app config carries (livestream_settings.milestones_event); null: none. */
    @Volatile var milestonesEvent: JsonObject? = MILESTONES_EVENT.deepCopy()
    /** The live stream event rooms run (LiveStreamEventSignal: id, name, how_it_works, current_iteration, previous_iteration); none by default. */
    @Volatile var liveStreamEvent: JsonObject? = null
    val feedback = CopyOnWriteArrayList<JsonObject>()
    /** Official communications to every user: {id, title, message, kind, published_at}; see MessageRoutes.announce. */
    val officialComms = CopyOnWriteArrayList<JsonObject>()
    /** Credentials given during a sign-up that isn't finished yet, by e-mail. */
    val pending = ConcurrentHashMap<String, JsonObject>()
    val events = CopyOnWriteArrayList<JsonObject>()
    val payouts = CopyOnWriteArrayList<JsonObject>()
    val wiseRecipients = ConcurrentHashMap<Int, JsonObject>()
    val splashClicks = ConcurrentHashMap<Int, MutableSet<Int>>()
    /** Feature switches every user has (id -> enabled), e.g. "show_missions"; none by default. */
    val featureSwitches = ConcurrentHashMap<String, Boolean>()

    fun switchesOf(u: User): JsonArray = JsonArray().apply {
        (featureSwitches + u.switches).forEach { (id, on) -> add(json("id" to id, "enabled" to on)) }
    }
    val checkins = ConcurrentHashMap<Int, MutableList<String>>()
    /** Instagram's OAuth stand-in: codes given out by oauth/authorize and not yet exchanged (code -> redirect URL). */
    val instagramCodes = ConcurrentHashMap<String, String>()

    /**
     * The gift catalogue: tabs and their gifts (id, name, diamonds); the plain popular ones may be sent back for a hug. Each kind the
     * room handles has one: a combo gift (sent again and again, up to max_combo), a chance gift (the hammer), a mystery gift (one of
     * its giftables, won on a wheel at the mystery gift's price) and the dex tab, whose gifts go out at random at the tab's price.
     */
    val giftTabs = listOf(
        json("id" to 1, "name" to "Popular", "position" to 1),
        json("id" to 2, "name" to "Luxury", "position" to 2),
        json("id" to 3, "name" to "Dex", "position" to 3, "dex_tab" to true, "price_in_gift_credit" to 30, "total" to 3,
            "description" to "Send a surprise dex gift", "streamer_description" to "Collect every dex gift",
            "start_at" to Instant.now().epochSecond, "end_at" to Instant.now().plusSeconds(7 * 86400).epochSecond),
    )
    private val plain = listOf(
        gift(101, 1, "Rose", 1), gift(102, 1, "Heart", 5), gift(103, 1, "Kiss", 10),
        gift(104, 2, "Diamond Ring", 100), gift(105, 2, "Sports Car", 500),
    )
    val gifts = plain + listOf(
        gift(106, 1, "Lollipop", 2, "combo_gift" to true, "max_combo" to 10),
        gift(107, 1, "Hammer", 20, "chance_gift" to true),
        gift(108, 1, "Mystery Box", 50, "giftables" to plain.filter { it["id"].asInt in listOf(101, 103, 104) }.map {
            json("id" to it["id"].asInt + 1000, "name" to it["name"], "gift" to it) }),
        gift(109, 3, "Star", 30), gift(110, 3, "Moon", 30), gift(111, 3, "Sun", 30),
    )

    private fun gift(id: Int, tab: Int, name: String, diamonds: Int, vararg kind: Pair<String, Any?>) = json(
        "id" to id, "gift_tab_id" to tab, "name" to name, "diamonds" to diamonds, "price_in_gift_credit" to diamonds,
        "image_url" to "", "animation_url" to "", "position" to id - 100, "available_for_hug_back" to (tab == 1 && kind.isEmpty()), *kind,
    )

    /** The splash catalogue the app shows on start (BaseAct.checkSplashes). */
    val splashes = CopyOnWriteArrayList(listOf(
        json("id" to 1, "name" to "welcome", "front_image_url" to "", "back_image_url" to "",
            "front_button_title" to "OK", "dismissable" to true, "route" to "", "web_link" to ""),
    ))

    /** In-app product ids the billing stand-in is asked about. */
    val diamondProducts = listOf(100, 500, 1200, 2500).mapIndexed { i, d ->
        json("id" to "diamonds.$d", "diamonds_value" to d, "parent_id" to null, "tag" to null,
            "position" to "${i + 1}", "default_selected" to (i == 1))
    }
    /** Subscription product ids, in the membership screen's positions: the cards left, center (chosen first) and right, and base, its one-month row. */
    val subscriptionProducts = listOf("subscription.3months", "subscription.6months", "subscription.12months", "subscription.1month")

    fun userByToken(token: String?): User? =
        token?.takeIf { it.isNotEmpty() }?.let { t -> users.values.firstOrNull { it.token == t } }

    fun user(id: String?): User = id?.toIntOrNull()?.let { users[it] } ?: throw Reply(404, json("message" to "User not found"))

    /** A new account with a fresh token. */
    fun newUser(init: User.() -> Unit = {}): User {
        val user = User(nextId(), UUID.randomUUID().toString())
        user.fields.apply {
            addProperty("created_at", now())
            addProperty("last_online", now())
            addProperty("presence", "online")
            addProperty("gift_credit_balance", 0)
            addProperty("earned_credit_balance", 0)
        }
        user.init()
        users[user.id] = user
        return user
    }

    /** A user as another user (viewer) sees it, with the relations between the two. */
    fun userJson(u: User, viewer: User? = null): JsonObject = u.toJson().apply {
        val pics = JsonArray().also { a -> u.pictures.sortedBy { it["position"].asInt }.forEach { a.add(it) } }
        add("pictures", pics)
        if (pics.size() > 0) add("picture", pics[0]) else remove("picture")
        add("feature_switches", switchesOf(u))
        addProperty("earned_credit_balance_in_usd", u.earned / 100.0)
        if (!has("name")) addProperty("name", u.name)
        addProperty("alias_id", u.id.toString())  // what invite links carry as ref, and sign-ups name as referred_by
        addProperty("followers", follows.count { it.second == u.id })
        addProperty("following", follows.count { it.first == u.id })
        addProperty("visits_count", visits.count { it.second == u.id })
        addProperty("smiles_count", smiles.keys.count { it.second == u.id })
        val live = streams.values.firstOrNull { it.userId == u.id && !it.ended }
        addProperty("active_live_stream_channel_name", live?.channel)
        addProperty("is_live_now", live != null)
        addProperty("total_live_streams_count", streams.values.count { it.userId == u.id })
        if ("integration" in u.flags) add("login_flow", json("name" to "integration")) else remove("login_flow")
        if ("onboarding" in u.flags) add("onboarding_state", onboardingState(u))
        if (viewer != null && viewer.id != u.id) {
            val me = viewer.id to u.id
            val them = u.id to viewer.id
            addProperty("favorited", me in follows)
            addProperty("smiled", smiles.containsKey(me))
            addProperty("smiled_as_target", smiles.containsKey(them))
            addProperty("liked", likes[me] == true)
            addProperty("like_rejected", likes[me] == false)
            addProperty("liked_as_target", likes[them] == true)
            addProperty("like_rejected_as_target", likes[them] == false)
            addProperty("hidden", hides.containsKey(me))
            addProperty("is_protector", me in protectors)
            addProperty("messaged", messages.any { it.senderId == viewer.id && it.targetId == u.id })
            addProperty("messaged_as_target", messages.any { it.senderId == u.id && it.targetId == viewer.id })
        }
    }

    /** The onboarding of an account made by a sign-up ("onboarding"): the steps the app has marked done (flags "onboarding:<step>"). */
    fun onboardingState(u: User) = json("id" to u.id, "flags" to u.flags.filter { it.startsWith("onboarding:") }.map { it.removePrefix("onboarding:") },
        "starts_at" to 0, "state" to "active")

    /** Users a viewer may see in lists: not themselves, not hidden either way, not deactivated. */
    fun visibleTo(viewer: User?): List<User> = users.values.filter { u ->
        u.id != viewer?.id && u.fields["disabled_status"] == null &&
            (viewer == null || (!hides.containsKey(viewer.id to u.id) && !hides.containsKey(u.id to viewer.id)))
    }.sortedBy { it.id }

    fun conversation(a: Int, b: Int): Conversation =
        conversations.values.firstOrNull { (it.a == a && it.b == b) || (it.a == b && it.b == a) }
            ?: Conversation(nextId(), a, b).also { conversations[it.id] = it }

    fun stream(channel: String): Stream = streams[channel]
        ?: streams.values.firstOrNull { it.id.toString() == channel || it.roomChannel == "live_stream_channel_" + channel.replace("live_stream_channel_", "") }
        ?: throw Reply(404, json("message" to "Live stream not found"))

    companion object {
        /**
         * The milestone event served from the start: milestones at 100 and 500 diamonds, then one every 500 past the last;
         * without dates of its own, it is served as running around today (EntryRoutes).
         */
        val MILESTONES_EVENT: JsonObject = json("asset_name" to "tree", "milestones" to listOf(json("tier" to 1, "diamond_amount" to 100),
            json("tier" to 2, "diamond_amount" to 500)), "extra_milestones_diamond_amount" to 500)

        /** A subscription counts while it is not marked inactive and has not expired. */
        fun subscribed(u: User) = u.fields["subscription"]?.takeIf { it.isJsonObject }?.asJsonObject?.let { sub ->
            sub["active"]?.asBoolean != false && sub["expires_at"]?.takeIf { it.isJsonPrimitive }?.let { java.time.Instant.parse(it.asString).isAfter(java.time.Instant.now()) } != false
        } ?: false
    }
}
