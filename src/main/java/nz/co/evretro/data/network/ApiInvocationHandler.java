/*
 * Acts as the handler for a dynamic Proxy of EvretroApi: each call is forwarded by reflection to
 * the wrapped implementation, and any Single or Observable result gets a success check and a move
 * to the Android main thread. Any other return type passes through untouched. ApiException keeps
 * the refused response, so code that catches it can read the full error.
 */
package nz.co.evretro.data.network;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import nz.co.evretro.data.network.response.ApiResponse;

/**
 * Wraps the Retrofit implementation of EvretroApi. Replies reach the callers on the main thread,
 * where the interactors write to their Realm, and a reply with success false fails with an
 * ApiException carrying the server's message, so it goes to the presenters' onError.
 */
public class ApiInvocationHandler implements InvocationHandler {

    private final EvretroApi evretroApi;

    public ApiInvocationHandler(EvretroApi evretroApi) {
        this.evretroApi = evretroApi;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Object result;
        try {
            // Reflection wraps whatever the target throws; rethrowing the cause hands callers the
            // original exception type.
            result = method.invoke(evretroApi, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }

        if (result instanceof Single) {
            // map comes before observeOn, so the success check runs on the thread that delivered
            // the reply, and only the result or the error moves to the main thread.
            return ((Single<?>) result).map(ApiInvocationHandler::checkSuccess)
                    .observeOn(AndroidSchedulers.mainThread());
        }
        if (result instanceof Observable) {
            return ((Observable<?>) result).map(ApiInvocationHandler::checkSuccess)
                    .observeOn(AndroidSchedulers.mainThread());
        }
        return result;
    }

    private static <T> T checkSuccess(T response) {
        // Objects that are not ApiResponse always pass the check.
        if (response instanceof ApiResponse && !((ApiResponse) response).isSuccess()) {
            throw new ApiException((ApiResponse) response);
        }
        return response;
    }

    /**
     * A reply the server refused; the message is the server's error message.
     */
    public static class ApiException extends RuntimeException {

        private final ApiResponse response;

        public ApiException(ApiResponse response) {
            // A failed response without an error object still throws, only with a null message.
            super(response.getError() != null ? response.getError().getMsg() : null);
            this.response = response;
        }

        public ApiResponse getResponse() {
            return response;
        }
    }
}
