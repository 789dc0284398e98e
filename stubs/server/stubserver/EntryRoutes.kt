/*
 * Stand-in backend routes for start-up, sign-up and log-in (EntryModule, ProfileModule's users/me).
 */
package stubserver

object EntryRoutes {
    fun register(s: StubServer) {
        s.route("GET", "api/v2/users/me") { req -> json("user" to req.me().toJson()) }
    }
}
