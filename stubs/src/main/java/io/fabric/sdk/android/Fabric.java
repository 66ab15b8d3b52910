// Stand-in for Fabric (io.fabric.sdk.android, not served), a crash and analytics service: starts
// none of the kits it is given and sends nothing anywhere.
package io.fabric.sdk.android;

import android.content.Context;

public final class Fabric {

    private Fabric() {
    }

    public static Fabric with(Context context, Kit... kits) {
        return new Fabric();
    }
}
