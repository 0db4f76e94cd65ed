/*
 * Holds an error code and message for display. Instances come only from the two factory methods.
 * Equality and hashing use both fields, so two errors with the same id and text compare equal.
 */
package nz.co.evretro.ui.base.state;

public class UiError {
    public int errorId;
    public String message;

    // Create a new empty {@link UiError} object
    public static UiError create() {
        // The empty error has id 0 and an empty message; UiState attaches it when no real error
        // applies.
        return new UiError(0, "");
    }

    // Create a populated {@link UiError} object
    public static UiError create(int errorId, String message) {
        return new UiError(errorId, message);
    }

    private UiError(int errorId, String message) {
        this.errorId = errorId;
        this.message = message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UiError uiError = (UiError) o;

        if (errorId != uiError.errorId) return false;
        return message != null ? message.equals(uiError.message) : uiError.message == null;
    }

    @Override
    public int hashCode() {
        int result = errorId;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "UiError{" +
                "errorId=" + errorId +
                ", message='" + message + '\'' +
                '}';
    }
}
