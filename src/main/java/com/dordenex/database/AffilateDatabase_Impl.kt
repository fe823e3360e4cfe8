/*
 * Concrete AffilateDatabase that supplies what its RoomDatabase base asks for: no auto-migrations
 * or migration specs, an invalidation tracker over the "strings" table with no shadow tables or
 * views, and an open helper built by StringsDatabaseCallback.
 */
package com.dordenex.database

import unnamed.AffiliateDao
import unnamed.AffiliateDao_Impl
import unnamed.InvalidationTracker
import unnamed.StringsDatabaseCallback
import unnamed.SupportSQLiteOpenHelper
import kotlin.reflect.KClass

class AffilateDatabase_Impl : AffilateDatabase() {
  /**
   * The default lazy is synchronized, so concurrent first calls still build one AffiliateDao_Impl,
   * reused afterwards.
   */
  private val affiliateDaoLazy: Lazy<AffiliateDao> = lazy {
    AffiliateDao_Impl(this)
  }

  override fun getRequiredAutoMigrationSpecs(): Set<KClass<*>> {
    val _autoMigrationSpecSet: MutableSet<KClass<*>> = mutableSetOf()
    return _autoMigrationSpecSet
  }

  override fun getAutoMigrations(autoMigrationSpecs: Map<KClass<*>, Any>): List<Any> {
    val _autoMigrations: MutableList<Any> = mutableListOf()
    return _autoMigrations
  }

  override fun getAffiliateDao(): AffiliateDao = affiliateDaoLazy.value

  override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "strings")
  }

  override fun createOpenHelper(): SupportSQLiteOpenHelper {
    return StringsDatabaseCallback(this)
  }

  override fun getRequiredTypeConverters(): Map<KClass<out Any>, List<KClass<out Any>>> {
    val _typeConvertersMap: MutableMap<KClass<out Any>, List<KClass<out Any>>> = mutableMapOf()
    // AffiliateDao is registered with an empty converter list, meaning it needs no type
    // converters.
    _typeConvertersMap.put(AffiliateDao::class, emptyList())
    return _typeConvertersMap
  }
}
