// Stand-in for Anko's layoutInflater property (org.jetbrains.anko, anko-commons), not served by any registry.
package org.jetbrains.anko

import android.content.Context
import android.view.LayoutInflater

val Context.layoutInflater: LayoutInflater
    get() = ServicesKt.getLayoutInflater(this)
