/*
 * Holds integer error codes and maps a thrown Throwable to a UiError. HTTP failures keep their
 * status code, so a 401 matches ACCESS_DENIED. Host-lookup and connection failures get a fixed
 * offline message, and anything else keeps its own message, both under UNKNOWN_ERROR.
 */
package nz.co.evretro.ui.base;

import java.net.ConnectException;
import java.net.UnknownHostException;

import nz.co.evretro.ui.base.state.UiError;

import retrofit2.HttpException;

public class ErrorId {

    public static int NO_ERROR = 0;
    public static int NO_NETWORK_EXCEPTION = 1;
    public static int UNKNOWN_ERROR = 1000;
    public static int ACCESS_DENIED = 401;

    public ErrorId() {
    }

    public static UiError getUiError(Throwable throwable) {
        String message = throwable.getMessage();
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            // The HTTP status becomes the error id, for example 401 gives ACCESS_DENIED and 500
            // stays 500.
            return UiError.create(httpException.code(), message);
        } else if (throwable instanceof UnknownHostException) {
            message = "The Internet connection appears to be offline.";
            // UnknownHostException and ConnectException both end up here with the same offline
            // text, replacing the exception's own message.
            return UiError.create(UNKNOWN_ERROR, message);
        } else if (throwable instanceof ConnectException) {
            message = "The Internet connection appears to be offline.";
            return UiError.create(UNKNOWN_ERROR, message);
        } else {
            return UiError.create(UNKNOWN_ERROR, message);
        }
    }

}
