package stubserver

object SettingRoutes {
    fun register(s: StubServer) {}
}
