/* Stand-in for the old centrifuge-java ErrorEvent: a connection or protocol error. */
package io.github.centrifugal.centrifuge;

public class ErrorEvent {
    private final Throwable error;

    public ErrorEvent(Throwable error) {
        this.error = error;
    }

    public Throwable getError() {
        return error;
    }
}
