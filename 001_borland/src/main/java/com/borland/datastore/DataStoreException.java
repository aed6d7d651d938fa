/*
 * Gives each failure of a store or connection a numeric code and a static factory that builds the
 * message from the names it is given and throws. Every factory throws unconditionally, but each is
 * declared void, so the compiler does not know it never returns. A caller may therefore still need
 * a return or throw after the call. The code and message go to DataSetException's constructor, so
 * a catcher can tell failures apart by number rather than by text.
 */
package com.borland.datastore;

import com.borland.dx.dataset.DataSetException;

/**
 * Failures of a store and its connections: a file that is no store, a connection that is not
 * open or may not write, a table or index that is missing or there already, a row that breaks a
 * column or key rule, and what a read-only store cannot do.
 */
public class DataStoreException extends DataSetException {
   /**
    * The codes run from 101 to 111 with no gaps, and each factory below uses exactly one of them.
    */
   public static final int NOT_OPEN = 101;
   public static final int BAD_FILE = 102;
   public static final int READ_ONLY = 103;
   public static final int NO_TABLE = 104;
   public static final int TABLE_EXISTS = 105;
   public static final int NO_INDEX = 106;
   public static final int INDEX_EXISTS = 107;
   public static final int REQUIRED = 108;
   public static final int DUPLICATE_KEY = 109;
   public static final int UNSUPPORTED = 110;
   public static final int CANNOT_RESTRUCTURE = 111;

   static final void throwNotOpen() {
      throw new DataStoreException(NOT_OPEN, "The connection is not open");
   }

   static final void throwBadFile(String fileName) {
      throw new DataStoreException(BAD_FILE, fileName + " is not a store file of this version");
   }

   /**
    * what is the subject of the sentence, so it should read as a noun phrase: passing "This
    * connection" gives "This connection may not change the store".
    */
   static final void throwReadOnly(String what) {
      throw new DataStoreException(READ_ONLY, what + " may not change the store");
   }

   static final void throwNoTable(String tableName) {
      throw new DataStoreException(NO_TABLE, "No table " + tableName);
   }

   /**
    * This is the only public factory; the others can be called only from within this package.
    */
   public static final void throwTableExists(String tableName) {
      throw new DataStoreException(TABLE_EXISTS, "A table " + tableName + " exists already");
   }

   static final void throwNoIndex(String tableName, String indexName) {
      throw new DataStoreException(NO_INDEX, "Table " + tableName + " has no index " + indexName);
   }

   static final void throwIndexExists(String tableName, String indexName) {
      throw new DataStoreException(INDEX_EXISTS, "Table " + tableName + " has an index " + indexName + " already");
   }

   static final void throwRequired(String tableName, String columnName) {
      throw new DataStoreException(REQUIRED, "Column " + columnName + " of table " + tableName + " needs a value");
   }

   static final void throwDuplicateKey(String tableName, String indexName) {
      throw new DataStoreException(DUPLICATE_KEY, "A row of table " + tableName + " has the same key in " + indexName + " already");
   }

   /**
    * Both read-only-view factories take no arguments, so their messages do not name the view; this
    * one covers operations in general, and throwCannotRestructure covers restructuring.
    */
   static final void throwUnsupported() {
      throw new DataStoreException(UNSUPPORTED, "A read-only view cannot do this");
   }

   static final void throwCannotRestructure() {
      throw new DataStoreException(CANNOT_RESTRUCTURE, "A read-only view cannot be restructured");
   }

   /**
    * The constructor is package-private, so code outside the package can cause this exception only
    * through throwTableExists.
    */
   DataStoreException(int code, String message) {
      super(code, message);
   }
}
