/*
 * Declares one callback for a completed security question change, and the interface annotation
 * makes its commands skip replay.
 */
package nz.co.evretro.ui.membership.profile;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import nz.co.evretro.ui.base.mvp.MvpView;

@StateStrategyType(SkipStrategy.class)
public interface ChangeSecurityQuestionMvp extends MvpView {
  void onSecurityQuestionUpdated();
}
