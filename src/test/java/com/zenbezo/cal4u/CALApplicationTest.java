/*
 * Runs under AppHostRunner, which installs the host key store and content providers before
 * Application.onCreate. It checks that onCreate left the static instance, the three managers and
 * the local database ready: tokens written off the main thread can be read back, replaced and
 * deleted.
 */
package com.zenbezo.cal4u;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import androidx.test.core.app.ApplicationProvider;

import com.zenbezo.cal4u.localdb.HashType;
import com.zenbezo.cal4u.localdb.Token;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.concurrent.Executors;

@RunWith(AppHostRunner.class)
public class CALApplicationTest {

    @Test
    public void onCreateSetsUpTheManagersAndTheDatabase() throws Exception {
        CALApplication app = ApplicationProvider.getApplicationContext();
        assertSame(app, CALApplication.instance);
        assertNotNull(CALApplication.networkManager);
        assertNotNull(CALApplication.sessionManager);
        assertNotNull(CALApplication.deviceDataManager);

        // Room refuses the main thread, as on a device
        Token read = Executors.newSingleThreadExecutor().submit(() -> {
            CALApplication.localDb.tokenDao().insert(new Token(HashType.HASH_BIOMETRIC_IV, "iv"));
            // A second token under the same HashType: the get below must return this one, "iv2",
            // not the first.
            CALApplication.localDb.tokenDao().insert(new Token(HashType.HASH_BIOMETRIC_IV, "iv2"));
            return CALApplication.localDb.tokenDao().get(HashType.HASH_BIOMETRIC_IV);
        }).get();
        assertEquals("iv2", read.getHash());
        // A fresh executor again; Future.get rethrows any database failure as ExecutionException,
        // which fails the test.
        Token deleted = Executors.newSingleThreadExecutor().submit(() -> {
            CALApplication.localDb.tokenDao().delete(HashType.HASH_BIOMETRIC_IV);
            return CALApplication.localDb.tokenDao().get(HashType.HASH_BIOMETRIC_IV);
        }).get();
        assertNull(deleted);
    }
}
