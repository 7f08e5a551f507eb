/*
 * Callback with one method for each outcome: onUpdate receives a ConfigUpdate, and onError
 * receives a FirebaseRemoteConfigException.
 */
package remoteconfig;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

/** Receives config updates and errors. */
public interface ConfigUpdateListener {

  void onUpdate(ConfigUpdate configUpdate);

  void onError(FirebaseRemoteConfigException error);
}
