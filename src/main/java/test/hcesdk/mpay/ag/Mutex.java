package test.hcesdk.mpay.ag;

import kotlin.coroutines.Continuation;

public interface Mutex {
    boolean isLocked();

    Object lock(Object owner, Continuation continuation);

    void unlock(Object owner);

    abstract class DefaultImpls {
        // Bit 0 of the mask means the owner argument was omitted and defaults to null.
        public static void unlock$default(Mutex mutex, Object owner, int mask, Object obj) {
            // A non-null trailing argument marks a super call, which this default-argument bridge
            // always rejects.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: unlock");
            }
            mutex.unlock((mask & 1) != 0 ? null : owner);
        }
    }
}
