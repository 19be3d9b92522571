package eu.welsalor.mobile.common.util

/**
 * The host's last two labels ("m.shop.example.pl" -> "example.pl"), so subdomains of one site match.
 */
val String.domain: String
    get() = split('.').takeLast(2).joinToString(".")
