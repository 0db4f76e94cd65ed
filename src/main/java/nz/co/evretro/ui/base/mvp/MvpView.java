/*
 * Base view contract of UI state callbacks, each offered with and without a request id, that
 * presenters drive through the generated view state.
 */
package nz.co.evretro.ui.base.mvp;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import nz.co.evretro.ui.base.state.UiError;

/**
 * With SkipStrategy, none of these calls is kept for replay to a view that attaches later.
 */
@StateStrategyType(SkipStrategy.class)
public interface MvpView extends com.arellomobile.mvp.MvpView
{
    void setUiStateLoading();
    void setUiStateLoading(int requestId);
    void setUiStateError(UiError error);
    void setUiStateError(int requestId, UiError error);
    void setUiStateSuccess(int requestId);
    void setUiStateEmpty();
    void setUiStateEmpty(int requestId);
    void setUiStateContent();
    void setUiStateContent(int requestId);

}
