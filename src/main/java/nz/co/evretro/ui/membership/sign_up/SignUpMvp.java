/*
 * Lists the two screens that can follow the sign-up form; SignUpPresenter picks one and hands it
 * the entered SignUp.
 */
package nz.co.evretro.ui.membership.sign_up;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.ArrayList;

import nz.co.evretro.data.model.SignUp;
import nz.co.evretro.data.model.Sponsorship;
import nz.co.evretro.ui.base.mvp.MvpView;

/**
 * Every command uses SkipStrategy, so the next sign-up step opens only while a view is attached.
 */
@StateStrategyType(SkipStrategy.class)
public interface SignUpMvp extends MvpView {

    /**
     * Called only when the sponsorship response was not empty; the list comes from that response's
     * data.
     */
    void showSponsorships(SignUp signUp, ArrayList<Sponsorship> sponsorships);

    void showSecurityQuestion(SignUp signUp);
}
