/*
 * Holds the set of updated config keys and compares instances by that set.
 */
package remoteconfig;

import java.util.Set;

import com.google.firebase.remoteconfig.ConfigUpdate;

/** Value implementation of {@link ConfigUpdate}. */
final class ConfigUpdateImpl extends ConfigUpdate {

  private final Set<String> updatedKeys;

  ConfigUpdateImpl(Set<String> updatedKeys) {
    // A null set is rejected at construction, so the other methods never see null.
    if (updatedKeys == null) {
      throw new NullPointerException("Null updatedKeys");
    }
    this.updatedKeys = updatedKeys;
  }

  @Override
  public Set<String> getUpdatedKeys() {
    return updatedKeys;
  }

  @Override
  public String toString() {
    return "ConfigUpdate{" + "updatedKeys=" + updatedKeys + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equal to any ConfigUpdate, not only this class, whose getUpdatedKeys equals this set.
    if (o instanceof ConfigUpdate) {
      ConfigUpdate that = (ConfigUpdate) o;
      return this.updatedKeys.equals(that.getUpdatedKeys());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is the set's hash XORed with a fixed constant.
    int h$ = 1000003;
    h$ ^= updatedKeys.hashCode();
    return h$;
  }
}
