package com.ixlera.sdk;

import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DefaultRetrofitFactory implements RetrofitFactory {

    private final List<okhttp3.w> interceptors;
    private static RetrofitFactory instance;

    private DefaultRetrofitFactory(List<okhttp3.w> interceptors) {
        this.interceptors = interceptors;
    }

    private static List<okhttp3.w> createInterceptors(ClientSessionController clientSessionController) {
        List<okhttp3.w> interceptors = new ArrayList<>();
        // The API key and app ID are read once here. The singleton keeps the values current at its
        // first creation.
        interceptors.add(new AuthInterceptor(clientSessionController, ApiConfig.getInstance().getApiKey(), Ixlera.getAppId()));

        interceptors.add(new MobileInfoInterceptor());

        // Debug mode is checked only when the singleton is first built, so switching it later has
        // no effect on this instance.
        if (Ixlera.getIxleraDebugMode()) {
            okhttp3.logging.a loggingInterceptor = new okhttp3.logging.a();
            loggingInterceptor.c(okhttp3.logging.a.a_2.BODY);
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


    private okhttp3.z buildClient(SdkConfig config, List<okhttp3.w> randomInterceptors) {
        okhttp3.g certificatePinner = buildCertificatePinner();
        okhttp3.z.a builder = new okhttp3.z.a();
        // Shared interceptors are added before per-call ones, so they run first in the chain.
        for (okhttp3.w interceptor : interceptors) {
            builder.a(interceptor);
        }
        // Per-call interceptors may be null, in which case only the shared ones are used.
        if (randomInterceptors != null) {
            for (okhttp3.w interceptor : randomInterceptors) {
                builder.a(interceptor);
            }
        }
        return builder.e(config.getCache()).h(config.getMajorVersion(), TimeUnit.SECONDS).S(config.getMinorVersion(), TimeUnit.SECONDS).h(config.getMajorVersion(), TimeUnit.SECONDS).V(config.getTimeout(), TimeUnit.SECONDS).g(certificatePinner).d();
    }

    private okhttp3.g buildCertificatePinner() {
        final okhttp3.g.a certBuilder = new okhttp3.g.a();
        List<String> pins = Ixlera.settings.sdk.getSSLPinningPin();
        // Known hosts get fixed pins. Any other base URL is pinned using only the pins from
        // settings, under the host taken from the base URL.
        if (isIxleraHost(ApiConfig.getInstance().getBaseUrl())) {
            certBuilder.a("api.acmeapi.example", "sha256/MyerC+GCAGg/R7Fi9zpAItZ/JI9ZDHWH2IZvxnZGS1Y=");
            certBuilder.a("api.acmeapi.example", "sha256/poB6UDJ96dQZPltRFqcJPwbMmNXHWUQok7ems6bv20A=");
            certBuilder.a("api.acmeapi.example", "sha256/07oiLyivM7OtcJ+h0Bln7AvCLVSTUK6TnImv4U+/7MI=");
            certBuilder.a("api.geb.acmeapi.example", "sha256/04K09YRiIuUlYcyKDO2iA+5ELeZQF3ChGdfFuyVHPz0=");
            certBuilder.a("api.geb.acmeapi.example", "sha256/ejL4ZCdO5H6Otpk/xd0GHMU9EazPHlQtHdGltt4Cn04=");
            certBuilder.a("api.geb.acmeapi.example", "sha256/CmYPB99FYMRicBTsNO37gQd60rK3mJnEKoREhosvmrg=");
            certBuilder.a("api.geb.acme.example", "sha256/oGHN+RTChW8ckvBVYuN+sqrP9fD4hwfrXaCBLFT5cEk=");
            certBuilder.a("api.geb.acme.example", "sha256/W0jWTrOc2I+kbDNsMgkQLpTZmSBHJLZkbD7DrxxO6w4=");
            certBuilder.a("api.geb.acme.example", "sha256/2LByhmspCdNXnDzDZdFeGlQCMKESdN0A9q1sqIoQ4iM=");
            certBuilder.a("api.acme.example", "sha256/UxUaCa8yUzOJ+BwS8D45A4XK+W5Cq7Ol7L7wCdhVf1Q=");
            certBuilder.a("api.acme.example", "sha256/nWD1NnlRezS0Aqu4QIjblBYaxhtYS+SucQrZD7O97B0=");
            certBuilder.a("api.acme.example", "sha256/lriOyu9WY2pZOhiv3ShAIGJDigKdS+nKI6f/1clsAec=");
        } else {
            for (String pin : pins) {
                certBuilder.a(SystemUtils.cutUrl(ApiConfig.getInstance().getBaseUrl()), pin);
            }
        }
        return certBuilder.b();
    }

    private boolean isIxleraHost(String url) {
        // Exact string match, including the https scheme and trailing slash. The same host written
        // without the slash falls through to the settings pins.
        return url.equals("https://api.acmeapi.example/") || url.equals("https://api.acme.example/") || url.equals("https://api.geb.acmeapi.example/") || url.equals("https://api.geb.acme.example/");
    }

    @Override
    public retrofit2.x createRetrofit(SdkConfig sdkConfig, List<okhttp3.w> interceptors) {
        okhttp3.z client = buildClient(sdkConfig, interceptors);
        return new retrofit2.x.b()
                .g(client)
                .c(sdkConfig.getBaseUrl())
                .b(retrofit2.converter.gson.a.g(ApiConfig.getInstance().getGson()))
                .a(retrofit2.adapter.rxjava3.g.d())
                .e();
    }
}
