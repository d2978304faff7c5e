/*
 * Registers an app Glide module that keeps every default, so Glide's annotation processor
 * generates the app API.
 */
package com.zennevel.android.net.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public final class GlideConfig extends AppGlideModule {
}
