package im.zico.fancy.api;

import java.io.IOException;

/**
 * An error answer of the server: its HTTP code, and the server's error text as the message.
 */
public class ApiException extends IOException {
    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
