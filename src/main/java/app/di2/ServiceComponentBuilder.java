package app.di2;

import as.b_2;

public interface ServiceComponentBuilder {
  /**
   * Unlike the other builders, nothing is bound before build().
   */
  b_2 build();
}
