package app.svg.decode;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

import c7.e_2;

import com.caverock.androidsvg.g_2;

import lu.t_2;

import t6.c_2;

import x6.j_2;

/**
 * Converts {@link g_2} to a {@link PictureDrawable}.
 */
public final class SvgPictureTranscoder implements e_2<g_2, PictureDrawable> {

    /**
     * Builds a new PictureDrawable on every call. The options are not used.
     */
    @Override
    public c_2<PictureDrawable> a(c_2<g_2> toTranscode, r6.g_2 options) {
        t_2.g(toTranscode, "toTranscode");
        t_2.g(options, "options");
        Object svg = toTranscode.get();
        t_2.f(svg, "toTranscode.get()");
        Picture picture = ((g_2) svg).k();
        PictureDrawable drawable = new PictureDrawable(picture);
        return new j_2<>(drawable);
    }
}
