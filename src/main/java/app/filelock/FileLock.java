package app.filelock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Combines an in-process lock, shared by all instances created with the same name,
 * with an optional lock on a file that guards against access from other processes.
 */
public final class FileLock {
    /**
     * Entries are never removed, so every instance created with the same lockFileName in this
     * class loader shares one ReentrantLock. The key is the name alone, so the same name in two
     * directories still shares one mutex.
     */
    public static final HashMap<String, Lock> LOCKS = new HashMap<>();
    public final Lock mutex;
    public final File lockFile;
    public FileChannel channel;

    /**
     * @param lockFileDir The directory to place the lock file in
     * @param lockFileName The name of the lock file
     */
    public FileLock(final File lockFileDir, final String lockFileName) {
        lockFile = lockFileDir != null ? new File(lockFileDir, lockFileName.concat(".lck")) : null;

        // The lookup and the insert run under one monitor, so two constructors racing on a new
        // name cannot end up with different mutexes.
        synchronized (LOCKS) {
            final Lock lock = LOCKS.get(lockFileName);

            mutex = lock != null ? lock : new ReentrantLock();

            LOCKS.put(lockFileName, mutex);
        }
    }

    /**
     * The mutex is always taken first and stays held. If any file step fails, channel is left null
     * and only the in-process lock is held, with no error reported.
     */
    public final void acquire(final boolean useFileLock) {
        //obtain the in-process mutex
        mutex.lock();

        //and then the file lock to prevent access from other processes
        if (useFileLock) {
            try {
                if (lockFile == null) {
                    throw new IOException("No lock directory was provided.");
                }
                final File parent = lockFile.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                channel = new FileOutputStream(lockFile).getChannel();
                channel.lock();
            } catch (IOException e) {
                if (channel != null) {
                    try {
                        channel.close();
                    } catch (IOException closeError) {
                    }
                }
                channel = null;
            }
        }
    }

    /**
     * Closing the channel releases the file lock before the mutex is unlocked. This must run on
     * the acquiring thread, because ReentrantLock.unlock throws IllegalMonitorStateException on
     * any other thread.
     */
    public final void release() {
        try {
            if (channel != null) {
                channel.close();
            }
        } catch (IOException e) {
        }
        mutex.unlock();
    }
}
