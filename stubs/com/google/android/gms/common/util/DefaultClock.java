// Stand-in for Play services' DefaultClock: getInstance() is the shared clock.
package com.google.android.gms.common.util;

public final class DefaultClock implements Clock {
    private static final DefaultClock instance = new DefaultClock();

    public static Clock getInstance() {
        return instance;
    }
}
