// Stand-in for ExoPlayer 2.9's DefaultRenderersFactory: decoders are not built on this host.
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory {
    public static final int EXTENSION_RENDERER_MODE_OFF = 0;

    public DefaultRenderersFactory(Context context) {
        this(context, EXTENSION_RENDERER_MODE_OFF);
    }

    /**
     * Ignores both arguments, unlike the library, which builds its renderers from the context and
     * this mode.
     */
    public DefaultRenderersFactory(Context context, int extensionRendererMode) {
    }
}
