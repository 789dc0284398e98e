/* Stand-in for the old centrifuge-java ReplyError: an error the server replied with. */
package io.github.centrifugal.centrifuge;

public class ReplyError {
    private final int code;
    private final String message;

    public ReplyError(int code, String message) {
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
