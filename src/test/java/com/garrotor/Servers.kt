package com.garrotor

import stubserver.StubServer

/**
 * The stand-in server of the test JVM, on the port that the build's settings name: surefire sets
 * stub.port and points garrotor.baseUrl and garrotor.centrifugalUrl at it (pom.xml), and
 * AppConstants.Api reads those settings once. Start it before opening a screen.
 * Robolectric runs the classes of each graphics mode in a sandbox of its own, with its own copy of
 * these classes: the sandbox of the class running takes the port over, stopping the other's server.
 */
object Servers {
    private const val RUNNING = "stub.server.stop"
    private var server: StubServer? = null
    private var stop: Runnable? = null

    val shared: StubServer
        get() {
            val jvm = System.getProperties()
            if (server == null || jvm[RUNNING] !== stop) {
                (jvm[RUNNING] as? Runnable)?.run()
                val started = StubServer().start(System.getProperty("stub.port").toInt())
                server = started
                stop = Runnable { started.shutdown() }
                jvm[RUNNING] = stop
            }
            return server!!
        }
}
