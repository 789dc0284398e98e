package stubserver

object CommunityRoutes {
    fun communityJson(s: StubServer, c: State.Community, me: State.User?) = json("id" to c.id, "name" to c.name)
    fun register(s: StubServer) {}
}
