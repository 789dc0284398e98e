/* Stand-in for the old centrifuge-java Publication: one entry of a channel history. */
package io.github.centrifugal.centrifuge;

public class Publication {
    private final byte[] data;

    public Publication(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
