/*
 * Glide transcoding step that turns a decoded SVG resource into a PictureDrawable. It records the
 * SVG's drawing commands into a Picture and wraps the drawable in a SimpleResource.
 */
package app.svg.decode;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import com.caverock.androidsvg.SVG;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.SimpleResource;

/**
 * Converts {@link SVG} to a {@link PictureDrawable}.
 */
public final class SvgPictureTranscoder implements ResourceTranscoder<SVG, PictureDrawable> {

    @Override
    public Resource<PictureDrawable> transcode(Resource<SVG> toTranscode, com.bumptech.glide.load.Options options) {
        Intrinsics.checkNotNullParameter(toTranscode, "toTranscode");
        // The options are checked for null but play no part in the rendering.
        Intrinsics.checkNotNullParameter(options, "options");
        Object svg = toTranscode.get();
        Intrinsics.checkNotNullExpressionValue(svg, "toTranscode.get()");
        // Calling renderToPicture with no arguments draws at the SVG document's own size, not at a
        // requested target size.
        Picture picture = ((SVG) svg).renderToPicture();
        PictureDrawable drawable = new PictureDrawable(picture);
        return new SimpleResource<>(drawable);
    }
}
