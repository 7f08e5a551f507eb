package app.resources

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import j1.n0_2
import j1.y3_2

fun y3_2.a_2.loadBitmapResource(resources: Resources, id: Int): y3_2 {
    val drawable = resources.getDrawable(id, null)
    // Throws ClassCastException unless the resource is a BitmapDrawable.
    return n0_2.c((drawable as BitmapDrawable).bitmap)
}
