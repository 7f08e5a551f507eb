// Stand-in for Anko's textColor property (org.jetbrains.anko, anko-sdk27), not served by any registry.
package org.jetbrains.anko

import android.widget.TextView

var TextView.textColor: Int
    get() = Sdk27PropertiesKt.getTextColor(this)
    set(value) = Sdk27PropertiesKt.setTextColor(this, value)
