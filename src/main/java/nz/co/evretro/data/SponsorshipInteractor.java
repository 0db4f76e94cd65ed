/*
 * Fetches sponsorships from the API and passes the response through unchanged; nothing is stored
 * locally.
 */
package nz.co.evretro.data;

import io.reactivex.Single;

import javax.inject.Inject;

import nz.co.evretro.data.network.EvretroApi;
import nz.co.evretro.data.network.response.SponsorshipsResponse;

public class SponsorshipInteractor {
	private final EvretroApi evretroApi;

	@Inject
	public SponsorshipInteractor(EvretroApi evretroApi) {
		this.evretroApi = evretroApi;
	}

	public Single<SponsorshipsResponse> requestSponsorships() {
		// flatMap into Single.just leaves both the value and any error as they are.
		return evretroApi.getSponsorships().flatMap(sponsorshipsResponse -> Single.just(sponsorshipsResponse));
	}
}
