package com.app.database;

/** The name Room's builder looks up for {@link TipDatabase} (its class name + "_Impl"): the implementation is {@link TipDatabaseImpl}. */
public final class TipDatabase_Impl extends TipDatabaseImpl {
}
