/*
 * An AsyncTask with no inputs or progress values whose background step returns a Throwable, here
 * null.
 */
package com.brivanix.learner.utils;

import android.os.AsyncTask;

public class LearCropTask extends AsyncTask<Void, Void, Throwable> {
    @Override
    protected Throwable doInBackground(Void... params) {
        return null;
    }
}
