/*
 * Declares the app's Room database over notice, default message and advert entities with a JSON
 * type converter, and hands out one lazily built instance. getInstance is synchronized, so
 * concurrent first calls build a single database, and init only triggers that first build. Because
 * the schema uses destructive fallback, a version change without a migration drops and recreates
 * the tables. closeDatabase closes the instance without clearing the field, so later getInstance
 * calls return that same object.
 */
package com.jalberen.xbft.room.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.cache.json.MessageJsonConverter
import app.cache.dao.BannerDao
import app.cache.dao.DefaultMsgDao
import app.cache.dao.NoticeDao
import com.jalberen.jkgj.bean.ResponseModel

/**
 *  App 级别的数据库
 *
 *  Room Database 操作封装
 */
@Database(entities = [ResponseModel.NoticeList.ListBean::class, ResponseModel.QueryDefaultMessageResp::class, ResponseModel.ADList.ListBean::class], version = 3, exportSchema = false)
@TypeConverters(MessageJsonConverter::class)
abstract class DBFactory : RoomDatabase() {

    /**
     * 获取 MsgDao 对象
     */
    abstract val msgDao: DefaultMsgDao

    abstract val noticeDao: NoticeDao

    abstract val bannerDao: BannerDao

    companion object {
        /**
         * Room uses this name as the database file, so renaming it opens a new, empty file.
         */
        const val DATABASE_NAME = "xjgj.db"

        @Volatile
        private var instance: DBFactory? = null

        /**
         * 保证获取到的 dbFactory 是唯一的。
         * @param context 上下文
         */
        @Synchronized
        fun getInstance(context: Context): DBFactory{
            if (instance == null) {
                instance = buildDatabase(context)
            }

            return instance!!
        }

        /** Builds the database when the app starts (MainApp). */
        fun init(context: Context) {
            getInstance(context)
        }

        /*
         * 开始创建 RoomDatabase 对象
		 */
        fun buildDatabase(context: Context) = Room.databaseBuilder(context, DBFactory::class.java, DATABASE_NAME)
                .fallbackToDestructiveMigration()
                .build()
        /**
         * 关闭数据库
         */
        fun closeDatabase(){
            instance?.run {
                if(isOpen) close()
            }
        }


    }


}
