/*
 * Caches notices, banners and a default message in local Room tables through the DAOs from
 * DBFactory, looking up the factory again on every call. Banner, message and bulk notice writes
 * clear their table before inserting, so those tables hold only the most recent set, while a
 * single notice insert adds to what is already there. The LiveData accessors return Room queries,
 * so observers see each of these replacements. One shared instance is handed out by the
 * companion's getInstance.
 */
package app.cache

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LiveData
import com.jalberen.jkgj.bean.ResponseModel
import com.jalberen.xbft.room.database.DBFactory

class DatabaseRepository(context: Context) {

    /**
     * Stored exactly as passed in, not converted to the application context, so the singleton
     * keeps the first caller's context for as long as it lives.
     */
    var appContext : Context = context

    //获取所有公告
    val notices : List<ResponseModel.NoticeList.ListBean>?
        get() = DBFactory.getInstance(appContext).noticeDao.findAll()

    //获取公告总数
    val noticeCount : Int?
        get() = notices?.size

    //清空公告
    fun clearNotices() : Int{
        // Returns the count that BaseDao.deleteAll gets back from its raw query.
        return DBFactory.getInstance(appContext).noticeDao.deleteAll()
    }

    //清空banner
    fun clearBanners() : Int{
        return DBFactory.getInstance(appContext).bannerDao.deleteAll()
    }

    //清空默认消息
    fun clearDefaultMessages() : Int{
        return DBFactory.getInstance(appContext).msgDao.deleteAll()
    }

    //获取所有广告的LiveData
    val bannersLiveData : LiveData<List<ResponseModel.ADList.ListBean>>?
        get() = DBFactory.getInstance(appContext).bannerDao.observeAll()

    //获取默认消息的LiveData
    val defaultMessageLiveData : LiveData<ResponseModel.QueryDefaultMessageResp>?
        get() = DBFactory.getInstance(appContext).msgDao.observeAll()

    //根据字段获取公告列表
    fun queryNoticesByName() : List<ResponseModel.NoticeList.ListBean>?{
        // Filters on column "name" equal to "aa" and uses doQueryByLimit's defaults, so at most 10
        // rows starting at offset 0.
        return DBFactory.getInstance(appContext).noticeDao.doQueryByLimit(arrayOf("name", "aa"))
    }

    //获取公告列表的LiveData
    fun observeNotices() : LiveData<List<ResponseModel.NoticeList.ListBean>>?{
        return DBFactory.getInstance(appContext).noticeDao.observeAll()
    }

    fun insertBanner(bean: ResponseModel.ADList.ListBean) : Long{
        // Clearing first leaves the banner table holding only this one row after the insert.
        clearBanners()
        return DBFactory.getInstance(appContext).bannerDao.insertReturningId(bean)
    }

    fun insertBanners(bean: List<ResponseModel.ADList.ListBean>) : List<Long>{
        // An empty list still clears the table, leaving it with no banners.
        clearBanners()
        return DBFactory.getInstance(appContext).bannerDao.insertAllReturningIds(bean)
    }

    fun insertDefaultMessage(bean : ResponseModel.QueryDefaultMessageResp) : Long{
        // Has the same effect as clearDefaultMessages; the default message table keeps only one
        // row, matching the single-object LiveData from DefaultMsgDao.
        DBFactory.getInstance(appContext).msgDao.deleteAll()
        return DBFactory.getInstance(appContext).msgDao.insertReturningId(bean)
    }

    fun insertNotice(bean : ResponseModel.NoticeList.ListBean) : Long{
        // No clear here, so the notice is added, or a row with the same key is replaced under the
        // REPLACE strategy.
        return DBFactory.getInstance(appContext).noticeDao.insertReturningId(bean)
    }

    fun insertNotices(bean : List<ResponseModel.NoticeList.ListBean>) : List<Long>{
        clearNotices()
        return DBFactory.getInstance(appContext).noticeDao.insertAllReturningIds(bean)
    }

    companion object {

        /**
         * Holds the context captured in appContext, which is why the static-field lint warning is
         * suppressed.
         */
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: DatabaseRepository? = null

        /**
         * Synchronized, so only one instance is created; the context passed on later calls is
         * ignored.
         */
        @Synchronized
        fun getInstance(context: Context): DatabaseRepository {
            if (instance == null) {
                instance = DatabaseRepository(context)
            }
            return instance!!
        }
    }
}
