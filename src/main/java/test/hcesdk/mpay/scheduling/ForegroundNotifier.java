/*
 * Single-method interface: setForegroundAsync takes a Context, a UUID and a WorkManager
 * ForegroundInfo, and returns a Guava ListenableFuture of Void.
 */
package test.hcesdk.mpay.scheduling;

import android.content.Context;

import androidx.work.ForegroundInfo;

import java.util.UUID;

import com.google.common.util.concurrent.ListenableFuture;

public interface ForegroundNotifier {
	ListenableFuture<Void> setForegroundAsync(Context ctx, UUID uuid,
			ForegroundInfo foregroundInfo);
}
