// Stand-in for Fabric (io.fabric.sdk.android, not served), a crash and analytics service: keeps the
// kits it is given and sends nothing anywhere.
package io.fabric.sdk.android;

import android.content.Context;

public final class Fabric {
    private static Fabric instance;

    private final Context context;
    private final Kit[] kits;

    private Fabric(Context context, Kit[] kits) {
        this.context = context;
        this.kits = kits;
    }

    public static synchronized Fabric with(Context context, Kit... kits) {
        instance = new Fabric(context.getApplicationContext(), kits);
        return instance;
    }
}
