/*
 * Declares the three feedback-screen calls the presenter makes on its view, on top of MvpView's
 * UI-state calls. The type-level annotation gives all of them SkipStrategy.
 */
package nz.co.evretro.ui.settings;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

import nz.co.evretro.data.model.FeedbackForm;
import nz.co.evretro.data.model.Question;
import nz.co.evretro.ui.base.mvp.MvpView;

@StateStrategyType(SkipStrategy.class)
public interface FeedbackMvp extends MvpView {

    void initQuestions(List<Question> questions);

    void onFeedbackSubmitted();

    void onValidationError(List<FeedbackForm.ValidationError> errors);

}
