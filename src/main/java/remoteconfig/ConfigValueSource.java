/*
 * Minimal source exposing a single int through getValue.
 */
package remoteconfig;

public interface ConfigValueSource {

  int getValue();
}
