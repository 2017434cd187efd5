/*
 * Describes the app's own processes. It asks the activity service for running processes and keeps
 * those whose uid matches the app's. Each kept process becomes a record with its name, pid and
 * importance, and whether its name equals the app's default process name. getCurrentProcess picks
 * the record whose pid is this process's pid. When none matches, or the list could not be built,
 * it makes a record from the platform's own process-name call instead.
 */
package crashlytics;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import errors.ErrorLogger;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import process.ProcessInfo;
import process.ProcessInfoBase;
import process.ProcessInfoBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class ProcessInfoProvider
{
    public static final ProcessInfoProvider INSTANCE = new ProcessInfoProvider();

    /**
     * Returns the running processes sharing this app's uid, or null if one of them has no name.
     */
    public static ArrayList getRunningProcesses(Context context)
    {
        int uid = context.getApplicationInfo().uid;
        String ownProcessName = context.getApplicationInfo().processName;
        // A missing or differently typed service, or a null process list, gives an empty list, so
        // the method then returns an empty ArrayList rather than null.
        Object systemService = context.getSystemService("activity");
        ActivityManager manager;
        if(systemService instanceof ActivityManager)
            manager = (ActivityManager) systemService;
        else
            manager = null;
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses;
        if(manager == null || (runningAppProcesses = manager.getRunningAppProcesses()) == null)
            runningAppProcesses = CollectionsKt.emptyList();
        Iterable iterable = CollectionsKt.filterNotNull(runningAppProcesses);
        ArrayList sameUid = new ArrayList();
        for(Object candidate : iterable)
        {
            if(((ActivityManager.RunningAppProcessInfo) candidate).uid == uid)
                sameUid.add(candidate);
        }
        // sameUid is a collection, so its size is the initial capacity; the 10 is used only for
        // non-collections.
        ArrayList processes = new ArrayList(CollectionsKt.collectionSizeOrDefault(sameUid, 10));
        for(int i = 0; i < sameUid.size(); i++)
        {
            ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) sameUid.get(i);
            ProcessInfoBuilder builder = new ProcessInfoBuilder();
            String processName = info.processName;
            if(processName == null)
            {
                ErrorLogger.log("Null processName");
                // One nameless process discards every record built so far and makes the whole
                // result null.
                processes = null;
                break;
            }
            builder.processName = processName;
            builder.pid = info.pid;
            // Bits are set after pid (1), importance (2) and defaultProcess (4), so a complete
            // record carries 7; processName sets no bit.
            builder.setFields |= 1;
            builder.importance = info.importance;
            builder.setFields |= 2;
            builder.defaultProcess = Intrinsics.areEqual(processName, ownProcessName);
            builder.setFields |= 4;
            processes.add(builder.build());
        }
        return processes;
    }

    public ProcessInfo getCurrentProcess(Context context)
    {
        int myPid = android.os.Process.myPid();
        ArrayList processes = getRunningProcesses(context);
        ProcessInfo current = null;
        // A null list is treated like a list with no match, which leads to the fallback record.
        for(int i = 0; processes != null && i < processes.size(); i++)
        {
            ProcessInfo candidate = (ProcessInfo) processes.get(i);
            if(((ProcessInfoBase) candidate).pid == myPid)
            {
                current = candidate;
                break;
            }
        }
        if(current == null)
        {
            String processName;
            // Above API level 33 the name comes from Process.myProcessName; below that, a null
            // Application.getProcessName becomes an empty string.
            if(Build.VERSION.SDK_INT > 33)
            {
                processName = android.os.Process.myProcessName();
            } else
            {
                processName = Application.getProcessName();
                if(processName == null)
                    processName = "";
            }
            ProcessInfoBuilder builder = new ProcessInfoBuilder();
            builder.processName = processName;
            builder.pid = myPid;
            builder.setFields |= 1;
            // The fallback always has importance 0 and is never marked as the default process,
            // even when its name matches.
            builder.importance = 0;
            builder.defaultProcess = false;
            builder.setFields |= 2 | 4;
            return builder.build();
        }
        return current;
    }
}
