/*
 * Retrofit endpoint, with no account in the path, that lists a tenant's vehicle classification
 * strings. Retrofit leaves a query parameter out of the URL when its value is null, so make, model
 * and maxResults are each optional.
 */
package com.calviren.lib.bff.vehiclesandtags.data.service;

import java.util.List;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UnauthenticatedVehiclesAndTagsService {
    @GET("/vehicles-tags/v1/vehicles/classification/{tenant}")
    Call<List<String>> getVehicleClassification(@Path("tenant") String tenant, @Query("make") String make, @Query("model") String model, @Query("maxResults") Integer maxResults);
}
