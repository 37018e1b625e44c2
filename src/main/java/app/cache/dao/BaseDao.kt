/*
 * Generic base for the Room DAOs: each subclass passes its table name, Room generates the
 * annotated abstract methods, and the concrete helpers build SimpleSQLiteQuery text with that name
 * spliced in and send it to the @RawQuery methods. Column names are inserted as text, while values
 * are passed as bound arguments. All insert methods replace a conflicting row instead of failing.
 */
package app.cache.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import app.util.Logger
import androidx.room.Update
import androidx.room.Delete

@Dao
abstract class BaseDao<T>(val tableName: String) {

    @Delete
    abstract fun deleteRecord(item: T)

    @RawQuery
    abstract fun queryOne(sql: SupportSQLiteQuery): T

    @RawQuery
    abstract fun queryList(sql: SupportSQLiteQuery): List<T>?

    @RawQuery
    abstract fun rawQueryList(sql: SupportSQLiteQuery): List<T>?

    @RawQuery
    abstract fun queryRawList(rawQuery: SupportSQLiteQuery): List<T>?

    @RawQuery
    abstract fun runUpdate(query: SupportSQLiteQuery): Int

    @RawQuery
    abstract fun runDelete(sql: SupportSQLiteQuery): Int

    /**
     * REPLACE removes any existing row with the same primary or unique key before inserting, and
     * the returned value is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertReturningId(item: T): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAllReturningIds(items: List<T>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertVarargs(vararg items: T): LongArray?

    @Update
    abstract fun updateRecords(vararg items: T): Int

    fun deleteAll(): Int {
        val deleteAllSql = SimpleSQLiteQuery("delete from $tableName")
        return runUpdate(deleteAllSql)
    }

    fun deleteByParams(params: String, value: String):Int{
        // Only the value is bound; the column name is inserted into the SQL text. The log line
        // shows the value quoted for reading only.
        val deleteSql = SimpleSQLiteQuery("delete from $tableName where $params=?", arrayOf<Any>(value))
        Logger.logDebugTag("ez", "deleteByParams: delete from $tableName where $params='$value'")
        return runDelete(deleteSql)
    }

    //string[0] 为列名，string[1] 为匹配的值
    fun doQueryByLimit(string: Array<String>, limit: Int = 10, offset: Int = 0): List<T>?{
        // The array needs at least two elements, or indexing fails. For example, arrayOf("name",
        // "aa") with the defaults builds "SELECT * FROM notice WHERE name = ? limit 10 offset 0"
        // with "aa" bound.
        val sql = SimpleSQLiteQuery("SELECT * FROM $tableName WHERE ${string[0]} = ? limit $limit offset $offset", arrayOf<Any>(string[1]))
        return rawQueryList(sql)
    }

    //string[0] 为排序的列名
    fun doQueryByOrder(string: Array<String>, limit: Int = 10, offset: Int = 10): List<T>?{
        // The default offset here is 10, not 0, so a call with the defaults skips the first ten
        // rows. For example, arrayOf("id") gives "ORDER BY id desc limit '10' offset '10'".
        val sql = SimpleSQLiteQuery("SELECT * FROM $tableName ORDER BY ${string[0]} desc limit '${limit}' offset '${offset}'")
        return rawQueryList(sql)
    }

    fun findByNid(nid: Long): T? {
        // Matches on column "nid"; the id is passed as a bound argument.
        return queryOne(SimpleSQLiteQuery("select * from $tableName where nid = ?", arrayOf(nid)))
    }

    fun findAll(): List<T>? {
        val sql = SimpleSQLiteQuery("select * from $tableName")
        return queryList(sql)
    }

    /**
     * Same lookup as findByNid, but on the string column "id".
     */
    fun findById(id: String): T? {
        return queryOne(SimpleSQLiteQuery("select * from $tableName where id = ?", arrayOf(id)))
    }
}
