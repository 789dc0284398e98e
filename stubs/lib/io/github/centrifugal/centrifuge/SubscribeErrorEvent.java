/* Stand-in for the old centrifuge-java SubscribeErrorEvent: the server refused a subscribe. */
package io.github.centrifugal.centrifuge;

public class SubscribeErrorEvent {
    private final int code;
    private final String message;

    public SubscribeErrorEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
