/*
 * Stores collected records in a local Realm database named dc_db and handles line-per-record JSON
 * files under the app's external files directory. Each database method opens its own Realm through
 * getRealm and closes it in finally, and the write and delete methods are synchronized on the
 * class and run inside a transaction. readAllFileCollections reads up to 50 rows for an upload,
 * and deleteAllCollections later removes that many from the head of the table, so both depend on
 * the unsorted query returning rows in the same order.
 */
package com.jalberen.dc.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.jalberen.dc.DC;
import com.jalberen.dc.model.Collect;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;

/**
 * 数据处理，数据存储获取。
 */
public class DataUtils {
    public static final String DIR = "dc";

    public static final String FILE_PREFIX = "collect_";

    public static final String REALM_NAME = "dc_db";
    /**
     * Batch size of a read; the delete after an upload takes as many rows as the read gave.
     */
    public static final int COLLECTION_LIMIT = 50;

    /**
     * Line count that getFileLines reports when a file cannot be read.
     */
    public static final int MAX_LINES = 10;
    /**
     * 删除数据库中已上传的一批数据，即表头的count条
     */
    public static synchronized void deleteAllCollections(final int count) {
        Realm realm = getRealm();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // A count larger than the table deletes every row; a count of 0 deletes none.
                    realm.where(Collect.class).limit(count).findAll().deleteAllFromRealm();
                }
            });
        } finally {
            realm.close();
        }
    }

    /**
     * 删除所有的文件
     */
    public static synchronized void deleteAllCollectionFiles() {
        File colDir = createCollectionDir();
        if (colDir.exists()) {
            File[] files = colDir.listFiles();
            for (File file : files) {
                if (file.exists()) {//判断文件是否存在
                    file.delete();//删除文件
                }
            }
        }
    }

    /**
     * 将一条收集数据写入数据库
     */
    public static synchronized void writeOneCollection(final Collect collection) {
        Realm realm = getRealm();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // insert adds the record without returning a managed object, so the passed
                    // Collect stays unmanaged.
                    realm.insert(collection);
                }
            });
        } finally {
            realm.close();
        }
    }

    /**
     * 从数据库中读取日志，最多COLLECTION_LIMIT条
     */
    public static ArrayList<Collect> readAllFileCollections() {
        Realm realm = getRealm();
        try {
            RealmResults<Collect> collections = realm.where(Collect.class).limit(COLLECTION_LIMIT).findAll();

            ArrayList<Collect> results = new ArrayList<>();
            // copyFromRealm makes detached copies that stay usable after the Realm is closed in
            // finally; the managed results would not.
            results.addAll(realm.copyFromRealm(collections));

            return results;
        } finally {
            realm.close();
        }
    }

    /**
     * 从文件中读取集合，每行一条JSON数据
     */
    public static ArrayList<Collect> readOneFileCollections(File file) throws IOException {
        if (!file.exists()) {
            return new ArrayList<>();
        }
        FileInputStream fis = new FileInputStream(file);
        BufferedReader reader = new BufferedReader(new InputStreamReader(fis));
        String line = null;
        ArrayList<Collect> collections = new ArrayList<>();

        Gson gson = new Gson();
        Collect temp = null;
        line = reader.readLine();
        while (line != null) {
            // Each line must hold one JSON record: a null result, such as from an empty line, is
            // skipped, and a malformed line throws out of the method.
            temp = gson.fromJson(line, Collect.class);
            if (temp != null) {
                temp.realmGet$log().realmSet$sendTime(DCUtils.getCurrentTimeStamp());
                collections.add(temp);
            }

            line = reader.readLine();
        }

        reader.close();
        return collections;
    }

    /**
     * 获取数据库实例
     */
    public static Realm getRealm() {
        // A new configuration is built on each call, and each caller must close the returned
        // Realm; the UI-thread flags let it be queried and written on the main thread.
        return Realm.getInstance(new RealmConfiguration.Builder().name(REALM_NAME).allowQueriesOnUiThread(true).allowWritesOnUiThread(true).build());
    }

    /**
     * 生成日志目录
     */
    public static File createCollectionDir() {
        Context context = DC.context;
        // Only builds the path; nothing here creates the directory, so callers check exists().
        File location = context.getExternalFilesDir(null);
        return new File(location, DIR);
    }

    /**
     * 向指定文件写入一行
     */
    public static void writeLineToFile(File colFile, String s) throws IOException {
        // Opens the file in append mode on each call, so repeated calls add lines; the writer uses
        // the platform default charset.
        FileOutputStream fileOutputStream = new FileOutputStream(colFile, true);
        OutputStreamWriter osw = new OutputStreamWriter(fileOutputStream);
        osw.append(s);
        osw.append("\n");
        osw.close();
        fileOutputStream.close();
    }

    /**
     * 获取文件当前的行数
     */
    public static int getFileLines(File file) {
        try {
            BufferedReader br = new BufferedReader(new FileReader(file));

            int count = 0;

            while (br.readLine() != null) {
                count++;
            }
            br.close();
            return count;
        } catch (IOException e) {
            e.printStackTrace();
            return MAX_LINES;//读取失败时返回MAX_LINES
        }
    }
}
