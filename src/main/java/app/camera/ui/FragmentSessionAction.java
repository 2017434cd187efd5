package app.camera.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.async.CoroutineDispatchers;
import app.async.CoroutineLauncher;
import app.dispatch.IoContext;
import app.function.Callback;
import app.lang.UnitValue;
import app.scheduler.TaskScheduler;

/**
 * Callback that receives a recorded file path. The mode value decides which fragment type the
 * owner is cast to, and it is passed on to the handler.
 */
public final class FragmentSessionAction implements Callback
{
    public final Fragment fragment;
    public final boolean flag;
    public final Context context;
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
        // Mode 0 casts the owner to TimeLapseFragment and any other mode casts it to
        // VideoCameraFragment, so a mismatched owner throws ClassCastException.
        int mode = this.mode;
        UnitValue res = UnitValue.INSTANCE;

        Fragment parent = this.fragment;
        switch (mode)
        {
            default:
            {
                VideoCameraFragment fragment = (VideoCameraFragment) parent;
                String path = (String) obj;
                // A null path throws NullPointerException here, before anything is launched.
                path.getClass();

                TaskScheduler scheduler = CoroutineDispatchers.DEFAULT;
                // The handler is launched in a fresh scope on the IO context. invoke returns
                // UnitValue.INSTANCE in every branch.
                CoroutineLauncher.launch(CoroutineLauncher.createScope(IoContext.INSTANCE), null, null, new RecordingUiStateHandler(path, fragment, flag, context, null, 1), 3);
                break;
            }
            case 0:
            {
                TimeLapseFragment fragment = (TimeLapseFragment) parent;
                String path = (String) obj;
                path.getClass();

                TaskScheduler scheduler = CoroutineDispatchers.DEFAULT;
                CoroutineLauncher.launch(CoroutineLauncher.createScope(IoContext.INSTANCE), null, null, new RecordingUiStateHandler(path, fragment, flag, context, null, 0), 3);

                break;
            }
        }

        return res;
    }
}
