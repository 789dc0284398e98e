/* Stand-in for the old centrifuge-java EventListener: connection callbacks, all optional. */
package io.github.centrifugal.centrifuge;

public abstract class EventListener {
    public void onConnect(Client client, ConnectEvent event) {
    }

    public void onDisconnect(Client client, DisconnectEvent event) {
    }

    public void onError(Client client, ErrorEvent event) {
    }
}
