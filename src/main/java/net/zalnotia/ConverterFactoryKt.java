package net.zalnotia;

import hv.n_2;

import lu.t_2;

import nw.h_2;

import pv.x_2;

public final class ConverterFactoryKt {
    /**
     * Wraps a string format so both directions use it, with contentType fixed for all request
     * bodies.
     */
    public static final h_2.a_2 asConverterFactory(n_2 format, x_2 contentType) {
        t_2.g(format, "$this$asConverterFactory");
        t_2.g(contentType, "contentType");
        return new SerializationConverterFactory(contentType, new BottomSheetOptions.FromString(format));
    }
}
