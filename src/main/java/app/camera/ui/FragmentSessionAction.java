/*
 * Callback that receives a recording file path and updates the recording UI for the fragment it
 * was built with. invoke starts a RecordingUiStateHandler in a new main-dispatcher scope, passing
 * the path, fragment, flag and context, and returns Unit. Mode 0 treats the fragment as a
 * TimeLapseFragment and gives the handler code 0; any other mode treats it as a
 * VideoCameraFragment with code 1.
 */
package app.camera.ui;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

import timelapse.TimeLapseFragment;

import android.content.Context;

import androidx.fragment.app.Fragment;

import coroutines.CoroutineLauncher;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FragmentSessionAction implements Function1
{
    public final Fragment fragment;
    public final boolean flag;
    public final Context context;
    /**
     * Must agree with the fragment's type, since a mismatch makes the cast in invoke throw
     * ClassCastException.
     */
    public final int mode;

    public FragmentSessionAction(Fragment fragment, boolean flag, Context context, int mode)
    {
        this.mode = mode;
        this.fragment = fragment;
        this.flag = flag;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj)
    {
        int mode = this.mode;
        Unit res = Unit.INSTANCE;

        Fragment parent = this.fragment;
        switch (mode)
        {
            default:
            {
                VideoCameraFragment fragment = (VideoCameraFragment) parent;
                String path = (String) obj;
                // getClass() throws NullPointerException on a null path, before any coroutine
                // starts.
                path.getClass();

                CoroutineDispatcher scheduler = Dispatchers.getDefault();
                // The handler sets views, so it is launched in a fresh scope on the main thread. invoke returns
                // UnitValue.INSTANCE in every branch.
                CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.getMain()), null, null, new RecordingUiStateHandler(path, fragment, flag, context, null, 1), 3);
                break;
            }
            case 0:
            {
                TimeLapseFragment fragment = (TimeLapseFragment) parent;
                String path = (String) obj;
                path.getClass();

                CoroutineDispatcher scheduler = Dispatchers.getDefault();
                CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.getMain()), null, null, new RecordingUiStateHandler(path, fragment, flag, context, null, 0), 3);

                break;
            }
        }

        return res;
    }
}
