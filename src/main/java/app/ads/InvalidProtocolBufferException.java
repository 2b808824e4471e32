/*
 * A checked IOException thrown when wire-format parsing meets malformed or truncated input.
 */
package app.ads;

import java.io.IOException;

public class InvalidProtocolBufferException extends IOException {
    public InvalidProtocolBufferException(String message) {
        super(message);
    }
}
