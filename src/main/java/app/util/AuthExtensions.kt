package app.util

/**
 * Kotlin callers read the Authorization header value as a property of the token; the text comes
 * from AuthKt.
 */
val String.bearerAuthorization: String
    get() = AuthKt.bearerAuthorization(this)
