/*
 * Typed getters; the long, double and boolean ones declare IllegalArgumentException.
 */
package remoteconfig;

public interface ConfigValues {

  long getLong() throws IllegalArgumentException;

  int getInt();

  double getDouble() throws IllegalArgumentException;

  String getString();

  boolean getBoolean() throws IllegalArgumentException;
}
