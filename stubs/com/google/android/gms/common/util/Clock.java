// Stand-in for Play services' Clock (the type of AppComponents.clock).
package com.google.android.gms.common.util;

public interface Clock {
}
