/*
 * Declares an abstract RoomDatabase subclass whose only accessor hands out an AffiliateDao.
 */
package com.dordenex.database

import unnamed.AffiliateDao
import unnamed.RoomDatabase

abstract class AffilateDatabase : RoomDatabase() {

    abstract fun getAffiliateDao(): AffiliateDao

}
