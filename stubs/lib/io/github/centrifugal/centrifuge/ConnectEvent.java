/* Stand-in for the old centrifuge-java ConnectEvent: the server accepted the connect request. */
package io.github.centrifugal.centrifuge;

public class ConnectEvent {
}
