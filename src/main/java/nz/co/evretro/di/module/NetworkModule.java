/*
 * Builds the network stack as a chain of Dagger providers: an OkHttpClient with the app's
 * interceptors, a Retrofit on top of that client, and an EvretroApi created from the Retrofit and
 * wrapped in a dynamic proxy. No provider method carries a scope annotation, so each injection of
 * these types runs the chain again.
 */
package nz.co.evretro.di.module;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;

import nz.co.evretro.Config;
import nz.co.evretro.data.network.ApiInterceptor;
import nz.co.evretro.data.network.ApiInvocationHandler;
import nz.co.evretro.data.network.ReceiveCookieInterceptor;
import nz.co.evretro.data.network.EvretroApi;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

@Module
public abstract class NetworkModule {

    @Provides
    static EvretroApi provideEvretroApi(Retrofit retrofit) {

        // Every call on the returned object goes to ApiInvocationHandler, which is handed this
        // Retrofit-created implementation.
        EvretroApi evretroApi = retrofit.create(EvretroApi.class);
        // The proxy implements only the interfaces of the Retrofit instance, so the result can be
        // cast only to those interfaces, here EvretroApi.
        return (EvretroApi) Proxy.newProxyInstance(evretroApi.getClass().getClassLoader(),
                evretroApi.getClass().getInterfaces(),
                new ApiInvocationHandler(evretroApi));
    }

    @Provides
    static Retrofit provideRetrofit(OkHttpClient okHttpClient) {

        // Lenient mode lets Gson accept JSON that strict parsing rejects, such as unquoted names
        // or single-quoted strings.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        return new Retrofit.Builder()
                .baseUrl(Config.API_URL)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();
    }

    @Provides
    static OkHttpClient provideClient(ApiInterceptor apiInterceptor, ReceiveCookieInterceptor cookieInterceptor) {

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .dispatcher(new Dispatcher());


        // Debug builds only: the logger is added before the other two interceptors, so it sees
        // each request before they run and each response after they return; BODY level prints
        // headers and bodies through Timber's debug log.
        if (Config.IS_DEBUG_BUILD) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                    Timber.d(message);
                }
            });
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            clientBuilder.addInterceptor(loggingInterceptor);
        }

        clientBuilder.addInterceptor(apiInterceptor)
                .addInterceptor(cookieInterceptor);

        // Read and connect waits are each capped at 30 seconds; the write timeout keeps OkHttp's
        // default.
        return clientBuilder
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .build();
    }
}
