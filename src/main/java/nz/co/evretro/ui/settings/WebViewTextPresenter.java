/*
 * Loads one text for a given type from EvretroApi and hands it to the view. loadTexts first sets
 * the loading state, then picks the request through requestForType and subscribes to it. On
 * success it runs the onSuccess handler and then calls initText with the first text of the
 * response, if there is one. Failures go to onError.
 */
package nz.co.evretro.ui.settings;

import com.arellomobile.mvp.InjectViewState;

import io.reactivex.Single;

import javax.inject.Inject;

import nz.co.evretro.data.network.EvretroApi;
import nz.co.evretro.data.network.response.TextsResponse;
import nz.co.evretro.ui.base.mvp.MvpPresenter;
import nz.co.evretro.util.ListUtils;

@InjectViewState
public class WebViewTextPresenter extends MvpPresenter<WebViewTextMvp> {

    private final EvretroApi evretroApi;

    @Inject
    public WebViewTextPresenter(EvretroApi evretroApi) {
        this.evretroApi = evretroApi;
    }

    @Override
    public void attachView(WebViewTextMvp view) {
        super.attachView(view);
    }

    public void loadTexts(int type) {
        // The loading state is sent before subscribing, so the view shows it before any response
        // arrives.
        getViewState().setUiStateLoading();

        requestForType(type)
            .subscribe(textsResponse -> {
                onSuccess.accept(textsResponse);
                // The null check means an empty text list leaves the view without an initText
                // call.
                TextsResponse.Text text = ListUtils.first(textsResponse.getData().getTexts());
                if (text != null) {
                    getViewState().initText(text);
                }
            }, onError);
    }

    private Single<TextsResponse> requestForType(@WebViewTextFragment.TEXT_TYPE int type) {
        switch (type) {
            case WebViewTextFragment.TAC:
                return evretroApi.getTac();
            case WebViewTextFragment.FAQ:
                return evretroApi.getFaq();
            case WebViewTextFragment.CONTACT:
            // An unknown type is treated as CONTACT; for example, type 5 requests getContact.
            default:
                return evretroApi.getContact();
        }
    }
}
