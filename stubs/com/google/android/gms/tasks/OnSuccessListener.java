/** Stand-in for Play services' OnSuccessListener (tasks). */

package com.google.android.gms.tasks;

public interface OnSuccessListener {
    void onSuccess(Object result);
}
