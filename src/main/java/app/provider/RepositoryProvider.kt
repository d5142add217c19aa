/*
 * Builds the app's repositories, each from one API service of the shared ApiClient plus the shared
 * database; the account repository also gets the shared preferences. Every call creates a new
 * repository instance; only these collaborators are shared between them.
 */
package app.provider

import app.network.api.ApiClient
import app.prefs.AppPreferences
import com.privoto.data.AppDatabase
import com.privoto.repository.AccountRepository
import com.privoto.repository.AnchorRepository
import com.privoto.repository.CallRepository
import com.privoto.repository.ConfigRepository
import com.privoto.repository.MatchRepository
import com.privoto.repository.OrderRepository

object RepositoryProvider {
    /**
     * Fetched once, when the object is first accessed, so AppDatabase must be ready before any
     * repository is requested; the same holds for the preferences below.
     */
    private val database: AppDatabase = AppDatabase.getInstance()

    // 从ApiClient获取单例实例
    private val apiClient: ApiClient
        get() = ApiClient.getInstance()

    // provides singleton of AppPreferences
    private val sharedProvider: AppPreferences = AppPreferences.obtainInstance()

    // ---------------- 仓库实例构建 ----------------
    fun callRepository(): CallRepository {
        return CallRepository(
            api = apiClient.callApi,
            db = database
        )
    }

    // ---------------- 仓库实例构建 ----------------
    fun configRepository(): ConfigRepository {
        return ConfigRepository(
            api = apiClient.configApi,
            db = database
        )
    }

    // ---------------- 仓库实例构建 ----------------
    fun matchRepository(): MatchRepository {
        return MatchRepository(
            api = apiClient.matchApi,
            db = database
        )
    }

    // ---------------- 仓库实例构建 ----------------
    fun anchorRepository(): AnchorRepository {
        return AnchorRepository(
            api = apiClient.anchorApi,
            db = database
        )
    }

    // ---------------- 仓库实例构建 ----------------
    fun orderRepository(): OrderRepository {
        return OrderRepository(
            api = apiClient.orderApi,
            db = database
        )
    }

    // ---------------- 仓库实例构建 ----------------
    fun accountRepository(): AccountRepository {
        // The only repository here that also receives the preferences.
        return AccountRepository(
            api = apiClient.accountApi,
            db = database,
            preferences = sharedProvider
        )
    }


}
