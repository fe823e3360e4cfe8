package unnamed

import com.dordenex.database.AffilateDatabase_Impl
import kotlin.concurrent.withLock

class StringsDatabaseCallback(val database: AffilateDatabase_Impl) :
    SchemaOpenDelegate(1, "a9b9de3983b1886788fb87a47e121250", "68eb706d8b6406159ac8d5df6ebb9330") {

    /**
     * Creates the table, then the master table, then upserts the identity hash at id 42; this hash
     * equals the first one passed to the superclass.
     */
    override fun createAllTables(connection: DbConnection) {
        ChangedFlags.execSQL(
            connection,
            "CREATE TABLE IF NOT EXISTS `strings` (`locale` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`, `locale`))"
        )
        ChangedFlags.execSQL(
            connection,
            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)"
        )
        // INSERT OR REPLACE keeps one row at id 42 if this runs against an existing master table.
        ChangedFlags.execSQL(
            connection,
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a9b9de3983b1886788fb87a47e121250')"
        )
    }

    /**
     * Only `strings` is dropped; room_master_table and its hash stay.
     */
    override fun dropAllTables(connection: DbConnection) {
        ChangedFlags.execSQL(connection, "DROP TABLE IF EXISTS `strings`")
    }

    override fun onCreate(connection: DbConnection) {

    }

    override fun onOpen(connection: DbConnection) {
        val holder = database.holder()
        val tableRegistry = holder.tableRegistry
        // Steps once and reads the first column as a boolean; true means the connection is
        // read-only, so the setup below is skipped.
        val queryOnly = connection.prepare("PRAGMA query_only").use {
            it.step()
            it.getBoolean()
        }
        // A read-only connection gets no tracking setup
        if (!queryOnly) {
            ChangedFlags.execSQL(connection, "PRAGMA temp_store = MEMORY")
            ChangedFlags.execSQL(connection, "PRAGMA recursive_triggers = 1")
            // Dropping first means the IF NOT EXISTS below always creates a fresh, empty log of
            // the chosen kind.
            ChangedFlags.execSQL(connection, "DROP TABLE IF EXISTS room_table_modification_log")
            // Otherwise TEMP is removed from the same statement, which makes the log an ordinary
            // table that outlives the connection.
            if (tableRegistry.usesTempTables) {
                ChangedFlags.execSQL(
                    connection,
                    "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)"
                )
            } else {
                ChangedFlags.execSQL(
                    connection,
                    "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)"
                        .replace("TEMP", "")
                )
            }
            val tableModificationLog = tableRegistry.modificationLog
            // The flag is written under the log's lock, so anything that reads closed under the
            // same lock sees true.
            tableModificationLog.lock.withLock {
                tableModificationLog.closed = true
                Unit
            }
        }
        synchronized(holder.lock) { }
    }

    override fun onPreMigrate(connection: DbConnection) {
    }

    /**
     * Names are collected before any drop, so no DROP runs while the trigger query is still
     * stepping.
     */
    override fun onPostMigrate(connection: DbConnection) {
        val ms = mutableListOf<String>()
        connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'")
            .use {
                while (it.step()) {
                    ms.add(it.getText(0))
                }

            }
        ms.forEach {
            // Only triggers with this prefix are dropped; all others are left in place.
            if (it.startsWith("room_fts_content_sync_")) {
                ChangedFlags.execSQL(connection, "DROP TRIGGER IF EXISTS $it")
            }
        }
    }


    override fun onValidateSchema(connection: DbConnection): ValidationResult {
        val expectedColumns = mutableMapOf<String, ColumnSchema>()
        // Expected: key is primary-key position 1, locale is position 2 and value is 0 (not in the
        // key); all three are TEXT and NOT NULL with no default.
        expectedColumns.put("locale", ColumnSchema("locale", "TEXT", true, 2, null, 1))
        expectedColumns.put("key", ColumnSchema("key", "TEXT", true, 1, null, 1))
        expectedColumns.put("value", ColumnSchema("value", "TEXT", true, 0, null, 1))
        val expectedForeignKeys = mutableSetOf<ForeignKeyInfo>()
        val expectedIndices = mutableSetOf<IndexInfo>()
        val tableInfo = TableSchema(expectedColumns, expectedForeignKeys, expectedIndices)
        // A table with no columns, for example a missing one, yields an empty map, which never
        // equals the three expected columns.
        val foundColumns = connection.prepare("PRAGMA table_info(`strings`)").use {
            return@use when {
                !it.step() -> emptyMap<String, ColumnSchema>()
                else ->  {
                    val index_Name = it.getColumnIndexOrThrow("name")
                    val index_Type = it.getColumnIndexOrThrow("type")
                    val index_NotNull = it.getColumnIndexOrThrow("notnull")
                    val index_PrimaryKey = it.getColumnIndexOrThrow("pk")
                    val index_Index = it.getColumnIndexOrThrow("dflt_value")
                    val columnMap = mutableMapOf<String, ColumnSchema>()
                    // do-while, because the first row was already stepped by the emptiness check.
                    do {
                        val name = it.getText(index_Name)
                        val type = it.getText(index_Type)
                        // notnull is 0 or 1; pk is 0 outside the key and otherwise the 1-based
                        // position in it.
                        val notNull = it.getLong(index_NotNull) != 0L
                        val primaryKeyPosition = it.getLong(index_PrimaryKey).toInt()
                        val defaultValue = if (it.isNull(index_Index)) null else it.getText(index_Index)
                        columnMap.put(
                            name,
                            ColumnSchema(name, type, notNull, primaryKeyPosition, defaultValue, 2)
                        )
                    } while (it.step())
                    columnMap
                }
            }
        }
        val foreignKeys: Set<ForeignKeyInfo> = connection.prepare("PRAGMA foreign_key_list(`strings`)").use {
            val idIndex = it.getColumnIndexOrThrow("id")
            val seqIndex = it.getColumnIndexOrThrow("seq")
            val tableIndex = it.getColumnIndexOrThrow("table")
            val onDeleteIndex = it.getColumnIndexOrThrow("on_delete")
            val onUpdateIndex = it.getColumnIndexOrThrow("on_update")
            // All rows are read once here, then reset lets the loop below step through them again
            // from the start.
            val foreignKeyRows = SchemaReader.readForeignKeys(it)
            it.reset()
            val tableForeignKeys = mutableSetOf<ForeignKeyInfo>()
            while (it.step()) {
                // Each key id starts at seq 0; its other rows are gathered by matching major to
                // that id instead.
                if (it.getLong(seqIndex) != 0L) {
                    continue
                }
                val foreignKeyId = it.getLong(idIndex).toInt()
                val fkForeignKeyColumns = mutableListOf<String>()
                val fkChildColumnNames = mutableListOf<String>()
                val foreignKeysForId = mutableListOf<VersionInfo>()
                for (foreignKeyInformation in foreignKeyRows) {
                    if (foreignKeyInformation.major == foreignKeyId) {
                        foreignKeysForId.add(foreignKeyInformation)
                    }
                }
                for (foreignKeyInformation in foreignKeysForId) {
                    fkForeignKeyColumns.add(foreignKeyInformation.name)
                    fkChildColumnNames.add(foreignKeyInformation.description)
                }
                tableForeignKeys.add(
                    ForeignKeyInfo(
                        it.getText(tableIndex),
                        it.getText(onDeleteIndex),
                        it.getText(onUpdateIndex),
                        fkForeignKeyColumns,
                        fkChildColumnNames
                    )
                )
            }
            tableForeignKeys
        }
        // indices ends up null if name, origin or unique has index -1, or if any index cannot be
        // read.
        val indices = connection.prepare("PRAGMA index_list(`strings`)").use {
            val index_Name = it.getColumnIndexOrThrow("name")
            val index_Origin = it.getColumnIndexOrThrow("origin")
            val index_Unique = it.getColumnIndexOrThrow("unique")
            when {
                !(index_Name == -1 || index_Origin == -1 || index_Unique == -1) -> {
                    val indexSet = mutableSetOf<IndexInfo>()
                    var complete = true
                    while (complete && it.step()) {
                        // Origin c marks indexes made by CREATE INDEX; those from UNIQUE or
                        // PRIMARY KEY constraints are skipped.
                        if ("c" != it.getText(index_Origin)) continue
                        val index = SchemaReader.readIndex(connection, it.getText(index_Name), it.getLong(index_Unique) == 1L)
                        when (index) {
                            // One unreadable index ends the loop and makes the whole set null.
                            null -> complete = false
                            else -> indexSet.add(index)
                        }
                    }
                    when {
                        complete -> indexSet
                        else -> null
                    }
                }

                else -> null
            }
        }
        val tableInfo2 = TableSchema(foundColumns, foreignKeys, indices)

        return when {
            // A match needs equal TableSchema values; otherwise the message shows the expected
            // schema, then the found one.
            tableInfo == tableInfo2 -> ValidationResult(true, null)
            else -> ValidationResult(
                false,
                "strings(com.dordenex.database.entity.AppString).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfo2
            )
        }
    }

}
