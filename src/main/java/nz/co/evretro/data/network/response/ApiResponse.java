/*
 * Base for every reply type in this package. It holds a success flag and an Error, and isEmpty
 * answers false unless a subclass overrides it. dummy and setup build a reply in memory, with no
 * network data.
 */
package nz.co.evretro.data.network.response;

public class ApiResponse {

    private boolean success;

    private Error error;

    public static ApiResponse dummy(boolean success) {
        ApiResponse response = new ApiResponse();
        setup(response, success);
        return response;
    }

    /**
     * Subclass dummy methods call this before filling their own data. Error.code is never set, so
     * it stays 0, and msg is empty only when success is true.
     */
    protected static void setup(ApiResponse response, boolean success) {
        response.success = success;
        Error e = new Error();
        e.msg = success ? "" : "dummy fail";
        response.error = e;
    }

    public boolean isSuccess() {
        return success;
    }

    public Error getError() {
        return error;
    }

    public boolean isEmpty() {
        return false;
    }

    public static class Error {
        private int code;

        private String msg;

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }
    }
}
