package app.svg.decode;

import com.caverock.androidsvg.SVGParseException;
import com.caverock.androidsvg.g_2;

import java.io.IOException;
import java.io.InputStream;

import lu.t_2;

import r6.i_2;

import t6.c_2;

import x6.j_2;

/**
 * Decodes an SVG {@link InputStream} into a {@link g_2 g_2}.
 */
public final class SvgStreamDecoder implements i_2<InputStream, g_2>{

    /**
     * Width and height are not used, and the whole stream is parsed.
     */
    @Override
    public c_2<g_2> a(InputStream source, int width, int height, r6.g_2 options) throws IOException{
        t_2.g(source, "source");
        t_2.g(options, "options");

        try {
            g_2 svg = g_2.h(source);
            return new j_2<>(svg);
        } catch (final SVGParseException e) {
            throw new IOException("Cannot load SVG from stream", e);
        }
    }

    /**
     * Returns true for every stream without reading it. Non-SVG input shows up as an IOException
     * from a.
     */
    @Override
    public boolean b(InputStream source, r6.g_2 options) {
        t_2.g(source, "source");
        t_2.g(options, "options");
        return true;
    }
}
