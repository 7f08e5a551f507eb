/*
 * Glide decoder that parses an SVG document from an InputStream into an AndroidSVG SVG object and
 * wraps it in a SimpleResource. The transcoder in this package then uses that result.
 */
package app.svg.decode;

import com.caverock.androidsvg.SVGParseException;
import com.caverock.androidsvg.SVG;

import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.SimpleResource;

/**
 * Decodes an SVG {@link InputStream} into a {@link SVG SVG}.
 */
public final class SvgStreamDecoder implements ResourceDecoder<InputStream, SVG>{

    @Override
    public Resource<SVG> decode(InputStream source, int width, int height, com.bumptech.glide.load.Options options) throws IOException{
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(options, "options");

        try {
            SVG svg = SVG.getFromInputStream(source);
            return new SimpleResource<>(svg);
        } catch (final SVGParseException e) {
            throw new IOException("Cannot load SVG from stream", e);
        }
    }

    @Override
    public boolean handles(InputStream source, com.bumptech.glide.load.Options options) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(options, "options");
        // This decoder claims every stream without inspecting it, so non-SVG input fails only
        // later in decode.
        return true;
    }
}
