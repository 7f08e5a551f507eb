/*
 * Converts a FAQ API response into domain objects. mapFaqs maps the category list and the top-FAQ
 * list, mapCategory maps each category and calls itself for subcategories, and mapArticle copies
 * the title and URL of one article. The mapper has no fields, and because the constructor is
 * private, callers use the single INSTANCE.
 */
package app.faq.mapping;

import com.calviren.lib.faq.data.api.model.Article;
import com.calviren.lib.faq.data.api.model.Category;
import com.calviren.lib.faq.data.api.model.FaqCategoriesResponse;
import com.calviren.lib.faq.domain.model.FaqCategory;
import com.calviren.lib.faq.domain.model.Faqs;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class FaqMapper {

    /**
     * The only instance. Since the mapper keeps no fields, sharing it shares no state between
     * callers.
     */
    public static final FaqMapper INSTANCE = new FaqMapper();

    /**
     * A null title or icon becomes "". A null subcategory or article list becomes CollectionsKt.listOf(), so
     * FaqCategory never receives null for these.
     */
    private final FaqCategory mapCategory(Category category) {
        String categoryTitle = category.getCategoryTitle();
        String icon = "";
        if (categoryTitle == null) {
            categoryTitle = "";
        }
        String categoryMobileIcon = category.getCategoryMobileIcon();
        if (categoryMobileIcon != null) {
            icon = categoryMobileIcon;
        }
        List<Category> subCategories = category.getSubCategories();
        List subCategoryList = null;
        if (subCategories != null) {
            // subCategories is a List, so collectionSizeOrDefault returns its size and the
            // ArrayList starts at the exact count. The 10 applies only to iterables that are not
            // collections.
            ArrayList mappedCategories = new ArrayList(CollectionsKt.collectionSizeOrDefault(subCategories, 10));
            Iterator<Category> it = subCategories.iterator();
            while (it.hasNext()) {
                // Each subcategory goes through mapCategory itself, so the nesting depth of the
                // output matches the input. For example, a category with a child that has a
                // grandchild yields three levels of FaqCategory.
                mappedCategories.add(mapCategory(it.next()));
            }
            subCategoryList = mappedCategories;
        }
        if (subCategoryList == null) {
            subCategoryList = CollectionsKt.listOf();
        }
        List<Article> articles = category.getArticles();
        List articleList;
        if (articles != null) {
            ArrayList mappedArticles = new ArrayList(CollectionsKt.collectionSizeOrDefault(articles, 10));
            Iterator<Article> it = articles.iterator();
            while (it.hasNext()) {
                mappedArticles.add(mapArticle(it.next()));
            }
            articleList = mappedArticles;
            return new FaqCategory(categoryTitle, icon, subCategoryList, articleList);
        }
        // Reached only when articles is null.
        articleList = CollectionsKt.listOf();
        return new FaqCategory(categoryTitle, icon, subCategoryList, articleList);
    }

    /**
     * A null category list or null top-FAQ list becomes CollectionsKt.listOf(). Mapped items keep the order of
     * the source lists.
     */
    public final Faqs mapFaqs(FaqCategoriesResponse faqCategoriesResponse) {
        List categories;
        Intrinsics.checkNotNullParameter(faqCategoriesResponse, "faqCategoriesResponse");
        List<Category> categoryList = faqCategoriesResponse.getCategoryList();
        List topFaqList = null;
        if (categoryList != null) {
            ArrayList mappedCategories = new ArrayList(CollectionsKt.collectionSizeOrDefault(categoryList, 10));
            Iterator<Category> it = categoryList.iterator();
            while (it.hasNext()) {
                mappedCategories.add(mapCategory(it.next()));
            }
            categories = mappedCategories;
        } else {
            // Set to null only so the check below swaps in an empty list.
            categories = null;
        }
        if (categories == null) {
            categories = CollectionsKt.listOf();
        }
        List<Article> topFaq = faqCategoriesResponse.getTopFaq();
        if (topFaq != null) {
            ArrayList mappedArticles = new ArrayList(CollectionsKt.collectionSizeOrDefault(topFaq, 10));
            Iterator<Article> it = topFaq.iterator();
            while (it.hasNext()) {
                mappedArticles.add(mapArticle(it.next()));
            }
            topFaqList = mappedArticles;
        }
        if (topFaqList == null) {
            topFaqList = CollectionsKt.listOf();
        }
        return new Faqs(categories, topFaqList);
    }

    private FaqMapper() {
    }

    /**
     * For example, a title "Tolls" with a null URL gives Article("Tolls", ""). A null title with a
     * URL "u" gives Article("", "u").
     */
    private final FaqCategory.Article mapArticle(Article article) {
        String faqTitle = article.getFaqTitle();
        String url = "";
        if (faqTitle == null) {
            faqTitle = "";
        }
        String faqUrl = article.getFaqUrl();
        if (faqUrl != null) {
            url = faqUrl;
        }
        return new FaqCategory.Article(faqTitle, url);
    }
}
