/*
 * Stand-in backend routes for messages (MessagesModule): conversations, messages, reads, deletes,
 * gifts in chat and official communications. New messages and reads are also published on the
 * realtime channel app_notifications_channel_<userId> (MessageSignals shapes).
 */
package stubserver

import com.google.gson.JsonObject

object MessageRoutes {
    /** Free messages a user without a subscription may send to one partner. */
    const val FREE_MESSAGES = 5

    fun messageJson(m: State.Message) = json(
        "id" to m.id, "speaker_id" to m.senderId, "user_id" to m.senderId, "target_user_id" to m.targetId,
        "text" to m.text, "deleted" to m.deleted, "created_at" to m.createdAt, "created_at_local" to m.createdAt,
        "conversation_id" to m.conversationId, "gift_master" to m.gift,
    )

    fun freeLeft(s: StubServer, me: State.User, partner: Int) =
        (FREE_MESSAGES - s.state.messages.count { it.senderId == me.id && it.targetId == partner && it.gift == null }).coerceAtLeast(0)

    fun conversationJson(s: StubServer, c: State.Conversation, me: State.User): JsonObject {
        val partner = s.state.users[c.partner(me.id)]
        val msgs = s.state.messages.filter { it.conversationId == c.id }
        val last = msgs.lastOrNull()
        return json(
            "id" to c.id, "type" to "direct", "kind" to "direct", "created_at" to (msgs.firstOrNull()?.createdAt ?: now()),
            "created_user_id" to c.a, "read_message_id" to c.readAt[me.id], "read_receipt_message_id" to c.readAt[c.partner(me.id)],
            "read" to ((c.readAt[me.id] ?: 0) >= (msgs.lastOrNull { it.targetId == me.id }?.id ?: 0)),
            "lock_partner_messages" to (!State.subscribed(me) && msgs.none { it.senderId == me.id }),
            "last_message_serialized" to last?.let { messageJson(it) },
            "partner_information" to partner?.let { s.state.userJson(it, me).apply { addProperty("free_message", freeLeft(s, me, it.id)) } },
        )
    }

    fun send(s: StubServer, me: State.User, to: State.User, text: String, gift: JsonObject? = null): State.Message {
        if (s.state.hides.containsKey(to.id to me.id)) throw Reply(403, json("message" to "You can't message this user"))
        val c = s.state.conversation(me.id, to.id); c.deletedBy.clear()
        val m = State.Message(s.state.nextId(), c.id, me.id, to.id, text, gift)
        s.state.messages += m
        val signal = json("taskName" to "MessageNotification", "message" to messageJson(m))
        // Only to the partner: the sender's app adds its message from the answer.
        s.realtime.publish("app_notifications_channel_${to.id}", signal)
        if (me.fields["official"]?.asBoolean == true) s.realtime.publish("global_communication:message", signal)
        return m
    }

    /** Publishes an official communication to everyone (global_communication:message) and keeps it. */
    fun announce(s: StubServer, title: String, message: String, kind: String = "announcement"): JsonObject {
        val comm = json("id" to s.state.nextId().toString(), "title" to title, "message" to message, "kind" to kind, "published_at" to now())
        s.state.officialComms += comm
        s.realtime.publish("global_communication:message", json("taskName" to "GlobalCommunicationNotification", "gcomm" to comm))
        return comm
    }

    private fun officialJson(comm: JsonObject, me: State.User): JsonObject {
        val read = "gcomm_read:" + comm["id"].asString in me.flags
        return json("id" to comm["id"].asInt, "type" to "gcomm", "kind" to comm["kind"], "read" to read, "created_at" to comm["published_at"],
            "created_user_id" to 0, "lock_partner_messages" to false, "gcomm" to comm.deepCopy().apply { addProperty("read", read) })
    }

