package com.calviren.citylink;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import net.zetetic.database.sqlcipher.SupportOpenHelperFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test shadow for SQLCipher's open-helper factory, whose native library the host JVM cannot load: the database is
 * opened with androidx.sqlite's framework helper over Robolectric's SQLite, unencrypted (the passphrase is not used).
 * Needs the packages net.zetetic.database.sqlcipher and app.database (whose System.loadLibrary then does nothing)
 * instrumented.
 */
@Implements(value = SupportOpenHelperFactory.class, isInAndroidSdk = false)
public class ShadowSupportOpenHelperFactory {
    @Implementation
    protected SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return new FrameworkSQLiteOpenHelperFactory().create(configuration);
    }
}
