package com.weltatro.android;

/**
 * Hears the reply text of a SubmitDataTask1373232140, or null when the post failed.
 */
public interface AsyncTaskCompleteListener1373232140 {
  void onTaskComplete(String result);
}
