/*
 * Callbacks through which the state controller tells a view which mode to show and when a request
 * finishes.
 */
package nz.co.evretro.ui.base.state;

import androidx.annotation.NonNull;

public interface UiStateChanger {
    void onUiInit();

    void onUiLoading(int requestId);

    void onUiError(int requestId, @NonNull UiError uiError);

    void onUiEmpty(int requestId);

    void onUiContent(int requestId);

    void onUiComplete(int requestId);
}
