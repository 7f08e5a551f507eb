package app.installations;

import com.google.firebase.installations.f_2;

import u9.Task;

/**
 * Both calls are asynchronous and deliver their result through a Task.
 */
public interface InstallationsClient
{
    Task<String> getId();

    Task<f_2> getToken(boolean forceRefresh);
}
