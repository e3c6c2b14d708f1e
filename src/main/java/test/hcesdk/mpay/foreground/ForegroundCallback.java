/*
 * Declares a single callback that takes a string id and a WorkManager ForegroundInfo.
 */
package test.hcesdk.mpay.foreground;

import androidx.work.ForegroundInfo;

public interface ForegroundCallback
{
  public void startForeground(String id, ForegroundInfo notification);
}
