/*
 * Stateless singleton; the private constructor leaves INSTANCE as the only instance.
 */
package com.calviren.lib.tuapi.data.model;

public final class ApiEmptyBody {
    public static final ApiEmptyBody INSTANCE = new ApiEmptyBody();

    private ApiEmptyBody() {
    }
}
