package nz.co.evretro.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import java.util.List;

import javax.inject.Inject;

import nz.co.evretro.R;
import nz.co.evretro.data.model.FeedbackForm;
import nz.co.evretro.data.model.Question;
import nz.co.evretro.ui.base.mvp.MvpFragment;
import nz.co.evretro.ui.settings.adapter.QuestionAdapter;
import nz.co.evretro.util.view.SingleToast;

/**
 * Screen that lists feedback questions. The presenter validates and sends the form and reports
 * back through FeedbackMvp.
 */
public class FeedbackFragment extends MvpFragment implements FeedbackMvp {

    @InjectPresenter @Inject
    FeedbackPresenter mPresenter;

    /**
     * Gives the injected presenter to the MVP library so it does not create its own instance.
     */
    @ProvidePresenter
    FeedbackPresenter providePresenter() {
        return mPresenter;
    }

    @BindView(R.id.list)
    RecyclerView list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feedback, container, false);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        getActionBar().setTitle(R.string.left_drawer_label_feedback);
    }

    @Override
    public void initQuestions(List<Question> questions) {
        list.setAdapter(new QuestionAdapter(questions, getFragmentManager()));
    }

    @Override
    public void onFeedbackSubmitted() {
        // Leaves the screen once the feedback has been sent.
        navigator.pop();
    }

    @Override
    public void onValidationError(List<FeedbackForm.ValidationError> errors) {
        // Only the first error is shown, and the list must not be empty. The list scrolls to that
        // question and a toast names it. The error's index counts every question, while the list
        // shows only the visible ones, so the question's own place in the list is used.
        FeedbackForm.ValidationError error = errors.get(0);
        list.scrollToPosition(((QuestionAdapter) list.getAdapter()).getPosition(error.getQuestion()));
        SingleToast.makeText(getContext(), getString(R.string.feedback_error_mandatory,
                error.getQuestion().getQuestion()), Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.submit)
    public void onSubmitClicked() {
        mPresenter.sendFeedback();
    }
}
