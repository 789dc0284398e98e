package com.garrotor

import stubserver.StubServer

/**
 * The stand-in server of the test JVM, on the port that the build's settings name: surefire sets
 * stub.port and points garrotor.baseUrl and garrotor.centrifugalUrl at it (pom.xml), and
 * AppConstants.Api reads those settings once. Start it before opening a screen.
 */
object Servers {
    val shared: StubServer by lazy { StubServer().start(System.getProperty("stub.port").toInt()) }
}
