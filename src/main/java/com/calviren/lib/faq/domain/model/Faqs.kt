/*
 * Groups the FAQ categories with a separate list of top articles.
 */
package com.calviren.lib.faq.domain.model

data class Faqs(val categories: List<FaqCategory>, val topArticles: List<FaqCategory.Article>)
