/*
 * Extension setters that replace a LoadingState StateFlow's value with one of its four states;
 * setLoaded only forwards to setSuccess.
 */
package eu.welsalor.mobile.libraries.utils.loadingstate

import kotlinx.coroutines.flow.MutableStateFlow

fun <T> MutableStateFlow<LoadingState<T>>.setIdle() {
    this.value = LoadingState.Idle
}

fun <T> MutableStateFlow<LoadingState<T>>.setError() {
    this.value = LoadingState.Error
}

/**
 * Success is a data class and StateFlow skips values equal to the current one, so setting equal
 * data twice notifies collectors only once.
 */
fun <T> MutableStateFlow<LoadingState<T>>.setSuccess(data: T) {
    this.value = LoadingState.Success(data)
}

fun <T> MutableStateFlow<LoadingState<T>>.setLoading() {
    this.value = LoadingState.Loading
}

fun <T> MutableStateFlow<LoadingState<T>>.setLoaded(data: T) = setSuccess(data)
