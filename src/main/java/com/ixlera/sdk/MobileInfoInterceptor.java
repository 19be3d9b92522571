package com.ixlera.sdk;

import android.os.Build;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

public class MobileInfoInterceptor implements okhttp3.Interceptor {

	public MobileInfoInterceptor() {
		// Example result: "android;34;build;14;model;maker;5.17.0", built once per interceptor.
		StringBuilder mobileStringBuilder = new StringBuilder("android");
		mobileStringBuilder.append(';')
			.append(Build.VERSION.SDK_INT)
			.append(';')
			.append(Build.VERSION.INCREMENTAL)
			.append(';')
			.append(Build.VERSION.RELEASE)
			.append(';')
			.append(Build.MODEL)
			.append(';')
			.append(Build.MANUFACTURER)
			.append(';')
			.append("5.17.0");

		String mobileInfoString = mobileStringBuilder.toString();

		// Build fields can contain non-breaking spaces, which are removed from the header value.
		// Other characters outside printable ASCII are removed as well.
		mobileInfoString = stripNbsp(mobileInfoString);
		userAgentInfo = mobileInfoString;
	}

	@Override
	public Response intercept(@NonNull okhttp3.Interceptor.Chain chain) throws IOException {
		// Every request passing through gets the same Mobile-Info value.
		Request request = chain.request();
		Request newRequest = addHeader(request);
		return chain.proceed(newRequest);
	}

	// Removes non-breaking spaces and other characters outside printable ASCII from the header value.
	private String stripNbsp(String input) {
		return input.replaceAll("[^\\u0020-\\u007e]", "");
	}

	private Request addHeader(Request request) {
		return request.newBuilder()
			.header("Mobile-Info",
				userAgentInfo
			).build();
	}

	private final String userAgentInfo;
}
