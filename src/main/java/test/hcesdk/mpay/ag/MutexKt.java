/*
 * Creates kotlinx.coroutines mutexes, optionally already locked, and holds two named Symbol
 * sentinels for owner states.
 */
package test.hcesdk.mpay.ag;

import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexImpl;

public abstract class MutexKt {
    public static final Symbol noOwner = new Symbol("NO_OWNER");
    public static final Symbol alreadyLockedByOwner = new Symbol("ALREADY_LOCKED_BY_OWNER");

    public static final Mutex createMutex(boolean locked) {
        return new MutexImpl(locked);
    }

    public static Mutex createMutex$default(boolean locked, int mask, Object obj) {
        // Bit 0 set means locked was omitted, so it defaults to false; mask 1 gives an unlocked
        // mutex.
        if ((mask & 1) != 0) {
            locked = false;
        }
        return MutexKt.createMutex(locked);
    }

    public static final Symbol getNoOwner() {
        return noOwner;
    }
}
