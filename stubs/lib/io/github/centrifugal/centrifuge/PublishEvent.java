/* Stand-in for the old centrifuge-java PublishEvent: a publication pushed on a subscribed channel. */
package io.github.centrifugal.centrifuge;

public class PublishEvent {
    private final byte[] data;

    public PublishEvent(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
