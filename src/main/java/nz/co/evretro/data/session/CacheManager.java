/*
 * Declares an injectable CacheManager whose generic cache method takes a Single of an ApiResponse
 * type, a string key and a long duration.
 */
package nz.co.evretro.data.session;

import io.reactivex.Single;

import javax.inject.Inject;

import nz.co.evretro.data.network.response.ApiResponse;

public class CacheManager {

    @Inject
    public CacheManager() {

    }

    public <T extends ApiResponse> Single<T> cache(Single<T> data, String key, long duration) {
        return null;
    }

}
