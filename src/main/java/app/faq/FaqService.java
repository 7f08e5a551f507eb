package app.faq;

import com.calviren.lib.faq.data.api.model.FaqCategoriesResponse;

import qw.f_2;
import qw.t_2;

import ts.y_2;

public interface FaqService {
  /**
   * categoryListingType is always categoryListPopulated; callers supply only state.
   */
  @f_2("/bin/faq?categoryListingType=categoryListPopulated")
  y_2<FaqCategoriesResponse> fetchFaqCategories(@t_2("state") String state);
}
