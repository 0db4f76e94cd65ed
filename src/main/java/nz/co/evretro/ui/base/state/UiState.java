/*
 * An immutable snapshot of the screen's mode, the request that caused it and any attached error.
 * The mode is a plain int, and the UiStateMode annotation limits it at compile time instead of an
 * enum doing so. The factories always supply a UiError and use an empty one when none is given, so
 * equals and hashCode call its methods without a null check.
 */
package nz.co.evretro.ui.base.state;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class UiState {
    public static final int UI_STATE_INIT = 0;
    public static final int UI_STATE_LOADING = 1;
    public static final int UI_STATE_ERROR = 2;
    public static final int UI_STATE_EMPTY = 3;
    public static final int UI_STATE_CONTENT = 4;

    /**
     * Lets lint flag an int passed as a UI state that is not one of these five constants; with
     * source retention it is gone at runtime.
     */
    @IntDef({UI_STATE_INIT, UI_STATE_LOADING, UI_STATE_ERROR, UI_STATE_EMPTY, UI_STATE_CONTENT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface UiStateMode {
    }

    private final int state; // Holds one of the UI states defined above
    private final int requestId; // Id of the request this state belongs to

    @NonNull
    private final UiError uiError; // If state contains error, uiError will hold Error Object

    // Create a new empty {@link UiState} object
    public static UiState create() {
        // State 0 is UI_STATE_INIT, so the empty snapshot is the initial mode for request 0.
        return new UiState(0, 0, UiError.create());
    }

    // Create a populated {@link UiState} object
    public static UiState create(int state, int requestId) {
        return new UiState(state, requestId, UiError.create());
    }

    // Create a populated {@link UiState} object
    public static UiState create(int state, int requestId, UiError uiError) {
        // The caller must pass a non-null error here, because equals and hashCode call methods on
        // it directly.
        return new UiState(state, requestId, uiError);
    }

    @UiStateMode
    public int state() {
        return state;
    }

    @NonNull
    public UiError uiError() {
        return uiError;
    }

    public int requestId() {
        return requestId;
    }

    private UiState(int state, int requestId, UiError uiError) {
        this.state = state;
        this.requestId = requestId;
        this.uiError = uiError;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UiState uiState = (UiState) o;

        if (state != uiState.state) return false;
        if (requestId != uiState.requestId) return false;
        return uiError.equals(uiState.uiError);
    }

    @Override
    public int hashCode() {
        int result = state;
        result = 31 * result + uiError.hashCode();
        result = 31 * result + requestId;
        return result;
    }

    @Override
    public String toString() {
        return "UiState{" +
                "state=" + state +
                ", uiError=" + uiError +
                ", requestId=" + requestId +
                '}';
    }
}
