/*
 * Models a tree of FAQ categories, where each category holds nested subcategories and articles,
 * and makes it Parcelable by hand. writeToParcel writes the name, the icon, then each list as a
 * count followed by its items, recursing into subcategories. createFromParcel reads the same
 * fields in the same order, so any change to one side must be made to the other. Articles are two
 * strings each, with the title first and the url second.
 */
package com.calviren.lib.faq.domain.model

import android.os.Parcel
import android.os.Parcelable

data class FaqCategory(
    val name: String,
    val icon: String,
    val subcategories: List<FaqCategory>,
    val articles: List<Article>
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(icon)
        // Lists are written as their size followed by each item, without null markers
        out.writeInt(subcategories.size)
        for (category in subcategories) {
            // Recursion writes each subtree depth-first: for one child with one article, the
            // output is the child's name, icon, 0 subcategories, 1, the article, and then this
            // category's own article count.
            category.writeToParcel(out, flags)
        }
        out.writeInt(articles.size)
        for (article in articles) {
            article.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FaqCategory> {
        override fun createFromParcel(parcel: Parcel): FaqCategory {
            // The non-null fields are always written as strings, so "!!" only throws if the parcel
            // is out of step with writeToParcel.
            val name = parcel.readString()!!
            val icon = parcel.readString()!!
            val subcategoryCount = parcel.readInt()
            val subcategories = ArrayList<FaqCategory>(subcategoryCount)
            for (index in 0 until subcategoryCount) {
                // The recursive call must consume exactly what one nested writeToParcel produced
                // before the article count is read.
                subcategories.add(createFromParcel(parcel))
            }
            val articleCount = parcel.readInt()
            val articles = ArrayList<Article>(articleCount)
            for (index in 0 until articleCount) {
                articles.add(Article.CREATOR.createFromParcel(parcel))
            }
            return FaqCategory(name, icon, subcategories, articles)
        }

        override fun newArray(size: Int): Array<FaqCategory?> {
            return arrayOfNulls(size)
        }

    }

    data class Article(val title: String, val url: String) : Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
            out.writeString(url)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Article> {
            override fun createFromParcel(parcel: Parcel): Article {
                // Kotlin evaluates arguments left to right, so the title is read before the url,
                // matching the order they were written.
                return Article(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Article?> {
                return arrayOfNulls(size)
            }

        }

    }
}
