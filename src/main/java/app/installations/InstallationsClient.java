/*
 * Returns an installation ID and a token as Play services Tasks; getToken accepts a forceRefresh
 * flag.
 */
package app.installations;

import com.google.firebase.installations.InstallationTokenResult;

import com.google.android.gms.tasks.Task;

public interface InstallationsClient
{
    Task<String> getId();

    Task<InstallationTokenResult> getToken(boolean forceRefresh);
}
