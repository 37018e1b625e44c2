package io.realm;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Realm Java (its native core runs only on Android devices, not on this host): a
 * database file per configuration name in the app's files folder, holding each class's objects as
 * JSON rows in the order they were inserted. One instance per name, shared by all threads; a
 * transaction holds its lock and writes the file when it ends.
 */
public class Realm {

    private static Context context;
    private static final Map<String, Realm> instances = new HashMap<>();
    private static final Gson gson = new Gson();

    private final File file;
    private Map<String, List<String>> tables = new HashMap<>();

    public interface Transaction {
        void execute(Realm realm);
    }

    public static synchronized void init(Context context) {
        Realm.context = context.getApplicationContext();
    }

    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        if (context == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        Realm realm = instances.get(configuration.name);
        if (realm == null) {
            realm = new Realm(new File(context.getFilesDir(), configuration.name));
            instances.put(configuration.name, realm);
        }
        return realm;
    }

    private Realm(File file) {
        this.file = file;
        if (file.exists()) {
            try (Reader in = new FileReader(file)) {
                Map<String, List<String>> stored = gson.fromJson(in, new TypeToken<Map<String, List<String>>>() {}.getType());
                if (stored != null) {
                    tables = stored;
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public synchronized void executeTransaction(Transaction transaction) {
        transaction.execute(this);
        try (Writer out = new FileWriter(file)) {
            gson.toJson(tables, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized void insert(Object object) {
        table(object.getClass()).add(gson.toJson(object));
    }

    /** Nothing is held open between transactions here, so there is nothing to release. */
    public void close() {
    }

    public <E> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /** Detached copies of the objects, usable on any thread. */
    public <E> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(object);
        }
        return copies;
    }

    synchronized List<String> table(Class<?> clazz) {
        List<String> rows = tables.get(clazz.getName());
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(clazz.getName(), rows);
        }
        return rows;
    }

    <E> E read(String row, Class<E> clazz) {
        return gson.fromJson(row, clazz);
    }
}
