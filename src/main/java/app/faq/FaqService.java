/*
 * Retrofit endpoint that GETs FAQ categories with a fixed listing-type query plus the caller's
 * state, delivered as an RxJava Single.
 */
package app.faq;

import com.calviren.lib.faq.data.api.model.FaqCategoriesResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import io.reactivex.Single;

public interface FaqService {
  @GET("/bin/faq?categoryListingType=categoryListPopulated")
  Single<FaqCategoriesResponse> fetchFaqCategories(@Query("state") String state);
}
