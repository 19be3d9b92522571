/*
 * Builds Retrofit clients whose OkHttp client carries a shared list of interceptors plus optional
 * per-call ones, timeouts and cache from an SdkConfig, and certificate pinning. The shared list is
 * created once, with the lazily created single instance, from ClientSessionManager, the API key in
 * ApiConfig and the app id, so values read then, such as the debug flag, stay fixed afterwards.
 * Each createRetrofit call builds a new OkHttp client and pinner, then wires the Gson converter
 * from ApiConfig and an RxJava 3 call adapter.
 */
package com.ixlera.sdk;

import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DefaultRetrofitFactory implements RetrofitFactory {

    private final List<okhttp3.Interceptor> interceptors;
    private static RetrofitFactory instance;

    private DefaultRetrofitFactory(List<okhttp3.Interceptor> interceptors) {
        this.interceptors = interceptors;
    }

    private static List<okhttp3.Interceptor> createInterceptors(ClientSessionController clientSessionController) {
        List<okhttp3.Interceptor> interceptors = new ArrayList<>();
        // The auth interceptor is added first; OkHttp runs application interceptors in the order
        // they were added, so it sees each request before the later ones.
        interceptors.add(new AuthInterceptor(clientSessionController, ApiConfig.getInstance().getApiKey(), Ixlera.getAppId()));

        interceptors.add(new MobileInfoInterceptor());

        // Body-level logging is included only when debug mode is on at the moment the instance is
        // created.
        if (Ixlera.getIxleraDebugMode()) {
            okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
            loggingInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);
            interceptors.add(loggingInterceptor);
        }
        return interceptors;
    }

    public static RetrofitFactory getInstance() {
        if (instance == null) {
            instance = new DefaultRetrofitFactory(createInterceptors(ClientSessionManager.getInstance()));
        }
        return instance;
    }


    private okhttp3.OkHttpClient buildClient(SdkConfig config, List<okhttp3.Interceptor> randomInterceptors) {
        okhttp3.CertificatePinner certificatePinner = buildCertificatePinner();
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        for (okhttp3.Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        // Per-call interceptors run after the shared ones; a null list simply adds none.
        if (randomInterceptors != null) {
            for (okhttp3.Interceptor interceptor : randomInterceptors) {
                builder.addInterceptor(interceptor);
            }
        }
        // The same timeout value from the config, in seconds, is used for connect, read and write.
        return builder.cache(config.getCache()).connectTimeout(config.getTimeout(), TimeUnit.SECONDS).readTimeout(config.getTimeout(), TimeUnit.SECONDS).connectTimeout(config.getTimeout(), TimeUnit.SECONDS).writeTimeout(config.getTimeout(), TimeUnit.SECONDS).certificatePinner(certificatePinner).build();
    }

    private okhttp3.CertificatePinner buildCertificatePinner() {
        final okhttp3.CertificatePinner.Builder certBuilder = new okhttp3.CertificatePinner.Builder();
        List<String> pins = Ixlera.settings.sdk.getSSLPinningPin();
        // Pins are chosen by the base URL in ApiConfig, not the one in the passed SdkConfig; an
        // exact match with one of the fixed base URLs uses the built-in host pins, and anything
        // else pins each configured value to the host that SystemUtils.cutUrl extracts.
        if (isIxleraHost(ApiConfig.getInstance().getBaseUrl())) {
            certBuilder.add("api.acmeapi.example", "sha256/MyerC+GCAGg/R7Fi9zpAItZ/JI9ZDHWH2IZvxnZGS1Y=");
            certBuilder.add("api.acmeapi.example", "sha256/poB6UDJ96dQZPltRFqcJPwbMmNXHWUQok7ems6bv20A=");
            certBuilder.add("api.acmeapi.example", "sha256/07oiLyivM7OtcJ+h0Bln7AvCLVSTUK6TnImv4U+/7MI=");
            certBuilder.add("api.geb.acmeapi.example", "sha256/04K09YRiIuUlYcyKDO2iA+5ELeZQF3ChGdfFuyVHPz0=");
            certBuilder.add("api.geb.acmeapi.example", "sha256/ejL4ZCdO5H6Otpk/xd0GHMU9EazPHlQtHdGltt4Cn04=");
            certBuilder.add("api.geb.acmeapi.example", "sha256/CmYPB99FYMRicBTsNO37gQd60rK3mJnEKoREhosvmrg=");
            certBuilder.add("api.geb.acme.example", "sha256/oGHN+RTChW8ckvBVYuN+sqrP9fD4hwfrXaCBLFT5cEk=");
            certBuilder.add("api.geb.acme.example", "sha256/W0jWTrOc2I+kbDNsMgkQLpTZmSBHJLZkbD7DrxxO6w4=");
            certBuilder.add("api.geb.acme.example", "sha256/2LByhmspCdNXnDzDZdFeGlQCMKESdN0A9q1sqIoQ4iM=");
            certBuilder.add("api.acme.example", "sha256/UxUaCa8yUzOJ+BwS8D45A4XK+W5Cq7Ol7L7wCdhVf1Q=");
            certBuilder.add("api.acme.example", "sha256/nWD1NnlRezS0Aqu4QIjblBYaxhtYS+SucQrZD7O97B0=");
            certBuilder.add("api.acme.example", "sha256/lriOyu9WY2pZOhiv3ShAIGJDigKdS+nKI6f/1clsAec=");
        } else {
            // With an empty configured list no pin is added, and the built pinner then checks no
            // host.
            for (String pin : pins) {
                certBuilder.add(SystemUtils.cutUrl(ApiConfig.getInstance().getBaseUrl()), pin);
            }
        }
        return certBuilder.build();
    }

    private boolean isIxleraHost(String url) {
        // Exact string comparison, so a base URL differing in scheme, trailing slash or path takes
        // the configured-pins branch.
        return url.equals("https://api.acmeapi.example/") || url.equals("https://api.acme.example/") || url.equals("https://api.geb.acmeapi.example/") || url.equals("https://api.geb.acme.example/");
    }

    @Override
    public retrofit2.Retrofit createRetrofit(SdkConfig sdkConfig, List<okhttp3.Interceptor> interceptors) {
        okhttp3.OkHttpClient client = buildClient(sdkConfig, interceptors);
        return new retrofit2.Retrofit.Builder()
                .client(client)
                .baseUrl(sdkConfig.getBaseUrl())
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(ApiConfig.getInstance().getGson()))
                .addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.create())
                .build();
    }
}
