/*
 * Base presenter that adds two shared RxJava callbacks, which turn a response or an error into a
 * UI state on the view state, plus an empty consumer for results that are ignored.
 */
package nz.co.evretro.ui.base.mvp;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

import nz.co.evretro.data.network.response.ApiResponse;
import nz.co.evretro.ui.base.ErrorId;
import nz.co.evretro.ui.base.state.UiError;

import timber.log.Timber;

public class MvpPresenter<View extends MvpView> extends com.arellomobile.mvp.MvpPresenter<View>
{
	
	/**
	 * An empty response maps to the empty state, and anything else maps to content; the overloads
	 * without a request id are used.
	 */
	protected final Consumer<? super ApiResponse> onSuccess = (response -> {
		if (response.isEmpty())
			getViewState().setUiStateEmpty();
		
		else
			getViewState().setUiStateContent();
	});
	
	/**
	 * The throwable is mapped to a UiError through ErrorId, logged, then shown through the
	 * overload without a request id.
	 */
	protected final Consumer<? super Throwable> onError = (error -> {
		UiError uiError = ErrorId.getUiError (error);
		Timber.e ("onError : [%s]", uiError);
		getViewState().setUiStateError (uiError);
	});
	
	public static <T> Consumer <T> emptyConsumer() {
		return Functions.emptyConsumer();
	}
}
