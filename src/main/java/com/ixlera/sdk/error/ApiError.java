/*
 * Classifies a failure and, for HTTP failures, reads the status code and error body once, at
 * construction. A Retrofit HttpException gives HTTP_ERROR, any IOException gives NETWORK_ERROR,
 * and anything else gives UNKNOWN_ERROR. The Response constructor wraps the response in a new
 * HttpException so getThrowable always has a value.
 */
package com.ixlera.sdk.error;

import com.ixlera.sdk.ApiConfig;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * An SDK call's failure: the throwable, its kind, and for HTTP failures the status code and the
 * parsed error body.
 */
public class ApiError {

    private final Throwable throwable;
    private final ErrorType errorType;
    private Integer httpCode;
    private ApiErrorBody errorBody;

    public ApiError(Throwable throwable) {
        this.throwable = throwable;
        if (throwable instanceof HttpException) {
            errorType = ErrorType.HTTP_ERROR;
            // response() may be null. readResponse then leaves httpCode and errorBody null.
            readResponse(((HttpException) throwable).response());
        } else if (throwable instanceof IOException) {
            errorType = ErrorType.NETWORK_ERROR;
        } else {
            errorType = ErrorType.UNKNOWN_ERROR;
        }
    }

    public ApiError(Response<?> response) {
        this.throwable = new HttpException(response);
        this.errorType = ErrorType.HTTP_ERROR;
        readResponse(response);
    }

    private void readResponse(Response<?> response) {
        if (response == null) return;
        httpCode = response.code();
        ResponseBody body = response.errorBody();
        if (body == null) return;
        try {
            // string() consumes the body stream, so it can be read only once. An empty body gives
            // null from fromJson, and any exception while reading or parsing also leaves errorBody
            // null.
            errorBody = ApiConfig.getInstance().getGson().fromJson(body.string(), ApiErrorBody.class);
        } catch (Exception e) {
            errorBody = null;
        }
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public ErrorType getErrorType() {
        return errorType;
    }

    public Integer getHttpCode() {
        return httpCode;
    }

    public ApiErrorBody getErrorBody() {
        return errorBody;
    }

    public HttpErrorCategory getHttpErrorCategory() {
        // NONE when there was no HTTP status, as with network and unknown errors.
        return HttpErrorCategory.fromCode(httpCode);
    }
}
