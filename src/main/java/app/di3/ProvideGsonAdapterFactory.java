package app.di3;

import com.google.gson.Gson;

/**
 * One of two nw.h_2.a_2 providers here; this one is built from Gson.
 */
public final class ProvideGsonAdapterFactory implements is.c_2<nw.h_2.a_2> {
  public static nw.h_2.a_2 provide(NetworkModule networkModule, Gson gson) {
    return is.e_2.e(networkModule.provideGsonConverterFactory(gson));
  }
}
