package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class c_2 extends a_2 {
    /**
     * Parameters are non-null by default under the class annotation. The superclass receives the
     * ten shared values in their original order.
     */
    public c_2(@RecentlyNonNull Context context, @RecentlyNonNull String text, @RecentlyNonNull Bundle bundle, @RecentlyNonNull Bundle otherBundle, boolean flag, Location location, int firstValue, int secondValue, @RecentlyNonNull String secondText, o3.e_2 options, @RecentlyNonNull String thirdText) {
        super(context, text, bundle, otherBundle, flag, location, firstValue, secondValue, secondText, thirdText);
    }
}
