// Stand-in for SQLCipher's SQLiteDatabaseHook (native library cannot load on the JVM): the type only, as callers pass none.
package net.sqlcipher.database;

public interface SQLiteDatabaseHook {
}
