/*
 * Reduces several concurrent requests to one UiState. Pending ids are kept in loadings and failed
 * ones in errors. Loading is entered only when not already loading and no error is outstanding,
 * and error only when not already in error. Empty or content is entered only once both sets are
 * empty, though their callbacks and onUiComplete fire on every call. Calls without an id use
 * request 0.
 */
package nz.co.evretro.ui.base.state;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.HashSet;

public class UiStateController {
    @NonNull
    private UiState uiState; // Current UI state

    @NonNull
    private UiStateChanger view;

    HashSet<Integer> loadings = new HashSet(); // A list to maintain the states of multiple concurrent requests;
    HashMap<Integer, UiError> errors = new HashMap(); // A list to maintain the errors of multiple concurrent requests;

    public UiStateController(@NonNull UiStateChanger view) {
        this.uiState = UiState.create();
        this.view = view;
    }

    /**
     * Clears tracking and resets uiState, so a later loading or error check starts from the
     * initial mode.
     */
    public void setUiStateInit() {
        loadings.clear();
        errors.clear();
        uiState = UiState.create();
        view.onUiInit();
    }

    @CallSuper
    public void setUiStateLoading() {
        setUiStateLoading(0);
    }

    @CallSuper
    public void setUiStateLoading(int requestId) {
        errors.remove(requestId);
        loadings.add(requestId);
        // Example: loading(1) then loading(2) gives a single onUiLoading, for request 1. If
        // request 3 still holds an error, loading is not shown until that error is cleared.
        if (uiState.state() != UiState.UI_STATE_LOADING && errors.isEmpty()) {
            uiState = UiState.create(UiState.UI_STATE_LOADING, requestId);
            view.onUiLoading(requestId);
        }
    }

    public void setUiStateError(UiError uiError) {
        setUiStateError(0, uiError);
    }

    public void setUiStateError(int requestId, UiError uiError) {
        errors.put(requestId, uiError);
        // If another request fails while already in error, only its entry is recorded, and the
        // view keeps the first error.
        if (uiState.state() != UiState.UI_STATE_ERROR) {
            uiState = UiState.create(UiState.UI_STATE_ERROR, requestId, uiError);
            view.onUiError(requestId, uiError);
        }
        view.onUiComplete(requestId);
    }

    public void setUiStateEmpty() {
        setUiStateEmpty(0);
    }

    public void setUiStateEmpty(int requestId) {
        loadings.remove(requestId);
        errors.remove(requestId);
        // With requests 1 and 2 loading, finishing 1 as empty leaves 2 in loadings, so uiState is
        // unchanged while onUiEmpty(1) still fires.
        if (errors.isEmpty() && loadings.isEmpty()) {
            uiState = UiState.create(UiState.UI_STATE_EMPTY, requestId);
        }
        view.onUiEmpty(requestId);
        view.onUiComplete(requestId);
    }

    public void setUiStateContent() {
        setUiStateContent(0);
    }

    public void setUiStateContent(int requestId) {
        loadings.remove(requestId);
        errors.remove(requestId);
        if (errors.isEmpty() && loadings.isEmpty()) {
            uiState = UiState.create(UiState.UI_STATE_CONTENT, requestId);
        }
        view.onUiContent(requestId);
        view.onUiComplete(requestId);
    }

    @NonNull
    public UiState getUiState() {
        return uiState;
    }
}
