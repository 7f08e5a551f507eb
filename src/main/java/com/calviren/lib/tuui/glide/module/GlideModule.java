/*
 * Adds SVG support to Glide. Input streams are decoded into SVG objects, which are then transcoded
 * into PictureDrawable for display.
 */
package com.calviren.lib.tuui.glide.module;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;
import com.caverock.androidsvg.SVG;

import java.io.InputStream;

import app.svg.decode.SvgPictureTranscoder;
import app.svg.decode.SvgStreamDecoder;

public final class GlideModule extends AppGlideModule {
    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false tells Glide not to scan the manifest for more modules.
        return false;
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // The register call adds the SVG-to-PictureDrawable transcoder. The append call adds the
        // stream decoder after any InputStream decoders already registered, so those are tried
        // first.
        registry.register(SVG.class, PictureDrawable.class, new SvgPictureTranscoder()).append(InputStream.class, SVG.class, new SvgStreamDecoder());
    }
}
