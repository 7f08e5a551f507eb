package net.zalnotia;

import hv.i_2;

import lu.t_2;

import nw.h_2;

import pv.c0_2;
import pv.x_2;

public final class RequestBodyConverter<T> implements h_2<T, c0_2> {

    private final x_2 contentType;

    private final i_2<T> saver;

    private final BottomSheetOptions serializer;

    public RequestBodyConverter(x_2 contentType, i_2<? super T> saver, BottomSheetOptions serializer) {
        t_2.g(contentType, "contentType");
        t_2.g(saver, "saver");
        t_2.g(serializer, "serializer");
        this.contentType = contentType;
        // Unchecked cast: a saver accepting a supertype of T can encode any T.
        this.saver = (i_2<T>) saver;
        this.serializer = serializer;
    }

    @Override
    public c0_2 a(T value) {
        return this.serializer.encode(this.contentType, this.saver, value);
    }
}