    fun register(s: StubServer) {
        val st = s.state
        fun officialList(req: Req) = st.officialComms.reversed().map { officialJson(it, req.me()) }
        fun list(req: Req, official: Boolean): List<JsonObject> {
            if (official) return officialList(req)
            val me = req.me()
            return st.conversations.values.filter { (it.a == me.id || it.b == me.id) && me.id !in it.deletedBy && !st.hides.containsKey(me.id to it.partner(me.id)) }
                .filter { c -> st.messages.any { it.conversationId == c.id } }
                .sortedByDescending { c -> st.messages.lastOrNull { it.conversationId == c.id }?.id ?: 0 }
                .map { conversationJson(s, it, me) }
        }
        s.route("GET", "api/v2/conversations/index_v3") { req ->
            val per = req.int("per_page") ?: 20; val page = (req.int("page") ?: 1).coerceAtLeast(1)
            json("conversations" to list(req, false).drop((page - 1) * per).take(per), "gcomm" to st.officialComms.lastOrNull()?.let { officialJson(it, req.me())["gcomm"] })
        }
        s.route("GET", "api/v2/messages/global_communications") { req -> json("conversations" to list(req, true)) }
        // The official row of the conversation list (MessageListFrag): the latest communication.
        s.route("GET", "api/v2/conversations/global_comm") { req -> json("gcomm" to st.officialComms.lastOrNull()?.let { officialJson(it, req.me()) }) }
        s.route("GET", "api/v2/conversations/{id}") { req ->
            val me = req.me()
            val c = req["id"]?.toIntOrNull()?.let { st.conversations[it] } ?: throw Reply(404, json("message" to "Conversation not found"))
            if (me.id != c.a && me.id != c.b) throw Reply(403, json("message" to "Forbidden"))
            json("conversation" to conversationJson(s, c, me), "free_message" to freeLeft(s, me, c.partner(me.id)))
        }
        s.route("GET", "api/v2/messages") { req ->
            val me = req.me(); val other = st.user(req.need("target_user_id"))
            val c = st.conversation(me.id, other.id)
            val before = req.int("before_id") ?: Int.MAX_VALUE
            val count = req.int("count") ?: 30
            val msgs = st.messages.filter { it.conversationId == c.id && it.id < before }.takeLast(count)
            // Newest first, as the app reads a page (it reverses each page above the rows it holds).
            json("messages" to msgs.asReversed().map { messageJson(it) },
                "meta" to json("lock_partner_messages" to (!State.subscribed(me) && msgs.none { it.senderId == me.id }), "unread" to st.messages.count { it.conversationId == c.id && it.targetId == me.id && it.id > (c.readAt[me.id] ?: 0) }))
        }
        s.route("GET", "api/v2/messages/ftui_suggetions") { req ->
            val other = st.user(req.need("target_user_id"))
            val me = req.me()
            val commons = listOf("interests", "languages", "sports").flatMap { k -> (me.profile.getAsJsonArray(k)?.map { it.asString }.orEmpty()).intersect(other.profile.getAsJsonArray(k)?.map { it.asString }.orEmpty().toSet()) }
            json("message_suggestions" to listOf("Hi ${other.name}!", "How is your day going?").mapIndexed { i, m -> json("id" to "$i", "message" to m) },
                "commons" to commons.mapIndexed { i, c -> json("id" to "c$i", "message" to "We both like $c") })
        }
        s.route("POST", "api/v2/messages") { req ->
            val me = req.me(); val to = st.user(req.need("target_user_id"))
            if (!State.subscribed(me) && freeLeft(s, me, to.id) == 0) throw Reply(402, json("message" to "Subscription required"))
            val m = send(s, me, to, req.need("text"))
            json("message" to messageJson(m), "free_messages_left" to freeLeft(s, me, to.id))
        }
        s.route("DELETE", "api/v2/conversations/{conversationId}/messages/{messageId}") { req ->
            val me = req.me()
            val m = st.messages.firstOrNull { it.id.toString() == req["messageId"] && it.conversationId.toString() == req["conversationId"] }
                ?: throw Reply(404, json("message" to "Message not found"))
            if (m.senderId != me.id) throw Reply(403, json("message" to "Forbidden"))
            m.deleted = true
            val signal = json("taskName" to "MessageNotification", "message" to messageJson(m))
            listOf(m.senderId, m.targetId).forEach { s.realtime.publish("app_notifications_channel_$it", signal) }
            null
        }
        s.route("POST", "api/v2/conversations/{id}/read") { req ->
            val me = req.me()
            if (st.officialComms.any { it["id"].asString == req["id"] }) { me.flags += "gcomm_read:" + req["id"]; return@route null }
            val c = req["id"]?.toIntOrNull()?.let { st.conversations[it] } ?: throw Reply(404, json("message" to "Conversation not found"))
            val last = st.messages.lastOrNull { it.conversationId == c.id }?.id ?: 0
            c.readAt[me.id] = last
            s.realtime.event("app_notifications_channel_${c.partner(me.id)}", "MessageReadNotification", "conversation_id" to c.id, "read_receipt_message_id" to last)
            null
        }
        s.route("POST", "api/v2/conversations/{id}/soft_delete") { req ->
            val me = req.me(); (req["id"]?.toIntOrNull()?.let { st.conversations[it] } ?: throw Reply(404, json("message" to "Conversation not found"))).deletedBy += me.id; null
        }
        // Gifts in chat cost diamonds; without enough the server answers 402.
        s.route("POST", "api/v2/gifts/message") { req ->
            val me = req.me(); val to = st.user(req.need("id"))
            val gift = st.gifts.firstOrNull { it["id"].asString == req["gift_id"] } ?: throw Reply(404, json("message" to "Gift not found"))
            val price = gift["diamonds"].asInt
            if (me.diamonds < price) throw Reply(402, json("message" to "Not enough diamonds"))
            me.diamonds -= price; to.earned += price
            send(s, me, to, "", gift)
            json("gifts" to listOf(gift), "all_gifts" to st.gifts, "gift_credit_balance" to me.diamonds)
        }
    }
}
