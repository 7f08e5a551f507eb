package app.auth.password;

/** Holder class for password view model name. */
public final class PasswordViewModelNameHolder {
  /**
   * Returns a fully qualified class name as plain text; no class is loaded here.
   */
  public static String getClassName() {
    return "com.calviren.citylink.features.authenticate.password.presentation.PasswordFormViewModel";
  }
}
