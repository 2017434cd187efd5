// Stand-in for Firebase Remote Config: the config cache client. c is the task of the cached config
// container (null until a container is read or written).
package gh;

import com.google.android.gms.tasks.Task;

public final class c_2 {
    public Task c;
}
