/*
 * Room DAO for the "notice" table that adds a LiveData query over every notice row to the
 * inherited BaseDao operations.
 */
package app.cache.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.jalberen.jkgj.bean.ResponseModel

@Dao
abstract class NoticeDao: BaseDao<ResponseModel.NoticeList.ListBean>("notice") {

    //获取公告列表LiveData
    @Query("select * from notice")
    abstract fun observeAll(): LiveData<List<ResponseModel.NoticeList.ListBean>>?

}
