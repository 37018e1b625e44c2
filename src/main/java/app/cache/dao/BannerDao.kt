/*
 * Room DAO for the "banner" table that keeps BaseDao's generic operations and adds a LiveData
 * query over all rows.
 */
package app.cache.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.jalberen.jkgj.bean.ResponseModel

@Dao
abstract class BannerDao: BaseDao<ResponseModel.ADList.ListBean>("banner") {

    //获取所有广告列表
    @Query("select * from banner")
    abstract fun observeAll(): LiveData<List<ResponseModel.ADList.ListBean>>?

}
