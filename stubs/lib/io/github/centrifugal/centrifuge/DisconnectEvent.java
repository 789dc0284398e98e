/* Stand-in for the old centrifuge-java DisconnectEvent: the connection ended. */
package io.github.centrifugal.centrifuge;

public class DisconnectEvent {
    private final String reason;
    private final boolean reconnect;

    public DisconnectEvent(String reason, boolean reconnect) {
        this.reason = reason;
        this.reconnect = reconnect;
    }

    public String getReason() {
        return reason;
    }

    public boolean getReconnect() {
        return reconnect;
    }
}
