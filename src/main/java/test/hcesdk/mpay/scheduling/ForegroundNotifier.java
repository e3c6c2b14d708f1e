package test.hcesdk.mpay.scheduling;

import android.content.Context;

import androidx.work.ForegroundInfo;

import java.util.UUID;

import test.hcesdk.mpay.tasks.TaskCompletion;

public interface ForegroundNotifier {
	TaskCompletion setForegroundAsync(Context ctx, UUID uuid,
			ForegroundInfo foregroundInfo);
}
