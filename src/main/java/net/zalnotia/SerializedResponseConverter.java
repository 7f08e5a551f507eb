package net.zalnotia;

import java.io.IOException;

import lu.t_2;

import nw.h_2;

import pv.e0_2;

/**
 * Turns a response body into T by giving the loader and the body to the shared serializer's
 * decode.
 */
public final class SerializedResponseConverter<T> implements h_2<e0_2, T> {

    private final hv.b_2<T> loader;

    private final BottomSheetOptions serializer;

    public SerializedResponseConverter(hv.b_2<T> loader, BottomSheetOptions serializer) {
        t_2.g(loader, "loader");
        t_2.g(serializer, "serializer");
        this.loader = loader;
        this.serializer = serializer;
    }

    @Override
    public T a(e0_2 value) throws IOException {
        t_2.g(value, "value");
        return this.serializer.decode(this.loader, value);
    }
}
