/*
 * Builds a feedback questionnaire for the view and submits its answers. On view attach the form is
 * loaded from a raw JSON resource only while none is held; its first question then gets the names
 * of all known sites as options, and the customer details are set. Every attach, including later
 * ones, sends the visible questions to the view. Sending first validates the form, then maps the
 * request questions to question–answer pairs, serialises them with Gson and posts them through the
 * member interactor.
 */
package nz.co.evretro.ui.settings;

import android.content.Context;

import com.arellomobile.mvp.InjectViewState;
import com.google.gson.Gson;

import icepick.State;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import nz.co.evretro.R;
import nz.co.evretro.data.Environment;
import nz.co.evretro.data.MemberInteractor;
import nz.co.evretro.data.SiteInteractor;
import nz.co.evretro.data.model.FeedbackForm;
import nz.co.evretro.data.realm.RealmSite;
import nz.co.evretro.di.qualifier.ApplicationContext;
import nz.co.evretro.service.EvretroAnalytics;
import nz.co.evretro.ui.base.mvp.MvpPresenter;
import nz.co.evretro.util.JSONUtils;
import nz.co.evretro.util.callback.Action;

@InjectViewState
public class FeedbackPresenter extends MvpPresenter<FeedbackMvp> {
    private final SiteInteractor siteInteractor;
    private final MemberInteractor memberInteractor;
    private final Context context;

    /**
     * Saved by Icepick; while it is non-null, loadFeedbackForm reuses it as is, keeping any
     * answers already entered, instead of reading the resource again.
     */
    @State
    FeedbackForm feedbackForm;

    @Inject
    public FeedbackPresenter(Environment environment, @ApplicationContext Context context) {
        this.siteInteractor = environment.getStoreInteractor();
        this.memberInteractor = environment.getMemberInterator();
        this.context = context;
    }

    @Override
    public void attachView(FeedbackMvp view) {
        super.attachView(view);
        loadFeedbackForm();
    }

    private void loadFeedbackForm() {
        // The parsed form must hold at least one question, since the first one receives the site
        // list: sites "A" and "B" become the options ["A", "B"], in the order getAllSites returns
        // them.
        if (feedbackForm == null) {
            feedbackForm = JSONUtils.getJsonFileAsClass(context.getResources(), R.raw.feedback_form, FeedbackForm.class);
            //set up available stores as options of the first question
            List<String> siteNames = Observable.fromIterable(siteInteractor.getAllSites())
                    .map(RealmSite::getName)
                    .toList()
                    .blockingGet();

            feedbackForm.getQuestions().get(0).setValues(siteNames.toArray(new String[siteNames.size()]));
            feedbackForm.setupCustomer(memberInteractor.getCustomer());
        }
        getViewState().initQuestions(feedbackForm.getVisibleQuestions());
    }

    public void sendFeedback() {
        validateForm(this::requestSendFeedback);
    }

    private void requestSendFeedback() {
        List<Question> questions = Observable.fromIterable(feedbackForm.getRequestQuestions())
                .map(q -> new Question(q.getQuestion(), q.getAnswer()))
                .toList()
                .blockingGet();

        // The loading state is shown before subscribing; on success the inherited success handler
        // runs first, then analytics, then the view's submitted callback.
        getViewState().setUiStateLoading();

        memberInteractor.sendFeedback(new Gson().toJson(questions))
                .subscribe(response -> {
                    onSuccess.accept(response);
                    EvretroAnalytics.trackFeedbackSent();
                    getViewState().onFeedbackSubmitted();
                }, onError);
    }

    private void validateForm(Action action) {
        List<FeedbackForm.ValidationError> errors = feedbackForm.validate();
        // With any errors the view gets the whole list, and neither the request nor the loading
        // state starts.
        if (errors.isEmpty()) {
            action.action();
        } else {
            getViewState().onValidationError(errors);
        }
    }

    /**
     * Gson writes each instance with its field names as keys, so the request body looks like
     * [{"q":"...","a":"..."}].
     */
    private static class Question {
        private String q;
        private String a;

        public Question(String q, String a) {
            this.q = q;
            this.a = a;
        }
    }
}
