package eu.welsalor.mobile.backend.network.belnetra.internal

// The token is passed through without any checks.
fun validateToken(value: String): String = value
