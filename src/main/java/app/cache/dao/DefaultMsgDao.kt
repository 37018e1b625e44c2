/*
 * Room DAO for the "default_msg" table whose observeAll yields one object rather than a list, so
 * the repository clears the table before each insert.
 */
package app.cache.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.jalberen.jkgj.bean.ResponseModel

@Dao
abstract class DefaultMsgDao: BaseDao<ResponseModel.QueryDefaultMessageResp>("default_msg") {

    //获取默认消息LiveData
    @Query("select * from default_msg")
    abstract fun observeAll(): LiveData<ResponseModel.QueryDefaultMessageResp>?

}
