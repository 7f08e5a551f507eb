/*
 * Turns the shared help-centre data state into the state of the articles list for one chosen
 * category and subcategory. A success state becomes Loaded with that subcategory's articles. A
 * loading state hides the list. A failed state becomes Failed for network or time-out errors, and
 * Loading for any other error. The class has no fields, so the same input always gives the same
 * output.
 */
package com.calviren.lib.helpcentre.presentation.categories;

import com.calviren.lib.core.domain.exception.NoNetworkException;
import com.calviren.lib.core.domain.exception.TimeOutException;
import com.calviren.lib.faq.domain.model.FaqCategory;
import com.calviren.lib.helpcentre.presentation.FaqDataProvider;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

public final class ArticlesStateMapper {

    /**
     * Each miss on the way to the article list gives an empty Loaded list rather than an error: an
     * unknown category, null subcategories, no name match, or null articles. Example: data
     * {"Billing" → subcategories [Refunds(articles a1, a2)]}, with "Billing" and "Refunds" chosen,
     * gives Loaded([a1, a2]). The same data with "Payments" chosen gives Loaded([]).
     */
    public final ArticlesViewModel.ArticlesViewState mapToArticlesState(
            FaqDataProvider.HelpCentreState faqData,
            String selectedCategory,
            String selectedSubCategory) {
        ArticlesViewModel.ArticlesViewState state;
        if (faqData instanceof FaqDataProvider.HelpCentreState.SuccessState) {
            // The category is looked up by its key in the success map, and an absent key yields
            // null.
            FaqCategory category = (FaqCategory) ((FaqDataProvider.HelpCentreState.SuccessState) faqData).getData()
                    .get(selectedCategory);
            List articles;
            if (category != null) {
                List<FaqCategory> subcategories = category.getSubcategories();
                if (subcategories != null) {
                    FaqCategory subCategory = null;
                    // Only the first subcategory whose name matches is used. Objects.equals lets a
                    // null name match a null selection.
                    for (FaqCategory candidate : subcategories) {
                        if (Objects.equals(candidate.getName(), selectedSubCategory)) {
                            subCategory = candidate;
                            break;
                        }
                    }
                    if (subCategory != null) {
                        articles = subCategory.getArticles();
                        if (articles == null) {
                            articles = Collections.emptyList();
                        }
                    } else {
                        articles = Collections.emptyList();
                    }
                } else {
                    articles = Collections.emptyList();
                }
            } else {
                articles = Collections.emptyList();
            }
            state = new ArticlesViewModel.ArticlesViewState.Loaded(articles);
        } else if (faqData instanceof FaqDataProvider.HelpCentreState.LoadingState) {
            state = ArticlesViewModel.ArticlesViewState.Hidden.INSTANCE;
        } else {
            if (!(faqData instanceof FaqDataProvider.HelpCentreState.FailedState)) {
                // Any state type other than these three is rejected with an exception.
                throw new NoWhenBranchMatchedException();
            }
            Throwable error = ((FaqDataProvider.HelpCentreState.FailedState) faqData).getError();
            // Only these two error types produce Failed, and every other error is shown as
            // Loading.
            state = (error instanceof NoNetworkException || error instanceof TimeOutException)
                    ? ArticlesViewModel.ArticlesViewState.Failed.INSTANCE
                    : ArticlesViewModel.ArticlesViewState.Loading.INSTANCE;
        }
        return state;
    }
}
