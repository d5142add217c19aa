/*
 * Sets up application-wide services once the process starts, and clears the Fresco and Glide image
 * memory caches when the system reports memory pressure. onCreate stores the application context
 * in AppContextHolder before any other setup step runs, because singletons elsewhere read the
 * context from there (Tracker's Firebase instance and AppDatabase's Room builder). Fresco is
 * configured last with bounded caches and falls back to its default setup if building the custom
 * configuration throws. The class also acts as an application-scoped ViewModelStoreOwner through a
 * store created at the start of onCreate.
 */
package com.privoto

import android.app.Application
import android.content.ComponentCallbacks2
import android.graphics.Bitmap
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.context.AppContextHolder
import app.analytics.AdjustTracker
import app.analytics.AppCenterInit
import app.analytics.InstallReferrerHelper
import app.billing.BillingManager
import com.bumptech.glide.Glide as ImageLoader
import app.launch.startup.core.AppStartup
import app.memory.registry.TrimmableRegistry
import com.evdedex.chat.LiveManager
import com.facebook.common.memory.MemoryTrimType
import com.facebook.common.memory.NoOpMemoryTrimmableRegistry
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.cache.MemoryCacheParams
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.ImagePipelineFactory
import com.privoto.sdk.IMSdk
import util.log.Logger

class App : Application(), ViewModelStoreOwner {

    override fun onCreate() {
        super.onCreate()
        // Created before anything else so that viewModelStore can be read as soon as onCreate has
        // begun; reading it before onCreate throws because the backing property is lateinit.
        baseViewModelStore = ViewModelStore()
        Logger.init(Logger.Config())

        /** 存储全局 Context*/
        AppContextHolder.setContext(this)

        InstallReferrerHelper.fetchInstallReferrer(this)

        AppCenterInit.initAppCenter(this)

        IMSdk.getInstance().init(this)
        AdjustTracker.initAdjust(this)

        AppStartup.start(this)

        LiveManager.getInstance().initialize(this)
        initFresco()
    }

    private fun initFresco() {
        try {
            val imagePipelineConfig = ImagePipelineConfig.newBuilder(this)
                .setBitmapMemoryCacheParamsSupplier {
                    // Decoded bitmap cache: 30 MB total, at most 56 entries, a 15 MB eviction
                    // queue of at most 5 entries, and no per-entry size limit.
                    MemoryCacheParams(
                        30 * 1024 * 1024,
                        56,
                        15 * 1024 * 1024,
                        5,
                        Int.MAX_VALUE
                    )
                }
                .setEncodedMemoryCacheParamsSupplier {
                    // Encoded (undecoded bytes) cache: 10 MB total and a 10 MB eviction queue,
                    // both with unlimited entry counts, and no single entry larger than 8 MB is
                    // cached.
                    MemoryCacheParams(
                        10 * 1024 * 1024,
                        Int.MAX_VALUE,
                        10 * 1024 * 1024,
                        Int.MAX_VALUE,
                        8 * 1024 * 1024
                    )
                }
                .setResizeAndRotateEnabledForNetwork(true)
                .setDownsampleEnabled(true)
                .setBitmapsConfig(Bitmap.Config.RGB_565)
                .setMemoryTrimmableRegistry(TrimmableRegistry())
                // Decoding and transcoding stay in Java, so no native library has to load.
                .experiment().setNativeCodeDisabled(true)
                .build()

            Fresco.initialize(this, imagePipelineConfig)
            NoOpMemoryTrimmableRegistry.getInstance().registerMemoryTrimmable { type ->
                when (type?.suggestedTrimRatio) {
                    // If the type is MemoryTrimType.OnCloseToDalvikHeapLimit,
                    // MemoryTrimType.OnSystemLowMemoryWhileAppInBackground
                    // or MemoryTrimType.OnSystemLowMemoryWhileAppInForeground
                    // then clear all image caches.
                    MemoryTrimType.OnCloseToDalvikHeapLimit.suggestedTrimRatio,
                    MemoryTrimType.OnSystemLowMemoryWhileAppInBackground.suggestedTrimRatio,
                    MemoryTrimType.OnSystemLowMemoryWhileAppInForeground.suggestedTrimRatio -> {
                        ImagePipelineFactory.getInstance().imagePipeline.clearMemoryCaches()
                    }
                }
            }
        } catch (e: Exception) {
            // If building or applying the custom configuration throws, Fresco still starts with
            // its defaults, so image views never run against an uninitialised pipeline.
            Fresco.initialize(this)
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Drops both libraries' in-memory image caches; disk caches are left untouched.
        ImagePipelineFactory.getInstance().imagePipeline.clearMemoryCaches()
        ImageLoader.get(this).clearMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Fresco memory is cleared only at moderate or higher levels; for example, level 20 (UI
        // hidden) keeps the Fresco caches, while level 80 (complete) clears them.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_MODERATE) {
            ImagePipelineFactory.getInstance().imagePipeline.clearMemoryCaches()
        }

        // Glide is cleared fully only when the UI becomes hidden, and for every level it is then
        // given the level to trim by its own rules.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            ImageLoader.get(this).clearMemory()
        }
        ImageLoader.get(this).trimMemory(level)
    }

    lateinit var baseViewModelStore: ViewModelStore

    /**
     * Returns the store assigned in onCreate, so ViewModels kept here live as long as the process.
     */
    override val viewModelStore: ViewModelStore
        get() = baseViewModelStore

    /**
     * Returns the BillingManager from BillingManager.getInstance with this application as its
     * argument.
     */
    fun getAppComponent(): BillingManager {
        return BillingManager.getInstance(this)
    }

}
