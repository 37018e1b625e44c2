/*
 * Keeps one SQLite database with a phone audio parameter table and a client version table behind a
 * lazily created helper. Query, count, update and delete take a map whose keys are column
 * expressions that carry their own comparison operator and whose values become bound arguments.
 * The map is joined into a selection by the same loop in each method, and queryCursor also takes
 * LIMIT, GROUPBY, HAVING and ORDERBY keys. Inserts and object queries match columns to a class's
 * fields by reflection, using TableRegistry for each table's class name and skipped key field,
 * with getter and setter names built from the field names. The schema is built in onCreate and
 * rebuilt empty whenever the version number rises, and initDefaults fills the parameter table from
 * four seeders.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.phone.parameters.PhoneParamSeeder;
import app.phone.parameters.PhoneParameterSeeder;
import app.phone.parameters.PhoneParameterSeeder2;
import app.phone.parameters.PhoneParameterSeeder3;
import app.util4.Logger;

public class CardDatabase extends SQLiteOpenHelper {
    //使用单例模式来使用SQLiteOpenHelper的子类

    public static CardDatabase instance;
    public static Logger logger = Logger.getInstance(CardDatabase.class);
    public static String TAG = "DBOperator";
    public static String DATABASE_NAME = "ITRON_DATABASE";
    /**
     * SQLiteOpenHelper compares this with the version stored in the database file, and a higher
     * value makes the next open call onUpgrade, which drops all stored rows.
     */
    public static int DATABASE_VERSION = 17;

    /**
     * Kept from the context passed to the first getInstance call, since later calls reuse the same
     * helper.
     */
    public Context context = null;

    /**
     * Nothing is opened here; SQLiteOpenHelper creates or upgrades the file on the first
     * getReadableDatabase or getWritableDatabase call.
     */
    public CardDatabase(Context context) {
        //第三个参数CursorFactory指定在执行查询时获得一个游标实例的工厂类,设置为null,代表使用系统默认的工厂类
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
        logger.error("dbver:" + DATABASE_VERSION);
    }

    /**
     * Only the first call's context is used to build the helper, and every later call returns that
     * same object whatever context it passes.
     */
    public static CardDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new CardDatabase(context);
        }
        return instance;
    }

    /**
     * -----------------------
     * 我们一般使用Java去操作数据库主要有以下3种方式:
     * <p>
     * 1、原始方式，即通过写SQL语句去操作数据库；
     * 2、类库方式，通过一些类去包装和关系映射实现操作数据库；
     * 3、框架方式，通过对象关系映射来操作数据库，即我们通常所说的ORM。
     * -----------------------
     */
    //查询 ----原始方式 --- 返回Cursor
    private Cursor queryCursor(String table, String[] keys, Map<String, String> where) {
        // Any failure while building or running the query is swallowed and turns into a null
        // return, which queryRows, queryObjects and queryMaps treat as no rows.
        try {
            String _selection = null;//查询条件
            String[] _wherValue = null;
            String _limit = null;//分页
            String _groupBy = null;//按某一列分组
            String _having = null;//分组后的筛选
            String _orderBy = null;//按某一列排序
            // With a null or empty map every clause stays null, so the whole table is read.
            if (where != null && where.size() > 0) {//查询条件不为空的处理
                StringBuffer _where = new StringBuffer("");
                List<String> _arrWhereValue = new ArrayList<String>();
                Iterator iterator = where.keySet().iterator();
                String key = null;
                while (iterator.hasNext()) {
                    key = (String) iterator.next();
                    // These four reserved keys are routed to their query clauses instead of the
                    // selection, so a column can't be filtered under one of these names.
                    if (key.equals("LIMIT")) {
                        _limit = where.get(key);
                        continue;
                    }
                    if (key.equals("GROUPBY")) {
                        _groupBy = where.get(key);
                        continue;
                    }
                    if (key.equals("HAVING")) {
                        _having = where.get(key);
                        continue;
                    }
                    if (key.equals("ORDERBY")) {
                        _orderBy = where.get(key);
                        continue;
                    }
                    // The key has to end in its operator, since only "?" is appended:
                    // {"modelnumber=": "X", "LIMIT": "1"} gives selection "modelnumber=?", args
                    // ["X"] and limit "1". The conditions are joined by "and" in map iteration
                    // order, and values are collected in that same loop, so each stays paired with
                    // its placeholder.
                    _where.append(_where.length() > 0 ? " and " : "").append(key).append("?");
                    _arrWhereValue.add(where.get(key));
                }
                _selection = _where.toString();
                if (_arrWhereValue.size() > 0) {
                    _wherValue = new String[_arrWhereValue.size()];
                    _arrWhereValue.toArray(_wherValue);
                }
            }
            // getReadableDatabase normally returns the writable database and only falls back to
            // read-only when the file can't be opened for writing.
            return this.getReadableDatabase().query(table, keys, _selection, _wherValue, _groupBy, _having, _orderBy, _limit);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //删除 ----原始方式
    public void delete(String table, Map<String, String> where) {
        // Unlike queryCursor, no keys are reserved here, so every entry becomes a condition.
        String _selection = null;//查询条件
        String[] _wherValue = null;
        if (where != null && where.size() > 0) {//查询条件不为空的处理
            StringBuffer _where = new StringBuffer("");
            List<String> _arrWhereValue = new ArrayList<String>();
            //迭代器
            Iterator iterator = where.keySet().iterator();
            String key = null;
            //取Map
            while (iterator.hasNext()) {
                key = (String) iterator.next();// 转型
                _where.append(_where.length() > 0 ? " and " : "").append(key).append("?");
                _arrWhereValue.add(where.get(key));
            }
            _selection = _where.toString();
            if (_arrWhereValue.size() > 0) {
                _wherValue = new String[_arrWhereValue.size()];
                _arrWhereValue.toArray(_wherValue);
            }
        }
        // A null or empty map deletes every row in the table. Any keys are expected to carry their
        // operator, as in queryCursor.
        this.getReadableDatabase().delete(table, _selection, _wherValue);
    }

    /**
     * 插入---first ----原始方式
     */
    public long insert(String table, Object object) {
        long _result = 0;
        logger.error("开始插入数据++++++++++++++++");
        try {
            // Only fields declared on the object's own class are read, not inherited ones, and
            // each one needs a public getter.
            Field[] field = object.getClass().getDeclaredFields();
            ContentValues _contentValues = new ContentValues();
            Method method;
            Class<?> class1 = object.getClass();
            for (Field f : field) {
                //跳过该表登记的键字段
                if (TableRegistry.keyFields.containsKey(table) && TableRegistry.keyFields.get(table).equals(f.getName())) {
                    continue;
                }
                // The getter name is "get" plus the field name with its first letter upper-cased,
                // so field modelnumber needs getModelnumber().
                method = class1.getMethod(new StringBuffer("get")

                        .append(f.getName().substring(0, 1).toUpperCase()).append(f.getName().substring(1)).toString());

                // Primitive float, boolean, int and long are boxed into ContentValues. Every other
                // field type is cast to String, so a field of any other type throws and ends the
                // insert.
                if (f.getType().equals(float.class)) {
                    _contentValues.put(f.getName(), (Float) method.invoke(object));
                } else if (f.getType().equals(boolean.class)) {
                    _contentValues.put(f.getName(), (Boolean) method.invoke(object));
                } else if (f.getType().equals(int.class)) {
                    _contentValues.put(f.getName(), (Integer) method.invoke(object));
                } else if (f.getType().equals(long.class)) {
                    _contentValues.put(f.getName(), (Long) method.invoke(object));
                } else {
                    _contentValues.put(f.getName(), (String) method.invoke(object));
                }
            }
            // SQLiteDatabase.insert returns the new row ID, or -1 when the insert fails.
            _result = this.getReadableDatabase().insert(table, null, _contentValues);
            logger.debug("数据插入成功---------------------------------------" + _result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stays 0 when reflection or the cast failed before the insert ran.
        return _result;
    }

    //查询 
    public List<String[]> queryRows(String table, String[] keys, Map<String, String> where) {
        List<String[]> _result = new ArrayList<String[]>();
        Cursor cursor = this.queryCursor(table, keys, where);
        if (cursor != null) {
            // Each row becomes a String[] in the cursor's column order, and the cursor is closed
            // once all rows are copied.
            cursor.moveToFirst();
            String[] _temp = null;
            while (!cursor.isAfterLast()) {
                _temp = new String[cursor.getColumnCount()];
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    _temp[i] = cursor.getString(i);
                }
                _result.add(_temp);
                cursor.moveToNext();
            }
            cursor.close();
        }
        return _result;
    }

    //查询 ----ORM方式
    public List<Object> queryObjects(String table, Map<String, String> where) {
        String className = "";
        List<Object> listResult = new ArrayList<Object>();

        Cursor cursor = this.queryCursor(table, new String[]{"*"}, where);
        if (cursor != null) {
            try {
                // The table's row class comes from TableRegistry.classNames and must have a public
                // no-argument constructor.
                className = TableRegistry.classNames.get(table);
                Class<?> classObject = Class.forName(className);
                Constructor<?> objectConstructor = classObject.getConstructor();
                String key = "";
                Object objectItem = null;
                Class<?> tempClass = null;
                Field tempField = null;
                Method method = null;
                classObject.getDeclaredFields();
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    objectItem = objectConstructor.newInstance();
                    for (int i = 0; i < cursor.getColumnCount(); i++) {
                        StringBuffer sbMethodName = new StringBuffer("set");
                        key = cursor.getColumnName(i);
                        String value = cursor.getString(i);
                        // getField finds only public fields, so each column name must match a
                        // public field exactly, and that field's type picks the setter's parameter
                        // type.
                        tempField = classObject.getField(key);
                        tempClass = tempField.getType();
                        sbMethodName.append(key.substring(0, 1).toUpperCase()).append(key.substring(1));
                        //根据字段类型，动态设置值
                        if (tempClass.equals(float.class)) {
                            method = classObject.getMethod(sbMethodName.toString(), float.class);
                            method.invoke(objectItem, Float.parseFloat(value));
                        } else if (tempClass.equals(boolean.class)) {
                            method = classObject.getMethod(sbMethodName.toString(), boolean.class);
                            // Every column in the tables is text, so values are parsed from
                            // strings: "0" becomes false and any other text true. A null value
                            // makes parsing or equals throw, and that stops the row.
                            if (value.equals("0")) {
                                method.invoke(objectItem, false);
                            } else {
                                method.invoke(objectItem, true);
                            }
                        } else if (tempClass.equals(int.class)) {
                            method = classObject.getMethod(sbMethodName.toString(), int.class);
                            method.invoke(objectItem, Integer.parseInt(value));
                        } else if (tempClass.equals(long.class)) {
                            method = classObject.getMethod(sbMethodName.toString(), long.class);
                            method.invoke(objectItem, Long.parseLong(value));
                        } else {
                            method = classObject.getMethod(sbMethodName.toString(), String.class);
                            method.invoke(objectItem, value);
                        }
                    }
                    listResult.add(objectItem);
                    cursor.moveToNext();
                }
            } catch (Exception e) {
                // An exception ends the loop, so objects already completed are returned while the
                // failing row and all later ones are dropped; the finally still closes the cursor.
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }
        return listResult;
    }

    //查询 ----原始方式
    public List<Map<String, String>> queryMaps(String table, String[] keys, Map<String, String> where) {
        List<Map<String, String>> _result = new ArrayList<Map<String, String>>();
        //调用query2方法，返回Cursor低级查询
        Cursor cursor = this.queryCursor(table, keys, where);
        if (cursor != null) {
            cursor.moveToFirst();
            Map<String, String> _map = null;
            //遍历每一行
            while (!cursor.isAfterLast()) {
                _map = new HashMap<String, String>();
                //遍历每一列
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    // Map keys come from the keys argument, not from the cursor, so keys[i] must
                    // name column i and the array needs at least as many entries as the cursor has
                    // columns.
                    _map.put(keys[i], cursor.getString(i));
                }
                _result.add(_map);
                cursor.moveToNext();
            }
            cursor.close();
        }
        return _result;
    }

    //查询记录数 ----原始方式
    public int count(String table, Map<String, String> where) {
        // Every matching row is fetched in full just to read how many there are.
        Cursor cursor = this.queryCursor(table, new String[]{"*"}, where);
        // queryCursor can return null, so any query error shows up here as a NullPointerException.
        int _count = cursor.getCount();
        cursor.close();
        return _count;
    }

    /**
     * 修改 ----原始方式
     */
    public long update(String table, ContentValues contentValues, Map<String, String> where) {
        String _selection = null;//查询条件
        String[] _wherValue = null;
        long _nResult = 0;
        try {
            if (where != null && where.size() > 0) {//查询条件不为空的处理
                StringBuffer _where = new StringBuffer("");
                List<String> _arrWhereValue = new ArrayList<String>();
                Iterator iterator = where.keySet().iterator();
                String key = null;
                while (iterator.hasNext()) {
                    key = (String) iterator.next();
                    _where.append(_where.length() > 0 ? " and " : "").append(key).append("?");
                    _arrWhereValue.add(where.get(key));
                }
                _selection = _where.toString();
                if (_arrWhereValue.size() > 0) {
                    _wherValue = new String[_arrWhereValue.size()];
                    _arrWhereValue.toArray(_wherValue);
                }
            }
            // Returns the number of rows changed, or 0 if building the selection or the update
            // threw; a null or empty map updates every row.
            _nResult = this.getReadableDatabase().update(table, contentValues, _selection, _wherValue);
            logger.debug("更新数据成功" + _nResult);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return _nResult;
    }

    /** The stored audio parameters of phone models (TB_PHONE_PARAMETER), every row when where is null. */
    public List<FrameEncoder> query(Map<String, String> where) {
        List<FrameEncoder> records = new ArrayList<FrameEncoder>();
        // Each row object is cast to FrameEncoder, so TableRegistry must map this table to
        // FrameEncoder or a subclass, or the cast throws.
        for (Object row : queryObjects("TB_PHONE_PARAMETER", where)) {
            records.add((FrameEncoder) row);
        }
        return records;
    }

    /** Fills TB_PHONE_PARAMETER with the parameters of the phone models the seeders know, in one transaction. */
    public void initDefaults() {
        SQLiteDatabase database = this.getWritableDatabase();
        // All four seeders write through this one transaction, so their inserts are committed
        // together.
        database.beginTransaction();
        try {
            PhoneParameterSeeder.insertPhoneParameters(database);
            PhoneParamSeeder.seedPhoneParameters(database);
            PhoneParameterSeeder2.seedPhoneParameters(database);
            PhoneParameterSeeder3.seedPhoneParameters(database);
            database.setTransactionSuccessful();
        } finally {
            // If any seeder throws, setTransactionSuccessful is never reached and endTransaction
            // rolls back every seeder's inserts.
            database.endTransaction();
        }
    }

    //在DatabaseHelper子类中实现onCreate(第一次创建数据库时被调用)和onUpgrade(版本升级时被调用)方法
    @Override
    public void onCreate(SQLiteDatabase database) {
        // Every column is declared as text, which is why queryObjects parses numbers and booleans
        // from strings; the column names must match the row class's field names for insert and
        // queryObjects.
        logger.info("初始化的数据表 *********************************************************** ");
        //TB_PHONE_PARAMETER
        database.execSQL("create table TB_PHONE_PARAMETER(OSname text,decodeprm text,headlength text,inSampleF text,isSoundeffect text,lastreading text,modelnumber text,oldInSampleF text,oldOutSampleF text,oldSendspeed text,outSampleF text,pausestype text,playtime text,sendspeed text,streamVolume text,streamVolumeflags text);");
        //TB_AISHUAVERSION
        database.execSQL("create table TB_AISHUAVERSION(clientName text,clientVersion text,itronVersion text,remarks text,sendspeed text);");

    }

    /** A database of an older version is rebuilt: its tables are dropped and made anew. */
    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Both tables are dropped with all their rows, including anything initDefaults seeded.
        database.execSQL("drop table if exists TB_PHONE_PARAMETER");
        database.execSQL("drop table if exists TB_AISHUAVERSION");
        // Calling onCreate rebuilds the tables from the same statements used for a fresh database.
        onCreate(database);
    }
}
