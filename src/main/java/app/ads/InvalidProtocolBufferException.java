package app.ads;

import java.io.IOException;

public class InvalidProtocolBufferException extends IOException {
    public static int errorCode;

    public InvalidProtocolBufferException(String message) {
        super(message);
    }
}
