package com.calviren.lib.faq.data.api.model

import rd.c_2

/**
 * Both fields are nullable; callers must handle a missing title or URL.
 */
data class Article(
    @c_2("faqTitle")
    val faqTitle: String?,
    @c_2("faqUrl")
    val faqUrl: String?
)
