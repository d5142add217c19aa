package com.privoto.util

import com.bumptech.glide.module.AppGlideModule

/**
 * Glide图片加载
 */
class GlideModule : AppGlideModule() {}
