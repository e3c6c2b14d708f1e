// Stand-in for firebase-jobdispatcher's com.firebase.jobdispatcher.JobParameters (com.firebase:firebase-jobdispatcher is not served): the job's extras.
package com.firebase.jobdispatcher;

import android.os.Bundle;

public interface JobParameters {
    Bundle getExtras();
}
