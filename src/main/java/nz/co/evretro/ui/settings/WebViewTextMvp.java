/*
 * View contract for the text screen: the MvpView base plus initText, which the presenter calls
 * with a loaded text. The type-level SkipStrategy matches the strategy on every command in
 * WebViewTextMvp$$State.
 */
package nz.co.evretro.ui.settings;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import nz.co.evretro.data.network.response.TextsResponse;
import nz.co.evretro.ui.base.mvp.MvpView;

@StateStrategyType(SkipStrategy.class)
public interface WebViewTextMvp extends MvpView {

    void initText(TextsResponse.Text text);

}
