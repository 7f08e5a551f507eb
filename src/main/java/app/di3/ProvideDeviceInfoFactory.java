package app.di3;

/**
 * One of two nw.h_2.a_2 providers here; this one is built from mv.a_2 through
 * provideJsonConverterFactory.
 */
public final class ProvideDeviceInfoFactory implements is.c_2<nw.h_2.a_2> {
  public static nw.h_2.a_2 provide(NetworkModule networkModule, mv.a_2 json) {
    return is.e_2.e(networkModule.provideJsonConverterFactory(json));
  }
}
