package stubserver

object LiveRoutes {
    fun register(s: StubServer) {}
}
