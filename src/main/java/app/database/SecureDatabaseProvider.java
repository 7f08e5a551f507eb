/*
 * Opens the app's SQLCipher-encrypted Room database, keeping its key in AppDataStore as an encoded
 * extra token. openDatabase calls createDatabase, which gets or makes the key with getOrCreateKey,
 * turns it into UTF-8 bytes for SupportOpenHelperFactory and builds Room with two migrations and a
 * type converter. If building the database or the probe query throws, the database is closed, its
 * files and the token are removed and the transaction cache is cleared. createDatabase then runs
 * once more with a new key.
 */
package app.database;

import android.content.Context;

import app.common2.BytesToCharsKt;

import com.calviren.citylink.features.financialtransactions.data.database.SecureDatabase;

import app.trips.ApiTripConverter;

import crypto.CryptoHelper;

import app.datastore.AppDataStore;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;

import timber.log.Timber;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import net.zetetic.database.sqlcipher.SupportOpenHelperFactory;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SecureDatabaseProvider {
    private static final Companion Companion = new Companion(null);
    /**
     * Handed unchanged to CryptoHelper.randomBytes; it affects only newly made keys, since saved
     * keys are decoded as stored.
     */
    private static final int KEY_SIZE = 128;
    private final Context context;
    private final CryptoHelper cryptoHelper;
    private final AppDataStore dataStore;
    private final ApiTripConverter converter;

    public SecureDatabaseProvider(Context context, CryptoHelper cryptoHelper, AppDataStore dataStore, ApiTripConverter converter) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(cryptoHelper, "cryptoHelper");
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
        Intrinsics.checkNotNullParameter(converter, "converter");
        this.context = context;
        this.cryptoHelper = cryptoHelper;
        this.dataStore = dataStore;
        this.converter = converter;
    }

    /**
     * Decodes the saved token if there is one. Otherwise it saves the encoded form of KEY_SIZE
     * random bytes before returning them, so later opens decode the key the file was made with.
     */
    private final byte[] getOrCreateKey() {
        byte[] key;
        String storedKey = this.dataStore.getExtraToken();
        if (storedKey != null) {
            key = this.cryptoHelper.decode(storedKey);
        } else {
            byte[] bytes = this.cryptoHelper.randomBytes(KEY_SIZE);
            this.dataStore.setExtraToken(this.cryptoHelper.encode(bytes));
            key = bytes;
        }
        return key;
    }

    /**
     * Removes the main file and its journal, then clears the transaction cache; each
     * deleteDatabaseFile call also drops the token, so the next getOrCreateKey makes a fresh key.
     */
    private final void deleteExistingDatabase() {
        File file = new File(this.context.getApplicationInfo().dataDir + "/databases");
        deleteDatabaseFile(this, new File(file, "secure-database"));
        deleteDatabaseFile(this, new File(file, "secure-database-journal"));
        this.dataStore.clearTransactionCache();
    }

    /**
     * The token is cleared even when the file is missing or cannot be deleted; both of those cases
     * only log a warning and never throw.
     */
    private static final void deleteDatabaseFile(SecureDatabaseProvider provider, File file) {
        provider.dataStore.setExtraToken(null);
        if (file.exists()) {
            if (file.delete()) {
                return;
            }
            Timber.w("Failed to delete " + file.getAbsolutePath());
            return;
        }
        Timber.w("DB file does not exist - ignoring: " + file.getAbsolutePath());
    }

    private final SecureDatabase createDatabase() {
        byte[] key;
        System.loadLibrary("sqlcipher");
        key = getOrCreateKey();
        // Changing the toChars step or the UTF-8 step changes the passphrase, so existing files
        // would fail to open and be wiped by openDatabase.
        SupportOpenHelperFactory supportHelperFactory = new SupportOpenHelperFactory(toUtf8Bytes(BytesToCharsKt.toChars(key)));
        // Known version steps run the two migrations; a version change with no path falls back to
        // Room's destructive rebuild, which drops the existing tables.
        return androidx.room.Room.databaseBuilder(this.context, SecureDatabase.class, "secure-database")
                .addMigrations(new Migration1To2(this.dataStore), new Migration2To3(this.dataStore))
                .fallbackToDestructiveMigration()
                .openHelperFactory(supportHelperFactory)
                .addTypeConverter(this.converter)
                .build();
    }

    /**
     * Copies exactly limit() bytes because Charset.encode can return a buffer with spare capacity;
     * for example {'a','é'} gives 3 bytes. Null or empty input returns null.
     */
    public final byte[] toUtf8Bytes(char[] chars) {
        byte[] array = null;
        if (chars != null && chars.length != 0) {
            CharBuffer charBuffer = CharBuffer.wrap(chars);
            ByteBuffer byteBuffer = Charset.forName("UTF-8").encode(charBuffer);
            array = new byte[byteBuffer.limit()];
            byteBuffer.get(array);
        }
        return array;
    }

    /**
     * Any Throwable from the first attempt leads to the wipe and one retry; an exception from the
     * retry is not caught.
     */
    public final SecureDatabase openDatabase() {
        SecureDatabase database = null;
        try {
            database = createDatabase();
            // Query once so a wrong key or a broken file fails here
            database.transactionDao().countTransactions();
        } catch (Throwable ex) {
            Timber.e(ex, "Error initialising database - deleting any existing database and recreating");
            if (database != null) {
                database.close();
            }
            deleteExistingDatabase();
            database = createDatabase();
        }
        return database;
    }

    private static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Empties financial_transactions but keeps the table, and clears the transaction cache to
     * match.
     */
    public static final class Migration1To2 extends Migration {
        private final AppDataStore dataStore;

        public Migration1To2(AppDataStore dataStore) {
            super(1, 2);
            Intrinsics.checkNotNullParameter(dataStore, "dataStore");
            this.dataStore = dataStore;
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");

            database.execSQL("DELETE FROM financial_transactions");
            this.dataStore.clearTransactionCache();
        }
    }

    public static final class Migration2To3 extends Migration {
        private final AppDataStore dataStore;

        public Migration2To3(AppDataStore dataStore) {
            super(2, 3);
            Intrinsics.checkNotNullParameter(dataStore, "dataStore");
            this.dataStore = dataStore;
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");

            // The old table is renamed and emptied rather than copied, so no rows reach
            // transactions; the new table and its two indexes are created only if absent.
            database.execSQL("ALTER TABLE financial_transactions RENAME TO legacy_financial_transactions");
            database.execSQL("DELETE FROM legacy_financial_transactions");
            database.execSQL("CREATE TABLE IF NOT EXISTS transactions (`transaction_id` TEXT NOT NULL, `account_id` TEXT NOT NULL, `receipt_date` INTEGER NOT NULL, `transaction_data` TEXT NOT NULL, `cached_date` INTEGER NOT NULL, `has_been_viewed` INTEGER NOT NULL, `can_be_shown_as_new` INTEGER NOT NULL, PRIMARY KEY(`transaction_id`))");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_transactions_account_id` ON transactions (`account_id`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_transactions_receipt_date` ON transactions (`receipt_date`)");
            this.dataStore.clearTransactionCache();
        }
    }
}
